/*
 * Typed view holder for the course-kind layout. It keeps final references to five views found by
 * id, so an activity reaches them without findViewById. The Impl subclass supplies the views, and
 * nothing here observes data.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCourseKindBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final TextView ivCourseKindBack;
    public final SmartRefreshLayout refreshLayout;
    public final StkRecycleView rvCourseKindList;
    public final TextView tvCourseKindTitle;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
     */
    protected ActivityCourseKindBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivCourseKindBack, SmartRefreshLayout refreshLayout, StkRecycleView rvCourseKindList, TextView tvCourseKindTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCourseKindBack = ivCourseKindBack;
        this.refreshLayout = refreshLayout;
        this.rvCourseKindList = rvCourseKindList;
        this.tvCourseKindTitle = tvCourseKindTitle;
    }
}
