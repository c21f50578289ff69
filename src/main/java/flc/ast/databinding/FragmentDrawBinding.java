package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDrawBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final ImageView b;
    public final ImageView c;
    public final StkRecycleView d;
    public final StkRecycleView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    protected FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivCreateCanvas, ImageView ivWorkNoData, StkRecycleView rvClassifyList, StkRecycleView rvMyWorkList, TextView tvClassifyTitle, TextView tvDrawAddWork, TextView tvDrawNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = ivCreateCanvas;
        this.c = ivWorkNoData;
        this.d = rvClassifyList;
        this.e = rvMyWorkList;
        this.f = tvClassifyTitle;
        this.g = tvDrawAddWork;
        this.h = tvDrawNoData;
    }
}
