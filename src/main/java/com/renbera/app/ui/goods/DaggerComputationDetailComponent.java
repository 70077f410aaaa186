/*
 * Wires the dependencies of ComputationDetailActivity. The Builder needs a
 * ComputationDetailPresenterModule and an AppComponent, and build checks both. The constructor
 * then runs initialize once, creating a chain of providers: scoped view, ApiService from
 * AppComponent, model, presenter, and finally the activity members injector. inject delegates to
 * that injector, so each injected activity gets a newly built presenter and model but the same
 * scoped view from this component.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerComputationDetailComponent implements ComputationDetailComponent {
  private Provider<ComputationDetailContract.View> provideComputationDetailContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<ComputationDetailModel> computationDetailModelProvider;
  private Provider<ComputationDetailPresenter> computationDetailPresenterProvider;
  private MembersInjector<ComputationDetailActivity> computationDetailActivityMembersInjector;

  private DaggerComputationDetailComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each create call takes the providers
   * assigned above it; reordering would pass still-null fields.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first value, so the view is fetched from the module once per
    // component instance.
    this.provideComputationDetailContractViewProvider = ScopedProvider.create(ComputationDetailPresenterModule_ProvideComputationDetailContractViewFactory.create(builder.computationDetailPresenterModule));
    this.getApiServiceProvider = new Factory<ApiService>() {

      // The AppComponent is captured when initialize runs, so later changes to the builder don't
      // affect this provider.
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ApiService get() {  
        ApiService provided = appComponent.getApiService();
        // AppComponent.getApiService is not @Nullable, so a null ApiService fails here rather than
        // inside the model.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.computationDetailModelProvider = ComputationDetailModel_Factory.create(getApiServiceProvider);
    // With no-op injectors, only the constructor arguments and the activity's own presenter field
    // get set.
    this.computationDetailPresenterProvider = ComputationDetailPresenter_Factory.create(MembersInjectors.<ComputationDetailPresenter>noOp(), provideComputationDetailContractViewProvider, computationDetailModelProvider);
    this.computationDetailActivityMembersInjector = ComputationDetailActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), computationDetailPresenterProvider);
  }

  @Override
  public void inject(ComputationDetailActivity computationDetailActivity) {  
    computationDetailActivityMembersInjector.injectMembers(computationDetailActivity);
  }

  public static final class Builder {
    private ComputationDetailPresenterModule computationDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public ComputationDetailComponent build() {
      // Both dependencies are mandatory: build throws IllegalStateException if either setter was
      // never called.
      if (computationDetailPresenterModule == null) {
        throw new IllegalStateException("computationDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerComputationDetailComponent(this);
    }

    public Builder computationDetailPresenterModule(ComputationDetailPresenterModule computationDetailPresenterModule) {  
      // Setters reject null at once with a NullPointerException naming the parameter, so the error
      // surfaces at the call that passed it.
      if (computationDetailPresenterModule == null) {
        throw new NullPointerException("computationDetailPresenterModule");
      }
      this.computationDetailPresenterModule = computationDetailPresenterModule;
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
