/*
 * Robolectric tests that walk from HomeActivity into DrawActivity by its three routes (template,
 * preset canvas, album picture), then draw with touch strokes and check the result. The checks
 * cover real pixels, saved files, MediaStore inserts, toasts and the next started activity. Native
 * graphics mode makes Canvas drawing produce pixels that shot and BitmapFactory can read, and the
 * fixed screen qualifiers keep pixel coordinates stable. Each hop between screens goes through
 * TestSupport.next, which consumes the started intent and builds that activity. DrawActivity.kind
 * and selImg are static, so they are read right after the activity that set them starts.
 */
package flc.ast;

import static flc.ast.TestSupport.files;
import static flc.ast.TestSupport.next;
import static flc.ast.TestSupport.shot;
import static flc.ast.TestSupport.stroke;
import static flc.ast.TestSupport.tapItem;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.activity.CreateCanvasActivity;
import flc.ast.activity.DrawActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.ActivityDrawBinding;

import gyjp.ocrat.sdre.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DrawJobsTest {

    /**
     * The colour the tests find under a stroke drawn without picking a colour, and in the saved
     * template drawing.
     */
    private static final int GREY = Color.parseColor("#333333");

    /**
     * Goes through the draw tab to the canvas chooser; the idle lets the tab's fragment, which
     * holds ivCreateCanvas, attach before the lookup.
     */
    private static CreateCanvasActivity openCreateCanvas() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeTab2).performClick();
        TestSupport.idle();
        home.findViewById(R.id.ivCreateCanvas).performClick();
        return next(home, CreateCanvasActivity.class);
    }

    /** A blank canvas with no margins but the bottom's 200 px. */
    private static DrawActivity openCanvas() {
        CreateCanvasActivity canvas = openCreateCanvas();
        canvas.findViewById(R.id.ivCreateCanvasKind6).performClick();
        return next(canvas, DrawActivity.class);
    }

    /** Picks red, green, blue in the colour picker that is showing. */
    private static void pick(int r, int g, int b) {
        // Relies on the dialog's layout: the picker is the first child of the content, its
        // children 1 to 3 are the red, green and blue seek bars, and child 4 confirms. The
        // progress values act as 0 to 255 channel values, as the blue and red checks show.
        ViewGroup root = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup picker = (ViewGroup) root.getChildAt(0);
        int[] rgb = {r, g, b};
        for (int i = 0; i < 3; i++) {
            ((SeekBar) picker.getChildAt(i + 1)).setProgress(rgb[i]);
        }
        picker.getChildAt(4).performClick();
    }

    /**
     * Robolectric records which resource a drawable was created from, so icon swaps can be
     * compared with R.drawable ids.
     */
    private static int drawable(android.widget.ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void templateDrawingIsSavedToRecordsAndAlbumThenHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // A template on the home screen opens DrawActivity with kind 1 and the template's drawable
        // as selImg.
        home.findViewById(R.id.ivHomeTemplate2).performClick();
        DrawActivity draw = next(home, DrawActivity.class);
        assertEquals(1, DrawActivity.kind);
        assertEquals(R.drawable.template2, DrawActivity.selImg);
        ActivityDrawBinding b = draw.mDataBinding;
        // The template picture loads asynchronously, and the stroke is drawn only once it shows.
        assertTrue(waitFor(() -> b.ivDrawImg.getDrawable() != null));
        stroke(b.myDrawView, 50, 100, 400, 100);
        b.ivDrawSave.performClick();
        // Saving finishes off the main thread, and the next started activity appears when it is
        // done; peek leaves that intent for the check at the end.
        assertTrue(waitFor(() -> shadowOf(draw).peekNextStartedActivity() != null));
        // The saved record is decoded from disk: (200,100) lies on the stroke along y 100, and
        // (200,300) away from it shows the white ground.
        Bitmap saved = BitmapFactory.decodeFile(files("/myHomeRecord")[0].getPath());
        assertEquals(GREY, saved.getPixel(200, 100));
        assertEquals(Color.WHITE, saved.getPixel(200, 300));
        // The album copy is the first insert into the content resolver and must carry the PNG MIME
        // type.
        assertEquals("image/png", shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(0).getContentValues().getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals(draw.getString(R.string.save_to_album), ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(draw).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void canvasPresetsSetMarginsAndAlbumPickOpensDrawing() throws Exception {
        CreateCanvasActivity canvas = openCreateCanvas();
        int[] ids = {R.id.ivCreateCanvasKind1, R.id.ivCreateCanvasKind2, R.id.ivCreateCanvasKind3,
                R.id.ivCreateCanvasKind4, R.id.ivCreateCanvasKind5, R.id.ivCreateCanvasKind6};
        // Margins per preset as {left and right, top}; the bottom always gets 200 more than the
        // top, so Kind2's {150, 50} expects 150, 50, 150 and 250.
        int[][] margins = {{200, 0}, {150, 50}, {100, 100}, {0, 150}, {50, 150}, {0, 0}};
        for (int k = 0; k < 6; k++) {
            // The same chooser activity is reused; next consumes each started intent, so each pass
            // sees only its own DrawActivity.
            canvas.findViewById(ids[k]).performClick();
            DrawActivity draw = next(canvas, DrawActivity.class);
            // All six presets open the drawing with kind 2.
            assertEquals(2, DrawActivity.kind);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) draw.mDataBinding.rlDrawView.getLayoutParams();
            int[] expected = {margins[k][0], margins[k][1], margins[k][0], margins[k][1] + 200};
            assertArrayEquals(expected, new int[]{p.leftMargin, p.topMargin, p.rightMargin, p.bottomMargin});
        }

        canvas.findViewById(R.id.ivCreateCanvasAlbum).performClick();
        SelPictureActivity pick = next(canvas, SelPictureActivity.class);
        // The album button goes through SelPictureActivity, which asks the system for content;
        // receiveResult answers with a file URI for a picture written under the app's files
        // folder.
        Intent picker = shadowOf(pick).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File image = TestSupport.picture("/photo.png");
        shadowOf(pick).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        DrawActivity draw = next(pick, DrawActivity.class);
        // A picked picture gives kind 3 and is loaded into ivDrawImg asynchronously.
        assertEquals(3, DrawActivity.kind);
        assertTrue(waitFor(() -> draw.mDataBinding.ivDrawImg.getDrawable() != null));
    }

    @Test
    public void brushSizeColoursAndEraserEachKeepTheirOwnSize() {
        ActivityDrawBinding b = openCanvas().mDataBinding;
        b.sbDrawBrush.setProgress(20); // brush size 45
        stroke(b.myDrawView, 20, 100, 300, 100);
        // The stroke runs along y 100, so (150,118) is 18 px off its line and is painted only if
        // the brush is wider than 36 px.
        assertEquals(GREY, shot(b.rlDrawView).getPixel(150, 118));

        b.llDrawColor.performClick();
        // Position 2 of the colour list is the preset checked below; position 0 opens the custom
        // picker instead, which pick then fills.
        tapItem(b.rvDrawBrushColor, 2, 0);
        stroke(b.myDrawView, 20, 200, 300, 200);
        assertEquals(Color.parseColor("#F44236"), shot(b.rlDrawView).getPixel(150, 200));
        tapItem(b.rvDrawBrushColor, 0, 0);
        pick(0, 0, 255);
        stroke(b.myDrawView, 20, 300, 300, 300);
        assertEquals(Color.BLUE, shot(b.rlDrawView).getPixel(150, 300));

        b.llDrawEraser.performClick();
        b.sbDrawEraser.setProgress(0); // eraser size 5
        stroke(b.myDrawView, 150, 50, 150, 350);
        Bitmap erased = shot(b.rlDrawView);
        // With the 5 px eraser, (150,100) on the vertical erase line is white again, while
        // (160,100), 10 px aside, keeps the grey stroke.
        assertEquals(Color.WHITE, erased.getPixel(150, 100));
        assertEquals(GREY, erased.getPixel(160, 100));

        b.llDrawBrush.performClick(); // the brush tab brings back size 45
        stroke(b.myDrawView, 20, 400, 300, 400);
        // (100,418) is again 18 px off the line, so it is blue only if the brush came back at 45
        // rather than the eraser's 5, and with the last picked colour.
        assertEquals(Color.BLUE, shot(b.rlDrawView).getPixel(100, 418));
    }

    @Test
    public void textAndBackgroundColours() {
        ActivityDrawBinding b = openCanvas().mDataBinding;
        b.llDrawText.performClick();
        assertEquals(View.VISIBLE, b.llDrawTextInput.getVisibility());
        b.etDrawText.setText("Hi");
        // Typed text is copied into the preview text view as it changes.
        assertEquals("Hi", b.tvDrawTextView.getText().toString());
        tapItem(b.rvDrawTextColor, 2, 0);
        assertEquals(Color.parseColor("#F44236"), b.tvDrawTextView.getCurrentTextColor());

        b.llDrawBg.performClick();
        // Position 3 of the background list is a preset and position 0 opens the picker; the
        // colour lands on rlDrawView, the canvas itself.
        tapItem(b.rvDrawBgColor, 3, 0);
        assertEquals(Color.parseColor("#E1BEE8"), ((ColorDrawable) b.rlDrawView.getBackground()).getColor());
        tapItem(b.rvDrawBgColor, 0, 0);
        pick(255, 0, 0);
        assertEquals(Color.RED, ((ColorDrawable) b.rlDrawView.getBackground()).getColor());
        // On a blank canvas the area around it keeps its own colour.
        assertEquals(Color.parseColor("#EEEEEE"), ((ColorDrawable) b.rlDrawBg.getBackground()).getColor());
    }

    @Test
    public void undoRedoIconsAndClearAfterConfirm() {
        ActivityDrawBinding b = openCanvas().mDataBinding;
        stroke(b.myDrawView, 20, 100, 300, 100);
        // After one stroke the undo icon is icon_ch1 and the redo icon icon_ch2a; undo swaps both,
        // and clearing returns undo to icon_ch1a, the state with nothing to undo.
        assertEquals(R.drawable.icon_ch1, drawable(b.ivDrawLast));
        assertEquals(R.drawable.icon_ch2a, drawable(b.ivDrawNext));
        b.ivDrawLast.performClick();
        // Undo removes the stroke's pixels and redo brings them back.
        assertEquals(Color.WHITE, shot(b.rlDrawView).getPixel(150, 100));
        assertEquals(R.drawable.icon_ch1a, drawable(b.ivDrawLast));
        assertEquals(R.drawable.icon_ch2, drawable(b.ivDrawNext));
        b.ivDrawNext.performClick();
        assertEquals(GREY, shot(b.rlDrawView).getPixel(150, 100));

        b.ivDrawClear.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.ivDialogClearCancel).performClick();
        // Cancel must leave the history untouched.
        assertTrue(b.myDrawView.canUndo());
        b.ivDrawClear.performClick();
        // confirm is not looked up again, so this relies on the clear button showing the same
        // dialog object a second time.
        confirm.findViewById(R.id.ivDialogClearRight).performClick();
        assertFalse(b.myDrawView.canUndo());
        assertEquals(Color.WHITE, shot(b.rlDrawView).getPixel(150, 100));
        assertEquals(R.drawable.icon_ch1a, drawable(b.ivDrawLast));
    }

    @Test
    public void canvasIsSavedToThePickedFolder() {
        // The folder is made before anything opens, so the save dialog's wheel lists it next to
        // the unclassified entry.
        TestSupport.mkdirs("/myWork/Trips");
        DrawActivity draw = openCanvas();
        ActivityDrawBinding b = draw.mDataBinding;
        stroke(b.myDrawView, 20, 100, 300, 100);
        String[] folders = {"/myUnClass", "/myWork/Trips"};
        // Target 1 runs first; wheel index 0 is the unclassified folder and index 1 is Trips,
        // matching folders[target].
        for (int target = 1; target >= 0; target--) {
            // A canvas drawing saves through a folder dialog, unlike the template drawing, which
            // went straight to the records.
            b.ivDrawSave.performClick();
            // The dialog shows only after the folders are read asynchronously, so the test waits
            // until it holds the wheel and is showing.
            assertTrue(waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.wheelView) != null
                    && ShadowDialog.getLatestDialog().isShowing()));
            Dialog save = ShadowDialog.getLatestDialog();
            WheelView wheel = save.findViewById(R.id.wheelView);
            assertArrayEquals(new String[]{"Unclassified", "Trips"}, wheel.getDisplayedValues());
            wheel.setValue(target);
            save.findViewById(R.id.tvDialogSaveComp).performClick();
            // getNextStartedActivity below consumes the Home intent, so the second pass waits for
            // a fresh one.
            assertTrue(waitFor(() -> shadowOf(draw).peekNextStartedActivity() != null));
            assertEquals(HomeActivity.class.getName(), shadowOf(draw).getNextStartedActivity().getComponent().getClassName());
            assertEquals(draw.getString(R.string.save_to_file), ShadowToast.getTextOfLatestToast());
            // Checks only that a non-empty file landed in the picked folder.
            assertNotEquals(0, files(folders[target])[0].length());
        }
    }
}
