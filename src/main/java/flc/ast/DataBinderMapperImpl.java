/*
 * Maps a layout resource id to the binding class for that layout, so DataBindingUtil can turn an
 * inflated view into a typed binding. Only the single-view lookup returns bindings: the view-array
 * form always returns null, every tag maps to 0, and only BR id 0 has a name. The switch lists the
 * twelve bound layouts, and each case builds the Impl class from the same view it is given.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityCourseKindBindingImpl;
import flc.ast.databinding.ActivityCourseSearchBindingImpl;
import flc.ast.databinding.ActivityCreateCanvasBindingImpl;
import flc.ast.databinding.ActivityDrawBindingImpl;
import flc.ast.databinding.ActivityDrawRecordBindingImpl;
import flc.ast.databinding.ActivityFolderBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivitySelFileBindingImpl;
import flc.ast.databinding.FragmentCourseBindingImpl;
import flc.ast.databinding.FragmentDrawBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.FragmentMyBindingImpl;

import gyjp.ocrat.sdre.R;

/**
 * The app's binding mapper, written by hand in place of the data-binding compiler's output: it
 * makes the binding of each bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case pairs one layout with its Impl class. A new bound layout needs its own case
        // here; without one, its binding comes back null.
        switch (layoutId) {
            case R.layout.activity_course_kind:
                return new ActivityCourseKindBindingImpl(component, view);
            case R.layout.activity_course_search:
                return new ActivityCourseSearchBindingImpl(component, view);
            case R.layout.activity_create_canvas:
                return new ActivityCreateCanvasBindingImpl(component, view);
            case R.layout.activity_draw:
                return new ActivityDrawBindingImpl(component, view);
            case R.layout.activity_draw_record:
                return new ActivityDrawRecordBindingImpl(component, view);
            case R.layout.activity_folder:
                return new ActivityFolderBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_sel_file:
                return new ActivitySelFileBindingImpl(component, view);
            case R.layout.fragment_course:
                return new FragmentCourseBindingImpl(component, view);
            case R.layout.fragment_draw:
                return new FragmentDrawBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            case R.layout.fragment_my:
                return new FragmentMyBindingImpl(component, view);
        }
        // Reached for any layout without a case, including layouts that are not data-binding
        // layouts.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts with several root views never get a binding from this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Any tag maps to 0, the value that means no layout matches.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // BR id 0 is the library's catch-all id, named "_all". Every other id returns null.
        return id == 0 ? "_all" : null;
    }
}
