/*
 * Keeps final references to five views of one activity layout, so screen code reaches them as
 * typed fields instead of looking each one up by id. A subclass finds the views and passes them in
 * through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawRecordBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final TextView ivDrawRecordBack;
    public final TextView ivDrawRecordGotoHome;
    public final LinearLayout llDrawRecordNoData;
    public final StkRecycleView rvDrawRecordList;

    /**
     * Each view argument is stored as given, with no null check. _localFieldCount goes straight to
     * ViewDataBinding, which sizes its tracking of observed fields by it.
     */
    protected ActivityDrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, TextView ivDrawRecordBack, TextView ivDrawRecordGotoHome, LinearLayout llDrawRecordNoData, StkRecycleView rvDrawRecordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivDrawRecordBack = ivDrawRecordBack;
        this.ivDrawRecordGotoHome = ivDrawRecordGotoHome;
        this.llDrawRecordNoData = llDrawRecordNoData;
        this.rvDrawRecordList = rvDrawRecordList;
    }
}
