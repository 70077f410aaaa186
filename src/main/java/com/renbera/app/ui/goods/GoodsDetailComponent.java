/*
 * Activity-scoped Dagger component that combines AppComponent's dependencies with
 * GoodsDetailPresenterModule to fill GoodsDetailActivity's injected fields.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GoodsDetailPresenterModule.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);
}
