/*
 * Keeps final references to four views of one activity layout (a container, an image view, a list
 * and a text view) for a subclass to fill in through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelFileBinding extends ViewDataBinding {

    public final StkEvent1Container container;
    public final ImageView ivSelFileBack;
    public final StkRecycleView rvSelFileList;
    public final TextView tvSelFileComp;

    /**
     * All four views are stored without checks. The local field count is passed unchanged to
     * ViewDataBinding, which sizes its observed-field tracking by it.
     */
    protected ActivitySelFileBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, ImageView ivSelFileBack, StkRecycleView rvSelFileList, TextView tvSelFileComp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivSelFileBack = ivSelFileBack;
        this.rvSelFileList = rvSelFileList;
        this.tvSelFileComp = tvSelFileComp;
    }
}
