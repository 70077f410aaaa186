/*
 * Dagger Factory that asks PersonalInfoPresenterModule for its view on each get(). It rejects a
 * null result, because the provider method is not marked @Nullable.
 */
package com.renbera.app.ui.personal;

import dagger.internal.Factory;

public final class PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory implements Factory<PersonalInfoContract.View> {
    private final PersonalInfoPresenterModule module;

    public PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory(PersonalInfoPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public PersonalInfoContract.View get() {
        PersonalInfoContract.View provided = module.providePersonalInfoContractView();
        // A module built with a null view is accepted at construction and fails only here, when
        // something first asks for the view.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<PersonalInfoContract.View> create(PersonalInfoPresenterModule module) {
        return new PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory(module);
    }
}
