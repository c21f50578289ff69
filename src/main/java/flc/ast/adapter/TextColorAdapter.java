package flc.ast.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

import gyjp.ocrat.sdre.R;

/**
 * Text colours, each an "A" in its colour; the entry with no colour is the picker and shows "+".
 * A selected entry shows its ring.
 */
public class TextColorAdapter extends BaseQuickAdapter<MyColorBean, BaseViewHolder> {

    public TextColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyColorBean item) {
        boolean picker = TextUtils.isEmpty(item.getColor());
        TextView tv = holder.getView(R.id.tvColorItem);
        tv.setText(picker ? "+" : "A");
        tv.setTextColor(picker ? Color.GRAY : Color.parseColor(item.getColor()));
        holder.getView(R.id.vColorItemSel).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
