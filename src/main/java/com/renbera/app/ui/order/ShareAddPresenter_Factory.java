/*
 * Creates a ShareAddPresenter from a view and a model taken from providers, then runs member
 * injection on it. Each call to get builds a new presenter. The constructor's asserts reject null
 * arguments only when Java assertions are enabled.
 */
package com.renbera.app.ui.order;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareAddPresenter_Factory implements Factory<ShareAddPresenter> {
    private final MembersInjector<ShareAddPresenter> membersInjector;
    private final Provider<ShareAddContract.View> viewProvider;
    private final Provider<ShareAddModel> modelProvider;

    public ShareAddPresenter_Factory(
            MembersInjector<ShareAddPresenter> membersInjector,
            Provider<ShareAddContract.View> viewProvider,
            Provider<ShareAddModel> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public ShareAddPresenter get() {
        // The constructor assigns the view and model first, and member injection runs afterwards
        // on the finished object, so injected fields are set after the constructor has run.
        ShareAddPresenter instance = new ShareAddPresenter(viewProvider.get(), modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ShareAddPresenter> create(
            MembersInjector<ShareAddPresenter> membersInjector,
            Provider<ShareAddContract.View> viewProvider,
            Provider<ShareAddModel> modelProvider) {
        return new ShareAddPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}
