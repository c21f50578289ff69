package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyWorkBean;

import gyjp.ocrat.sdre.R;

/** The folders under myWork, by name. */
public class MyWorkAdapter extends BaseQuickAdapter<MyWorkBean, BaseViewHolder> {

    /** True where a folder is picked: the picked item shows its mark. */
    public boolean selectable;

    public MyWorkAdapter() {
        super(R.layout.item_my_work);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyWorkBean item) {
        holder.setText(R.id.tvMyWorkItemName, item.getName());
        holder.getView(R.id.ivMyWorkItemSel).setVisibility(selectable && item.selected ? View.VISIBLE : View.GONE);
    }
}
