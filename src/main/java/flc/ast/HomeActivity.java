/*
 * Hosts four tab fragments in one container, swapping them on tab clicks and greying every tab
 * except the current one. The fragment array and the tab array share indexes, so tab i always
 * shows fragments[i]. Both arrays must keep the same length and order.
 */
package flc.ast;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CourseFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;

import gyjp.ocrat.sdre.R;

/**
 * The launcher: four tabs, each a fragment (home templates, drawings, courses, my page).
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Each fragment is created once, together with the activity, and the same instance is put back
     * on every switch.
     */
    private final Fragment[] fragments = {new HomeFragment(), new DrawFragment(), new CourseFragment(), new MyFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The order here decides which fragment each tab opens; it must match the order of the
        // fragments array.
        tabs = new TextView[]{mDataBinding.tvHomeTab1, mDataBinding.tvHomeTab2, mDataBinding.tvHomeTab3, mDataBinding.tvHomeTab4};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        showTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        // The clicked view is matched by identity. A click from a view that is not in tabs does
        // nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
    }

    public void showTab(int index) {
        // replace() removes whatever fragment is in the container, and commit() takes effect later
        // rather than at once. For example, index 2 shows CourseFragment and turns tab 3 black and
        // the other three #AAAAAA grey. An index outside 0..3 throws
        // ArrayIndexOutOfBoundsException.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, fragments[index]).commit();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == index ? Color.BLACK : Color.parseColor("#AAAAAA"));
        }
    }
}
