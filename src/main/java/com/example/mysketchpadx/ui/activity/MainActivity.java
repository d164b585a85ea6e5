/*
 * Main menu screen: it makes the status bar transparent with dark icons, asks for storage read and
 * write permission on start, and opens one of five screens from its tiles. A denied permission
 * only produces a toast, or opens the settings page when the user chose never to be asked again. A
 * grant does nothing, and no tile checks the result before opening its screen.
 */
package com.example.mysketchpadx.ui.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.base.BaseActivity;
import com.example.mysketchpadx.wallpaper.WallpaperActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class MainActivity extends BaseActivity {


    @BindView(R.id.main_setting)
    ImageView main_setting_img;
    @BindView(R.id.main_huaban)
    LinearLayout main_huaban_ll;
    @BindView(R.id.main_tuya)
    LinearLayout main_tuya_ll;
    @BindView(R.id.main_wode)
    LinearLayout main_wode_ll;
    @BindView(R.id.main_mh)
    LinearLayout main_mh_ll;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Makes the system bars transparent and draws the status-bar icons and text in a dark
        // color.
        ImmersionBar.with(MainActivity.this).transparentBar().statusBarDarkFont(true).init();
        requestPermission();

    }

    /**
     * Each id maps to exactly one screen; the menu stays underneath because finish is not called.
     */
    @OnClick({R.id.main_setting, R.id.main_huaban,R.id.main_tuya, R.id.main_wode,R.id.main_mh})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.main_setting:
                startActivity(new Intent(MainActivity.this,SettingActivity.class));
                break;
            case R.id.main_huaban:
                startActivity(new Intent(MainActivity.this,HuaBanActivity.class));
                break;
            case R.id.main_tuya:
                startActivity(new Intent(MainActivity.this,TuYaActivity.class));
                break;
            case R.id.main_wode:
                startActivity(new Intent(MainActivity.this,PaintingActivity.class));
                break;
            case R.id.main_mh:
                startActivity(new Intent(MainActivity.this,WallpaperActivity.class));
                break;
        }

    }

    public void requestPermission() {
        // Both storage permissions go in one request; the outcome arrives later through the
        // callback, not as a return value.
        XXPermissions.with(MainActivity.this)
                .permission(
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                .request(new OnPermission() {

                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean never) {
                        // never is true when the denial is permanent; the prompt can no longer be
                        // shown, so the user is sent to the settings page instead.
                        if (never) {

                            Log.e("zjl", never + "" + denied);
                            Toast.makeText(MainActivity.this, "被永久拒绝授权，请手动授予权限", Toast.LENGTH_SHORT).show();
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.gotoPermissionSettings(MainActivity.this);
                        } else {
                            Toast.makeText(MainActivity.this, "获取权限失败", Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }

}
