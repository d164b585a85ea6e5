package com.example.mysketchpadx.ui.bean;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import java.io.File;
import java.util.List;

/**
 * Saved doodles: each a PNG in the app's own storage, named by the time it was saved.
 */
public class TuyaModel {

    private static final TuyaModel INSTANCE = new TuyaModel();

    public static TuyaModel getInstance() {
        return INSTANCE;
    }

    public void saveCurveTuyaApp(Bitmap bitmap) {
        // Named by the save time in milliseconds, so every save adds a new file instead of
        // replacing one.
        ImageUtils.save(bitmap, new File(MineModel.folder("tuya"), System.currentTimeMillis() + ".png"), Bitmap.CompressFormat.PNG);
    }

    public List<File> getDoodles() {
        return MineModel.pictures("tuya");
    }
}
