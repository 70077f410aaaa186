/*
 * Builds PersonalInfoPresenter by passing a view and a model from their providers to its
 * constructor, then runs the members injector on the new instance. Each get() creates a new
 * presenter, and how often the view and model instances are shared depends on the providers passed
 * in.
 */
package com.renbera.app.ui.personal;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInfoPresenter_Factory implements Factory<PersonalInfoPresenter> {
    private final MembersInjector<PersonalInfoPresenter> membersInjector;
    private final Provider<PersonalInfoContract.View> viewProvider;
    private final Provider<PersonalInfoModel> modelProvider;

    public PersonalInfoPresenter_Factory(MembersInjector<PersonalInfoPresenter> membersInjector, Provider<PersonalInfoContract.View> viewProvider, Provider<PersonalInfoModel> modelProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public PersonalInfoPresenter get() {
        PersonalInfoPresenter instance = new PersonalInfoPresenter(viewProvider.get(), modelProvider.get());
        // Members injection runs after the constructor, so any injected fields are filled only
        // after mView and mModel are already stored.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<PersonalInfoPresenter> create(MembersInjector<PersonalInfoPresenter> membersInjector, Provider<PersonalInfoContract.View> viewProvider, Provider<PersonalInfoModel> modelProvider) {
        return new PersonalInfoPresenter_Factory(membersInjector, viewProvider, modelProvider);
    }
}
