/*
 * Builds the dependency graph for the registration screen from a RegisterPresenterModule and an
 * AppComponent. initialize passes a scoped view provider and an ApiService provider into the
 * RegisterModel and RegisterPresenter factories. The activity injector supplies only the
 * presenter. build checks that both inputs were set before it constructs the component.
 */
package com.renbera.app.ui.login;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<ApiService> getApiServiceProvider;
  private Provider<RegisterModel> registerModelProvider;
  private Provider<RegisterContract.View> provideRegisterContractViewProvider;
  private Provider<RegisterPresenter> registerPresenterProvider;
  private MembersInjector<RegisterActivity> registerActivityMembersInjector;

  private DaggerRegisterComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // ScopedProvider keeps the first view it gets, so the presenter always talks to the view the
    // module was built with.
    this.provideRegisterContractViewProvider = ScopedProvider.create(RegisterPresenterModule_ProvideRegisterContractViewFactory.create(builder.registerPresenterModule));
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
    // Created after the ApiService provider because create captures that field's current value.
    this.registerModelProvider = RegisterModel_Factory.create(getApiServiceProvider);
    this.registerPresenterProvider = RegisterPresenter_Factory.create(MembersInjectors.<RegisterPresenter>noOp(), provideRegisterContractViewProvider, registerModelProvider);
    // Unlike the other login components, the activity gets only its presenter here and no
    // preferences or Bus.
    this.registerActivityMembersInjector = RegisterActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), registerPresenterProvider);
  }

  @Override
  public void inject(RegisterActivity activity) {  
    registerActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private RegisterPresenterModule registerPresenterModule;
    private AppComponent appComponent;
  
    private Builder() {  
    }
  
    /**
     * Throws IllegalStateException if either builder setter was skipped.
     */
    public RegisterComponent build() {  
      if (registerPresenterModule == null) {
        throw new IllegalStateException("registerPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerRegisterComponent(this);
    }
  
    public Builder registerPresenterModule(RegisterPresenterModule registerPresenterModule) {  
      if (registerPresenterModule == null) {
        throw new NullPointerException("registerPresenterModule");
      }
      this.registerPresenterModule = registerPresenterModule;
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
