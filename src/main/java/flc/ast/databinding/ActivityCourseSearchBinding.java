package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityCourseSearchBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final EditText b;
    public final TextView c;
    public final StkRecycleView d;
    public final TextView e;
    public final TextView f;

    protected ActivityCourseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, EditText etCourseSearch, TextView ivCourseSearchStart, StkRecycleView rvCourseSearchList, TextView tvCourseSearchBack, TextView tvCourseSearchNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = etCourseSearch;
        this.c = ivCourseSearchStart;
        this.d = rvCourseSearchList;
        this.e = tvCourseSearchBack;
        this.f = tvCourseSearchNoData;
    }
}
