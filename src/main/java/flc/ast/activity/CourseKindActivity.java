/*
 * Shows the resources of one tag, given through the static hashId and title, as a two-column
 * staggered grid that is filled in pages. initView builds the grid and adapter. initData then sets
 * the title, loads page one and wires pull-to-refresh and load-more to the shared page counter.
 * Every request goes through getData, whose callback replaces the list for page one and appends to
 * it for later pages. Tapping an item opens its URL in a web view titled with its name.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.BaseAc;
import flc.ast.adapter.CourseAdapter;
import flc.ast.databinding.ActivityCourseKindBinding;

import gyjp.ocrat.sdre.R;

import java.util.List;

import k0.i_2;

import n0.b_2;

import s3.a_2;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class CourseKindActivity extends BaseAc<ActivityCourseKindBinding> {
    /**
     * Set by the caller before this screen starts; when empty, initData returns before showing the
     * title, loading anything or wiring the refresh layout.
     */
    public static String hashId = "";
    public static String title = "";
    private CourseAdapter courseAdapter;

    /**
     * Handed to the refresh layout right after each refresh or load-more request is sent, not when
     * its answer arrives.
     */
    private int refreshTime = 200;
    /**
     * 1-based page index shared by getData and both refresh callbacks; load more increments it and
     * refresh resets it to 1.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_course_kind;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivCourseKindBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvCourseKindList.setLayoutManager(gridLayoutManager);
        courseAdapter = new CourseAdapter();
        mDataBinding.rvCourseKindList.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(hashId)) return;
        mDataBinding.tvCourseKindTitle.setText(title);
        getData();

        mDataBinding.refreshLayout.s(new b_2(mContext));
        mDataBinding.refreshLayout.r(new m0.b_2(mContext));
        SmartRefreshLayout refreshLayout = mDataBinding.refreshLayout;
        // one listener handles both refresh and load more
        refreshLayout.b0 = refreshLayout.a0 = new q0.b_2() {
            @Override
            public void a(@NonNull i_2 refreshLayout) {
                // Example: after two load-mores page is 3, so the third batch is requested and, in
                // getData, appended rather than replacing the list.
                page++;
                getData();
                mDataBinding.refreshLayout.h(refreshTime);
            }

            @Override
            public void b(@NonNull i_2 refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.j(refreshTime);
            }
        };
        // enable load more unless it was configured manually
        refreshLayout.B = refreshLayout.B || !refreshLayout.U;
    }

    private void getData() {
        // The tag's hashId is appended to the endpoint path, and the request carries the current
        // page and a count of 10.
        StkResApi.getTagResourceList(null, "http://content.example/api/tag/getTagResourceList/" + hashId, StkApi.createParamMap(page, 10), new a_2() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                // A failed, null or empty answer leaves the grid unchanged, so loading past the
                // last page keeps the shown items while page has still been incremented.
                if (isSuccess && list != null && list.size() != 0) {
                    if (page == 1) {
                        courseAdapter.setList(list);
                    } else {
                        courseAdapter.addData(list);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseWebviewActivity.open(mContext, courseAdapter.getItem(position).getUrl(), courseAdapter.getItem(position).getName());
    }

}
