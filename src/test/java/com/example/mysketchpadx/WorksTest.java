/*
 * Tests the works page's two tabs and reopening a saved drawing on the board. Works are saved
 * through MineModel and doodles through TuyaModel before the page starts. tab finds each tab's
 * RecyclerView by fragment type. waitMillis advances the paused main looper, so the board's timed
 * wait and tip dialogs, 1500 ms apart in these checks, can be followed without real waiting.
 */
package com.example.mysketchpadx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.mysketchpadx.ui.activity.HuaBanActivity;
import com.example.mysketchpadx.ui.activity.PaintingActivity;
import com.example.mysketchpadx.ui.bean.MineModel;
import com.example.mysketchpadx.ui.bean.TuyaModel;
import com.example.mysketchpadx.ui.fragment.HuaBanFragment;
import com.example.mysketchpadx.ui.fragment.TuYaFragment;
import com.example.mysketchpadx.view.BoardView;
import com.example.mysketchpadx.view.shape.ShapeResource;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The works page and reopening a saved drawing. */
public class WorksTest extends AppCase {

    /**
     * Returns the first fragment of the given type; its root view must be the RecyclerView, or the
     * cast throws. An AssertionError reports a missing tab.
     */
    private static RecyclerView tab(FragmentActivity screen, Class<? extends Fragment> type) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    private void waitMillis(long millis) {
        // idleFor moves the looper clock forward and runs every task that falls due within that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void savedDrawingReopensOnTheBoard() throws Exception {
        // A red pen stroke 10 wide, given as flat x, y pairs from (20, 20) to (200, 200); its
        // midpoint (110, 110) is checked after reopening.
        ShapeResource stroke = new ShapeResource(BoardView.TYPE_PEN, Color.RED, 10);
        stroke.points.addAll(Arrays.asList(20f, 20f, 200f, 200f));
        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        MineModel.getInstance().saveCurveToApp(picture, "cat", Collections.singletonList(stroke));
        // Also saves a doodle so that the other tab has one item.
        TuyaModel.getInstance().saveCurveTuyaApp(picture);

        PaintingActivity works = start(PaintingActivity.class);
        assertEquals(1, tab(works, TuYaFragment.class).getAdapter().getItemCount());
        RecyclerView drawings = tab(works, HuaBanFragment.class);
        assertEquals("cat\n", texts(drawings, new StringBuilder()).toString());
        click(drawings.getChildAt(0));
        // Tapping a drawing must finish the works page while it starts the board.
        assertTrue(works.isFinishing());

        HuaBanActivity board = next(works);
        BoardView boardView = board.findViewById(R.id.board_view);
        Dialog wait = ShadowDialog.getLatestDialog();
        assertEquals("请稍候...\n", texts(wait.getWindow().getDecorView(), new StringBuilder()).toString());
        waitMillis(1500);
        assertFalse(wait.isShowing());
        // After 1500 ms the wait dialog has given way to the success tip, and the stroke is not
        // yet in the note path.
        assertEquals("成功！\n", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new StringBuilder()).toString());
        assertTrue(boardView.getNotePath().isEmpty());
        waitMillis(1500);
        // The tip closes itself after another 1500 ms; the stroke must now be drawn at its
        // midpoint in the board bitmap.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Color.RED, boardView.getDrawBitmap().getPixel(110, 110));

        // A board opened without a saved drawing must still have an empty note path after 3000 ms.
        HuaBanActivity fresh = start(HuaBanActivity.class);
        waitMillis(3000);
        assertTrue(((BoardView) fresh.findViewById(R.id.board_view)).getNotePath().isEmpty());
    }

    @Test
    public void leavingAReopenedDrawingEarlyShowsNothingAfterwards() throws Exception {
        MineModel.getInstance().saveCurveToApp(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888), "cat", Collections.emptyList());
        // Leaves at once and again after 1600 ms, that is, before the wait ends and while the
        // success tip shows.
        for (long stay : new long[] {0, 1600}) {
            PaintingActivity works = start(PaintingActivity.class);
            click(tab(works, HuaBanFragment.class).getChildAt(0));
            // A controller lets the test drive the board's lifecycle; it is built from the intent
            // the works page sent.
            ActivityController<HuaBanActivity> board = Robolectric.buildActivity(HuaBanActivity.class, started(works)).setup();
            waitMillis(stay);
            board.pause().stop().destroy();
            Dialog last = ShadowDialog.getLatestDialog();
            waitMillis(3000);
            // The latest dialog must stay the same, so nothing new shows once the board is
            // destroyed.
            assertEquals(last, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void emptyWorksPageShowsEmptyTabs() throws Exception {
        PaintingActivity works = start(PaintingActivity.class);
        assertEquals(0, tab(works, HuaBanFragment.class).getAdapter().getItemCount());
        assertEquals(0, tab(works, TuYaFragment.class).getAdapter().getItemCount());
    }
}
