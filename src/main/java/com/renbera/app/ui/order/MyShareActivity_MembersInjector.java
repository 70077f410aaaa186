/*
 * Dagger members injector for MyShareActivity. It first runs the BaseActivity injector on the
 * instance, then assigns mMySharePresenter from its provider. The assignment is direct, so that
 * field cannot be private.
 */
package com.renbera.app.ui.order;

import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyShareActivity_MembersInjector implements MembersInjector<MyShareActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MySharePresenter> mMySharePresenterProvider;

  public MyShareActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector, Provider<MySharePresenter> mMySharePresenterProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMySharePresenterProvider != null;
    this.mMySharePresenterProvider = mMySharePresenterProvider;
  }

  @Override 
  public void injectMembers(MyShareActivity instance) {  
    // A null target is rejected with a message before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled before the subclass field, so BaseActivity's injected state is
    // in place when the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.mMySharePresenter = mMySharePresenterProvider.get();
  }

  public static MembersInjector<MyShareActivity> create(MembersInjector<BaseActivity> supertypeInjector, Provider<MySharePresenter> mMySharePresenterProvider) {  
    return new MyShareActivity_MembersInjector(supertypeInjector, mMySharePresenterProvider);
  }
}
