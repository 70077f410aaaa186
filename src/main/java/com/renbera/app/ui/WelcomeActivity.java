/*
 * Intro screen that shows three guide pages in a ViewPager with a linked page indicator. It works
 * through BaseActivity's hooks: getLayoutId makes the window full-screen and title-less and names
 * the layout, setUpActivityComponent injects mSharePrefUtils through WelcomeComponent, and
 * initView builds the pages and stores the first_login flag. initView depends on the injected
 * helper, so injection must have run before it.
 */
package com.renbera.app.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;

import com.rd.PageIndicatorView;
import com.renbera.app.AppApplication;
import com.renbera.app.R;
import com.renbera.app.adapter.GuidePagerAdapter;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 介绍页
 *
 */
public class WelcomeActivity extends BaseActivity {

    @Bind(R.id.viewpager_guide)
    ViewPager mViewpager;
    @Bind(R.id.pageIndicatorView)
    PageIndicatorView mPageIndicatorView;

    /**
     * Page views in display order, owned by this activity and shared with the adapter.
     */
    private List<View> views;

    @Inject
    SharePrefUtils mSharePrefUtils;

    @Override
    protected int getLayoutId() {
        //取消标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_guide;
    }

    @Override
    protected void setUpActivityComponent() {
        // Builds WelcomeComponent from the app-wide AppComponent and injects this activity;
        // mSharePrefUtils stays null until this runs.
        DaggerWelcomeComponent.builder()
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The list order is the page order, since the whole list is handed to GuidePagerAdapter.
        views = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        // 初始化引导图片列表
        views.add(inflater.inflate(R.layout.view_guide_01, null));
        views.add(inflater.inflate(R.layout.view_guide_02, null));
        views.add(inflater.inflate(R.layout.view_guide_03, null));
        // 初始化Adapter
        GuidePagerAdapter guidePagerAdapter = new GuidePagerAdapter(views, this);
        mViewpager.setAdapter(guidePagerAdapter);
        // The indicator is linked after the adapter is set, so the pager already holds its three
        // pages.
        mPageIndicatorView.setViewPager(mViewpager);

        // The flag is set to true as soon as the pages are built, not when the user reaches the
        // last page.
        mSharePrefUtils.putBoolean("first_login", true);
    }

}
