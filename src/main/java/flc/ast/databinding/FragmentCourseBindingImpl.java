/*
 * Binds the course page layout. The constructor collects the root plus eight id-tagged views
 * (search icon and field, event container, four kind images and the course list) into a nine-slot
 * array and passes them to FragmentCourseBinding before scheduling a first bind. Because there are
 * no variables or observable fields, the only state is mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings resets to zero.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gyjp.ocrat.sdre.R;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentCourseBindingImpl extends FragmentCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // Slots 1 to 8 follow the root's reserved slot 0, giving the count of 9 passed to
        // mapBindings.
        VIEW_ID_MAP.put(R.id.ivCourseSearch, 1);
        VIEW_ID_MAP.put(R.id.etCourseSearch, 2);
        VIEW_ID_MAP.put(R.id.container, 3);
        VIEW_ID_MAP.put(R.id.ivCourseKind1, 4);
        VIEW_ID_MAP.put(R.id.ivCourseKind2, 5);
        VIEW_ID_MAP.put(R.id.ivCourseKind3, 6);
        VIEW_ID_MAP.put(R.id.ivCourseKind4, 7);
        VIEW_ID_MAP.put(R.id.rvCourseList, 8);
    }

    public FragmentCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, VIEW_ID_MAP));
    }

    private FragmentCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order matches the parent constructor's parameters, so the search icon in slot 1 is
        // passed after the four kind images.
        super(bindingComponent, root, 0
                , (StkEvent1Container) bindings[3]
                , (EditText) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[1]
                , (StkRecycleView) bindings[8]
        );
        ((StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then requests the first
        // rebind.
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
        // Returning false means no field change ever triggers a rebind.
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
