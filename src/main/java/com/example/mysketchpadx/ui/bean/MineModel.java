package com.example.mysketchpadx.ui.bean;

import android.graphics.Bitmap;
import android.util.Log;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.example.mysketchpadx.view.shape.ShapeResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Saved drawings: each is a PNG and its strokes under the name the user gave, in the app's own
 * storage.
 */
public class MineModel {

    private static final MineModel INSTANCE = new MineModel();

    public static MineModel getInstance() {
        return INSTANCE;
    }

    static File folder(String name) {
        File folder = new File(Utils.getApp().getFilesDir(), name);
        // Each name is a folder under the app's files directory, created on first use, such as
        // "huaban" or "tuya".
        folder.mkdirs();
        return folder;
    }

    /** The PNG files in one of the app's picture folders, by name. */
    static List<File> pictures(String name) {
        // Only names ending in ".png" are listed, so the ".paths" files beside them are left out.
        File[] files = folder(name).listFiles((dir, file) -> file.endsWith(".png"));
        // Sorted by path, so "cat.png" comes before "dog.png".
        Arrays.sort(files);
        // A new modifiable list, so callers such as the wallpaper screen can append to it.
        return new ArrayList<>(Arrays.asList(files));
    }

    public void saveCurveToApp(Bitmap bitmap, String name, List<ShapeResource> paths) {
        File folder = folder("huaban");
        // The PNG and its strokes share one name: "cat" gives cat.png and cat.paths in the same
        // folder.
        ImageUtils.save(bitmap, new File(folder, name + ".png"), Bitmap.CompressFormat.PNG);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, name + ".paths")))) {
            // Copied into an ArrayList, which is Serializable, before it is written.
            out.writeObject(new ArrayList<>(paths));
        } catch (IOException e) {
            // A failed write is only logged, and the PNG stays saved.
            Log.e("MineModel", "saving the strokes failed", e);
        }
    }

    public List<File> getDrawings() {
        return pictures("huaban");
    }

    /** The strokes saved beside a drawing's PNG; empty when they can't be read. */
    @SuppressWarnings("unchecked")
    public List<ShapeResource> getPaths(File drawing) {
        // Maps cat.png to cat.paths in the same folder.
        File paths = new File(drawing.getParent(), drawing.getName().replaceAll("\\.png$", ".paths"));
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(paths))) {
            return (List<ShapeResource>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Log.e("MineModel", "reading the strokes failed", e);
            return new ArrayList<>();
        }
    }
}
