/*
 * Fills MainActivity's injected fields. The BaseActivity part is done first through the supertype
 * injector, then the presenter, preferences, bus and cache are set, each taken from its Provider
 * at injection time. The constructor and create only store the providers.
 */
package com.renbera.app.ui.main;

import com.squareup.otto.Bus;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.setting.SettingPresenter;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity>
{

    /**
     * Runs before the MainActivity fields are set, so anything BaseActivity injects is already in
     * place.
     */
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<SettingPresenter> mSettingPresenterProvider;
    private final Provider<SharePrefUtils> mSharePrefUtilsProvider;
    private final Provider<Bus> mBusProvider;
    private final Provider<ACache> mACacheProvider;

    public MainActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
            Provider<SettingPresenter> mSettingPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider,
            Provider<Bus> mBusProvider, Provider<ACache> mACacheProvider)
    {
        // These asserts only run when assertions are enabled; otherwise a null provider shows up
        // as a NullPointerException in injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mSettingPresenterProvider != null;
        this.mSettingPresenterProvider = mSettingPresenterProvider;
        assert mSharePrefUtilsProvider != null;
        this.mSharePrefUtilsProvider = mSharePrefUtilsProvider;
        assert mBusProvider != null;
        this.mBusProvider = mBusProvider;
        assert mACacheProvider != null;
        this.mACacheProvider = mACacheProvider;
    }

    @Override
    public void injectMembers(MainActivity instance)
    {
        // A null activity fails here, before any field has been set.
        if(instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each get() is called on every injection; whether it returns a shared or a new instance
        // depends on the provider, not on this class.
        instance.mSettingPresenter = mSettingPresenterProvider.get();
        instance.mSharePrefUtils = mSharePrefUtilsProvider.get();
        instance.mBus = mBusProvider.get();
        instance.mACache = mACacheProvider.get();
    }

    public static MembersInjector<MainActivity> create(MembersInjector<BaseActivity> supertypeInjector,
            Provider<SettingPresenter> mSettingPresenterProvider, Provider<SharePrefUtils> mSharePrefUtilsProvider,
            Provider<Bus> mBusProvider, Provider<ACache> mACacheProvider)
    {
        return new MainActivity_MembersInjector(supertypeInjector, mSettingPresenterProvider, mSharePrefUtilsProvider,
                mBusProvider, mACacheProvider);
    }

}
