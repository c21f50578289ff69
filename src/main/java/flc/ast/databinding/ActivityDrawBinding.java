/*
 * Typed holder for the drawing screen's 33 views, set once through the constructor and read by
 * whatever activity binds this layout. By type, they are a DrawingView canvas, three ImageViews,
 * six LinearLayouts, two RelativeLayouts, three StkRecycleView lists, two SeekBars, an EditText
 * and a HelpBoxTextView, plus TextViews and bare Views. Every field is final, so a rebind cannot
 * swap a view.
 */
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

    /**
     * The event container arrives in slot 1, the first of the Impl's casts.
     */
    public final StkEvent1Container container;
    /**
     * The one editable view; its text is read and set directly by users of the binding.
     */
    public final EditText etDrawText;
    /**
     * ivDrawBack, ivDrawClear and ivDrawSave are TextViews, so a cast to ImageView would fail.
     */
    public final TextView ivDrawBack;
    /**
     * ivDrawBg, ivDrawBrush, ivDrawColor, ivDrawEraser and ivDrawText are typed as plain View.
     * Only View methods such as setSelected or setOnClickListener can be used on them without a
     * cast.
     */
    public final View ivDrawBg;
    public final View ivDrawBrush;
    public final TextView ivDrawClear;
    public final View ivDrawColor;
    public final View ivDrawEraser;
    /**
     * ivDrawImg, ivDrawLast and ivDrawNext are the three ImageViews here.
     */
    public final ImageView ivDrawImg;
    public final ImageView ivDrawLast;
    public final ImageView ivDrawNext;
    public final TextView ivDrawSave;
    public final View ivDrawText;
    /**
     * The six LinearLayouts are held as layouts, so callers can change their visibility or
     * children directly.
     */
    public final LinearLayout llDrawBg;
    public final LinearLayout llDrawBrush;
    public final LinearLayout llDrawColor;
    public final LinearLayout llDrawEraser;
    public final LinearLayout llDrawText;
    public final LinearLayout llDrawTextInput;
    /**
     * The binding's one DrawingView, from the com.vilyever drawingview library.
     */
    public final DrawingView myDrawView;
    /**
     * rlDrawBg and rlDrawView are the two RelativeLayouts.
     */
    public final RelativeLayout rlDrawBg;
    public final RelativeLayout rlDrawView;
    /**
     * Three StkRecycleView lists; the binding sets no adapter on any of them, so the caller must.
     */
    public final StkRecycleView rvDrawBgColor;
    public final StkRecycleView rvDrawBrushColor;
    public final StkRecycleView rvDrawTextColor;
    /**
     * The binding reads and sets no progress on either SeekBar; each keeps the range its layout
     * gives it.
     */
    public final SeekBar sbDrawBrush;
    public final SeekBar sbDrawEraser;
    public final TextView tvDrawBg;
    public final TextView tvDrawBrush;
    public final TextView tvDrawColor;
    public final TextView tvDrawEraser;
    public final TextView tvDrawText;
    /**
     * A HelpBoxTextView from the stark library; the binding only holds the reference.
     */
    public final HelpBoxTextView tvDrawTextView;

    /**
     * The parameter order must match the Impl's casts of bindings[1] to bindings[33]. Swapping two
     * arguments of the same type would compile and silently bind the wrong view.
     */
    protected ActivityDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, StkEvent1Container container, EditText etDrawText, TextView ivDrawBack, View ivDrawBg, View ivDrawBrush, TextView ivDrawClear, View ivDrawColor, View ivDrawEraser, ImageView ivDrawImg, ImageView ivDrawLast, ImageView ivDrawNext, TextView ivDrawSave, View ivDrawText, LinearLayout llDrawBg, LinearLayout llDrawBrush, LinearLayout llDrawColor, LinearLayout llDrawEraser, LinearLayout llDrawText, LinearLayout llDrawTextInput, DrawingView myDrawView, RelativeLayout rlDrawBg, RelativeLayout rlDrawView, StkRecycleView rvDrawBgColor, StkRecycleView rvDrawBrushColor, StkRecycleView rvDrawTextColor, SeekBar sbDrawBrush, SeekBar sbDrawEraser, TextView tvDrawBg, TextView tvDrawBrush, TextView tvDrawColor, TextView tvDrawEraser, TextView tvDrawText, HelpBoxTextView tvDrawTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.etDrawText = etDrawText;
        this.ivDrawBack = ivDrawBack;
        this.ivDrawBg = ivDrawBg;
        this.ivDrawBrush = ivDrawBrush;
        this.ivDrawClear = ivDrawClear;
        this.ivDrawColor = ivDrawColor;
        this.ivDrawEraser = ivDrawEraser;
        this.ivDrawImg = ivDrawImg;
        this.ivDrawLast = ivDrawLast;
        this.ivDrawNext = ivDrawNext;
        this.ivDrawSave = ivDrawSave;
        this.ivDrawText = ivDrawText;
        this.llDrawBg = llDrawBg;
        this.llDrawBrush = llDrawBrush;
        this.llDrawColor = llDrawColor;
        this.llDrawEraser = llDrawEraser;
        this.llDrawText = llDrawText;
        this.llDrawTextInput = llDrawTextInput;
        this.myDrawView = myDrawView;
        this.rlDrawBg = rlDrawBg;
        this.rlDrawView = rlDrawView;
        this.rvDrawBgColor = rvDrawBgColor;
        this.rvDrawBrushColor = rvDrawBrushColor;
        this.rvDrawTextColor = rvDrawTextColor;
        this.sbDrawBrush = sbDrawBrush;
        this.sbDrawEraser = sbDrawEraser;
        this.tvDrawBg = tvDrawBg;
        this.tvDrawBrush = tvDrawBrush;
        this.tvDrawColor = tvDrawColor;
        this.tvDrawEraser = tvDrawEraser;
        this.tvDrawText = tvDrawText;
        this.tvDrawTextView = tvDrawTextView;
    }
}
