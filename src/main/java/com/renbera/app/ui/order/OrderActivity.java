/*
 * Shows the order-record screen, with a header titled "订单记录" and a tab bar linked to a view pager
 * whose pages come from OrderFragmentPageAdapter. The header's back button finishes the activity
 * through AppManager. A caller can pick the opening tab with an int "index" extra. Without it the
 * first tab opens.
 */
package com.renbera.app.ui.order;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.renbera.app.R;
import com.renbera.app.adapter.OrderFragmentPageAdapter;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.AppManager;
import com.renbera.app.widget.view.HeaderLayout;

public class OrderActivity extends BaseActivity {

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager)
    ViewPager mViewpager;
    @Bind(R.id.log_header)
    HeaderLayout mLogHeader;
    /**
     * Built in initView on the support fragment manager, so the pager's fragments belong to this
     * activity.
     */
    private OrderFragmentPageAdapter mPageAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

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
        mLogHeader.setTitle("订单记录");
        // Without an "index" extra this is 0. ViewPager clamps an index that is out of range: for
        // example, 5 with three pages opens the last page.
        int index = getIntent().getIntExtra("index", 0);
        mPageAdapter = new OrderFragmentPageAdapter(getSupportFragmentManager());
        mViewpager.setAdapter(mPageAdapter);
        // setupWithViewPager comes after setAdapter because the tabs are built from the adapter's
        // pages. setCurrentItem comes last so the tab selection follows the pager.
        mTabLayout.setupWithViewPager(mViewpager);
        mViewpager.setCurrentItem(index);
    }

}
