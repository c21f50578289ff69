/*
 * Gives each activity one fixed startup order: the binding exists before initView runs, and
 * initView runs before initData, so a subclass can wire its views in the first call and fill them
 * in the second. Plain clicks, adapter item clicks and item-child clicks each go to a callback
 * that does nothing until a subclass overrides it. The class also keeps the most recent progress
 * dialog so it can be closed later.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every activity: binds the layout that onCreate() names, then runs initView() and
 * initData(). It is the click listener and the adapters' item and item-child click listener.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog progressDialog;

    /**
     * Returns the layout resource id to bind. It is called once, from onCreate(Bundle), before
     * initView.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is set before the binding and both init calls, so initView and initData can use
        // it.
        mContext = this;
        // setContentView inflates the layout and binds it in one step, so mDataBinding is set
        // before initView runs. The binding class made for this layout must be the subclass's DB
        // type.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position is passed through unchanged from the adapter.
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Child clicks reuse the item callback, so a handler that needs to know which child was
        // tapped must check the view's id.
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String msg) {
        // A second call before dismissDialog overwrites the field, and only the newest dialog can
        // then be dismissed.
        progressDialog = ProgressDialog.show(this, null, msg);
    }

    public void dismissDialog() {
        // Does nothing if showDialog was never called.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        // Uses an explicit intent from this activity with no extras.
        startActivity(new Intent(this, cls));
    }
}
