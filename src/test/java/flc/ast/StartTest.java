/*
 * Checks that the launcher opens on HomeFragment, and that tabs 2, 3 and 4 swap the fragment in
 * flHomeContainer to the draw, course and my fragments. Each click is followed by idle because the
 * swap is committed only when the main looper runs.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.CourseFragment;
import flc.ast.fragment.DrawFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;

import gyjp.ocrat.sdre.R;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensWithFourTabs() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(shown(home) instanceof HomeFragment);
        home.findViewById(R.id.tvHomeTab2).performClick();
        TestSupport.idle();
        assertTrue(shown(home) instanceof DrawFragment);
        home.findViewById(R.id.tvHomeTab3).performClick();
        TestSupport.idle();
        assertTrue(shown(home) instanceof CourseFragment);
        home.findViewById(R.id.tvHomeTab4).performClick();
        TestSupport.idle();
        assertTrue(shown(home) instanceof MyFragment);
    }

    /**
     * The fragment now in the container, which each tab click replaces.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
    }
}
