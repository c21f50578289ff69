/*
 * Searches course resources by name within a local pool that is filled from the server when the
 * screen opens. initData starts two loads: the first 20 resources of one fixed tag, and, through
 * getClassData, the child tags of a fixed parent, whose resources getData2 then fetches one tag at
 * a time; every result is added to listAll. The shared pendingTags counter lets the last child-tag
 * answer run the search for a term passed in through the static searchText, while the search
 * button runs it for the typed term. searchData filters listAll by substring into listShow and
 * switches between the grid and a no-results text.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.CourseAdapter;
import flc.ast.databinding.ActivityCourseSearchBinding;

import gyjp.ocrat.sdre.R;

import java.util.ArrayList;
import java.util.List;

import s3.a_2;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class CourseSearchActivity extends BaseAc<ActivityCourseSearchBinding> {

    /**
     * Preset by the caller to search on open; also overwritten with the typed text whenever the
     * search button is tapped.
     */
    public static String searchText = "";

    private CourseAdapter courseAdapter;
    /**
     * Pool that searchData scans; it is only ever appended to, so a search sees whichever answers
     * have arrived by then.
     */
    private List<StkResBean> listAll = new ArrayList<>();
    private List<StkResBean> listShow = new ArrayList<>();
    /**
     * Number of child-tag requests still unanswered; it is set before any of them is sent and
     * decremented in every answer, whether that answer succeeded or not.
     */
    private int pendingTags;

    @Override
    public int onCreate() {
        return R.layout.activity_course_search;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.tvCourseSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivCourseSearchStart.setOnClickListener(this);

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvCourseSearchList.setLayoutManager(gridLayoutManager);
        courseAdapter = new CourseAdapter();
        mDataBinding.rvCourseSearchList.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // The loading dialog appears only for a passed-in term; it is closed when the child tags
        // fail to load or when the last of their resource lists answers.
        if (!TextUtils.isEmpty(searchText)) {
            mDataBinding.etCourseSearch.setText(searchText);
            showDialog(getString(R.string.search_ing));
        }
        getData1();
        getClassData();
    }

    private void getClassData() {
        // Asks for the children of a fixed parent tag, with 0 and 4 as the paging parameters.
        StkResApi.getChildTagList(null, "http://content.example/api/tag/getChildTagList/6QZLqfKi7ZB", StkApi.createParamMap(0, 4), new a_2() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkTagResBean> list = (List<StkTagResBean>) obj;
                if (isSuccess && list != null && list.size() != 0) {
                    // Each child tag's resources are fetched asynchronously. A passed-in term is
                    // searched once the last of them has answered.
                    pendingTags = list.size();
                    for (StkTagResBean classify : list) {
                        getData2(classify.getHashid());
                    }
                } else {
                    // No child tags means nothing will decrement pendingTags, so the dialog is
                    // closed here and no automatic search runs.
                    dismissDialog();
                }
            }
        });
    }

    private void getData1() {
        StkResApi.getTagResourceList(null, "http://content.example/api/tag/getTagResourceList/ADirPAYvDWY", StkApi.createParamMap(0, 20), new a_2() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                if (isSuccess && list != null && list.size() != 0) {
                    listAll.addAll(list);
                }
            }
        });
    }

    private void getData2(String hashId) {
        StkResApi.getTagResourceList(null, "http://content.example/api/tag/getTagResourceList/" + hashId, StkApi.createParamMap(0, 20), new a_2() {
            @Override
            public void onResult(boolean isSuccess, String msg, @Nullable Object obj) {
                List<StkResBean> list = (List<StkResBean>) obj;
                if (isSuccess && list != null && list.size() != 0) {
                    listAll.addAll(list);
                }
                // Example: with three child tags, pendingTags goes 3, 2, 1, 0 and only the third
                // answer runs the search; the getData1 results may or may not be in listAll by
                // then.
                if (--pendingTags == 0 && !TextUtils.isEmpty(searchText)) {
                    dismissDialog();
                    searchData();
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivCourseSearchStart) {
            // The typed text replaces the static term, so any later automatic search uses it too.
            searchText = mDataBinding.etCourseSearch.getText().toString();
            if (TextUtils.isEmpty(searchText)) {
                ToastUtils.b(R.string.please_input_key_text);
                return;
            }
            // Searches listAll as filled so far; no new request is sent.
            searchData();
        }
    }

    private void searchData() {
        // Cleared first so each search starts from an empty result instead of adding to the
        // previous one.
        listShow.clear();
        for (StkResBean resBean : listAll) {
            // Case-sensitive substring test: searchText "draw" matches "Quick draw tips" but not
            // "Drawing".
            if (resBean.getName().contains(searchText)) {
                listShow.add(resBean);
            }
        }
        if (listShow.size() > 0) {
            // The adapter is given listShow itself, which the next search clears and refills.
            courseAdapter.setList(listShow);
            mDataBinding.rvCourseSearchList.setVisibility(View.VISIBLE);
            mDataBinding.tvCourseSearchNoData.setVisibility(View.GONE);
        } else {
            // No match: the grid is hidden and the no-results text is shown in its place.
            mDataBinding.rvCourseSearchList.setVisibility(View.GONE);
            mDataBinding.tvCourseSearchNoData.setVisibility(View.VISIBLE);
            mDataBinding.tvCourseSearchNoData.setText(R.string.no_search_text2);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the tapped item's URL in the web view, using the item's name as the title.
        BaseWebviewActivity.open(mContext, courseAdapter.getItem(position).getUrl(), courseAdapter.getItem(position).getName());
    }

}
