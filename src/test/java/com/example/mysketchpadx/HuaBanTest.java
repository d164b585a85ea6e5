/*
 * Robolectric checks of HuaBanActivity with native graphics, so the board's pixels are real. They
 * drag strokes across BoardView and sample one pixel to see pen, eraser, undo and clear, read the
 * tool icons' colours, set width and colour through the size popup and palette dialog while
 * watching DrawShape's static fields, and save a named drawing, then reload it through MineModel.
 */
package com.example.mysketchpadx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mysketchpadx.ui.activity.HuaBanActivity;
import com.example.mysketchpadx.ui.bean.MineModel;
import com.example.mysketchpadx.view.BoardView;
import com.example.mysketchpadx.view.shape.DrawShape;
import com.example.mysketchpadx.view.shape.ShapeResource;
import com.kongzue.titlebar.TitleBar;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The drawing board's tools and saving a drawing. */
public class HuaBanTest extends AppCase {

    private int pixel(BoardView board) {
        // (110, 110) lies on the diagonal drag from (20, 20) to (200, 200) and on the vertical
        // eraser drag at x = 110, so one pixel shows both tools.
        return board.getDrawBitmap().getPixel(110, 110);
    }

    private int iconColor(View icon) {
        // Samples pixel (24, 24) of the button's background bitmap; the cast assumes the
        // background is a BitmapDrawable.
        return ((BitmapDrawable) icon.getBackground()).getBitmap().getPixel(24, 24);
    }

    @Test
    public void penEraserUndoAndClearAfterConfirmation() throws Exception {
        HuaBanActivity screen = start(HuaBanActivity.class);
        BoardView board = screen.findViewById(R.id.board_view);
        drag(board, 20, 20, 200, 200);
        // The pen draws with the static colour, so the pixel under the stroke must match it.
        assertEquals(DrawShape.mPaintColor, pixel(board));

        click(screen.findViewById(R.id.xiangpica));
        // Picking the eraser is expected to colour its own icon one way and the pen icon another.
        assertEquals(0xFFFB8C00, iconColor(screen.findViewById(R.id.xiangpica)));
        assertEquals(0xFF9E9E9E, iconColor(screen.findViewById(R.id.huabi)));
        drag(board, 110, 20, 110, 200);
        // The eraser stroke paints white over the crossing point.
        assertEquals(Color.WHITE, pixel(board));

        click(screen.findViewById(R.id.chehui));
        // Undo removes only the eraser stroke, so the pen's colour shows through again.
        assertEquals(DrawShape.mPaintColor, pixel(board));

        click(screen.findViewById(R.id.qingkong));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_no));
        // Declining the confirmation keeps the one remaining stroke; confirming below empties both
        // the stroke list and the board.
        assertEquals(1, board.getNotePath().size());
        click(screen.findViewById(R.id.qingkong));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(Color.WHITE, pixel(board));
        assertTrue(board.getNotePath().isEmpty());
    }

    @Test
    public void sizeAndColourSetThePen() throws Exception {
        HuaBanActivity screen = start(HuaBanActivity.class);
        click(screen.findViewById(R.id.daxiao));
        View sizes = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((SeekBar) sizes.findViewById(R.id.seek_bar)).setProgress(25);
        // Moving the bar to 25 sets the pen width directly, and the size label shows the same
        // number.
        assertEquals(25f, DrawShape.mPaintWidth, 0f);
        assertEquals("25", ((TextView) sizes.findViewById(R.id.size)).getText().toString());

        click(screen.findViewById(R.id.yanse));
        Dialog colours = ShadowDialog.getLatestDialog();
        RecyclerView palette = colours.findViewById(R.id.rv_color);
        // The palette lists 28 colours; tapping the fourth cell must set the pen colour to
        // COLORS[3] and close the dialog.
        assertEquals(28, palette.getAdapter().getItemCount());
        click(palette.getChildAt(3));
        assertEquals((int) HuaBanActivity.COLORS[3], DrawShape.mPaintColor);
        assertFalse(colours.isShowing());
    }

    @Test
    public void saveAsksForANameAndStoresPictureAndStrokes() throws Exception {
        HuaBanActivity screen = start(HuaBanActivity.class);
        // The save action is found as the title bar's third child view.
        View save = ((TitleBar) screen.findViewById(R.id.titleBar)).getChildAt(2);
        click(save);
        // Saving an empty board is expected only to toast.
        assertEquals("请先绘画,才可以保存", toast());

        BoardView board = screen.findViewById(R.id.board_view);
        drag(board, 20, 20, 200, 200);
        click(save);
        Dialog input = ShadowDialog.getLatestDialog();
        // The no button cancels with a toast and closes the dialog.
        click(input.findViewById(R.id.input_no));
        assertEquals("取消保存", toast());
        assertFalse(input.isShowing());

        click(save);
        input = ShadowDialog.getLatestDialog();
        click(input.findViewById(R.id.input_yes));
        assertEquals("名称不能为空,请重新输入", toast());
        // An empty name keeps the dialog open with a toast; after a name is typed, yes saves and
        // closes it.
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.input_content)).setText("cat");
        click(input.findViewById(R.id.input_yes));
        assertFalse(input.isShowing());

        List<File> drawings = MineModel.getInstance().getDrawings();
        // The saved picture is named from the typed text plus ".png", and its strokes sit beside
        // it in a ".paths" file.
        assertEquals("cat.png", drawings.get(0).getName());
        List<ShapeResource> strokes = MineModel.getInstance().getPaths(drawings.get(0));
        // The reloaded strokes must carry the same points as the live board, so the stroke file
        // survives serialising and reading back.
        assertEquals(board.getNotePath().get(0).points, strokes.get(0).points);
    }
}
