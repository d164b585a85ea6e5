/*
 * Joins the saved drawings and doodles into one WorksAdapter grid and, on a tap, decodes that
 * picture file and hands it to WallpaperManager, reporting the outcome with a short toast.
 */
package com.example.mysketchpadx.wallpaper;

import android.app.WallpaperManager;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;
import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.adapter.WorksAdapter;
import com.example.mysketchpadx.ui.base.BaseActivity;
import com.example.mysketchpadx.ui.bean.MineModel;
import com.example.mysketchpadx.ui.bean.TuyaModel;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 壁纸: the saved drawings and doodles; tapping one sets it as the device wallpaper.
 */
public class WallpaperActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallpaper;
    }

    @Override
    protected void initView() {
        List<File> pictures = MineModel.getInstance().getDrawings();
        // getDrawings returns a fresh ArrayList, so the doodles can be appended to it; drawings
        // come first, each group sorted by path.
        pictures.addAll(TuyaModel.getInstance().getDoodles());
        final WorksAdapter adapter = WorksAdapter.show(findViewById(R.id.works_rv), pictures);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Only an IOException from setBitmap takes the catch branch and its toast.
            try {
                WallpaperManager.getInstance(this).setBitmap(
                        BitmapFactory.decodeFile(adapter.getData().get(position).getPath()));
                ToastUtils.showShort("壁纸设置成功");
            } catch (IOException e) {
                ToastUtils.showShort("壁纸设置失败");
            }
        });
    }
}
