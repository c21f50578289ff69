/*
 * Shows the files inside one folder under the myWork directory as a two-column grid and lets the
 * user act on one file at a time through a bottom options dialog. The static fileName picks the
 * folder, and each onResume rebuilds the list through getRecord. Tapping an item's more icon
 * stores that file's path in selPath. The options dialog then either passes selPath to
 * SelFileActivity, copies it with FileP2pUtil on a background task, or opens a confirmation dialog
 * whose confirm button runs deletePicture and then refreshes with getRecord(true). Both dialogs
 * are built once in initView and reused.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import d.c0_2;
import d.i_2;
import d.n_2;
import d.t_2;

import flc.ast.BaseAc;
import flc.ast.adapter.FolderAdapter;
import flc.ast.bean.MyFolderBean;
import flc.ast.databinding.ActivityFolderBinding;

import gyjp.ocrat.sdre.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class FolderActivity extends BaseAc<ActivityFolderBinding> {

    /**
     * Static, so it holds whatever value was last assigned, across instances; while it is empty,
     * onResume leaves the title and the list untouched.
     */
    public static String fileName = "";
    private List<MyFolderBean> listShow = new ArrayList<>();
    private Dialog myMoreDialog;
    private Dialog myClearDialog;
    /**
     * Path of the file whose more icon was tapped last; every dialog action works on this value,
     * so it must be set before myMoreDialog is shown.
     */
    private String selPath = "";
    private FolderAdapter folderAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_folder;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivFolderBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.rvFolderList.setLayoutManager(new GridLayoutManager(mContext, 2));
        folderAdapter = new FolderAdapter();
        mDataBinding.rvFolderList.setAdapter(folderAdapter);
        // Registers the more icon as a child click target; with the child click listener set
        // below, taps on it reach onItemClickCallback.
        folderAdapter.addChildClickViewIds(R.id.ivFolderItemMore);

        folderAdapter.setOnItemClickListener(this);
        folderAdapter.setOnItemChildClickListener(this);

        // Both dialogs are created once here, so onClickCallback shows and dismisses the same
        // instances later.
        moreDialog();
        clearDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning early also skips the list refresh, so nothing is listed until a name has been
        // set.
        if (TextUtils.isEmpty(fileName)) return;
        mDataBinding.tvFolderTitle.setText(fileName);
        // Passing false keeps the activity open even when the folder turns out to be empty.
        getRecord(false);
    }

    //读取当前文件夹中的文件，文件夹为空且isClose为true时删除文件夹并关闭页面
    private void getRecord(boolean isClose) {
        listShow.clear();
        // Example: with fileName "Trip" the folder path is the t_2.c() result followed by
        // /myWork/Trip.
        String filePath = t_2.c() + "/myWork/" + fileName;
        List<File> files = n_2.r(filePath);
        if (files.size() > 0) {
            for (File file : files) {
                // Each entry gets its last-modified time formatted as year/month/day without zero
                // padding, e.g. 2024/2/5 rather than 2024/02/05.
                String s = c0_2.b(file == null ? -1 : file.lastModified(), "yyyy/M/d");
                MyFolderBean myFolderBean = new MyFolderBean(file.getPath(), file.getName(), getFileSize(file), s);
                listShow.add(myFolderBean);
            }
        }

        // An empty listing hides the grid and shows the no-data text; setList is not called in
        // that branch, so the adapter keeps whatever items it held before.
        if (listShow.size() > 0) {
            folderAdapter.setList(listShow);
            mDataBinding.rvFolderList.setVisibility(View.VISIBLE);
            mDataBinding.tvFolderNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvFolderList.setVisibility(View.GONE);
            mDataBinding.tvFolderNoData.setVisibility(View.VISIBLE);
            // Only the call made after a deletion passes true, so only then is the folder path
            // passed to n_2.g and the screen closed once no files are listed.
            if (isClose) {
                n_2.g(filePath);
                finish();
            }
        }
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(mDialogView);
        // Not cancelable, so the dialog closes only through its cancel or confirm icons.
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 80% of the screen, e.g. 864 px on a display 1080 px wide.
        attributes.width = (int) (displayMetrics.widthPixels * 0.8);
        window.setAttributes(attributes);

        ImageView ivDialogClearCancel = mDialogView.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = mDialogView.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogClearText = mDialogView.findViewById(R.id.tvDialogClearText);
        tvDialogClearText.setText(R.string.dialog_clear_text2);

        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);

    }

    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        // The work starts 500 ms after the progress dialog appears; doBackground passes selPath to
        // n_2.g, and accept then dismisses the progress dialog and calls getRecord(true), which
        // can close this activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        n_2.g(selPath);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String s) {
                        dismissDialog();
                        getRecord(true);
                    }
                });
            }
        }, 500);
    }

    /**
     * Returns the text that i_2.a builds from the stream's available() byte count; a missing file
     * or a failed open leaves the count at 0.
     */
    private String getFileSize(File file) {
        long size = 0;
        FileInputStream fis = null;
        if (file.exists()) {
            try {
                fis = new FileInputStream(file);
                size += fis.available();
                fis.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return i_2.a(size, 1);
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View mDialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(mDialogView);
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Takes 90% of the screen width and sits 80 px above the bottom edge, where the gravity
        // set above places it.
        attributes.width = (int) (displayMetrics.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);

        TextView tvDialogMoreShare = mDialogView.findViewById(R.id.tvDialogMoreShare);
        // The share view is relabeled with the move text; in onClickCallback it opens
        // SelFileActivity.
        tvDialogMoreShare.setText(R.string.move_text);
        TextView tvDialogMoreSave = mDialogView.findViewById(R.id.tvDialogMoreSave);
        TextView tvDialogMoreDelete = mDialogView.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogMoreCancel = mDialogView.findViewById(R.id.tvDialogMoreCancel);

        tvDialogMoreShare.setOnClickListener(this);
        tvDialogMoreSave.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
        tvDialogMoreCancel.setOnClickListener(this);
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>(){
                    @Override
                    public void accept(String path){
                        dismissDialog();
                        ToastUtils.b(R.string.save_to_album);
                    }
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter){
                        // The copy runs in doBackground, and accept then dismisses the progress
                        // dialog and shows the save message.
                        FileP2pUtil.copyPrivateImgToPublic(mContext, selPath);
                        emitter.onNext("");
                    }
                });
            }
        }, 500);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps on the more icon open the options dialog; the item's path is stored first so
        // that the dialog actions use it.
        if (view.getId() == R.id.ivFolderItemMore) {
            selPath = folderAdapter.getItem(position).getPath();
            myMoreDialog.show();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                // The path reaches SelFileActivity through its static field because startActivity
                // is given only the class.
                SelFileActivity.startPath = selPath;
                startActivity(SelFileActivity.class);
                break;
            case R.id.tvDialogMoreSave:
                myMoreDialog.dismiss();
                saveToAlbum();
                break;
            case R.id.tvDialogMoreDelete:
                myMoreDialog.dismiss();
                // Delete does not act directly; it first asks for confirmation in the clear
                // dialog.
                myClearDialog.show();
                break;
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                // Confirming starts the delayed handling of selPath in deletePicture.
                deletePicture();
                break;
        }
    }
}
