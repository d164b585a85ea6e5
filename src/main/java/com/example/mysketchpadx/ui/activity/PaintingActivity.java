/*
 * Hosts two fragment pages in a ViewPager with a sliding tab strip above it, and closes itself
 * when a FinishThisAct event arrives on the event bus. initView registers with the default
 * EventBus before it builds the pages, and onDestroy unregisters. The activity therefore receives
 * events only between those two calls.
 */
package com.example.mysketchpadx.ui.activity;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.mysketchpadx.R;
import com.example.mysketchpadx.ui.adapter.FragmentAdapter;
import com.example.mysketchpadx.ui.base.BaseActivity;
import com.example.mysketchpadx.ui.bean.FinishThisAct;
import com.example.mysketchpadx.ui.fragment.HuaBanFragment;
import com.example.mysketchpadx.ui.fragment.TuYaFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.kongzue.titlebar.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 画板作品页面
 */
public class PaintingActivity extends BaseActivity {

    @BindView(R.id.my_titleBar)
    TitleBar titleBar;
    @BindView(R.id.demo_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.my_viewpager)
    ViewPager viewPager;

    private FragmentAdapter mFAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Titles are matched to the pages in fragmentList by index, so this array and the fragments
     * added in initView must keep the same length and order.
     */
    String[] titleName = {"画板作品","涂鸦作品"};


    @Override
    protected int getLayoutId() {
        return R.layout.activity_painting;
    }


    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        fragmentList.add(HuaBanFragment.newInstance());
        fragmentList.add(TuYaFragment.newInstance());

        // The adapter takes the fragment list in the order it was filled, which sets the page
        // order the tab titles follow.
        mFAdapter = new FragmentAdapter(getSupportFragmentManager(),fragmentList);

        viewPager.setAdapter(mFAdapter);

        tabLayout.setViewPager(viewPager,titleName);

    }

    /**
     * Runs on the main thread, so calling finish here is allowed whatever thread posted the event;
     * the message is only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FinishThisAct finishThisAct){
        Log.e("hahaha", "onEvent::" + finishThisAct.getMsg());
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
