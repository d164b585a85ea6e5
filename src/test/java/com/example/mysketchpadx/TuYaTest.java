/*
 * Tests the doodle template list and the doodle screen against a local template server that
 * TuyaServer starts from stubs/tuyaserver. The JVM's HTTP proxy properties point at that server,
 * so the app's requests to api.sketchpad.example go to it. Each test gets its own server: @Before
 * starts it on a free port and @After stops it. The drawing test renders the canvas view into a
 * bitmap and checks pixel colours after each tool change, using find to reach views that have no
 * id.
 */
package com.example.mysketchpadx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mysketchpadx.ui.activity.TuYaActivity;
import com.example.mysketchpadx.ui.activity.TuYaDetailActivity;
import com.example.mysketchpadx.ui.bean.TuyaModel;
import com.example.mysketchpadx.view.tuya.TuYaDrawableView;
import com.sun.net.httpserver.HttpServer;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tuyaserver.TuyaServer;

/** The doodle templates from the template server, and doodling over one. */
public class TuYaTest extends AppCase {

    private static final String TEMPLATE = "http://api.sketchpad.example/template1.png";
    private HttpServer server;

    @Before
    public void startTemplateServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // for the proxy setting.
        server = TuyaServer.start(0, new File("stubs/tuyaserver"));
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopTemplateServer() {
        // A delay of 0 stops at once without waiting for open exchanges; the network-error test
        // has already stopped it.
        server.stop(0);
    }

    @Test
    public void templatesListAndOpenTheDoodleScreen() throws Exception {
        TuYaActivity screen = start(TuYaActivity.class);
        RecyclerView templates = screen.findViewById(R.id.ty_rv);
        // waitFor keeps checking until the list has laid out the three expected templates.
        waitFor(() -> templates.getChildCount() == 3);
        // The wait dialog shown while loading must be closed once the list arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(templates.getChildAt(1));
        Intent detail = started(screen);
        assertEquals(TuYaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second child must carry the second template's address, so the tapped position maps
        // to the matching list entry.
        assertEquals("http://api.sketchpad.example/template2.png", detail.getStringExtra("tuya_details_path"));
    }

    @Test
    public void networkErrorToastsAndClosesTheWaitDialog() throws Exception {
        // Stopping the server before the screen starts makes the template request fail, which must
        // both toast and close the wait dialog.
        server.stop(0);
        start(TuYaActivity.class);
        waitFor(() -> "请检查网络是否正常！".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The view must already be laid out: a zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Depth-first search that returns the first match in child order, or null; a text may only be
     * given for TextView types, since the match casts the view to TextView.
     */
    private static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void doodleOverTheTemplateWithItsTools() throws Exception {
        TuYaDetailActivity screen = start(new Intent(RuntimeEnvironment.getApplication(), TuYaDetailActivity.class)
                .putExtra("tuya_details_path", TEMPLATE));
        TuYaDrawableView canvas = screen.findViewById(R.id.tyd_drawableview);
        View root = screen.getWindow().getDecorView();
        // The test takes the canvas height as the display height less 105 and samples on the
        // vertical centre line.
        int height = screen.getWindowManager().getDefaultDisplay().getHeight() - 105;
        int x = screen.getWindowManager().getDefaultDisplay().getWidth() / 2;
        // template1 is 160 high with a red circle of radius 48 in its middle, scaled to half the height
        int radius = Math.round(48 * height * 0.5f / 160);
        // Waits until the template has loaded and its red circle covers the canvas centre.
        waitFor(() -> render(canvas).getPixel(x, height / 2) == 0xFFE53935);
        // Three pixels inside the expected circle edge must be red and three outside must be
        // white, which proves the scaling.
        assertEquals(0xFFE53935, render(canvas).getPixel(x, height / 2 + radius - 3));
        assertEquals(0xFFFFFFFF, render(canvas).getPixel(x, height / 2 + radius + 3));

        click(screen.findViewById(R.id.tyd_save));
        assertEquals("请先涂鸦，才可以保存", toast());

        // The size button opens a popup whose seek bar sets the stroke width.
        click(screen.findViewById(R.id.tyd_daxiao));
        ((SeekBar) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.seek_bar)).setProgress(20);
        click(screen.findViewById(R.id.tyd_yanse));
        GridView colours = find(root, GridView.class, null);
        assertEquals(15, colours.getCount());
        // Position 0 picks color_1; idle runs the work the click posted.
        colours.performItemClick(colours.getChildAt(0), 0, 0);
        idle();
        drag(canvas, 20, 40, 200, 40);
        // Pixel (100, 48) lies 8 pixels below the stroke at y 40, so it is only coloured if the
        // width set from progress 20 is at least about 16.
        assertEquals(screen.getResources().getColor(R.color.color_1), render(canvas).getPixel(100, 48));
        assertEquals(1, canvas.getPathSize());

        click(screen.findViewById(R.id.tyd_yanse));
        click(find(root, TextView.class, "更多颜色"));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // In the picker's hue bar with 12 hues, progress 4 gives a hue of 4 * 360 / 12 = 120, pure
        // green 0xFF00FF00.
        find(picker.getWindow().getDecorView(), SeekBar.class, null).setProgress(4);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        drag(canvas, 20, 15, 200, 15);
        assertEquals(0xFF00FF00, render(canvas).getPixel(100, 15));

        click(screen.findViewById(R.id.tuyad_chehui));
        // After two strokes, undo removes the last, leaving one.
        assertEquals(1, canvas.getPathSize());
        click(screen.findViewById(R.id.tyd_qingkong));
        // Clearing asks first; answering no must keep the path.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        assertEquals(1, canvas.getPathSize());

        click(screen.findViewById(R.id.tyd_save));
        assertEquals("保存成功！！！", toast());
        // Saving must release the drawing cache and store exactly one doodle.
        assertNull(root.getDrawingCache());
        assertEquals(1, TuyaModel.getInstance().getDoodles().size());

        click(screen.findViewById(R.id.tyd_qingkong));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(0, canvas.getPathSize());
    }
}
