/*
 * Typed view holder for the create-canvas layout. It keeps eight TextViews found by id: an album
 * entry, a back control and six numbered kind entries. The Impl subclass supplies them through the
 * constructor, and they stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateCanvasBinding extends ViewDataBinding {

    /**
     * Every field here is a TextView; casting one to ImageView would fail.
     */
    public final TextView ivCreateCanvasAlbum;
    public final TextView ivCreateCanvasBack;
    /**
     * The six kind views share one type, and they are told apart only by field.
     */
    public final TextView ivCreateCanvasKind1;
    public final TextView ivCreateCanvasKind2;
    public final TextView ivCreateCanvasKind3;
    public final TextView ivCreateCanvasKind4;
    public final TextView ivCreateCanvasKind5;
    public final TextView ivCreateCanvasKind6;

    /**
     * The parameter order must match the Impl's casts of bindings[1] to bindings[8]. Because all
     * eight share one type, a swap would compile and silently bind the wrong view.
     */
    protected ActivityCreateCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCreateCanvasAlbum, TextView ivCreateCanvasBack, TextView ivCreateCanvasKind1, TextView ivCreateCanvasKind2, TextView ivCreateCanvasKind3, TextView ivCreateCanvasKind4, TextView ivCreateCanvasKind5, TextView ivCreateCanvasKind6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCreateCanvasAlbum = ivCreateCanvasAlbum;
        this.ivCreateCanvasBack = ivCreateCanvasBack;
        this.ivCreateCanvasKind1 = ivCreateCanvasKind1;
        this.ivCreateCanvasKind2 = ivCreateCanvasKind2;
        this.ivCreateCanvasKind3 = ivCreateCanvasKind3;
        this.ivCreateCanvasKind4 = ivCreateCanvasKind4;
        this.ivCreateCanvasKind5 = ivCreateCanvasKind5;
        this.ivCreateCanvasKind6 = ivCreateCanvasKind6;
    }
}
