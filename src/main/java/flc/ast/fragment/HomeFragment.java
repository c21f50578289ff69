/*
 * Shows three template pictures. A tap writes kind 1 and that picture's drawable id into static
 * fields of DrawActivity, then starts that activity.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;

import flc.ast.activity.DrawActivity;
import flc.ast.databinding.FragmentHomeBinding;

import gyjp.ocrat.sdre.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Template pictures: a tap opens the drawing screen over that picture.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private static final int[] TEMPLATES = {R.drawable.template1, R.drawable.template2, R.drawable.template3};

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        // TEMPLATES and views pair up by index, so both arrays must keep the same length and
        // order.
        ImageView[] views = {mDataBinding.ivHomeTemplate1, mDataBinding.ivHomeTemplate2, mDataBinding.ivHomeTemplate3};
        for (int i = 0; i < views.length; i++) {
            views[i].setTag(TEMPLATES[i]);
            // The fragment itself is passed as the listener, and onClickCallback below handles the
            // tap.
            views[i].setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        DrawActivity.kind = 1;
        // The tag holds the drawable id boxed in initView, and the cast unboxes it. Both static
        // fields are set before startActivity so they are in place when the activity starts.
        DrawActivity.selImg = (int) view.getTag();
        startActivity(DrawActivity.class);
    }
}
