package com.gdtad.adlibrary;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's splash screen: shows the app's name, no ad, and then calls
 * startMain().
 */
public abstract class SplashActivity2 extends Activity {

    protected abstract void startMain();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        setContentView(name);
        new Handler(Looper.getMainLooper()).post(this::startMain);
    }
}
