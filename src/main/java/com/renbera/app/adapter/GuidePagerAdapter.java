/*
 * Pages a fixed list of prebuilt guide views. instantiateItem adds the view at a position to the
 * pager's container and returns that view as its key. isViewFromObject matches the key by
 * identity, and destroyItem removes it. On the last page it also wires the start button to open
 * MainActivity and finish the host activity.
 */
package com.renbera.app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.renbera.app.R;
import com.renbera.app.ui.main.MainActivity;

import java.util.List;

/**
 * 引导页 Adapter. The last page's start_btn opens MainActivity and closes the guide.
 */
public class GuidePagerAdapter extends PagerAdapter {

    private List<View> views;
    private Activity activity;

    public GuidePagerAdapter(List<View> views, Activity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // An identity test is enough, as instantiateItem returns the page view itself as the key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // A view can be added only while it has no parent, so destroyItem must remove it before
        // the pager asks for the same position again.
        container.addView(view);
        // Only the last page needs a view with id start_btn; without one, findViewById returns
        // null and setting the listener throws.
        if (position == views.size() - 1) {
            view.findViewById(R.id.start_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    // Finishing takes the guide off the back stack, so Back from MainActivity does
                    // not return here.
                    activity.finish();
                }
            });
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
