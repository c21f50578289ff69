package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelFileBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final StkRecycleView c;
    public final TextView d;

    protected ActivitySelFileBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivSelFileBack, StkRecycleView rvSelFileList, TextView tvSelFileComp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = ivSelFileBack;
        this.c = rvSelFileList;
        this.d = tvSelFileComp;
    }
}
