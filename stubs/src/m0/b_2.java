// Stand-in for the SmartRefreshLayout library's load-more footer view.
package m0;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class b_2 extends TextView {

    public b_2(Context context) {
        super(context);
        setText("Loading\u2026");
        setGravity(Gravity.CENTER);
    }
}
