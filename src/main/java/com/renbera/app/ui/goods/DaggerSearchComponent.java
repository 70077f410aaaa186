/*
 * Supplies a SearchActivity with a SearchPresenter, an event Bus and an ACache. The dependencies
 * come from a SearchPresenterModule and an AppComponent that the Builder demands before
 * construction. initialize chains the ApiService into a SearchModel and then, together with the
 * module's view, into the presenter factory. inject hands the activity to a members injector
 * holding the presenter, Bus and cache providers.
 */
package com.renbera.app.ui.goods;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.ACache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchPresenter> searchPresenterProvider;

  private Provider<SearchContract.View> provideSearchContractViewProvider;

  private Provider<Bus> getBusProvider;

  private Provider<ACache> getSimpleCacheProvider;

  private DaggerSearchComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are filled in dependency order. Moving the model or presenter lines above the providers
   * they consume would pass null into those factories.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider returns the same view on every get() after the first, so all presenters built
    // here share it.
    this.provideSearchContractViewProvider =
        ScopedProvider.create(
            SearchPresenterModule_ProvideSearchContractViewFactory.create(
                builder.searchPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured when the anonymous factory is constructed; the builder is not consulted
          // again.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // No caching: each get() calls the AppComponent again, and a null result throws
            // NullPointerException with the message below.
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.searchModelProvider = SearchModel_Factory.create(getApiServiceProvider);

    // Left unscoped, so the component does not hold on to one presenter; creation is left to the
    // factory on each request.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(),
            provideSearchContractViewProvider,
            searchModelProvider);

    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            // Same null guard as for the ApiService. The Bus is only fetched when the activity's
            // injector asks for it.
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getSimpleCacheProvider =
        new Factory<ACache>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ACache get() {
            // A null cache from the AppComponent stops injection here with NullPointerException.
            ACache provided = appComponent.getSimpleCache();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // A no-op injector covers the activity's supertypes; the activity itself receives the three
    // providers in this order: presenter, Bus, cache.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            searchPresenterProvider,
            getBusProvider,
            getSimpleCacheProvider);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    // May be applied to more than one activity instance; the scoped view is the only object the
    // component guarantees to reuse across calls.
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  public static final class Builder {
    private SearchPresenterModule searchPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when both are missing the exception reads
     * "searchPresenterModule must be set".
     */
    public SearchComponent build() {
      if (searchPresenterModule == null) {
        throw new IllegalStateException("searchPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * Null is refused at once with a NullPointerException, and the builder is returned so setters
     * can be chained.
     */
    public Builder searchPresenterModule(SearchPresenterModule searchPresenterModule) {
      if (searchPresenterModule == null) {
        throw new NullPointerException("searchPresenterModule");
      }
      this.searchPresenterModule = searchPresenterModule;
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
