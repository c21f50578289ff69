package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gyjp.ocrat.sdre.R;

/**
 * Round colour swatches; the entry with no colour is the picker and shows "+". A selected entry
 * shows its ring.
 */
public class ColorAdapter extends BaseQuickAdapter<MyColorBean, BaseViewHolder> {

    /** True for the background list, whose pale swatches get a grey outline to show on white. */
    public boolean isBackground;

    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyColorBean item) {
        boolean picker = TextUtils.isEmpty(item.getColor());
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(picker ? Color.LTGRAY : Color.parseColor(item.getColor()));
        if (isBackground) {
            swatch.setStroke(2, Color.GRAY);
        }
        holder.getView(R.id.tvColorItem).setBackground(swatch);
        holder.setText(R.id.tvColorItem, picker ? "+" : "");
        holder.getView(R.id.vColorItemSel).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
