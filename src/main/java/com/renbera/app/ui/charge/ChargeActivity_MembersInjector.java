/*
 * Fills ChargeActivity's injected field. injectMembers first runs the BaseActivity injector on the
 * instance and only then sets mChargePresenter from the presenter provider, so base-class
 * injection always finishes before the subclass field is set.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChargeActivity_MembersInjector implements MembersInjector<ChargeActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ChargePresenter> mChargePresenterProvider;

  public ChargeActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChargePresenter> mChargePresenterProvider) {
    // These asserts check for null only when Java assertions are enabled; otherwise a null
    // provider is stored and fails with NullPointerException when first used.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mChargePresenterProvider != null;
    this.mChargePresenterProvider = mChargePresenterProvider;
  }

  @Override
  public void injectMembers(ChargeActivity instance) {
    // A null activity fails fast here rather than being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mChargePresenter = mChargePresenterProvider.get();
  }

  public static MembersInjector<ChargeActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ChargePresenter> mChargePresenterProvider) {
    return new ChargeActivity_MembersInjector(supertypeInjector, mChargePresenterProvider);
  }
}
