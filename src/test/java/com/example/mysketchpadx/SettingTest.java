/*
 * Drives the settings and wallpaper screens through AppCase's helpers and checks the intent, page
 * text or toast that each tap produces. The wallpaper test installs its own WallpaperManager
 * shadow, which keeps the bitmap handed to setBitmap so the test can read back a pixel of what the
 * page set.
 */
package com.example.mysketchpadx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import com.example.mysketchpadx.ui.activity.SettingActivity;
import com.example.mysketchpadx.ui.bean.MineModel;
import com.example.mysketchpadx.wallpaper.WallpaperActivity;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Settings and the two documents, and the wallpaper page. */
public class SettingTest extends AppCase {

    @Test
    public void rateFeedbackAndDocuments() throws Exception {
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.view_pinfen));
        // started gives the intent the tap sent; the rating link must name this app's package.
        Intent rate = started(settings);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.example.mysketchpadx", rate.getDataString());

        click(settings.findViewById(R.id.view_fankui));
        Intent feedback = started(settings);
        assertEquals(Intent.ACTION_SENDTO, feedback.getAction());
        assertEquals("mailto:feedback@mail.example", feedback.getDataString());
        assertEquals("邮件标题", feedback.getStringExtra(Intent.EXTRA_SUBJECT));

        click(settings.findViewById(R.id.view_yinsi));
        ShowPrivacyActivity privacy = next(settings);
        // Each visible text ends with a newline, in order: the back sign, the title, then the
        // document body, so any further visible text on the page breaks this equality.
        assertEquals("〈\n隐私政策\n" + privacy.getString(R.string.privacy_text) + "\n",
                texts(privacy.getWindow().getDecorView(), new StringBuilder()).toString());
        click(settings.findViewById(R.id.view_yonghu));
        ShowPrivacyActivity agreement = next(settings);
        assertEquals("〈\n用户协议\n" + agreement.getString(R.string.agreement_text) + "\n",
                texts(agreement.getWindow().getDecorView(), new StringBuilder()).toString());
    }

    @Test
    public void rateOrFeedbackWithoutAnAppToasts() throws Exception {
        // With activity checking on, startActivity throws when nothing resolves the intent, so
        // both taps must fall back to a toast instead of leaving the app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SettingActivity settings = start(SettingActivity.class);
        click(settings.findViewById(R.id.view_pinfen));
        assertEquals("暂时无法评价，请稍后再试", toast());
        click(settings.findViewById(R.id.view_fankui));
        assertEquals("未找到邮件应用，暂时无法反馈", toast());
    }

    /** Robolectric's own wallpaper shadow does not load on SDK 35: this one keeps the bitmap set. */
    @Implements(WallpaperManager.class)
    public static class WallpaperShadow {
        /**
         * Static because Robolectric calls the shadow on an instance the test never holds; it
         * keeps the last bitmap set.
         */
        static Bitmap wallpaper;

        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            wallpaper = fullImage;
            return 1;
        }
    }

    @Test
    @Config(shadows = WallpaperShadow.class)
    public void tappingASavedPictureSetsTheWallpaper() throws Exception {
        // Opened before anything is saved, so the list must start empty.
        WallpaperActivity empty = start(WallpaperActivity.class);
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.works_rv)).getAdapter().getItemCount());

        Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        MineModel.getInstance().saveCurveToApp(picture, "red", Collections.emptyList());
        WallpaperActivity screen = start(WallpaperActivity.class);
        click(((RecyclerView) screen.findViewById(R.id.works_rv)).getChildAt(0));
        assertEquals("壁纸设置成功", toast());
        // The saved picture was erased to red, so its centre pixel at 20,20 must be red in the
        // bitmap the shadow kept.
        assertEquals(Color.RED, WallpaperShadow.wallpaper.getPixel(20, 20));
    }
}
