/*
 * Shows a settings screen of four rows, and all their clicks go to one onClick that picks an
 * action by view id. The actions are an email draft for feedback, the app's store page, or
 * ShowPrivacyActivity opened with a flag of "p" or "u". Each start is wrapped so a missing handler
 * app gives a toast or a printed trace instead of a crash. isMarketInstalled is a static check
 * that goToMarket runs before it tries to open a store page.
 */
package com.example.mysketchpadx.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ShowPrivacyActivity;
import com.example.mysketchpadx.ui.base.BaseActivity;

import java.util.List;

/**
 * 设置页面
 */
public class SettingActivity extends BaseActivity {

    @BindView(R.id.view_pinfen)
    RelativeLayout pinfen;
    @BindView(R.id.view_fankui)
    RelativeLayout fankui;
    @BindView(R.id.view_yinsi)
    RelativeLayout yinsi;
    @BindView(R.id.view_yonghu)
    RelativeLayout yonghu;

    @OnClick({R.id.view_pinfen, R.id.view_fankui, R.id.view_yinsi, R.id.view_yonghu})
    public void onClick(View view) {


        // Only the four ids listed in the OnClick annotation reach this switch, and each has a
        // case.
        switch (view.getId()) {
            case R.id.view_fankui:

                try {
                    // ACTION_SENDTO with a mailto URI lets only email apps handle it;
                    // ActivityNotFoundException is the case where none is installed.
                    Intent data = new Intent(Intent.ACTION_SENDTO);
                    data.setData(Uri.parse("mailto:feedback@mail.example"));
                    data.putExtra(Intent.EXTRA_SUBJECT, "邮件标题");
                    data.putExtra(Intent.EXTRA_TEXT, "邮件内容");
                    startActivity(data);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "未找到邮件应用，暂时无法反馈", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.view_pinfen:

                try {
                    // The store link is built from getPackageName, so it follows the running
                    // package id, while goToMarket uses a fixed id.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "暂时无法评价，请稍后再试", Toast.LENGTH_SHORT)
                            .show();
                }


                break;
            case R.id.view_yinsi:

                try {
                    Intent mIntent = new Intent(this, ShowPrivacyActivity.class);
                    // The two lower rows differ only in this flag extra, "p" here and "u" below,
                    // which ShowPrivacyActivity receives.
                    mIntent.putExtra("flag", "p");
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.view_yonghu:

                try {
                    Intent mIntent2 = new Intent(this, ShowPrivacyActivity.class);
                    mIntent2.putExtra("flag", "u");
                    startActivity(mIntent2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
        }
    }


    /**
     * There is nothing to set up here, since the row fields and click listeners are attached by
     * SettingActivity_ViewBinding.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }


    /**
     * 跳转到应用商店app详情界面
     */
    private void goToMarket() {
        // The broad query comes first, so the toast appears only when no app at all handles market
        // URIs.
        if (!isMarketInstalled(this)) {
            Toast.makeText(this, "您的手机没有安装应用市场", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            Uri uri = Uri.parse("market://details?id=com.example.mysketchpadx");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            //判断是否有这个activity接收数据
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // When resolveActivity returns null, nothing is started and no toast is shown.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(this, "手机没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 判断用户手机是否安装应用市场
     */
    public static boolean isMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        PackageManager packageManager = context.getPackageManager();
        //判断是否有这个activity接收数据
        List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return resolveInfoList.size() != 0;
    }


    public boolean checkApkExist(Context context, String packageName) {
        // Null and empty names return false without asking the PackageManager. Otherwise a
        // successful lookup gives true and NameNotFoundException gives false.
        // GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept, so those
        // count as present.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
