// Stand-in for the content SDK's resource API: real HTTP GETs, JSON answers {"data":[...]}.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import s3.a_2;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    public static void getTagResourceList(LifecycleOwner unusedOwner, String url, Map<String, Object> params, a_2 callback) {
        request(url, params, callback, o -> new StkResBean(o.getString("name"), o.getString("url"), o.optString("thumbUrl")));
    }

    public static void getChildTagList(LifecycleOwner unusedOwner, String url, Map<String, Object> params, a_2 callback) {
        request(url, params, callback, o -> new StkTagResBean(o.getString("hashid"), o.getString("name")));
    }

    private interface Parser {
        Object parse(JSONObject o) throws JSONException;
    }

    private static void request(String url, Map<String, Object> params, a_2 callback, Parser parser) {
        new Thread(() -> {
            try {
                // The system property stk.res.server replaces scheme, host and port of the url.
                String server = System.getProperty("stk.res.server");
                StringBuilder target = new StringBuilder(server == null ? url : server + new URL(url).getFile());
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    target.append(target.indexOf("?") < 0 ? '?' : '&').append(e.getKey()).append('=').append(e.getValue());
                }
                HttpURLConnection conn = (HttpURLConnection) new URL(target.toString()).openConnection();
                if (conn.getResponseCode() != 200) {
                    throw new IOException("HTTP " + conn.getResponseCode());
                }
                String body;
                try (InputStream in = conn.getInputStream()) {
                    body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                }
                JSONArray data = new JSONObject(body).getJSONArray("data");
                List<Object> list = new ArrayList<>();
                for (int i = 0; i < data.length(); i++) {
                    list.add(parser.parse(data.getJSONObject(i)));
                }
                post(callback, true, "", list);
            } catch (Exception e) {
                post(callback, false, e.getMessage(), null);
            }
        }).start();
    }

    private static void post(a_2 callback, boolean isSuccess, String msg, Object data) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(isSuccess, msg, data));
    }
}
