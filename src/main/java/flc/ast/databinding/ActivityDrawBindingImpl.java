/*
 * Builds the drawing screen's binding. mapBindings scans the inflated tree once into a 34-slot
 * array, with the root at slot 0 and each id in VIEW_ID_MAP at its number. The private constructor
 * casts slots 1 to 33 into the parent's fields in the same order. With no variables or
 * observables, the binding state is just a dirty flag: set to 1 by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.ocrat.sdre.R;

import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.HelpBoxTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

    /**
     * No included layouts exist, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The map is filled once, in the static block, when the class loads, and shared by every
     * instance.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots run from 1 to 33 in the same order as the parent's constructor parameters. A new
        // view needs the next slot, a larger count in mapBindings and a matching cast.
        VIEW_ID_MAP.put(R.id.container, 1);
        VIEW_ID_MAP.put(R.id.etDrawText, 2);
        VIEW_ID_MAP.put(R.id.ivDrawBack, 3);
        VIEW_ID_MAP.put(R.id.ivDrawBg, 4);
        VIEW_ID_MAP.put(R.id.ivDrawBrush, 5);
        VIEW_ID_MAP.put(R.id.ivDrawClear, 6);
        VIEW_ID_MAP.put(R.id.ivDrawColor, 7);
        VIEW_ID_MAP.put(R.id.ivDrawEraser, 8);
        VIEW_ID_MAP.put(R.id.ivDrawImg, 9);
        VIEW_ID_MAP.put(R.id.ivDrawLast, 10);
        VIEW_ID_MAP.put(R.id.ivDrawNext, 11);
        VIEW_ID_MAP.put(R.id.ivDrawSave, 12);
        VIEW_ID_MAP.put(R.id.ivDrawText, 13);
        VIEW_ID_MAP.put(R.id.llDrawBg, 14);
        VIEW_ID_MAP.put(R.id.llDrawBrush, 15);
        VIEW_ID_MAP.put(R.id.llDrawColor, 16);
        VIEW_ID_MAP.put(R.id.llDrawEraser, 17);
        VIEW_ID_MAP.put(R.id.llDrawText, 18);
        VIEW_ID_MAP.put(R.id.llDrawTextInput, 19);
        // Slot 20 holds the canvas; its cast below must stay DrawingView.
        VIEW_ID_MAP.put(R.id.myDrawView, 20);
        VIEW_ID_MAP.put(R.id.rlDrawBg, 21);
        VIEW_ID_MAP.put(R.id.rlDrawView, 22);
        VIEW_ID_MAP.put(R.id.rvDrawBgColor, 23);
        VIEW_ID_MAP.put(R.id.rvDrawBrushColor, 24);
        VIEW_ID_MAP.put(R.id.rvDrawTextColor, 25);
        VIEW_ID_MAP.put(R.id.sbDrawBrush, 26);
        VIEW_ID_MAP.put(R.id.sbDrawEraser, 27);
        VIEW_ID_MAP.put(R.id.tvDrawBg, 28);
        VIEW_ID_MAP.put(R.id.tvDrawBrush, 29);
        VIEW_ID_MAP.put(R.id.tvDrawColor, 30);
        VIEW_ID_MAP.put(R.id.tvDrawEraser, 31);
        VIEW_ID_MAP.put(R.id.tvDrawText, 32);
        // Slot 33 is the last one, so mapBindings is given a count of 34.
        VIEW_ID_MAP.put(R.id.tvDrawTextView, 33);
    }

    public ActivityDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 = 33 views with ids plus the root. A slot whose id is absent from the layout stays
        // null, and so does the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, VIEW_ID_MAP));
    }

    /**
     * Each cast throws ClassCastException when the layout's view class does not fit it. For
     * example, if the view mapped to slot 20 is not a DrawingView, the cast fails.
     */
    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (EditText) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (View) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (DrawingView) bindings[20]
                , (RelativeLayout) bindings[21]
                , (RelativeLayout) bindings[22]
                , (StkRecycleView) bindings[23]
                , (StkRecycleView) bindings[24]
                , (StkRecycleView) bindings[25]
                , (SeekBar) bindings[26]
                , (SeekBar) bindings[27]
                , (TextView) bindings[28]
                , (TextView) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (HelpBoxTextView) bindings[33]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // The root's layout tag is cleared above, then tagged with this binding, so
        // DataBindingUtil.getBinding(root) returns this instance.
        setRootTag(root);
        // Runs last, so all 33 fields are set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing except a pending rebind is tracked.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written, so each view keeps what the layout and the
            // activity set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
