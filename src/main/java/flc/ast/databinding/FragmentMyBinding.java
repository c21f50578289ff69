/*
 * Keeps a final reference to the single text view of one fragment layout, given by a subclass
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyBinding extends ViewDataBinding {

    public final TextView tvMyRecord;

    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMyRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMyRecord = tvMyRecord;
    }
}
