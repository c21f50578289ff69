// Stand-in for the SmartRefreshLayout library's refresh header view.
package n0;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class b_2 extends TextView {

    public b_2(Context context) {
        super(context);
        setText("Refreshing\u2026");
        setGravity(Gravity.CENTER);
    }
}
