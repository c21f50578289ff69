/*
 * Shows two grids for the drawing screen, folder names under myWork and drawing files under
 * myUnClass, and routes taps from both into create, move, save-to-album and delete actions. Every
 * view click, on the screen or in a dialog, lands in onClickCallback, which switches on the view
 * id. onResume calls getData, which refills both lists and then uses the two have-data flags to
 * pick which grids and empty-state views to show. Slow file steps go through RxUtil: doBackground
 * does the file work, and accept updates the screen once something is emitted.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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

import flc.ast.activity.CreateCanvasActivity;
import flc.ast.activity.FolderActivity;
import flc.ast.activity.SelFileActivity;
import flc.ast.adapter.FolderAdapter;
import flc.ast.adapter.MyWorkAdapter;
import flc.ast.bean.MyFolderBean;
import flc.ast.bean.MyWorkBean;
import flc.ast.databinding.FragmentDrawBinding;

import gyjp.ocrat.sdre.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the folders under "myWork" and the drawings under "myUnClass", and offers create, move,
 * save-to-album and delete actions. The three dialogs are built once in initView and reused.
 */
public class DrawFragment extends BaseNoModelFragment<FragmentDrawBinding>
{
    /**
     * Confirms a delete; its confirm icon closes it and starts deletePicture on the current
     * selPath.
     */
    private Dialog myClearDialog;
    /**
     * Asks for a new folder name through dialogName; confirm passes a non-empty name to saveFile.
     */
    private Dialog myCreateDialog;
    /**
     * Bottom sheet offering move, save, delete and cancel for the drawing in selPath.
     */
    private Dialog myMoreDialog;
    private EditText dialogName;
    private MyWorkAdapter workAdapter;
    /**
     * Reused on every refresh: cleared, refilled, and handed to the adapter with setList only when
     * they end up non-empty.
     */
    private List<MyWorkBean> listWork = new ArrayList<>();
    private List<MyFolderBean> listClassify = new ArrayList<>();
    private FolderAdapter classifyAdapter;
    /**
     * Path of the drawing last picked through its more button. The move, save and delete actions
     * all act on this value, so it must be set before the more dialog is shown.
     */
    private String selPath = "";

    /**
     * Set by getWorkData and getClassifyData and read right after by getData, so both fetches must
     * run before the visibility choice.
     */
    private boolean isWorkHaveData = false;
    private boolean isClassifyHaveData = false;

    /**
     * Rebuilds the drawing list from "myUnClass", dated as year/month/day.
     */
    private void getClassifyData() {
        listClassify.clear();

        List<File> files = n_2.r(t_2.c() + "/myUnClass");
        if (files.size() > 0) {
            for (File file : files) {
                long modTime = file == null ? -1 : file.lastModified();
                String time = c0_2.b(modTime, "yyyy/M/d");
                listClassify.add(new MyFolderBean(file.getPath(), file.getName(), getFileSize(file), time));
            }
        }
        if (listClassify.size() > 0) {
            classifyAdapter.setList(listClassify);
            isClassifyHaveData = true;
        } else {
            isClassifyHaveData = false;
        }
    }

    @Override
    public void initView() {
        // Layout setup: folders in a three-column grid, drawings in a two-column grid.
        EventStatProxy.getInstance().statEvent1(mActivity,mDataBinding.container);
        mDataBinding.ivCreateCanvas.setOnClickListener(this);
        mDataBinding.tvDrawAddWork.setOnClickListener(this);
        mDataBinding.rvMyWorkList.setLayoutManager(new GridLayoutManager(mContext, 3));
        workAdapter = new MyWorkAdapter();
        mDataBinding.rvMyWorkList.setAdapter(workAdapter);
        // Both adapters send item taps to onItemClickCallback, which tells them apart by comparing
        // the adapter reference.
        workAdapter.setOnItemClickListener(this);
        workAdapter.selectable = false;
        mDataBinding.rvClassifyList.setLayoutManager(new GridLayoutManager(mContext, 2));
        classifyAdapter = new FolderAdapter();
        mDataBinding.rvClassifyList.setAdapter(classifyAdapter);
        // The more icon on each drawing item is registered as a child click, which opens the more
        // dialog.
        classifyAdapter.addChildClickViewIds(R.id.ivFolderItemMore);
        classifyAdapter.setOnItemClickListener(this);
        // Child clicks share the item callback, so the view id passed in decides whether the tap
        // hit the more icon.
        classifyAdapter.setOnItemChildClickListener(this);

        // Built once here so onClickCallback can show them and read dialogName directly; initView
        // must run before any click arrives.
        createDialog();
        moreDialog();
        clearDialog();
    }

    private void clearDialog()
    {
        // Not cancelable, so the back key leaves it open and only the cancel or confirm icon
        // closes it. Its width is 80% of the screen, e.g. 1080 px gives 864 px.
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);
        Window dialogWindow = myClearDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        ImageView ivDialogClearCancel = inflate.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);
        TextView tvDialogClearText = inflate.findViewById(R.id.tvDialogClearText);
        tvDialogClearText.setText(R.string.dialog_clear_text2);
        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    private void createDialog() {
        myCreateDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_create, null);
        myCreateDialog.setContentView(inflate);
        myCreateDialog.setCancelable(false);
        Window dialogWindow = myCreateDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.8);
        dialogWindow.setAttributes(p);
        // Kept as a field so the confirm click can read the typed name and tvDrawAddWork can clear
        // it before each show.
        dialogName = inflate.findViewById(R.id.etDialogCreateName);
        ImageView ivDialogCreateCancel = inflate.findViewById(R.id.ivDialogCreateCancel);
        ImageView ivDialogCreateRight = inflate.findViewById(R.id.ivDialogCreateRight);
        ivDialogCreateCancel.setOnClickListener(this);
        ivDialogCreateRight.setOnClickListener(this);
    }

    /**
     * Shows a progress dialog, waits 500 ms, then passes selPath to n_2.g in the background;
     * accept closes the progress dialog and calls getData to refresh both grids. selPath is read
     * when the background step runs, not when delete was tapped.
     */
    private void deletePicture() {
        showDialog(getString(R.string.delete_ing));
        // A Handler created with no looper binds to the calling thread's looper, so the delayed
        // run starts back on the main thread that called this.
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {

                RxUtil.create(new RxUtil.Callback<String>()
                {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        n_2.g(selPath);
                        // A single emission is what triggers accept; the empty string itself is
                        // never used.
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String o) {
                        dismissDialog();
                        getData();
                    }
                });

            }
        }, 500);
    }

    /**
     * Refreshes both lists first, because the branches below rely on the flags those calls set.
     */
    private void getData() {
        getWorkData();
        getClassifyData();
        if (isWorkHaveData && isClassifyHaveData) {
            mDataBinding.tvDrawNoData.setVisibility(View.GONE);
            mDataBinding.ivWorkNoData.setVisibility(View.GONE);
            mDataBinding.rvMyWorkList.setVisibility(View.VISIBLE);

            mDataBinding.tvClassifyTitle.setVisibility(View.VISIBLE);
            mDataBinding.rvClassifyList.setVisibility(View.VISIBLE);
        } else if (isWorkHaveData && !isClassifyHaveData) {
            mDataBinding.tvDrawNoData.setVisibility(View.GONE);
            mDataBinding.ivWorkNoData.setVisibility(View.GONE);
            mDataBinding.rvMyWorkList.setVisibility(View.VISIBLE);
            mDataBinding.tvClassifyTitle.setVisibility(View.GONE);
            mDataBinding.rvClassifyList.setVisibility(View.GONE);
        } else if (isWorkHaveData || !isClassifyHaveData) {
            mDataBinding.tvDrawNoData.setVisibility(View.VISIBLE);
            mDataBinding.ivWorkNoData.setVisibility(View.GONE);
            mDataBinding.rvMyWorkList.setVisibility(View.GONE);
            mDataBinding.tvClassifyTitle.setVisibility(View.GONE);
            mDataBinding.rvClassifyList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvDrawNoData.setVisibility(View.GONE);
            mDataBinding.ivWorkNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvMyWorkList.setVisibility(View.GONE);
            mDataBinding.tvClassifyTitle.setVisibility(View.VISIBLE);
            mDataBinding.rvClassifyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The size is the stream's available() count, or 0 when the file is missing or cannot be
     * opened, and is then passed with 1 to i_2.a for the text shown on the item.
     */
    private String getFileSize(File file) {
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                size = fis.available();
                fis.close();
            } catch (FileNotFoundException e1) {
                e1.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return i_2.a(size, 1);
    }

    /**
     * Unlike the drawing list, folders are listed by name only. FolderActivity later opens them by
     * that name.
     */
    private void getWorkData() {
        listWork.clear();
        List<File> files = n_2.r(t_2.c() + "/myWork");

        if (files.size() > 0) {
            for (File file : files) {
                listWork.add(new MyWorkBean(file.getName(), false));
            }
        }

        if (listWork.size() > 0) {
            workAdapter.setList(listWork);
            isWorkHaveData = true;
        } else {
            isWorkHaveData = false;
        }
    }

    /**
     * Anchored at the bottom, 90% of screen width and lifted by y = 80, e.g. 972 px wide on a 1080
     * px screen.
     */
    private void moreDialog()
    {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(inflate);
        myMoreDialog.setCancelable(false);
        Window dialogWindow = myMoreDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.widthPixels * 0.9);
        p.y = 80;
        dialogWindow.setAttributes(p);
        TextView tvDialogMoreShare = inflate.findViewById(R.id.tvDialogMoreShare);
        // The first option's layout id says share, but it is relabeled as move; its click opens
        // SelFileActivity.
        tvDialogMoreShare.setText(R.string.move_text);
        TextView tvDialogMoreSave = inflate.findViewById(R.id.tvDialogMoreSave);
        TextView tvDialogMoreDelete = inflate.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogMoreCancel = inflate.findViewById(R.id.tvDialogMoreCancel);
        tvDialogMoreShare.setOnClickListener(this);
        tvDialogMoreSave.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
        tvDialogMoreCancel.setOnClickListener(this);
    }

    /**
     * Creates the myUnClass folder, parents included, when n_2.q returns false for its path; run
     * from initData.
     */
    private void newUnClassFile() {
        String myUnClassPath = t_2.c() + "/myUnClass";
        if (!n_2.q(myUnClassPath)) {
            new File(myUnClassPath).mkdirs();
        }
    }

    /**
     * Creates myWork/<name> in the background. mkdirs' result is emitted only when the folder did
     * not already exist, so for an existing name accept never runs and no refresh happens. A name
     * containing "/" makes nested folders, and only the top one is listed. On true, getData
     * refreshes to show the new folder.
     */
    private void saveFile(String folderName) {
        RxUtil.create(new RxUtil.Callback<Boolean>(){
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                File f = new File(t_2.c() + "/myWork" + "/" + folderName);
                try {
                    if (!f.exists()) {
                        boolean newFile = f.mkdirs();
                        emitter.onNext(newFile);
                    } else {
                        ToastUtils.b(R.string.folder_exists);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Boolean result) {
                if (result) {
                    ToastUtils.b(R.string.folder_success);
                    getData();
                } else {
                    ToastUtils.b(R.string.folder_failed);
                }
            }
        });

    }

    /**
     * Uses the same progress dialog and 500 ms delay as deletePicture; the background step copies
     * the image at selPath with FileP2pUtil.copyPrivateImgToPublic, and accept closes the progress
     * dialog.
     */
    private void saveToAlbum() {
        showDialog(getString(R.string.save_ing));
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run() {

                RxUtil.create(new RxUtil.Callback<String>()
                {
                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        FileP2pUtil.copyPrivateImgToPublic(mContext, selPath);
                        emitter.onNext("");

                    }

                    @Override
                    public void accept(String o) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_to_album);
                    }
                });

            }
        }, 500);
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initData() {
        newUnClassFile();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCreateCanvas:
                startActivity(CreateCanvasActivity.class);
                break;
            case R.id.tvDrawAddWork:
                // Cleared so a name typed for an earlier folder does not reappear.
                dialogName.setText("");
                myCreateDialog.show();
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                // The confirm dialog is dismissed before deletePicture shows its progress dialog.
                myClearDialog.dismiss();
                deletePicture();
                break;
            case R.id.ivDialogCreateCancel:
                myCreateDialog.dismiss();
                break;
            case R.id.ivDialogCreateRight:
                // Only an empty string is refused; a name made of spaces still reaches saveFile.
                // On refusal the dialog stays open for another try.
                String name = dialogName.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.b(R.string.please_input_file_name);
                    break;
                }
                myCreateDialog.dismiss();
                saveFile(name);
                break;
            case R.id.tvDialogMoreShare:
                myMoreDialog.dismiss();
                // The path goes over in a static field rather than the intent, so it has to be set
                // before startActivity.
                SelFileActivity.startPath = selPath;
                startActivity(SelFileActivity.class);
                break;
            case R.id.tvDialogMoreSave:
                myMoreDialog.dismiss();
                saveToAlbum();
                break;
            case R.id.tvDialogMoreDelete:
                myMoreDialog.dismiss();
                // Delete goes through the clear dialog for confirmation; selPath still holds the
                // same drawing while it is open.
                myClearDialog.show();
                break;
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_draw;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // For folders, the item name is handed to FolderActivity through a static field before
        // starting it.
        if (adapter == workAdapter) {
            FolderActivity.fileName = workAdapter.getItem(position).getName();
            startActivity(FolderActivity.class);
        } else {
            // For drawings, only a tap on the more icon acts; it records the drawing path and then
            // opens the more dialog.
            if (view.getId() == R.id.ivFolderItemMore) {
                selPath = classifyAdapter.getItem(position).getPath();
                myMoreDialog.show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made to the folders while another screen
        // was in front show up here.
        getData();
    }
}
