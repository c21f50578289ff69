package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFolderBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final TextView b;
    public final StkRecycleView c;
    public final TextView d;
    public final TextView e;

    protected ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivFolderBack, StkRecycleView rvFolderList, TextView tvFolderNoData, TextView tvFolderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = ivFolderBack;
        this.c = rvFolderList;
        this.d = tvFolderNoData;
        this.e = tvFolderTitle;
    }
}
