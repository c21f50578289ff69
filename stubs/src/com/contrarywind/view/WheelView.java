// Stand-in for the wheel view library's WheelView: a NumberPicker showing an adapter's items.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

public class WheelView extends NumberPicker {
    private boolean cyclic = true;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // NumberPicker draws its own divider and item spacing, so these three keep nothing.
    public void setDividerColor(int color) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }

    public void setDividerType(a_2 type) {
    }

    /**
     * Here every shown item takes the colour, whereas the library's WheelView colours only the
     * selected centre item this way.
     */
    public void setTextColorCenter(int color) {
        setTextColor(color);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setAdapter(b.a_2<?> adapter) {
        String[] values = new String[adapter.getItemsCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(adapter.getItem(i));
        }
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public enum a_2 {
        WRAP
    }
}
