/*
 * Injects ComputationDetailActivity: after a null check it first runs the BaseActivity injector,
 * then sets mComputationDetailPresenter from its provider, so superclass fields are filled before
 * the subclass field.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComputationDetailActivity_MembersInjector implements MembersInjector<ComputationDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ComputationDetailPresenter> mComputationDetailPresenterProvider;

  public ComputationDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<ComputationDetailPresenter> mComputationDetailPresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mComputationDetailPresenterProvider != null;
    this.mComputationDetailPresenterProvider = mComputationDetailPresenterProvider;
  }

  @Override
  public void injectMembers(ComputationDetailActivity instance) {  
    // Null is rejected with a NullPointerException before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls the provider once; whether that returns a fresh presenter depends on
    // how the provider is scoped.
    instance.mComputationDetailPresenter = mComputationDetailPresenterProvider.get();
  }

  public static MembersInjector<ComputationDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<ComputationDetailPresenter> mComputationDetailPresenterProvider) {  
    return new ComputationDetailActivity_MembersInjector(supertypeInjector, mComputationDetailPresenterProvider);
  }
}
