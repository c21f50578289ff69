/*
 * Binds the drawing page layout. The constructor gathers the root and eight id-tagged views (event
 * container, canvas and empty-state images, two recycler lists and three text views) into a
 * nine-slot array and passes them to FragmentDrawBinding. It then clears the root tag, attaches
 * itself via setRootTag and schedules a first bind. With no variables or observed fields,
 * mDirtyFlags is the sole state: invalidateAll sets it to 1, hasPendingBindings tests it and
 * executeBindings zeroes it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.ocrat.sdre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentDrawBindingImpl extends FragmentDrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 holds the root; the highest, 8, plus one gives
        // the 9 passed to mapBindings.
        VIEW_ID_MAP.put(R.id.container, 1);
        VIEW_ID_MAP.put(R.id.ivCreateCanvas, 2);
        VIEW_ID_MAP.put(R.id.tvDrawAddWork, 3);
        VIEW_ID_MAP.put(R.id.rvMyWorkList, 4);
        VIEW_ID_MAP.put(R.id.ivWorkNoData, 5);
        VIEW_ID_MAP.put(R.id.tvClassifyTitle, 6);
        VIEW_ID_MAP.put(R.id.rvClassifyList, 7);
        VIEW_ID_MAP.put(R.id.tvDrawNoData, 8);
    }

    public FragmentDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, VIEW_ID_MAP));
    }

    private FragmentDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 (classify list) is passed before slot 4 (work list), matching the parent
        // constructor's parameter order rather than slot order.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[5]
                , (StkRecycleView) bindings[7]
                , (StkRecycleView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[8]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The flag is read under the same lock that invalidateAll and executeBindings use
                // for their writes.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
