/*
 * Builds the dependency graph for the forgot-password screen. The Builder collects a
 * ForgotPwdPresenterModule and an AppComponent, and build refuses to go on unless both are set.
 * initialize then chains providers: the view and the AppComponent lookups feed the model, the
 * model feeds the presenter, and the presenter feeds the activity injector. inject hands the
 * finished presenter and SharePrefUtils to a ForgotPwdActivity.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerForgotPwdComponent implements ForgotPwdComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<ForgotPwdModel> forgotPwdModelProvider;
  private Provider<ForgotPwdContract.View> provideForgotPasswordViewProvider;
  private Provider<ForgotPwdPresenter> forgotPwdPresenterProvider;
  private MembersInjector<ForgotPwdActivity> forgotPwdActivityMembersInjector;

  private DaggerForgotPwdComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // ScopedProvider caches the first result, so every presenter this component creates gets the
    // same view object from the module.
    this.provideForgotPasswordViewProvider = ScopedProvider.create(ForgotPwdPresenterModule_ProvideForgotPasswordViewFactory.create(builder.forgotPwdPresenterModule));
    // Each get asks the AppComponent captured at initialization; a null result fails at once
    // instead of reaching the model.
    this.getApiServiceProvider = new Factory<ApiService>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {
        ApiService provided =  appComponent.getApiService();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharePrefUtils get() {
        SharePrefUtils provided =  appComponent.getSharePrefUtils();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Must run after both AppComponent providers are assigned, because create receives the field
    // values as they are now; reordering would hand it null.
    this.forgotPwdModelProvider = ForgotPwdModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    this.forgotPwdPresenterProvider = ForgotPwdPresenter_Factory.create(MembersInjectors.<ForgotPwdPresenter>noOp(), provideForgotPasswordViewProvider, forgotPwdModelProvider);
    // The same SharePrefUtils provider serves both the model and the activity's own field.
    this.forgotPwdActivityMembersInjector = ForgotPwdActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), forgotPwdPresenterProvider, getSharePrefUtilsProvider);
  }

  @Override
  public void inject(ForgotPwdActivity forgotPwdActivity) {  
    forgotPwdActivityMembersInjector.injectMembers(forgotPwdActivity);
  }

  public static final class Builder {
    private ForgotPwdPresenterModule forgotPwdPresenterModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Throws IllegalStateException if either dependency was never supplied, so initialize never
     * reads a null module or component.
     */
    public ForgotPwdComponent build() {  
      if (forgotPwdPresenterModule == null) {
        throw new IllegalStateException("forgotPwdPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerForgotPwdComponent(this);
    }
  
    /**
     * Rejects null at once; calling it again replaces the module set earlier.
     */
    public Builder forgotPwdPresenterModule(ForgotPwdPresenterModule forgotPwdPresenterModule) {  
      if (forgotPwdPresenterModule == null) {
        throw new NullPointerException("forgotPwdPresenterModule");
      }
      this.forgotPwdPresenterModule = forgotPwdPresenterModule;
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
