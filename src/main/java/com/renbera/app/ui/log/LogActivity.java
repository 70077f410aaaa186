/*
 * Hosts the log pages: a header whose left button finishes the activity, and a ViewPager of
 * LogFragmentPageAdapter pages linked to a TabLayout.
 */
package com.renbera.app.ui.log;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.renbera.app.R;
import com.renbera.app.adapter.LogFragmentPageAdapter;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;

public class LogActivity extends BaseActivity {


    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.log_header)
    HeaderLayout mLogHeader;
    private LogFragmentPageAdapter mPageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    /**
     * Left empty because the activity injects nothing; each LogFragment builds its own component.
     */
    @Override
    protected void setUpActivityComponent() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mLogHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // The "index" extra picks the tab shown first; without it, page 0 opens.
        int index = getIntent().getIntExtra("index", 0);
        mPageAdapter = new LogFragmentPageAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mPageAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages; setCurrentItem
        // then selects the requested one.
        mTabLayout.setupWithViewPager(mViewpager);
        mViewpager.setCurrentItem(index);
    }
}
