/*
 * Lets the user pick one folder under myWork from a three-column grid and moves the file or folder
 * at the static startPath into it. initData fills the grid through getData, and each item tap
 * keeps a single selection and records that folder's name in endPath. The complete button needs
 * both startPath and endPath before moveFile runs the transfer on a background task and closes the
 * screen.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import d.n_2;
import d.t_2;

import flc.ast.BaseAc;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.bean.MyWorkBean;
import flc.ast.databinding.ActivitySelFileBinding;

import gyjp.ocrat.sdre.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public class SelFileActivity extends BaseAc<ActivitySelFileBinding>{
    /**
     * Set by the caller before this activity starts; FolderActivity stores its selected file path
     * here.
     */
    public static String startPath = "";
    /**
     * Holds the chosen folder's name, not a full path; it stays empty until an item is tapped.
     */
    private String endPath = "";
    private List<MyWorkBean> listShow = new ArrayList<>();
    private MyWorkAdapter workAdapter;
    /**
     * Index of the selected item; because it starts at 0, the first tap clears item 0, which every
     * item already is since all start unselected.
     */
    private int oldPosition = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivSelFileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelFileComp.setOnClickListener(this);
        mDataBinding.rvSelFileList.setLayoutManager(new GridLayoutManager(mContext,3));
        workAdapter = new MyWorkAdapter();
        mDataBinding.rvSelFileList.setAdapter(workAdapter);

        workAdapter.setOnItemClickListener(this);
        workAdapter.selectable = true;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The old item is cleared before the new one is set, so tapping the selected item again
        // leaves it selected.
        workAdapter.getItem(oldPosition).selected = false;
        workAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        workAdapter.getItem(position).selected = true;
        workAdapter.notifyItemChanged(position);
        endPath = workAdapter.getItem(position).getName();
    }

    private void getData() {
        listShow.clear();
        String filePath = t_2.c() + "/myWork";
        List<File> files = n_2.r(filePath);
        if (files.size() > 0) {
            for (File file : files) {
                // Every folder entry starts unselected and keeps only its name, which later
                // becomes endPath.
                MyWorkBean myWorkBean = new MyWorkBean(file.getName(),false);
                listShow.add(myWorkBean);
            }
        }

        if (listShow.size() > 0) {
            workAdapter.setList(listShow);
            mDataBinding.rvSelFileList.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvSelFileList.setVisibility(View.GONE);
        }
    }

    private void moveFile() {
        RxUtil.create(new RxUtil.Callback<String>(){
            @Override
            public void accept(String path){
                ToastUtils.b(R.string.move_suc);
                finish();
            }
            @Override
            public void doBackground(ObservableEmitter<String> emitter){
                // FileUtil.generateFilePath gets the chosen folder as prefix and .png as suffix;
                // e.g. choosing Trip builds the destination from /myWork/Trip.
                String destPath = FileUtil.generateFilePath("/myWork/" + endPath, ".png");
                File startFile = n_2.k(startPath);
                File endFile = n_2.k(destPath);
                // When n_2.k returns null for the start path nothing is passed on, yet onNext
                // still fires, so accept shows the move message and closes the screen.
                if (startFile != null) {
                    if (startFile.isDirectory()) {
                        // A directory and a single file go through different n_2 calls, each with
                        // the same endpoints and the true flag.
                        n_2.a(startFile, endFile, null, true);
                    } else {
                        n_2.b(startFile, endFile, null, true);
                    }
                }
                emitter.onNext("");
            }
        });
    }
    @Override
    public void initData() {
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.tvSelFileComp:
                // Both ends are required; if either is missing, the selection prompt appears and
                // the screen stays open.
                if (TextUtils.isEmpty(startPath) || TextUtils.isEmpty(endPath)) {
                    ToastUtils.b(R.string.please_sel_end_file);
                    return;
                }
                moveFile();
                break;
        }
    }
}
