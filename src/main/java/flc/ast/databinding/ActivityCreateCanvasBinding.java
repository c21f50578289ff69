package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityCreateCanvasBinding extends ViewDataBinding {

    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    protected ActivityCreateCanvasBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivCreateCanvasAlbum, TextView ivCreateCanvasBack, TextView ivCreateCanvasKind1, TextView ivCreateCanvasKind2, TextView ivCreateCanvasKind3, TextView ivCreateCanvasKind4, TextView ivCreateCanvasKind5, TextView ivCreateCanvasKind6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = ivCreateCanvasAlbum;
        this.b = ivCreateCanvasBack;
        this.c = ivCreateCanvasKind1;
        this.d = ivCreateCanvasKind2;
        this.e = ivCreateCanvasKind3;
        this.f = ivCreateCanvasKind4;
        this.g = ivCreateCanvasKind5;
        this.h = ivCreateCanvasKind6;
    }
}
