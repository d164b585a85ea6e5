/*
 * Splash screen whose only own step opens the main menu and then closes itself, so Back never
 * returns here.
 */
package com.example.mysketchpadx;

import android.content.Intent;

import com.example.mysketchpadx.ui.activity.MainActivity;
import com.gdtad.adlibrary.SplashActivity2;

public class MySplashActivity extends SplashActivity2 {

    @Override
    protected void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
