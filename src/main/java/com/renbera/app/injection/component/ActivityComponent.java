/*
 * Dagger component in ActivityScope that builds on AppComponent and ActivityModule. It exposes one
 * Context marked with the ActivityContext qualifier, which keeps it apart from the application
 * Context.
 */
package com.renbera.app.injection.component;

import android.content.Context;

import com.renbera.app.injection.module.ActivityModule;
import com.renbera.app.injection.qualifier.ActivityContext;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    @ActivityContext
    Context getContext();
}
