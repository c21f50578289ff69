package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCourseKindBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final TextView b;
    public final SmartRefreshLayout c;
    public final StkRecycleView d;
    public final TextView e;

    protected ActivityCourseKindBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivCourseKindBack, SmartRefreshLayout refreshLayout, StkRecycleView rvCourseKindList, TextView tvCourseKindTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = ivCourseKindBack;
        this.c = refreshLayout;
        this.d = rvCourseKindList;
        this.e = tvCourseKindTitle;
    }
}
