/*
 * Robolectric tests of the draw tab, the folder page, the move screen and the record list. They
 * work on files below the app's files folder that TestSupport writes before the activity is built,
 * since the lists are read when a screen opens or returns. Actions go through each item's more
 * dialog, and its share, save and delete entries are checked by their effects: the started
 * activity and its path, a MediaStore insert, and the file vanishing after the confirm dialog.
 * Asynchronous work and toasts posted to the main looper are awaited with waitFor or idle before
 * any assert.
 */
package flc.ast;

import static flc.ast.TestSupport.click;
import static flc.ast.TestSupport.files;
import static flc.ast.TestSupport.mkdirs;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.picture;
import static flc.ast.TestSupport.tapItem;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import flc.ast.activity.DrawRecordActivity;
import flc.ast.activity.FolderActivity;
import flc.ast.activity.SelFileActivity;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.MyFragment;

import gyjp.ocrat.sdre.R;

@RunWith(RobolectricTestRunner.class)
public class FilesJobsTest {

    /**
     * The idle lets the draw tab's fragment attach before its views are looked up.
     */
    private static HomeActivity drawTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTab2).performClick();
        TestSupport.idle();
        return home;
    }

    /** Which of the draw tab's no-data text, no-folder image, folders, drawings title and drawings show. */
    private static boolean[] shown(Activity a) {
        // This order fixes what each index means in the boolean arrays the tests compare.
        int[] ids = {R.id.tvDrawNoData, R.id.ivWorkNoData, R.id.rvMyWorkList, R.id.tvClassifyTitle, R.id.rvClassifyList};
        boolean[] shown = new boolean[ids.length];
        for (int i = 0; i < ids.length; i++) {
            shown[i] = a.findViewById(ids[i]).getVisibility() == View.VISIBLE;
        }
        return shown;
    }

    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Each save to the album counts as one insert into Robolectric's content resolver.
     */
    private static int albumCopies() {
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements().size();
    }

    /**
     * Counts this JVM's open file descriptors through the Linux /proc file system, so it needs a
     * host that has it.
     */
    private static int openFiles() {
        return new File("/proc/self/fd").list().length;
    }

    /** Opens the more menu of the item and taps one of its entries. */
    private static void more(RecyclerView list, int position, int moreId, int entryId) {
        tapItem(list, position, moreId);
        click(ShadowDialog.getLatestDialog(), entryId);
    }

    @Test
    public void drawTabListsCreatesFoldersAndActsOnDrawings() throws Exception {
        // With no files at all, only the no-data text shows.
        assertArrayEquals(new boolean[]{true, false, false, false, false}, shown(drawTab()));

        File drawing = picture("/myUnClass/1.png");
        HomeActivity home = drawTab();
        // One drawing in /myUnClass shows the no-folder image together with the drawings title and
        // list.
        assertArrayEquals(new boolean[]{false, true, false, true, true}, shown(home));
        // Each return to the tab sizes the drawing again, and closes the file it reads for that.
        int open = openFiles();
        // 20 round trips: a descriptor leaked per trip would add 20 and fail the bound of under
        // 10.
        for (int i = 0; i < 20; i++) {
            home.findViewById(R.id.tvHomeTab1).performClick();
            TestSupport.idle();
            home.findViewById(R.id.tvHomeTab2).performClick();
            TestSupport.idle();
        }
        assertTrue(openFiles() - open < 10);

        home.findViewById(R.id.tvDrawAddWork).performClick();
        // An empty name gives the input-name toast and leaves the dialog up for the next lookup.
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogCreateRight);
        assertEquals(home.getString(R.string.please_input_file_name), ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogCreateName)).setText("Trips");
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogCreateRight);
        // Creation runs asynchronously; when done, the folder list shows and the no-folder image
        // hides.
        assertTrue(waitFor(() -> shown(home)[2]));
        assertEquals(home.getString(R.string.folder_success), ShadowToast.getTextOfLatestToast());
        assertArrayEquals(new boolean[]{false, false, true, true, true}, shown(home));
        home.findViewById(R.id.tvDrawAddWork).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogCreateName)).setText("Trips");
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogCreateRight);
        // A second folder with the same name gives the exists toast instead.
        assertTrue(waitFor(() -> home.getString(R.string.folder_exists).equals(ShadowToast.getTextOfLatestToast())));

        RecyclerView drawings = list(home, R.id.rvClassifyList);
        // Share on a drawing opens SelFileActivity with startPath set to that drawing's path.
        more(drawings, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreShare);
        next(home, SelFileActivity.class);
        assertEquals(drawing.getPath(), SelFileActivity.startPath);
        more(drawings, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreSave);
        assertTrue(waitFor(() -> albumCopies() == 1));
        // Deleting the only drawing hides its title and list but keeps the folder list.
        more(drawings, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreDelete);
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogClearRight);
        assertTrue(waitFor(() -> !drawing.exists() && !shown(home)[4]));
        assertArrayEquals(new boolean[]{false, false, true, false, false}, shown(home));
    }

    @Test
    public void folderPageListsMovesSavesAndDeletesItsLastFile() throws Exception {
        // 1536 bytes, so the row should show 1536 / 1024 = 1.5 as "1.5KB"; the modification day
        // set below shows as year/month/day without zero padding.
        File first = new File(mkdirs("/myWork/Trips"), "1.png");
        try (FileOutputStream out = new FileOutputStream(first)) {
            out.write(new byte[1536]);
        }
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5);
        first.setLastModified(day.getTimeInMillis());
        File second = picture("/myWork/Trips/2.png");
        HomeActivity home = drawTab();
        // Tapping the folder opens FolderActivity with the folder's name as its title.
        tapItem(list(home, R.id.rvMyWorkList), 0, 0);
        FolderActivity folder = next(home, FolderActivity.class);
        assertEquals("Trips", ((TextView) folder.findViewById(R.id.tvFolderTitle)).getText().toString());
        RecyclerView files = list(folder, R.id.rvFolderList);
        // tapItem also waits until row 0 is bound, which the reads below need.
        tapItem(files, 0, 0);
        View item = files.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("1.5KB", ((TextView) item.findViewById(R.id.tvFolderItemSize)).getText().toString());
        assertEquals("2024/3/5", ((TextView) item.findViewById(R.id.tvFolderItemTime)).getText().toString());

        // Row 1 holds the second file here.
        more(files, 1, R.id.ivFolderItemMore, R.id.tvDialogMoreShare);
        next(folder, SelFileActivity.class);
        assertEquals(second.getPath(), SelFileActivity.startPath);
        more(files, 1, R.id.ivFolderItemMore, R.id.tvDialogMoreSave);
        assertTrue(waitFor(() -> albumCopies() == 1));
        for (File file : new File[]{first, second}) {
            // Always deletes row 0: after the first delete, the second file moves up into it.
            more(files, 0, R.id.ivFolderItemMore, R.id.tvDialogMoreDelete);
            click(ShadowDialog.getLatestDialog(), R.id.ivDialogClearRight);
            assertTrue(waitFor(() -> !file.exists() && !ShadowDialog.getLatestDialog().isShowing()));
        }
        // Deleting the folder's last file removes the folder and finishes the page.
        assertTrue(waitFor(() -> !first.getParentFile().exists()));
        assertTrue(folder.isFinishing());
    }

    @Test
    public void moveNeedsAPickedFolderThenMovesTheDrawing() throws Exception {
        mkdirs("/myWork/A");
        mkdirs("/myWork/B");
        File drawing = picture("/myUnClass/1.png");
        HomeActivity home = drawTab();
        more(list(home, R.id.rvClassifyList), 0, R.id.ivFolderItemMore, R.id.tvDialogMoreShare);
        SelFileActivity move = next(home, SelFileActivity.class);
        // Confirming before picking a target only shows a toast; the idle lets the posted toast
        // appear.
        move.findViewById(R.id.tvSelFileComp).performClick();
        TestSupport.idle();
        assertEquals(move.getString(R.string.please_sel_end_file), ShadowToast.getTextOfLatestToast());
        RecyclerView folders = list(move, R.id.rvSelFileList);
        // Row 1 is folder B, as the file count below shows; the tap shows its selection mark.
        tapItem(folders, 1, 0);
        assertEquals(View.VISIBLE, folders.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivMyWorkItemSel).getVisibility());
        move.findViewById(R.id.tvSelFileComp).performClick();
        // The move runs asynchronously and finishes the screen when done: the drawing leaves
        // /myUnClass and B holds one file.
        assertTrue(waitFor(move::isFinishing));
        assertFalse(drawing.exists());
        assertEquals(1, files("/myWork/B").length);
        assertEquals(move.getString(R.string.move_suc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsShareSaveDeleteAndGoHomeWhenEmpty() throws Exception {
        File record = picture("/myHomeRecord/1.png");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        home.findViewById(R.id.tvHomeTab4).performClick();
        TestSupport.idle();
        // The record list is reached from tab 4's record entry.
        home.findViewById(R.id.tvMyRecord).performClick();
        DrawRecordActivity records = next(home, DrawRecordActivity.class);
        RecyclerView list = list(records, R.id.rvDrawRecordList);

        more(list, 0, R.id.ivDrawRecordItemMore, R.id.tvDialogMoreShare);
        // Records share through the system chooser, not the move screen; the wrapped intent
        // carries a FileProvider content URI for the file under the files folder.
        Intent chooser = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://gyjp.ocrat.sdre.fileprovider/files/myHomeRecord/1.png", shared.toString());
        more(list, 0, R.id.ivDrawRecordItemMore, R.id.tvDialogMoreSave);
        assertTrue(waitFor(() -> albumCopies() == 1));
        more(list, 0, R.id.ivDrawRecordItemMore, R.id.tvDialogMoreDelete);
        click(ShadowDialog.getLatestDialog(), R.id.ivDialogClearRight);
        // Deleting the last record shows the no-data layout.
        assertTrue(waitFor(() -> records.findViewById(R.id.llDrawRecordNoData).getVisibility() == View.VISIBLE));
        assertFalse(record.exists());

        records.findViewById(R.id.ivDrawRecordGotoHome).performClick();
        assertTrue(records.isFinishing());
        // Pausing and resuming the home activity plays coming back to it; after that, the home
        // fragment shows and MyFragment.isGoHome is false again.
        controller.pause().resume();
        TestSupport.idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer) instanceof HomeFragment);
        assertFalse(MyFragment.isGoHome);
    }
}
