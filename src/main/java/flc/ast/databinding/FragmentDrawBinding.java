/*
 * Keeps final references to eight views of one fragment layout, among them two separate lists, two
 * image views and three text views. Fragment code reaches them as typed fields. A subclass
 * supplies every view once through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentDrawBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivCreateCanvas;
    public final ImageView ivWorkNoData;
    /**
     * This is one of two StkRecycleView lists in the layout; rvMyWorkList is the other. Each one
     * needs its own adapter.
     */
    public final StkRecycleView rvClassifyList;
    public final StkRecycleView rvMyWorkList;
    public final TextView tvClassifyTitle;
    public final TextView tvDrawAddWork;
    public final TextView tvDrawNoData;

    /**
     * The arguments are stored in the order given, with no null checks. The local field count
     * passes through to ViewDataBinding for its observed-field bookkeeping.
     */
    protected FragmentDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivCreateCanvas, ImageView ivWorkNoData, StkRecycleView rvClassifyList, StkRecycleView rvMyWorkList, TextView tvClassifyTitle, TextView tvDrawAddWork, TextView tvDrawNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivCreateCanvas = ivCreateCanvas;
        this.ivWorkNoData = ivWorkNoData;
        this.rvClassifyList = rvClassifyList;
        this.rvMyWorkList = rvMyWorkList;
        this.tvClassifyTitle = tvClassifyTitle;
        this.tvDrawAddWork = tvDrawAddWork;
        this.tvDrawNoData = tvDrawNoData;
    }
}
