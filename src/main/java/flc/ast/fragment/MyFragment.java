/*
 * Opens the draw-record screen when its record text view is tapped. On resume, if the static
 * isGoHome flag is set, it switches the hosting HomeActivity to tab 0 once.
 */
package flc.ast.fragment;

import android.view.View;

import flc.ast.HomeActivity;
import flc.ast.activity.DrawRecordActivity;
import flc.ast.databinding.FragmentMyBinding;

import gyjp.ocrat.sdre.R;

import stark.common.basic.base.BaseNoModelFragment;

public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    /** Set by the records page's go-home button: the home tab shows when this page resumes. */
    public static boolean isGoHome;

    @Override
    public int onCreate() {
        return R.layout.fragment_my;
    }

    @Override
    public void initView() {
        mDataBinding.tvMyRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        startActivity(DrawRecordActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isGoHome) {
            // The flag is cleared before the switch so each request acts only once. The cast
            // requires the host activity to be a HomeActivity.
            isGoHome = false;
            ((HomeActivity) mActivity).showTab(0);
        }
    }
}
