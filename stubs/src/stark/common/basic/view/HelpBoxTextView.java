// Stand-in for the drawing screen's text view with a help box; the original's class name is not in the code, this name is chosen here.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class HelpBoxTextView extends TextView {
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelpBox = true;

    public HelpBoxTextView(Context context) {
        this(context, null);
    }

    public HelpBoxTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.GRAY);
        boxPaint.setStrokeWidth(1.5f * dp);
        boxPaint.setPathEffect(new DashPathEffect(new float[]{6 * dp, 4 * dp}, 0));
    }

    public void setShowHelpBox(boolean showHelpBox) {
        this.showHelpBox = showHelpBox;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showHelpBox) {
            float half = boxPaint.getStrokeWidth() / 2;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, boxPaint);
        }
    }
}
