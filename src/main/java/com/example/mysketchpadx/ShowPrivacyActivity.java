/*
 * Picks one of two texts from the launching intent's "flag" extra and shows it under a matching
 * title; BaseActivity calls getLayoutId before initView, so the views looked up here already
 * exist.
 */
package com.example.mysketchpadx;

import android.widget.TextView;

import com.example.mysketchpadx.ui.base.BaseActivity;
import com.kongzue.titlebar.TitleBar;

/**
 * Shows the privacy policy (extra flag "p") or the user agreement (flag "u").
 */
public class ShowPrivacyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        // Only the exact string "p" selects the privacy texts; a missing extra (null) or any other
        // value falls to the agreement texts.
        boolean privacy = "p".equals(getIntent().getStringExtra("flag"));
        ((TitleBar) findViewById(R.id.privacy_titleBar)).setTitle(getString(privacy ? R.string.privacy_title : R.string.agreement_title));
        ((TextView) findViewById(R.id.privacy_text)).setText(privacy ? R.string.privacy_text : R.string.agreement_text);
    }
}
