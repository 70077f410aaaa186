/*
 * Dagger members injector for SearchActivity. It first runs the injector for BaseActivity, then
 * fills mSearchPresenter, mBus and mACache, taking a fresh value from each provider on every call.
 * The providers are fixed at construction, and create is the static method that builds the
 * injector.
 */
package com.renbera.app.ui.goods;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.ACache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<SearchPresenter> mSearchPresenterProvider;
    private final Provider<Bus> mBusProvider;
    private final Provider<ACache> mACacheProvider;

    public SearchActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<SearchPresenter> mSearchPresenterProvider, Provider<Bus> mBusProvider, Provider<ACache> mACacheProvider){
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mSearchPresenterProvider != null;
        this.mSearchPresenterProvider = mSearchPresenterProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
        assert mACacheProvider != null;
        this.mACacheProvider = mACacheProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // A null activity fails at once with a NullPointerException instead of failing partway
        // through the field assignments.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The BaseActivity members are injected first, so they are in place before the subclass
        // fields are set.
        supertypeInjector.injectMembers(instance);
        instance.mSearchPresenter = mSearchPresenterProvider.get();
        instance.mBus = mBusProvider.get();
        instance.mACache = mACacheProvider.get();
    }

    public static MembersInjector<SearchActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<SearchPresenter> mSearchPresenterProvider, Provider<Bus> mBusProvider, Provider<ACache> mACacheProvider) {
        return new SearchActivity_MembersInjector(supertypeInjector, mSearchPresenterProvider, mBusProvider, mACacheProvider);
    }
}
