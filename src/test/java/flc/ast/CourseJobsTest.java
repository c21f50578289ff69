/*
 * Robolectric tests for the courses tab of HomeActivity and the two pages it opens: a per-kind
 * list and a search list. Each test starts a local ContentServer holding fixed JSON, sets a system
 * property to its URL, and stops the server afterwards. coursesTab opens the tab, waits until the
 * list fills, and waits until a kind button hands on a non-empty hash. Asynchronous results are
 * awaited with waitFor, and TestSupport helpers tap list items and return the activity a tap
 * started.
 */
package flc.ast;

import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.tapItem;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import flc.ast.activity.CourseKindActivity;
import flc.ast.activity.CourseSearchActivity;

import gyjp.ocrat.sdre.R;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class CourseJobsTest {

    private ContentServer server;

    /** n resources named prefix 0, prefix 1, … */
    private static String resources(String prefix, int n) {
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            json.append(i == 0 ? "" : ",").append("{\"name\":\"").append(prefix).append(' ').append(i)
                    .append("\",\"url\":\"https://example.org/").append(prefix).append(i).append("\"}");
        }
        return json.append(']').toString();
    }

    @Before
    public void startServer() throws Exception {
        // The JSON holds four tags, t0 to t3, named A to D. Its resource lists are 9 Cat items, 1
        // Moon item under t1 and 15 Tree items under t3. t0 and t2 have no resource entry.
        server = ContentServer.start(0, "{\"tags\":{\"6QZLqfKi7ZB\":[{\"hashid\":\"t0\",\"name\":\"A\"},{\"hashid\":\"t1\",\"name\":\"B\"},"
                + "{\"hashid\":\"t2\",\"name\":\"C\"},{\"hashid\":\"t3\",\"name\":\"D\"}]},\"resources\":{\"ADirPAYvDWY\":" + resources("Cat", 9)
                + ",\"t1\":" + resources("Moon", 1) + ",\"t3\":" + resources("Tree", 15) + "}}");
        // Code that reads stk.res.server gets this server's address. Setting it in @Before puts it
        // in place before each test builds an activity.
        System.setProperty("stk.res.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static int count(Activity a, int listId) {
        // Counts items as the list's adapter reports them; every wait and assertion on list size
        // uses this.
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    private static HomeActivity coursesTab() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // any click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTab3).performClick();
        TestSupport.idle();
        // The server holds nine Cat items and the tab's first item is Cat 0, yet the wait is for
        // 8, so the tab must list fewer than all of them.
        assertTrue(waitFor(() -> count(home, R.id.rvCourseList) == 8));
        CourseKindActivity.hashId = "";
        // A kind button hands on an empty hash until the child tags have arrived.
        assertTrue(waitFor(() -> {
            // Each attempt clicks again and pops one recorded launch, so launches made before the
            // tags arrived are used up and don't count.
            home.findViewById(R.id.ivCourseKind1).performClick();
            return shadowOf(home).getNextStartedActivity() != null && !CourseKindActivity.hashId.isEmpty();
        }));
        return home;
    }

    private static void assertOpensWebPage(Activity a, int listId, String name) {
        tapItem(a.findViewById(listId), 0, 0);
        // Robolectric records the started intent instead of running it. The test checks the
        // intent's target class and its url and title extras.
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/" + name.replace(" ", ""), web.getStringExtra("url"));
        assertEquals(name, web.getStringExtra("title"));
    }

    private static CourseSearchActivity search(HomeActivity home, String term) {
        ((EditText) home.findViewById(R.id.etCourseSearch)).setText(term);
        home.findViewById(R.id.ivCourseSearch).performClick();
        return next(home, CourseSearchActivity.class);
    }

    @Test
    public void coursesTabListsOpensPagesKindsAndSearch() {
        HomeActivity home = coursesTab();
        assertOpensWebPage(home, R.id.rvCourseList, "Cat 0");
        int[] kinds = {R.id.ivCourseKind1, R.id.ivCourseKind2, R.id.ivCourseKind3, R.id.ivCourseKind4};
        // The buttons map to tags out of order: kinds 3 and 4 give t3 and t2. Reordering either
        // array breaks the loop.
        String[] hashes = {"t0", "t1", "t3", "t2"};
        int[] titles = {R.string.course_kind_text1, R.string.course_kind_text2, R.string.course_kind_text3, R.string.course_kind_text4};
        for (int i = 0; i < 4; i++) {
            home.findViewById(kinds[i]).performClick();
            CourseKindActivity kind = next(home, CourseKindActivity.class);
            assertEquals(hashes[i], CourseKindActivity.hashId);
            assertEquals(home.getString(titles[i]), ((TextView) kind.findViewById(R.id.tvCourseKindTitle)).getText().toString());
        }
        search(home, "Moon");
        assertEquals("Moon", CourseSearchActivity.searchText);
    }

    @Test
    public void kindPageRefreshesLoadsMoreAndKeepsItsListWhenOffline() {
        HomeActivity home = coursesTab();
        home.findViewById(R.id.ivCourseKind3).performClick();
        CourseKindActivity kind = next(home, CourseKindActivity.class);
        // Kind button 3 opens tag t3, which holds 15 Tree items, and the page must first show 10
        // of them.
        assertTrue(waitFor(() -> count(kind, R.id.rvCourseKindList) == 10));
        SmartRefreshLayout refresh = kind.findViewById(R.id.refreshLayout);
        assertTrue(refresh.B);
        refresh.a0.a(refresh);
        // 15 is every Tree item served under t3, up from the first 10.
        assertTrue(waitFor(() -> count(kind, R.id.rvCourseKindList) == 15));
        refresh.b0.b(refresh);
        // The count returns to 10, the size of the first load.
        assertTrue(waitFor(() -> count(kind, R.id.rvCourseKindList) == 10));
        assertOpensWebPage(kind, R.id.rvCourseKindList, "Tree 0");

        // With the server gone, no later request can succeed. The list must keep its 10 items
        // instead of being cleared.
        server.stop();
        refresh.a0.a(refresh);
        // The condition never holds and the result is ignored, so this call only lets time pass
        // before the count is read.
        waitFor(() -> false);
        assertEquals(10, count(kind, R.id.rvCourseKindList));
    }

    @Test
    public void searchFindsPassedInAndTypedTermsAcrossTags() {
        HomeActivity home = coursesTab();
        CourseSearchActivity search = search(home, "Moon");
        // Moon matches only the single item under t1.
        assertTrue(waitFor(() -> count(search, R.id.rvCourseSearchList) == 1));
        assertOpensWebPage(search, R.id.rvCourseSearchList, "Moon 0");

        EditText term = search.findViewById(R.id.etCourseSearch);
        term.setText("Cat");
        search.findViewById(R.id.ivCourseSearchStart).performClick();
        // Cat matches all nine Cat items. It is checked with no wait, so the click must update the
        // list before it returns.
        assertEquals(9, count(search, R.id.rvCourseSearchList));
        term.setText("");
        search.findViewById(R.id.ivCourseSearchStart).performClick();
        TestSupport.idle();
        // An empty term must produce the prompt toast.
        assertEquals(search.getString(R.string.please_input_key_text), ShadowToast.getTextOfLatestToast());
        term.setText("Zebra");
        // Zebra matches nothing, so the no-data text must show its message and the list must be
        // hidden.
        search.findViewById(R.id.ivCourseSearchStart).performClick();
        TextView noMatch = search.findViewById(R.id.tvCourseSearchNoData);
        assertEquals(View.VISIBLE, noMatch.getVisibility());
        assertEquals(search.getString(R.string.no_search_text2), noMatch.getText().toString());
        assertEquals(View.GONE, search.findViewById(R.id.rvCourseSearchList).getVisibility());
    }
}
