/*
 * Pages three log tabs, one LogFragment per title; the page count and the titles both come from
 * the titles array.
 */
package com.renbera.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.renbera.app.ui.log.LogFragment;

public class LogFragmentPageAdapter extends FragmentPagerAdapter {

    private int category;

    private String[] titles = {"云币记录", "积分记录", "佣金记录"};

    public LogFragmentPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Categories are one-based: page 0 creates category 1 and page 2 creates category 3.
        return LogFragment.newInstance(i + 1);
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
