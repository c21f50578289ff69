// Stand-in for the SmartRefreshLayout library's refresh layout: pull down to refresh, up to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import k0.i_2;

public class SmartRefreshLayout extends FrameLayout implements i_2 {
    /** Load-more listener. */
    public q0.b_2 a0;
    /** Refresh listener. */
    public q0.b_2 b0;
    /** Load more enabled. */
    public boolean B;
    /** Load more was set manually. */
    public boolean U;
    private View header;
    private View footer;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void s(n0.b_2 header) {
        this.header = add(header, Gravity.TOP);
    }

    public void r(m0.b_2 footer) {
        this.footer = add(footer, Gravity.BOTTOM);
    }

    /** Finishes load more: hides the footer after the delay. */
    public void h(int delayMs) {
        postDelayed(() -> show(footer, false), delayMs);
    }

    /** Finishes refresh: hides the header after the delay. */
    public void j(int delayMs) {
        postDelayed(() -> show(header, false), delayMs);
    }

    private View add(View view, int gravity) {
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Nothing moves while the finger drags, and the header or footer appears only when the
        // finger lifts more than 48dp from where it went down; the library's layout pulls them
        // along with the finger.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            float threshold = 48 * getResources().getDisplayMetrics().density;
            View content = null;
            for (int i = 0; i < getChildCount() && content == null; i++) {
                View child = getChildAt(i);
                content = child != header && child != footer ? child : null;
            }
            if (dy > threshold && !content.canScrollVertically(-1)) {
                show(header, true);
                if (b0 != null) {
                    b0.b(this);
                }
            } else if (-dy > threshold && !content.canScrollVertically(1) && B) {
                show(footer, true);
                if (a0 != null) {
                    a0.a(this);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
