/*
 * Typed view holder for the course-search layout. It keeps final references to six views found by
 * id: a container, an EditText for the query, a list, and three TextViews. The Impl subclass
 * supplies them, and the binding never reads or writes their content.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    /**
     * The only editable view; its text is read and written directly by whoever uses the binding.
     */
    public final EditText etCourseSearch;
    public final TextView ivCourseSearchStart;
    public final StkRecycleView rvCourseSearchList;
    public final TextView tvCourseSearchBack;
    public final TextView tvCourseSearchNoData;

    /**
     * The parameter order must match the Impl's casts of bindings[1] to bindings[6]. Swapping two
     * TextView arguments would still compile but bind the wrong view.
     */
    protected ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, EditText etCourseSearch, TextView ivCourseSearchStart, StkRecycleView rvCourseSearchList, TextView tvCourseSearchBack, TextView tvCourseSearchNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etCourseSearch = etCourseSearch;
        this.ivCourseSearchStart = ivCourseSearchStart;
        this.rvCourseSearchList = rvCourseSearchList;
        this.tvCourseSearchBack = tvCourseSearchBack;
        this.tvCourseSearchNoData = tvCourseSearchNoData;
    }
}
