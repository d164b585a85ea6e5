package com.example.mysketchpadx;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import tuyaserver.TuyaServer;

/**
 * Starts the app in its host: the template server stand-in on this machine, then the launcher
 * activity, following each screen it starts. -Dopen=ID taps the home entry with that id first.
 * Prints each screen's texts and writes the last screen to target/screen.png.
 * Run: mvn test -Dtest=RunApp [-Dopen=main_tuya]
 */
public class RunApp extends AppCase {

    @Test
    public void run() throws Exception {
        // Port 0 lets the system choose a free port; the port actually bound is read back from the
        // server's address.
        int port = TuyaServer.start(0, new File("stubs/tuyaserver")).getAddress().getPort();
        // These JVM-wide proxy settings send plain http requests to the local server, so the app's
        // template URLs need no change.
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", String.valueOf(port));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String open = System.getProperty("open");
        Activity screen = null;
        // The walk stops when no screen was started or the intent names no component, as an
        // implicit intent does.
        while (intent != null && intent.getComponent() != null) {
            screen = start(intent);
            View entry = open == null ? null : screen.findViewById(screen.getResources().getIdentifier(open, "id", screen.getPackageName()));
            if (entry != null) {
                click(entry);
                // Cleared so that only the first screen with a view of that id is tapped.
                open = null;
            }
            intent = started(screen);
            // Only the last screen is waited on: 20 rounds of 100 ms, about 2 s of real time, each
            // followed by idle().
            if (intent == null) {
                // lets network answers, pictures and timed dialogs arrive
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(100);
                    idle();
                }
            }
            System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
            System.out.print(texts(screen.getWindow().getDecorView(), new StringBuilder()));
        }
        // Needs a launch intent for the package; without one the loop never runs and screen is
        // still null here.
        View root = screen.getWindow().getDecorView();
        // createBitmap throws for a width or height of 0, so the decor view must have been laid
        // out.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png, toast: " + toast());
    }
}
