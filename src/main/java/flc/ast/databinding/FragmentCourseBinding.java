/*
 * Keeps final references to eight views of one fragment layout: a container, an edit text, five
 * image views and a list. Fragment code reads and wires them as typed fields. A subclass finds the
 * views and passes them in once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentCourseBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    /**
     * This is the only editable view among the eight. The text typed into it can be read from this
     * field.
     */
    public final EditText etCourseSearch;
    public final ImageView ivCourseKind1;
    public final ImageView ivCourseKind2;
    public final ImageView ivCourseKind3;
    public final ImageView ivCourseKind4;
    public final ImageView ivCourseSearch;
    public final StkRecycleView rvCourseList;

    /**
     * The eight views arrive in the order the subclass passes them and are stored unchecked.
     * _localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking by it.
     */
    protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, EditText etCourseSearch, ImageView ivCourseKind1, ImageView ivCourseKind2, ImageView ivCourseKind3, ImageView ivCourseKind4, ImageView ivCourseSearch, StkRecycleView rvCourseList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etCourseSearch = etCourseSearch;
        this.ivCourseKind1 = ivCourseKind1;
        this.ivCourseKind2 = ivCourseKind2;
        this.ivCourseKind3 = ivCourseKind3;
        this.ivCourseKind4 = ivCourseKind4;
        this.ivCourseSearch = ivCourseSearch;
        this.rvCourseList = rvCourseList;
    }
}
