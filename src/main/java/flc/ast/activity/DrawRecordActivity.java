/*
 * Lists the saved drawings found under the myHomeRecord path as a two-column grid and lets the
 * user share one, save it to the album or delete it. Each item's more icon stores that item's path
 * in selPath and opens a bottom menu. The menu and a delete confirmation dialog are built once in
 * initView, and all of their buttons route to onClickCallback. Save and delete show a progress
 * dialog, wait 500 ms, then do the file work on a background thread through RxUtil; after a
 * delete, getRecord rebuilds the list. A home button sets a flag on MyFragment and closes the
 * screen.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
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

import d.n_2;
import d.t_2;

import flc.ast.BaseAc;
import flc.ast.adapter.DrawRecordAdapter;
import flc.ast.databinding.ActivityDrawRecordBinding;
import flc.ast.fragment.MyFragment;

import gyjp.ocrat.sdre.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class DrawRecordActivity extends BaseAc<ActivityDrawRecordBinding> {
    private DrawRecordAdapter recordAdapter;
    private List<String> listShow = new ArrayList<>();
    /**
     * Path of the drawing whose more icon was tapped last; share, save and delete all act on it,
     * so it must be set before the menu is shown.
     */
    private String selPath = "";

    private Dialog myMoreDialog;
    private Dialog myClearDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_draw_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivDrawRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivDrawRecordGotoHome.setOnClickListener(this);

        mDataBinding.rvDrawRecordList.setLayoutManager(new GridLayoutManager(mContext, 2));
        recordAdapter = new DrawRecordAdapter();
        mDataBinding.rvDrawRecordList.setAdapter(recordAdapter);
        // Registers the more icon as a clickable child of each item; its clicks are told apart by
        // view id in onItemClickCallback.
        recordAdapter.addChildClickViewIds(R.id.ivDrawRecordItemMore);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        // Both dialogs are created once here and reused for every item; afterwards only their show
        // and dismiss calls change.
        moreDialog();
        clearDialog();
    }

    @Override
    public void initData() {
        getRecord();
    }

    private void getRecord() {
        // Cleared first so that a reload after a delete does not keep the removed path.
        listShow.clear();
        // Each File in the returned list for the myHomeRecord path becomes one grid item, in the
        // order returned.
        List<File> list = n_2.r(t_2.c() + "/myHomeRecord");
        if (list.size() > 0) {
            for (File file : list) {
                listShow.add(file.getPath());
            }
        }
        // With no files the grid is hidden and the empty-state layout is shown; setList is skipped
        // in that case, so the adapter keeps its previous items while hidden.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.rvDrawRecordList.setVisibility(View.VISIBLE);
            mDataBinding.llDrawRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvDrawRecordList.setVisibility(View.GONE);
            mDataBinding.llDrawRecordNoData.setVisibility(View.VISIBLE);
        }
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        // Not cancelable, so back presses and outside taps do not close it; only one of its own
        // buttons dismisses it.
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Example: on a 1080 px wide screen the menu is 972 px wide and sits 80 px above the
        // bottom edge.
        attributes.width = (int) (dm.widthPixels * 0.9);
        attributes.y = 80;
        window.setAttributes(attributes);

        TextView tvDialogMoreShare = inflate.findViewById(R.id.tvDialogMoreShare);
        TextView tvDialogMoreSave = inflate.findViewById(R.id.tvDialogMoreSave);
        TextView tvDialogMoreDelete = inflate.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogMoreCancel = inflate.findViewById(R.id.tvDialogMoreCancel);

        tvDialogMoreShare.setOnClickListener(this);
        tvDialogMoreSave.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
        tvDialogMoreCancel.setOnClickListener(this);
    }

    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80% of the screen width, for example 864 px on a 1080 px screen, centred.
        attributes.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(attributes);

        ImageView ivDialogClearCancel = inflate.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogClearText = inflate.findViewById(R.id.tvDialogClearText);
        // The shared clear layout is given this screen's own confirmation text.
        tvDialogClearText.setText(R.string.dialog_clear_text2);

        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    private void saveToAlbum() {
        showDialog(getString(R.string.save_ing));
        // The work begins 500 ms after the progress dialog appears, and selPath is read only then,
        // inside the background task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, selPath);
                        // The emitted value is ignored; emitting is what makes accept run, which
                        // closes the dialog and reports the save.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_to_album);
                    }
                });
            }
        }, 500);
    }

    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>() {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        n_2.g(selPath);
                        // Emitting after the delete makes accept run, which closes the dialog and
                        // reloads the grid so the removed file disappears.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String path) {
                        dismissDialog();
                        getRecord();
                    }
                });
            }
        }, 500);
    }

    private void sharePicture(String path) {
        Uri originUri = UriUtil.path2Uri(mContext, path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, originUri);
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the more icon opens the menu; any other click that reaches this callback does
        // nothing.
        if (view.getId() == R.id.ivDrawRecordItemMore) {
            selPath = recordAdapter.getItem(position);
            myMoreDialog.show();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                sharePicture(selPath);
                break;
            case R.id.tvDialogMoreDelete:
                // Delete goes through the confirmation dialog first; only its confirm button runs
                // deletePicture.
                myMoreDialog.dismiss();
                myClearDialog.show();
                break;
            case R.id.tvDialogMoreSave:
                myMoreDialog.dismiss();
                saveToAlbum();
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                deletePicture();
                break;
            case R.id.ivDrawRecordGotoHome:
                // The flag is set before finish, so it already holds when this screen closes.
                MyFragment.isGoHome = true;
                finish();
                break;
        }
    }

}
