/*
 * Binds the view with id mainTabBar from the given source into the activity's mNavigateTabBar
 * field, and sets the field back to null on unbind so the activity no longer holds that view.
 */
package com.renbera.app.ui.main;

import android.view.View;

import butterknife.ButterKnife;

import com.renbera.app.R;
import com.renbera.app.widget.view.MainNavigateTabBar;

public class MainActivity$$ViewBinder<T extends MainActivity>
    implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.mainTabBar, "field 'mNavigateTabBar'");
        target.mNavigateTabBar = finder.castView(view, R.id.mainTabBar, "field 'mNavigateTabBar'");
    }

    @Override
    public void unbind(T target)
    {
        target.mNavigateTabBar = null;
    }
}
