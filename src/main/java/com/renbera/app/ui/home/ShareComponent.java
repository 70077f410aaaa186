/*
 * Dagger component for ShareActivity. It uses SharePresenterModule and the objects AppComponent
 * exposes.
 */
package com.renbera.app.ui.home;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

/**
 * Description : 晒单分享页面
 */
@ActivityScope
@Component(modules = SharePresenterModule.class, dependencies = AppComponent.class)
public interface ShareComponent {
    void inject(ShareActivity shareActivity);
}
