/*
 * Binds the folder layout. It finds five views by id in a single walk of the inflated tree and
 * passes them up to the parent's fields. It then uses the dirty-flag cycle of ViewDataBinding with
 * nothing to bind, so every rebind only resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.ocrat.sdre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityFolderBindingImpl extends ActivityFolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slot numbers start at 1 because mapBindings puts the root view in slot 0.
        VIEW_ID_MAP.put(R.id.container, 1);
        VIEW_ID_MAP.put(R.id.ivFolderBack, 2);
        VIEW_ID_MAP.put(R.id.rvFolderList, 3);
        VIEW_ID_MAP.put(R.id.tvFolderNoData, 4);
        VIEW_ID_MAP.put(R.id.tvFolderTitle, 5);
    }

    public ActivityFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 6 holds the root and the five mapped views. Any id not found in the tree
        // leaves a null in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, VIEW_ID_MAP));
    }

    private ActivityFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the map: slot 1 is the container, 2 the back text view, 3 the list, 4
        // and 5 the two remaining text views. Changing the map without changing this order breaks
        // the casts.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[1]
                , (TextView) bindings[2]
                , (StkRecycleView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // Records this binding in the root's tag so the binding can be fetched from the view
        // later.
        setRootTag(root);
        // mDirtyFlags already holds all ones from its initializer. This call sets it to 0x1 and
        // schedules a rebind, so the first frame runs executeBindings once.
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
        // Returns true for every variable id, although the layout has none and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the local field count passed up is 0), so this never
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
