/*
 * Supplies a two-tab pager of order lists, each tab a new OrderFragment built for a category code,
 * with the tab titles taken from the same array that fixes the page count.
 */
package com.renbera.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbera.app.ui.order.OrderFragment;

public class OrderFragmentPageAdapter extends FragmentPagerAdapter {
    private String[] titles = new String[]{"夺宝订单", "充值订单"};
    private int category;

    public OrderFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Tab 0 maps to category 2 and tab 1 to category 1, and getCount keeps positions to these
        // two.
        if (position == 0) {
            category = 2;
        } else if (position == 1) {
            category = 1;
        }
        return OrderFragment.newInstance(category);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
