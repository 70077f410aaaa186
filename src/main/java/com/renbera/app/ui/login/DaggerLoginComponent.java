/*
 * Builds the dependency graph for the login screen from a LoginPresenterModule and an
 * AppComponent. build checks that both were given, then initialize wires the view and ApiService
 * providers into the LoginModel and LoginPresenter factories. The activity injector combines that
 * presenter with SharePrefUtils and the event Bus, both taken from the AppComponent. Each
 * AppComponent lookup runs on every get and throws if it returns null.
 */
package com.renbera.app.ui.login;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<LoginModel> loginModelProvider;
  private Provider<LoginContract.View> provideLoginContractViewProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private DaggerLoginComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Scoped, so repeated gets within this component return the one view instance from the module.
    this.provideLoginContractViewProvider = ScopedProvider.create(LoginPresenterModule_ProvideLoginContractViewFactory.create(builder.loginPresenterModule));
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
    // The model takes only the ApiService provider, so this provider must be assigned first.
    this.loginModelProvider = LoginModel_Factory.create(getApiServiceProvider);
    // noOp means the presenter receives no field injection; its dependencies come only through the
    // factory.
    this.loginPresenterProvider = LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), provideLoginContractViewProvider, loginModelProvider);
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
    // The Bus is looked up on the AppComponent each time the activity is injected.
    this.getBusProvider = new Factory<Bus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Bus get() {
        Bus provided =  appComponent.getBus();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Built last because it needs the presenter, preferences and Bus providers, all already
    // assigned.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), loginPresenterProvider, getSharePrefUtilsProvider, getBusProvider);
  }

  @Override
  public void inject(LoginActivity loginActivity) {  
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Fails with IllegalStateException naming whichever dependency is missing; the module is
     * checked first.
     */
    public LoginComponent build() {  
      if (loginPresenterModule == null) {
        throw new IllegalStateException("loginPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLoginComponent(this);
    }
  
    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {  
      if (loginPresenterModule == null) {
        throw new NullPointerException("loginPresenterModule");
      }
      this.loginPresenterModule = loginPresenterModule;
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
