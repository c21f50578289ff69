package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;
import stark.common.basic.view.HelpBoxTextView;
import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityDrawBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final EditText b;
    public final TextView c;
    public final View d;
    public final View e;
    public final TextView f;
    public final View g;
    public final View h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final TextView l;
    public final View m;
    public final LinearLayout n;
    public final LinearLayout o;
    public final LinearLayout p;
    public final LinearLayout q;
    public final LinearLayout r;
    public final LinearLayout s;
    public final DrawingView t;
    public final RelativeLayout u;
    public final RelativeLayout v;
    public final StkRecycleView w;
    public final StkRecycleView x;
    public final StkRecycleView y;
    public final SeekBar z;
    public final SeekBar A;
    public final TextView B;
    public final TextView C;
    public final TextView D;
    public final TextView E;
    public final TextView F;
    public final HelpBoxTextView G;

    protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, EditText etDrawText, TextView ivDrawBack, View ivDrawBg, View ivDrawBrush, TextView ivDrawClear, View ivDrawColor, View ivDrawEraser, ImageView ivDrawImg, ImageView ivDrawLast, ImageView ivDrawNext, TextView ivDrawSave, View ivDrawText, LinearLayout llDrawBg, LinearLayout llDrawBrush, LinearLayout llDrawColor, LinearLayout llDrawEraser, LinearLayout llDrawText, LinearLayout llDrawTextInput, DrawingView myDrawView, RelativeLayout rlDrawBg, RelativeLayout rlDrawView, StkRecycleView rvDrawBgColor, StkRecycleView rvDrawBrushColor, StkRecycleView rvDrawTextColor, SeekBar sbDrawBrush, SeekBar sbDrawEraser, TextView tvDrawBg, TextView tvDrawBrush, TextView tvDrawColor, TextView tvDrawEraser, TextView tvDrawText, HelpBoxTextView tvDrawTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = container;
        this.b = etDrawText;
        this.c = ivDrawBack;
        this.d = ivDrawBg;
        this.e = ivDrawBrush;
        this.f = ivDrawClear;
        this.g = ivDrawColor;
        this.h = ivDrawEraser;
        this.i = ivDrawImg;
        this.j = ivDrawLast;
        this.k = ivDrawNext;
        this.l = ivDrawSave;
        this.m = ivDrawText;
        this.n = llDrawBg;
        this.o = llDrawBrush;
        this.p = llDrawColor;
        this.q = llDrawEraser;
        this.r = llDrawText;
        this.s = llDrawTextInput;
        this.t = myDrawView;
        this.u = rlDrawBg;
        this.v = rlDrawView;
        this.w = rvDrawBgColor;
        this.x = rvDrawBrushColor;
        this.y = rvDrawTextColor;
        this.z = sbDrawBrush;
        this.A = sbDrawEraser;
        this.B = tvDrawBg;
        this.C = tvDrawBrush;
        this.D = tvDrawColor;
        this.E = tvDrawEraser;
        this.F = tvDrawText;
        this.G = tvDrawTextView;
    }
}
