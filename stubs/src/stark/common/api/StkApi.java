// Stand-in for the content SDK's request parameter helper.
package stark.common.api;

import java.util.LinkedHashMap;
import java.util.Map;

public class StkApi {

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }
}
