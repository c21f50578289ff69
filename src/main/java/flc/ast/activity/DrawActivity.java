/*
 * A drawing screen: the user draws on myDrawView over a background chosen by the static fields
 * kind, bili, selImg and imgPath, and works through five toolbar tabs for brush size, brush
 * colour, eraser, a text overlay and background colour. initView wires the listeners, adapters and
 * the clear and save dialogs, and initData fills the three colour lists and builds the pen. After
 * that, onClickCallback and onItemClickCallback drive everything. One PenBrush is shared by the
 * brush, colour and eraser tabs, and the style field tells the shared colour picker which target
 * gets its result. Saving first requests a permission; kind 1 captures and saves at once, while
 * other kinds keep the capture, show a folder wheel and save on confirm.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import b.a_2;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.stark.colorpicker.lib.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import d.g_2;
import d.n_2;
import d.q_2;
import d.t_2;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.adapter.ColorAdapter;
import flc.ast.adapter.TextColorAdapter;
import flc.ast.bean.MyColorBean;
import flc.ast.databinding.ActivityDrawBinding;

import gyjp.ocrat.sdre.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class DrawActivity extends BaseAc<ActivityDrawBinding> {

    /**
     * Drawable resource that Glide loads into ivDrawImg when kind is 1.
     */
    public static int selImg;

    /**
     * Picks the background source in setDrawImg (1 resource, 2 empty frame sized by bili, 3 file
     * path). It also decides whether a background colour paints rlDrawBg too, and which save path
     * runs (1 versus any other value).
     */
    public static int kind;

    /**
     * Read only when kind is 2; values 1 to 5 choose frame margins, and any other value leaves
     * them at zero.
     */
    public static int bili;//0,1,2,3,4,5

    /**
     * File path that Glide loads into ivDrawImg when kind is 3.
     */
    public static String imgPath = "";
    /**
     * Null until initPen runs; clearView, both seek bar listeners, swatch clicks and the picker
     * all use it.
     */
    private PenBrush penBrush;
    /**
     * Last size from each seek bar, kept apart because the single penBrush takes whichever one the
     * active tab needs.
     */
    private int paintWidth = 15;
    private int eraserWidth = 15;
    private ColorAdapter brushAdapter;
    private ColorAdapter bgAdapter;
    /**
     * Index of the highlighted brush swatch. It starts at 1 to match the item built with selected
     * true, and every selection clears the old index before marking the new one, so only one
     * swatch is ever highlighted.
     */
    private int oldBrushPos = 1;
    private int oldBgPos = 1;
    /**
     * Built once in clearDialog and shown again on each clear request.
     */
    private Dialog myClearDialog;
    private ColorPicker mColorPicker;
    private WheelView wheelView;
    private TextColorAdapter textAdapter;
    private int oldTextPos = 1;
    /**
     * Wheel entries in wheel order: index 0 is the unclassified label, the rest are folder names;
     * saveToFile maps the wheel index straight into this list.
     */
    private List<String> listFile = new ArrayList<>();
    private Dialog mySaveDialog;
    /**
     * Capture made by saveImg2 and held until the user confirms a folder; stays null if no capture
     * has finished.
     */
    private Bitmap saveBitmap2;

    @Override
    public int onCreate() {
        // Layout id handed to BaseAc, which owns mDataBinding.
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivDrawBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivDrawSave.setOnClickListener(this);
        mDataBinding.ivDrawLast.setOnClickListener(this);
        mDataBinding.ivDrawNext.setOnClickListener(this);
        mDataBinding.ivDrawClear.setOnClickListener(this);

        mDataBinding.llDrawBrush.setOnClickListener(this);
        mDataBinding.llDrawColor.setOnClickListener(this);
        mDataBinding.llDrawEraser.setOnClickListener(this);
        mDataBinding.llDrawText.setOnClickListener(this);

        mDataBinding.llDrawBg.setOnClickListener(this);

        // Seven columns, so the fourteen swatches fill exactly two rows.
        mDataBinding.rvDrawBrushColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        brushAdapter = new ColorAdapter();
        mDataBinding.rvDrawBrushColor.setAdapter(brushAdapter);
        brushAdapter.setOnItemClickListener(this);
        brushAdapter.isBackground = false;//画笔选色

        mDataBinding.rvDrawTextColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        textAdapter = new TextColorAdapter();
        mDataBinding.rvDrawTextColor.setAdapter(textAdapter);
        textAdapter.setOnItemClickListener(this);

        mDataBinding.rvDrawBgColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        bgAdapter = new ColorAdapter();
        mDataBinding.rvDrawBgColor.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(this);
        bgAdapter.isBackground = true;//背景选色

        // Both dialogs are built once here; their buttons send clicks to onClickCallback through
        // this.
        clearDialog();
        saveDialog();

        // The picker must exist before any click on swatch 0 can call show on it.
        showColorPicker();
    }

    @Override
    public void initData() {
        // The adapters set up in initView must exist before setList is called below.
        setDrawImg();

        initPen();

        List<MyColorBean> brushList = new ArrayList<>();
        // Index 0 has an empty colour and acts as the custom slot: onItemClickCallback opens the
        // picker for it and never parses its string. Index 1 starts selected to match oldBrushPos.
        brushList.add(new MyColorBean("", false));
        brushList.add(new MyColorBean("#333333", true));
        brushList.add(new MyColorBean("#F44236", false));
        brushList.add(new MyColorBean("#FB6400", false));
        brushList.add(new MyColorBean("#F7B501", false));
        brushList.add(new MyColorBean("#6ED400", false));
        brushList.add(new MyColorBean("#44D7B5", false));
        brushList.add(new MyColorBean("#54B7F8", false));
        brushList.add(new MyColorBean("#4DD0E2", false));
        brushList.add(new MyColorBean("#4CB6AC", false));
        brushList.add(new MyColorBean("#80C783", false));
        brushList.add(new MyColorBean("#AED582", false));
        brushList.add(new MyColorBean("#DDE775", false));
        brushList.add(new MyColorBean("#FFF176", false));
        brushAdapter.setList(brushList);

        List<MyColorBean> textList = new ArrayList<>();
        // Same fourteen entries as the brush list; #333333 at index 1 matches oldTextPos and the
        // starting text colour set below.
        textList.add(new MyColorBean("", false));
        textList.add(new MyColorBean("#333333", true));
        textList.add(new MyColorBean("#F44236", false));
        textList.add(new MyColorBean("#FB6400", false));
        textList.add(new MyColorBean("#F7B501", false));
        textList.add(new MyColorBean("#6ED400", false));
        textList.add(new MyColorBean("#44D7B5", false));
        textList.add(new MyColorBean("#54B7F8", false));
        textList.add(new MyColorBean("#4DD0E2", false));
        textList.add(new MyColorBean("#4CB6AC", false));
        textList.add(new MyColorBean("#80C783", false));
        textList.add(new MyColorBean("#AED582", false));
        textList.add(new MyColorBean("#DDE775", false));
        textList.add(new MyColorBean("#FFF176", false));
        textAdapter.setList(textList);

        List<MyColorBean> bgList = new ArrayList<>();
        bgList.add(new MyColorBean("", false));
        // White at index 1 starts highlighted to match oldBgPos, though no background colour is
        // applied until a swatch is picked.
        bgList.add(new MyColorBean("#FFFFFF", true));
        bgList.add(new MyColorBean("#FFCDD2", false));
        bgList.add(new MyColorBean("#E1BEE8", false));
        bgList.add(new MyColorBean("#C4C9E9", false));
        bgList.add(new MyColorBean("#B9DAF9", false));
        bgList.add(new MyColorBean("#B3E5FC", false));
        bgList.add(new MyColorBean("#B2EBF2", false));
        bgList.add(new MyColorBean("#B2DFDC", false));
        bgList.add(new MyColorBean("#C8E6CA", false));
        bgList.add(new MyColorBean("#DDEDC8", false));
        bgList.add(new MyColorBean("#FCEFBA", false));
        bgList.add(new MyColorBean("#FFE0B2", false));
        bgList.add(new MyColorBean("#E0E0E0", false));
        bgAdapter.setList(bgList);

        mDataBinding.etDrawText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is copied on every edit, so clearing the field also empties the
                // overlay.
                String str = mDataBinding.etDrawText.getText().toString();
                mDataBinding.tvDrawTextView.setText(str);
            }
        });

        // Matches the text swatch highlighted at index 1.
        mDataBinding.tvDrawTextView.setTextColor(Color.parseColor("#333333"));

        mDataBinding.myDrawView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Refreshing only on ACTION_UP updates the undo and redo icons once per finished
                // stroke. Returning false lets myDrawView still handle the touch and draw.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    isReDoUndo();
                }
                return false;
            }
        });
    }

    private void setDrawImg() {
        // a is the left and right margin, b the top; both stay 0 unless kind is 2 with bili 1 to
        // 5.
        int a = 0;
        int b = 0;
        switch (kind) {
            case 1: {
                Glide.with(mContext).load(selImg).into(mDataBinding.ivDrawImg);
                break;
            }
            case 2: {
                // Example: bili 1 gives margins 200, 0, 200, 200; bili 3 gives 100, 100, 100, 300.
                switch (bili) {
                    case 1:
                        a = 200;
                        break;
                    case 2:
                        a = 150;
                        b = 50;
                        break;
                    case 3:
                        a = 100;
                        b = 100;
                        break;
                    case 4:
                        a = 0;
                        b = 150;
                        break;
                    case 5:
                        a = 50;
                        b = 150;
                        break;
                    default:
                }
                break;
            }
            case 3: {
                Glide.with(mContext).load(imgPath).into(mDataBinding.ivDrawImg);
                break;
            }
        }
        // Runs for every kind, so kinds 1 and 3 also get margins 0, 0, 0, 200.
        setBili(a, b);
    }

    private void setBili(int a, int b) {
        //设置 LayoutParams
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin is always 200 above the top one. The values go in as raw pixels, not
        // dp.
        params.setMargins(a, b, a, b + 200);
        mDataBinding.rlDrawView.setLayoutParams(params);
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        penBrush.setColor(Color.parseColor("#333333"));
        penBrush.setSize(paintWidth);
        mDataBinding.myDrawView.setBrush(penBrush);

        // Max 50 gives sizes from 5 to 105 through progress * 2 + 5.
        mDataBinding.sbDrawBrush.setMax(50);
        // Progress 5 maps to 5*2+5 = 15, matching the paintWidth and eraserWidth defaults.
        mDataBinding.sbDrawBrush.setProgress(5);
        mDataBinding.sbDrawBrush.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Example: progress 0 gives 5, progress 20 gives 45, progress 50 gives 105.
                int result = progress * 2 + 5;
                paintWidth = result;
                penBrush.setSize(result);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDataBinding.sbDrawEraser.setMax(50);
        mDataBinding.sbDrawEraser.setProgress(5);
        mDataBinding.sbDrawEraser.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int result = progress * 2 + 5;
                eraserWidth = result;
                // Both seek bars write to the same penBrush. Each bar shows only in its own tab,
                // and each tab brings back its own size: clearView the brush's, the eraser tab the
                // eraser's.
                penBrush.setSize(result);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter reference decides which of the three lists was tapped.
        if (adapter == brushAdapter) {
            // Position 0 opens the picker and records the target in style; the highlight moves
            // only when a colour is actually picked.
            if (position == 0) {
                style = 1;
                mColorPicker.show();
            } else {
                // Only the old and new rows are notified, not the whole grid.
                brushAdapter.getItem(oldBrushPos).selected = false;
                brushAdapter.notifyItemChanged(oldBrushPos);
                oldBrushPos = position;
                brushAdapter.getItem(position).selected = true;
                brushAdapter.notifyItemChanged(position);
                // Positions from 1 up hold valid hex strings, so this parse is only reached with
                // real colours.
                penBrush.setColor(Color.parseColor(brushAdapter.getItem(position).getColor()));
            }
        } else if (adapter == textAdapter) {
            if (position == 0) {
                style = 2;
                mColorPicker.show();
            } else {
                textAdapter.getItem(oldTextPos).selected = false;
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = position;
                textAdapter.getItem(position).selected = true;
                textAdapter.notifyItemChanged(position);
                mDataBinding.tvDrawTextView.setTextColor(Color.parseColor(textAdapter.getItem(position).getColor()));
            }
        } else if (adapter == bgAdapter) {
            if (position == 0) {
                style = 3;
                mColorPicker.show();
            } else {
                bgAdapter.getItem(oldBgPos).selected = false;
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = position;
                bgAdapter.getItem(position).selected = true;
                bgAdapter.notifyItemChanged(position);
                mDataBinding.rlDrawView.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                // With kind 2 the colour goes only to rlDrawView. For the other kinds rlDrawBg is
                // painted as well.
                if (kind != 2) {
                    mDataBinding.rlDrawBg.setBackgroundColor(Color.parseColor(bgAdapter.getItem(position).getColor()));
                }
            }
        }
    }

    //1 画笔，2 文字，3 背景
    private int style = 0;

    /**
     * style 0, its start value, matches none of the branches, so a picked colour is ignored until
     * a slot 0 click sets a target. Each branch moves the highlight to slot 0 and parses the
     * string from g_2.a(color); the colour is not written into slot 0's bean, which keeps its
     * empty string.
     */
    private void showColorPicker() {
        mColorPicker = new ColorPicker(this);
        mColorPicker.setListener(color -> {
            if (style == 1) {
                brushAdapter.getItem(oldBrushPos).selected = false;
                brushAdapter.notifyItemChanged(oldBrushPos);
                oldBrushPos = 0;
                brushAdapter.getItem(0).selected = true;
                brushAdapter.notifyItemChanged(0);
                penBrush.setColor(Color.parseColor(g_2.a(color)));
            } else if (style == 2) {
                textAdapter.getItem(oldTextPos).selected = false;
                textAdapter.notifyItemChanged(oldTextPos);
                oldTextPos = 0;
                textAdapter.getItem(0).selected = true;
                textAdapter.notifyItemChanged(0);
                mDataBinding.tvDrawTextView.setTextColor(Color.parseColor(g_2.a(color)));
            } else if (style == 3) {
                bgAdapter.getItem(oldBgPos).selected = false;
                bgAdapter.notifyItemChanged(oldBgPos);
                oldBgPos = 0;
                bgAdapter.getItem(0).selected = true;
                bgAdapter.notifyItemChanged(0);
                mDataBinding.rlDrawView.setBackgroundColor(Color.parseColor(g_2.a(color)));
                // Same kind rule as the grid path in onItemClickCallback.
                if (kind != 2) {
                    mDataBinding.rlDrawBg.setBackgroundColor(Color.parseColor(g_2.a(color)));
                }
            }
        });
    }

    /**
     * Not cancelable, so only its two buttons close it. Width is 80% of the screen, for example
     * 864 px on a 1080 px screen.
     */
    private void clearDialog() {
        myClearDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_clear, null);
        myClearDialog.setContentView(inflate);
        myClearDialog.setCancelable(false);
        Window window = myClearDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(params);

        ImageView ivDialogClearCancel = inflate.findViewById(R.id.ivDialogClearCancel);
        ImageView ivDialogClearRight = inflate.findViewById(R.id.ivDialogClearRight);
        TextView dialogClearText = inflate.findViewById(R.id.tvDialogClearText);
        dialogClearText.setText(R.string.dialog_clear_text1);
        ivDialogClearCancel.setOnClickListener(this);
        ivDialogClearRight.setOnClickListener(this);
    }

    /**
     * Full screen width and anchored to the bottom; also not cancelable.
     */
    private void saveDialog() {
        mySaveDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_save, null);
        mySaveDialog.setContentView(inflate);
        mySaveDialog.setCancelable(false);
        Window window = mySaveDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);

        TextView dialogSaveCancel = inflate.findViewById(R.id.tvDialogSaveCancel);
        TextView dialogSaveComp = inflate.findViewById(R.id.tvDialogSaveComp);
        wheelView = inflate.findViewById(R.id.wheelView);
        dialogSaveCancel.setOnClickListener(this);
        dialogSaveComp.setOnClickListener(this);

        // 设置分割线的颜色
        wheelView.setDividerColor(Color.parseColor("#FEF8CD"));
        // 设置分割线之间的文字的颜色
        wheelView.setTextColorCenter(Color.parseColor("#000000"));
        // 设置选中项文字字号
        wheelView.setTextSize(18);
        // 设置条目间距
        wheelView.setLineSpacingMultiplier(2.5f);
        // 设置分割线的类型
        wheelView.setDividerType(WheelView.a_2.WRAP);
        // 设置是否循环滚动
        wheelView.setCyclic(false);

        // onItemClickCallback does not use this label; saveToFile compares the chosen entry
        // against this same string to pick the unclassified folder.
        listFile.add(getString(R.string.unclassified_text));
        // Folder names are read once while the dialog is built, so folders created after this
        // screen opens do not appear in the wheel.
        List<File> files = n_2.r(t_2.c() + "/myWork");
        if (files.size() > 0) {
            for (File file : files) {
                listFile.add(file.getName());
            }
        }

        a_2 arrayWheelAdapter = new a_2<>(listFile);
        wheelView.setAdapter(arrayWheelAdapter);
    }

    /**
     * Resets every tab label to grey, hides every indicator and panel, and returns the pen to
     * drawing mode at paintWidth. Each tab case in onClickCallback calls this first and then turns
     * on its own parts, so only one panel shows.
     */
    private void clearView() {
        mDataBinding.tvDrawBrush.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawColor.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawEraser.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawText.setTextColor(Color.parseColor("#AAAAAA"));
        mDataBinding.tvDrawBg.setTextColor(Color.parseColor("#AAAAAA"));

        mDataBinding.ivDrawBrush.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawColor.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawEraser.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawText.setVisibility(View.INVISIBLE);
        mDataBinding.ivDrawBg.setVisibility(View.INVISIBLE);

        penBrush.setIsEraser(false);
        penBrush.setSize(paintWidth);

        mDataBinding.sbDrawBrush.setVisibility(View.GONE);
        mDataBinding.rvDrawBrushColor.setVisibility(View.GONE);
        mDataBinding.sbDrawEraser.setVisibility(View.GONE);
        mDataBinding.llDrawTextInput.setVisibility(View.GONE);
        mDataBinding.rvDrawBgColor.setVisibility(View.GONE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDrawClear://清空
                myClearDialog.show();
                break;
            case R.id.ivDrawLast://上一步
                undo();
                break;
            case R.id.ivDrawNext://下一步
                redo();
                break;
            case R.id.ivDrawSave://保存
                getPermission();
                break;
            case R.id.llDrawBrush://笔刷
                clearView();
                mDataBinding.tvDrawBrush.setTextColor(Color.BLACK);
                mDataBinding.ivDrawBrush.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawBrush.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawColor://颜色
                clearView();
                mDataBinding.tvDrawColor.setTextColor(Color.BLACK);
                mDataBinding.ivDrawColor.setVisibility(View.VISIBLE);
                mDataBinding.rvDrawBrushColor.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawEraser://橡皮擦
                clearView();
                mDataBinding.tvDrawEraser.setTextColor(Color.BLACK);
                mDataBinding.ivDrawEraser.setVisibility(View.VISIBLE);
                mDataBinding.sbDrawEraser.setVisibility(View.VISIBLE);
                // Must follow clearView, which has just switched eraser mode off and restored
                // paintWidth.
                penBrush.setIsEraser(true);
                penBrush.setSize(eraserWidth);
                break;
            case R.id.llDrawText://文字
                clearView();
                mDataBinding.tvDrawText.setTextColor(Color.BLACK);
                mDataBinding.ivDrawText.setVisibility(View.VISIBLE);
                mDataBinding.llDrawTextInput.setVisibility(View.VISIBLE);
                break;
            case R.id.llDrawBg://背景
                clearView();
                mDataBinding.tvDrawBg.setTextColor(Color.BLACK);
                mDataBinding.ivDrawBg.setVisibility(View.VISIBLE);
                mDataBinding.rvDrawBgColor.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDialogClearCancel:
                myClearDialog.dismiss();
                break;
            case R.id.ivDialogClearRight:
                myClearDialog.dismiss();
                // Icons are refreshed after clearing because the draw view's undo and redo state
                // may have changed.
                mDataBinding.myDrawView.clear();
                isReDoUndo();
                break;
            case R.id.tvDialogSaveCancel:
                mySaveDialog.dismiss();
                break;
            case R.id.tvDialogSaveComp:
                mySaveDialog.dismiss();
                // Confirming before a capture has finished returns without saving.
                if (saveBitmap2 == null) {
                    ToastUtils.b(R.string.save_def);
                    return;
                }
                saveToFile();
                break;
            default:
                break;
        }
    }

    private void getPermission() {
        // Only onGranted is overridden here, so a refused permission starts no save.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_save_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        if (kind == 1) {//保存到相册
                            saveImg1();
                        } else {//保存到文件夹
                            saveImg2();
                        }
                    }
                })
                .request();
    }

    private void saveImg2() {
        // The help box is hidden and a 500 ms delay is posted before the capture, giving the view
        // time to redraw without it.
        showDialog(getString(R.string.save_ing));
        mDataBinding.tvDrawTextView.setShowHelpBox(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        // rlDrawView is captured through q_2.i, and the result goes to accept.
                        Bitmap bm = q_2.i(mDataBinding.rlDrawView);
                        emitter.onNext(bm);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        //保存
                        saveBitmap2 = bitmap;
                        mySaveDialog.show();
                    }
                });
            }
        }, 500);
    }

    private void saveToFile() {
        // The wheel index lines up with listFile because the wheel adapter was built from that
        // same list.
        int currentItem = wheelView.getCurrentItem();

        String value = listFile.get(currentItem);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // Example: the unclassified label gives /myUnClass, and a folder entry named Cats
                // gives /myWork/Cats.
                String rootPath = value.equals(getString(R.string.unclassified_text)) ? "/myUnClass" : ("/myWork/" + value);
                String path = FileUtil.generateFilePath(rootPath, ".png");
                q_2.g(saveBitmap2, n_2.k(path), Bitmap.CompressFormat.PNG, 100, false);
                q_2.h(saveBitmap2, Bitmap.CompressFormat.PNG);
                // The empty string only signals completion so accept runs.
                emitter.onNext("");
            }

            @Override
            public void accept(String s) {
                dismissDialog();
                ToastUtils.b(R.string.save_to_file);
                // Both save paths end by opening HomeActivity.
                startActivity(HomeActivity.class);
            }
        });
    }

    //保存到相册
    private void saveImg1() {
        showDialog(getString(R.string.save_ing));
        mDataBinding.tvDrawTextView.setShowHelpBox(false);
        // Unlike saveImg2, this path also hides ivDrawImg before the capture.
        mDataBinding.ivDrawImg.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Bitmap>() {
                    @Override
                    public void doBackground(ObservableEmitter<Bitmap> emitter) {
                        Bitmap bm = q_2.i(mDataBinding.rlDrawView);
                        // No folder choice here: the PNG path is always under /myHomeRecord.
                        String path = FileUtil.generateFilePath("/myHomeRecord", ".png");
                        q_2.g(bm, n_2.k(path), Bitmap.CompressFormat.PNG, 100, false);
                        q_2.h(bm, Bitmap.CompressFormat.PNG);
                        emitter.onNext(bm);
                    }

                    @Override
                    public void accept(Bitmap bitmap) {
                        dismissDialog();
                        ToastUtils.b(R.string.save_to_album);
                        startActivity(HomeActivity.class);
                    }
                });
            }
        }, 500);
    }

    //撤销
    private void undo() {
        // The canUndo guard skips the call when there is nothing to undo; the icons are refreshed
        // either way.
        if (mDataBinding.myDrawView.canUndo()) {
            mDataBinding.myDrawView.undo();
        }
        isReDoUndo();
    }

    //恢复
    private void redo() {
        // Same pattern as undo, guarded by canRedo.
        if (mDataBinding.myDrawView.canRedo()) {
            mDataBinding.myDrawView.redo();
        }
        isReDoUndo();
    }

    /**
     * Swaps each arrow between its active icon and its a-suffixed icon to show whether undo or
     * redo is available. It runs after every stroke, undo, redo and clear.
     */
    private void isReDoUndo() {
        if (mDataBinding.myDrawView.canUndo()) {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch1);
        } else {
            mDataBinding.ivDrawLast.setImageResource(R.drawable.icon_ch1a);
        }
        if (mDataBinding.myDrawView.canRedo()) {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_ch2);
        } else {
            mDataBinding.ivDrawNext.setImageResource(R.drawable.icon_ch2a);
        }
    }
}
