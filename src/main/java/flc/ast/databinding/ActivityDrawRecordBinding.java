package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final TextView b;
    public final TextView c;
    public final LinearLayout d;
    public final StkRecycleView e;

    protected ActivityDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivDrawRecordBack, TextView ivDrawRecordGotoHome, LinearLayout llDrawRecordNoData, StkRecycleView rvDrawRecordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = ivDrawRecordBack;
        this.c = ivDrawRecordGotoHome;
        this.d = llDrawRecordNoData;
        this.e = rvDrawRecordList;
    }
}
