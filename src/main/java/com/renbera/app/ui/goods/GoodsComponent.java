/*
 * Dagger component interface for injecting a TabGoodsFragment, in FragmentScope, using bindings
 * from GoodsPresenterModule and the AppComponent it depends on.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.injection.scope.FragmentScope;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = GoodsPresenterModule.class)
public interface GoodsComponent {

    /**
     * The only injection target; DaggerGoodsComponent implements it.
     */
    void inject(TabGoodsFragment fragment);

}
