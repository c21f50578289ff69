/*
 * Binds the file-selection screen's layout. The constructor maps the root and four id-tagged views
 * into a five-slot array, hands them to ActivitySelFileBinding and schedules a first bind. No
 * variables or observable fields are bound, so mDirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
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

public class ActivitySelFileBindingImpl extends ActivitySelFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Each value is the view's slot in the bindings array. Slot 0 is reserved for the root, so
        // ids number from 1 to 4, which is why mapBindings is asked for 5 slots.
        VIEW_ID_MAP.put(R.id.ivSelFileBack, 1);
        VIEW_ID_MAP.put(R.id.container, 2);
        VIEW_ID_MAP.put(R.id.rvSelFileList, 3);
        VIEW_ID_MAP.put(R.id.tvSelFileComp, 4);
    }

    public ActivitySelFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, VIEW_ID_MAP));
    }

    private ActivitySelFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the
        // container from slot 2 comes first.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[2]
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[3]
                , (TextView) bindings[4]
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
            // Nothing is bound, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
