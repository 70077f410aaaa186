/*
 * Adapts MinePresenterModule.provideMineContractView to a Factory. It calls the module on each
 * get() and throws NullPointerException if the module returns null, so a module made with a null
 * view fails when the view is first requested.
 */
package com.renbera.app.ui.mine;

import dagger.internal.Factory;

public final class MinePresenterModule_ProvideMineContractViewFactory
    implements Factory<MineContract.View>
{

    private final MinePresenterModule module;

    public MinePresenterModule_ProvideMineContractViewFactory(MinePresenterModule module)
    {
        assert module != null;
        this.module = module;
    }

    @Override
    public MineContract.View get()
    {
        MineContract.View view = module.provideMineContractView();
        if(view == null)
        {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else
        {
            return view;
        }
    }

    public static Factory<MineContract.View> create(MinePresenterModule module)
    {
        return new MinePresenterModule_ProvideMineContractViewFactory(module);
    }

}
