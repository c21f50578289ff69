/*
 * Lists course resources. Each row shows a thumbnail, loaded with Glide from the item's thumb URL,
 * above the item's name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import gyjp.ocrat.sdre.R;

import stark.common.bean.StkResBean;

public class CourseAdapter extends BaseQuickAdapter<StkResBean, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_course);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StkResBean item) {
        // Loading into the same ImageView again replaces the earlier Glide request, so a recycled
        // row does not keep an older picture.
        Glide.with(holder.itemView).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.ivCourseItemImg));
        holder.setText(R.id.tvCourseItemName, item.getName());
    }
}
