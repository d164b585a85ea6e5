/*
 * Robolectric checks of the app's start-up: the launcher intent opens the splash, which starts
 * MainActivity and finishes; MainActivity asks for the two storage permissions and reacts to each
 * answer; and each home entry starts its screen. The permission cases answer the pending request
 * by hand through answer, then read the latest toast and the next started intent.
 */
package com.example.mysketchpadx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.example.mysketchpadx.ui.activity.HuaBanActivity;
import com.example.mysketchpadx.ui.activity.MainActivity;
import com.example.mysketchpadx.ui.activity.PaintingActivity;
import com.example.mysketchpadx.ui.activity.SettingActivity;
import com.example.mysketchpadx.ui.activity.TuYaActivity;
import com.example.mysketchpadx.wallpaper.WallpaperActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Launch, storage permission and the home entries. */
public class HomeTest extends AppCase {

    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensHomeAndFinishesSplash() throws Exception {
        // start resolves the screen class from the intent's component, so this runs whatever
        // activity the manifest marks as launcher; the assignment fails if that is not
        // MySplashActivity.
        MySplashActivity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(MainActivity.class.getName(), started(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void grantedPermissionsShowNothing() throws Exception {
        // With both permissions granted up front, MainActivity is expected to make no request and
        // show no toast.
        shadowOf(app).grantPermissions(READ, WRITE);
        MainActivity main = start(MainActivity.class);
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void deniedPermissionsToast() throws Exception {
        // Marking the rationale as shown for both makes the denial an ordinary refusal, so the
        // screen is expected only to toast and to start nothing.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(READ, true);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE, true);
        MainActivity main = answer(start(MainActivity.class));
        assertEquals("获取权限失败", toast());
        assertNull(started(main));
    }

    @Test
    public void permissionsDeniedForGoodOpenSettings() throws Exception {
        // Without the rationale flags a denial counts as permanent, so the screen toasts and opens
        // the app's system settings page, checked by its action and its "package:" data URI.
        MainActivity main = answer(start(MainActivity.class));
        assertEquals("被永久拒绝授权，请手动授予权限", toast());
        Intent settings = started(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
    }

    /**
     * Replies to the last request with two denied results, one per requested permission; the idle
     * lets the reply's work run before the caller reads the toast.
     */
    private MainActivity answer(MainActivity main) {
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        return main;
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        MainActivity main = start(MainActivity.class);
        // Each row pairs a home view id with the screen its click must start.
        Object[][] entries = {{R.id.main_setting, SettingActivity.class}, {R.id.main_huaban, HuaBanActivity.class},
                {R.id.main_tuya, TuYaActivity.class}, {R.id.main_wode, PaintingActivity.class},
                {R.id.main_mh, WallpaperActivity.class}};
        for (Object[] entry : entries) {
            click(main.findViewById((Integer) entry[0]));
            // started takes the next queued intent, so each assertion sees only the screen this
            // click opened.
            assertEquals(((Class<?>) entry[1]).getName(), started(main).getComponent().getClassName());
        }
    }
}
