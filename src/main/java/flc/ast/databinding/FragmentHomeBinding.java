/*
 * Keeps final references to three image views of one fragment layout, supplied once by a subclass
 * so fragment code can reach them as typed fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final ImageView ivHomeTemplate1;
    public final ImageView ivHomeTemplate2;
    public final ImageView ivHomeTemplate3;

    /**
     * The views are stored unchecked. _localFieldCount sizes the observed-field tracking of
     * ViewDataBinding.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivHomeTemplate1, ImageView ivHomeTemplate2, ImageView ivHomeTemplate3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHomeTemplate1 = ivHomeTemplate1;
        this.ivHomeTemplate2 = ivHomeTemplate2;
        this.ivHomeTemplate3 = ivHomeTemplate3;
    }
}
