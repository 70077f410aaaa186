/*
 * Connects a ToBeAnnouncedActivity to a ToBeAnnouncedPresenter. The presenter is built from the
 * view provided by a ToBeAnnouncedPresenterModule and from a ToBeAnnouncedModel, which draws its
 * ApiService from an AppComponent. The Builder enforces that both inputs are present, initialize
 * wires the chain, and inject fills the activity's presenter field through the members injector.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerToBeAnnouncedComponent implements ToBeAnnouncedComponent {
  private MembersInjector<ToBeAnnouncedActivity> toBeAnnouncedActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<ToBeAnnouncedModel> toBeAnnouncedModelProvider;

  private Provider<ToBeAnnouncedPresenter> toBeAnnouncedPresenterProvider;

  private Provider<ToBeAnnouncedContract.View> provideToBeAnnouncedContractViewProvider;

  private DaggerToBeAnnouncedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so the view and
   * ApiService providers come first.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first view it gets from the module and returns that same instance
    // on every later get().
    this.provideToBeAnnouncedContractViewProvider =
        ScopedProvider.create(
            ToBeAnnouncedPresenterModule_ProvideToBeAnnouncedContractViewFactory.create(
                builder.toBeAnnouncedPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Delegates to the AppComponent on every get(); a null return throws
            // NullPointerException instead of reaching the model.
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.toBeAnnouncedModelProvider = ToBeAnnouncedModel_Factory.create(getApiServiceProvider);

    // No scoping wrapper, so presenter creation is left to the factory each time one is requested.
    this.toBeAnnouncedPresenterProvider =
        ToBeAnnouncedPresenter_Factory.create(
            MembersInjectors.<ToBeAnnouncedPresenter>noOp(),
            provideToBeAnnouncedContractViewProvider,
            toBeAnnouncedModelProvider);

    // Only the presenter provider is passed in; the supertype injector does nothing.
    this.toBeAnnouncedActivityMembersInjector =
        ToBeAnnouncedActivity_MembersInjector.create(
            MembersInjectors.noOp(), toBeAnnouncedPresenterProvider);
  }

  @Override
  public void inject(ToBeAnnouncedActivity toBeAnnouncedActivity) {
    toBeAnnouncedActivityMembersInjector.injectMembers(toBeAnnouncedActivity);
  }

  public static final class Builder {
    private ToBeAnnouncedPresenterModule toBeAnnouncedPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Refuses to build without both inputs and throws IllegalStateException; with only the module
     * set, the message is "appComponent must be set".
     */
    public ToBeAnnouncedComponent build() {
      if (toBeAnnouncedPresenterModule == null) {
        throw new IllegalStateException("toBeAnnouncedPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerToBeAnnouncedComponent(this);
    }

    /**
     * Null throws NullPointerException here, so a missing module is caught at the setter instead
     * of at build().
     */
    public Builder toBeAnnouncedPresenterModule(
        ToBeAnnouncedPresenterModule toBeAnnouncedPresenterModule) {
      if (toBeAnnouncedPresenterModule == null) {
        throw new NullPointerException("toBeAnnouncedPresenterModule");
      }
      this.toBeAnnouncedPresenterModule = toBeAnnouncedPresenterModule;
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
