/*
 * Binds each saved drawing's path string to its row's image. Everything else in the row stays as
 * the layout defines it.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjp.ocrat.sdre.R;

/** Saved drawings by path, each with a more button. */
public class DrawRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DrawRecordAdapter() {
        super(R.layout.item_draw_record);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        // Glide loads the string as a path or URI. No placeholder or error image is set, so a
        // failed load leaves the view empty.
        Glide.with(holder.itemView).load(item).into((ImageView) holder.getView(R.id.ivDrawRecordItemImg));
    }
}
