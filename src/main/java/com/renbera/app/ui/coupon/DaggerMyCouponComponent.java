/*
 * Wires the coupon screen's objects. The Builder collects a MyCouponPresenterModule and an
 * AppComponent, both required, and build() hands them to initialize, which chains the providers in
 * this order: the view from the module, ApiService and SharePrefUtils from the AppComponent, the
 * model from those two, the presenter from the view and model, and the activity injector from the
 * presenter. inject(activity) runs that injector, which fills the activity's presenter field.
 */
package com.renbera.app.ui.coupon;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMyCouponComponent implements MyCouponComponent {
  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<MyCouponModel> myCouponModelProvider;

  private Provider<MyCouponContract.View> provideMyCouponContractViewProvider;

  private Provider<MyCouponPresenter> myCouponPresenterProvider;

  private MembersInjector<MyCouponActivity> myCouponActivityMembersInjector;

  private DaggerMyCouponComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // ScopedProvider keeps one view instance for the life of this component. The model and
    // presenter factories below are not wrapped, so each injection builds new ones.
    this.provideMyCouponContractViewProvider = ScopedProvider.create(MyCouponPresenterModule_ProvideMyCouponContractViewFactory.create(builder.myCouponPresenterModule));
    // ApiService is not created here but fetched from the AppComponent on every get(); a null from
    // that component method is rejected because the method is not @Nullable.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        ApiService provided = appComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // SharePrefUtils follows the same rule: it is fetched from the AppComponent each time and
    // rejected if null.
    this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharePrefUtils get() {
        SharePrefUtils provided = appComponent.getSharePrefUtils();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.myCouponModelProvider = MyCouponModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // With the noOp members injector, the presenter gets no field injection after it is
    // constructed.
    this.myCouponPresenterProvider = MyCouponPresenter_Factory.create(MembersInjectors.<MyCouponPresenter>noOp(), provideMyCouponContractViewProvider, myCouponModelProvider);
    // BaseActivity gets a noOp supertype injector, so only MyCouponActivity's own presenter field
    // is filled.
    this.myCouponActivityMembersInjector = MyCouponActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), myCouponPresenterProvider);
  }

  @Override
  public void inject(MyCouponActivity myCouponActivity) {  
    myCouponActivityMembersInjector.injectMembers(myCouponActivity);
  }

  public static final class Builder {
    private MyCouponPresenterModule myCouponPresenterModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both fields are checked only here, so the setters can be called in any order, but leaving
     * either one out makes build() throw IllegalStateException.
     */
    public MyCouponComponent build() {  
      if (myCouponPresenterModule == null) {
        throw new IllegalStateException("myCouponPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMyCouponComponent(this);
    }

    /**
     * A null module is rejected at once with an exception that names the argument, rather than
     * later at build().
     */
    public Builder myCouponPresenterModule(MyCouponPresenterModule myCouponPresenterModule) {  
      if (myCouponPresenterModule == null) {
        throw new NullPointerException("myCouponPresenterModule");
      }
      this.myCouponPresenterModule = myCouponPresenterModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {  
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
