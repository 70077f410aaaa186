/*
 * Supplies the view given at construction; FragmentScope makes the component reuse that one view
 * for each presenter.
 */
package com.renbera.app.ui.mine;

import com.renbera.app.injection.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class MinePresenterModule
{

    private final MineContract.View mView;

    public MinePresenterModule(MineContract.View view)
    {
        mView = view;
    }

    @FragmentScope
    @Provides
    MineContract.View provideMineContractView()
    {
        return mView;
    }
}
