/*
 * Wires the home screen's object graph. The builder collects a HomePresenterModule and an
 * AppComponent. initialize chains them into providers, and inject hands their output to a
 * TabHomeFragment. Data flows from AppComponent's ApiService into HomeModel, then, with the
 * module's view, into HomePresenter, and finally, with the Bus and ACache, into the fragment. Only
 * the view provider is scoped, so each component reuses one view while models and presenters are
 * built anew on each get().
 */
package com.renbera.app.ui.home;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.ACache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
  private Provider<HomeModel> homeModelProvider;

  private Provider<HomePresenter> homePresenterProvider;

  private Provider<HomeContract.View> provideHomeContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<Bus> getBusProvider;

  private Provider<ACache> getSimpleCacheProvider;

  private MembersInjector<TabHomeFragment> tabHomeFragmentMembersInjector;

  private DaggerHomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wrapped in ScopedProvider so the module's view is fetched once and the same instance is
    // returned on every later get() from this component.
    this.provideHomeContractViewProvider =
        ScopedProvider.create(
            HomePresenterModule_ProvideHomeContractViewFactory.create(
                builder.homePresenterModule));

    // Calls through to the parent component on every get() and caches nothing here. A null result
    // becomes a NullPointerException instead of being passed on.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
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

    // Must come after getApiServiceProvider is assigned, because create receives the field's
    // current value; swapping the order would hand the factory null.
    this.homeModelProvider = HomeModel_Factory.create(getApiServiceProvider);

    // Unscoped, so each get() builds a new HomePresenter with a new HomeModel. The no-op members
    // injector means nothing is set after construction.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            MembersInjectors.<HomePresenter>noOp(),
            provideHomeContractViewProvider,
            homeModelProvider);

    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getSimpleCacheProvider =
        new Factory<ACache>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ACache get() {
            ACache provided = appComponent.getSimpleCache();
            if (provided == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Created last because it reads three provider fields that must already hold values.
    this.tabHomeFragmentMembersInjector =
        TabHomeFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            homePresenterProvider,
            getBusProvider,
            getSimpleCacheProvider);
  }

  @Override
  public void inject(TabHomeFragment fragment) {
    tabHomeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private HomePresenterModule homePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. Calling build twice yields two independent components, each
     * with its own cached view.
     */
    public HomeComponent build() {
      if (homePresenterModule == null) {
        throw new IllegalStateException("homePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
      if (homePresenterModule == null) {
        throw new NullPointerException("homePresenterModule");
      }
      this.homePresenterModule = homePresenterModule;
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
