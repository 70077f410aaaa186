/*
 * Dagger factory that builds a NewAnnouncedPresenter from a view and a model, drawing both fresh
 * from their providers on each get. It then runs the members injector on the new instance before
 * returning it.
 */
package com.renbera.app.ui.goods;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAnnouncedPresenter_Factory implements Factory<NewAnnouncedPresenter> {
    private final MembersInjector<NewAnnouncedPresenter> membersInjector;
    private final Provider<NewAnnouncedContract.View> viewProvider;
    private final Provider<NewAnnouncedModel> modelProvider;

    public NewAnnouncedPresenter_Factory(MembersInjector<NewAnnouncedPresenter> membersInjector, Provider<NewAnnouncedContract.View> viewProvider, Provider<NewAnnouncedModel> modelProvider){
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public NewAnnouncedPresenter get() {
        // Constructor injection comes first so that mView and mModel are set; membersInjector then
        // runs field and method injection on the fully constructed instance.
        NewAnnouncedPresenter instance = new NewAnnouncedPresenter(viewProvider.get(), modelProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<NewAnnouncedPresenter> create(MembersInjector<NewAnnouncedPresenter> membersInjector, Provider<NewAnnouncedContract.View> viewProvider, Provider<NewAnnouncedModel> modelProvider) {
        return new NewAnnouncedPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}
