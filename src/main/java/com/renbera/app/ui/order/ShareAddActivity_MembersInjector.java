/*
 * Fills the activity's injected fields: members declared on BaseActivity first, through the
 * supertype injector, then the presenter taken from its provider. A null activity throws
 * NullPointerException before anything is injected. The constructor's asserts reject null
 * providers only when Java assertions are enabled.
 */
package com.renbera.app.ui.order;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareAddActivity_MembersInjector implements MembersInjector<ShareAddActivity> {
    private final MembersInjector<BaseActivity> supertypeInjector;
    private final Provider<ShareAddPresenter> mShareAddPresenterProvider;

    public ShareAddActivity_MembersInjector(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<ShareAddPresenter> mShareAddPresenterProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mShareAddPresenterProvider != null;
        this.mShareAddPresenterProvider = mShareAddPresenterProvider;
    }

    @Override
    public void injectMembers(ShareAddActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class is filled before the presenter, so anything BaseActivity injects is set
        // by the time the presenter field is assigned.
        supertypeInjector.injectMembers(instance);
        instance.mShareAddPresenter = mShareAddPresenterProvider.get();
    }

    public static MembersInjector<ShareAddActivity> create(
            MembersInjector<BaseActivity> supertypeInjector,
            Provider<ShareAddPresenter> mShareAddPresenterProvider) {
        return new ShareAddActivity_MembersInjector(supertypeInjector, mShareAddPresenterProvider);
    }
}
