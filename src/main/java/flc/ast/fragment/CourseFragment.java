/*
 * Shows the course page: a two-column staggered grid of course resources loaded from one remote
 * tag list, four category buttons and a search field. initData fires two independent requests.
 * getData fills the adapter, while getClassData collects child-tag hash ids that onClickCallback
 * later maps to the buttons through getHashId. Navigation passes values by writing static fields
 * on CourseSearchActivity or CourseKindActivity just before starting them, and tapping an item
 * opens its URL in BaseWebviewActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CourseKindActivity;
import flc.ast.activity.CourseSearchActivity;
import flc.ast.adapter.CourseAdapter;
import flc.ast.databinding.FragmentCourseBinding;

import gyjp.ocrat.sdre.R;

import java.util.ArrayList;
import java.util.List;

import s3.a_2;

import stark.common.api.StkApi;
import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class CourseFragment extends BaseNoModelFragment<FragmentCourseBinding> {

    /**
     * Holds hash ids in the order the child-tag request returned them. It is empty until that
     * request succeeds and is refilled on each getClassData call.
     */
    private List<String> listHashId = new ArrayList<>();
    /**
     * Created in initView; getData's callback and onItemClickCallback both dereference it.
     */
    private CourseAdapter courseAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_course;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.ivCourseSearch.setOnClickListener(this);
        mDataBinding.ivCourseKind1.setOnClickListener(this);
        mDataBinding.ivCourseKind2.setOnClickListener(this);
        mDataBinding.ivCourseKind3.setOnClickListener(this);
        mDataBinding.ivCourseKind4.setOnClickListener(this);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mDataBinding.rvCourseList.setLayoutManager(staggeredGridLayoutManager);
        courseAdapter = new CourseAdapter();
        mDataBinding.rvCourseList.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
        getClassData();
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void getClassData() {
        // Cleared first so a repeat call does not append after old ids, which would shift the
        // index-to-button mapping.
        listHashId.clear();
        StkResApi.getChildTagList(null, "http://api.example/api/tag/getChildTagList/6QZLqfKi7ZB", StkApi.createParamMap(0, 4), new a_2() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object dat) {
                List<StkTagResBean> list = (List<StkTagResBean>) dat;
                // On failure or an empty result the list stays empty, so every category button
                // gets an empty hash id.
                if (isSuc && list != null && list.size() != 0) {
                    for (StkTagResBean bean : list) {
                        listHashId.add(bean.getHashid());
                    }
                }
            }
        });
    }

    private void getData() {
        StkResApi.getTagResourceList(null, "http://api.example/api/tag/getTagResourceList/ADirPAYvDWY", StkApi.createParamMap(0, 8), new a_2() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable Object dat) {
                List list = (List) dat;
                // Failures and empty results leave the adapter's current items untouched.
                if (isSuc && list != null && list.size() != 0) {
                    courseAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        String title = "";
        int index = 0;
        switch (view.getId()) {
            case R.id.ivCourseSearch:
                // Written before startActivity because the value travels through a static field,
                // not the intent.
                CourseSearchActivity.searchText = mDataBinding.etCourseSearch.getText().toString();
                startActivity(CourseSearchActivity.class);
                return;
            // Each category sets a title and an index into listHashId; button 4 uses index 2 and
            // button 3 uses index 3.
            case R.id.ivCourseKind1:
                title = getString(R.string.course_kind_text1);
                break;
            case R.id.ivCourseKind2:
                title = getString(R.string.course_kind_text2);
                index = 1;
                break;
            case R.id.ivCourseKind4:
                title = getString(R.string.course_kind_text4);
                index = 2;
                break;
            case R.id.ivCourseKind3:
                title = getString(R.string.course_kind_text3);
                index = 3;
                break;
            default:
                return;
        }
        gotoCourseKind(title, getHashId(index));
    }

    private String getHashId(int index) {
        // Out-of-range indexes yield an empty string. With two ids loaded, index 3 gives 3 <= 1,
        // which is false, so "" is returned; with none loaded, 0 <= -1 is false too.
        return index <= listHashId.size() - 1 ? listHashId.get(index) : "";
    }

    private void gotoCourseKind(String title, String hashId) {
        CourseKindActivity.title = title;
        CourseKindActivity.hashId = hashId;
        startActivity(CourseKindActivity.class);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseWebviewActivity.open(mContext, courseAdapter.getItem(position).getUrl(), courseAdapter.getItem(position).getName());
    }

}
