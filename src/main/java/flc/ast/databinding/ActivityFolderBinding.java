/*
 * Keeps final references to five views of one activity layout, among them a list and three text
 * views, so screen code uses typed fields instead of id lookups. A subclass supplies the views in
 * its constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFolderBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final TextView ivFolderBack;
    public final StkRecycleView rvFolderList;
    public final TextView tvFolderNoData;
    public final TextView tvFolderTitle;

    /**
     * The views are stored exactly as passed, nulls included. The local field count is handed to
     * ViewDataBinding for its observed-field bookkeeping.
     */
    protected ActivityFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivFolderBack, StkRecycleView rvFolderList, TextView tvFolderNoData, TextView tvFolderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivFolderBack = ivFolderBack;
        this.rvFolderList = rvFolderList;
        this.tvFolderNoData = tvFolderNoData;
        this.tvFolderTitle = tvFolderTitle;
    }
}
