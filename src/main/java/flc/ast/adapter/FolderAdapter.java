/*
 * Fills each row from a MyFolderBean: the picture is loaded by Glide from the bean's path, and the
 * name, size and time text come straight from the bean.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFolderBean;

import gyjp.ocrat.sdre.R;

/** Drawing files with their picture, name, size and date, and a more button. */
public class FolderAdapter extends BaseQuickAdapter<MyFolderBean, BaseViewHolder> {

    public FolderAdapter() {
        super(R.layout.item_folder);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyFolderBean item) {
        // The image is looked up by path, so a file that has been moved or deleted shows no
        // picture.
        Glide.with(holder.itemView).load(item.getPath()).into((ImageView) holder.getView(R.id.ivFolderItemImg));
        holder.setText(R.id.tvFolderItemName, item.getName());
        // Size and time are shown as given; this adapter does no formatting or conversion.
        holder.setText(R.id.tvFolderItemSize, item.getSize());
        holder.setText(R.id.tvFolderItemTime, item.getTime());
    }
}
