/*
 * Dagger factory that calls the module's provider method on each get and returns the view. Because
 * the method is not marked @Nullable, a null result is turned into a NullPointerException instead
 * of being handed on to the presenter.
 */
package com.renbera.app.ui.goods;

import dagger.internal.Factory;

public final class NewAnnouncedPresenterModule_ProvideNewAnnouncedContractViewFactory implements Factory<NewAnnouncedContract.View> {
    private final NewAnnouncedPresenterModule module;

    public NewAnnouncedPresenterModule_ProvideNewAnnouncedContractViewFactory(NewAnnouncedPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public NewAnnouncedContract.View get() {
        NewAnnouncedContract.View provided = module.provideNewAnnouncedContractView();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<NewAnnouncedContract.View> create(NewAnnouncedPresenterModule module) {
        return new NewAnnouncedPresenterModule_ProvideNewAnnouncedContractViewFactory(module);
    }
}
