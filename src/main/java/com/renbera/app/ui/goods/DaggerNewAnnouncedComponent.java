/*
 * Wires a NewAnnouncedActivity to a NewAnnouncedPresenter built from a NewAnnouncedPresenterModule
 * and an AppComponent. The Builder requires both, initialize links the view provider and an
 * ApiService-backed NewAnnouncedModel into the presenter factory, and inject applies the resulting
 * members injector. Unlike the goods and search components, only the presenter is injected, with
 * no Bus or cache.
 */
package com.renbera.app.ui.goods;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerNewAnnouncedComponent implements NewAnnouncedComponent {
  private MembersInjector<NewAnnouncedActivity> newAnnouncedActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<NewAnnouncedModel> newAnnouncedModelProvider;

  private Provider<NewAnnouncedPresenter> newAnnouncedPresenterProvider;

  private Provider<NewAnnouncedContract.View> provideNewAnnouncedContractViewProvider;

  private DaggerNewAnnouncedComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view and ApiService providers are assigned before the factories that take them as
   * arguments, because create captures the values the fields hold at that moment.
   */
  private void initialize(final Builder builder) {

    // Caches the module's view after the first get(), so one view instance serves every presenter
    // this component creates.
    this.provideNewAnnouncedContractViewProvider =
        ScopedProvider.create(
            NewAnnouncedPresenterModule_ProvideNewAnnouncedContractViewFactory.create(
                builder.newAnnouncedPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Looked up on each call. A null from the AppComponent throws NullPointerException at
            // this point.
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.newAnnouncedModelProvider = NewAnnouncedModel_Factory.create(getApiServiceProvider);

    // The presenter factory is used without scoping, so the component keeps no presenter instance
    // of its own.
    this.newAnnouncedPresenterProvider =
        NewAnnouncedPresenter_Factory.create(
            MembersInjectors.<NewAnnouncedPresenter>noOp(),
            provideNewAnnouncedContractViewProvider,
            newAnnouncedModelProvider);

    // The supertype injector is a no-op, and the presenter provider is the only dependency given
    // to the activity.
    this.newAnnouncedActivityMembersInjector =
        NewAnnouncedActivity_MembersInjector.create(
            MembersInjectors.noOp(), newAnnouncedPresenterProvider);
  }

  @Override
  public void inject(NewAnnouncedActivity newAnnouncedActivity) {
    newAnnouncedActivityMembersInjector.injectMembers(newAnnouncedActivity);
  }

  public static final class Builder {
    private NewAnnouncedPresenterModule newAnnouncedPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException naming whichever input is missing, checking the module
     * first. For example, a builder with neither set reports "newAnnouncedPresenterModule must be
     * set".
     */
    public NewAnnouncedComponent build() {
      if (newAnnouncedPresenterModule == null) {
        throw new IllegalStateException("newAnnouncedPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerNewAnnouncedComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately; otherwise the module is stored and
     * the builder returned for chaining.
     */
    public Builder newAnnouncedPresenterModule(
        NewAnnouncedPresenterModule newAnnouncedPresenterModule) {
      if (newAnnouncedPresenterModule == null) {
        throw new NullPointerException("newAnnouncedPresenterModule");
      }
      this.newAnnouncedPresenterModule = newAnnouncedPresenterModule;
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
