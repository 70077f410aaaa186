/*
 * Builds the Dagger object graph for PrizeActivity. Beyond the usual chain, it also exposes the
 * AppComponent's event Bus. The Builder needs a PrizePresenterModule and an AppComponent.
 * initialize makes a Bus provider, a cached view provider from the module, and ApiService and
 * SharePrefUtils providers from the AppComponent, then the model and presenter factories. The
 * activity's members injector receives both the Bus provider and the presenter provider, and
 * inject runs it on the given activity.
 */
package com.renbera.app.ui.order;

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

public final class DaggerPrizeComponent implements PrizeComponent {
  private Provider<Bus> getBusProvider;

  private Provider<PrizeContract.View> providePrizeContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<PrizeModel> prizeModelProvider;

  private Provider<PrizePresenter> prizePresenterProvider;

  private MembersInjector<PrizeActivity> prizeActivityMembersInjector;

  private DaggerPrizeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories take the provider fields by value, so each provider must be assigned above any
   * factory that receives it. The bus provider is created first because only the final injector
   * uses it.
   */
  private void initialize(final Builder builder) {

    this.getBusProvider =
        new Factory<Bus>() {
          // Each of the three AppComponent-backed factories copies the AppComponent reference when
          // it is created.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            // The bus is fetched anew from the AppComponent on each get(), and nothing is cached
            // here; a null result throws NullPointerException during injection.
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Only the view is cached per component, through ScopedProvider; the model and presenter
    // providers are used without it.
    this.providePrizeContractViewProvider =
        ScopedProvider.create(
            PrizePresenterModule_ProvidePrizeContractViewFactory.create(
                builder.prizePresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharePrefUtils get() {
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.prizeModelProvider =
        PrizeModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // Because the injector is noOp, the presenter's only inputs are the view and model providers.
    this.prizePresenterProvider =
        PrizePresenter_Factory.create(
            MembersInjectors.<PrizePresenter>noOp(),
            providePrizeContractViewProvider,
            prizeModelProvider);

    // The argument order, Bus provider before presenter provider, has to match
    // PrizeActivity_MembersInjector.create's parameter order.
    this.prizeActivityMembersInjector =
        PrizeActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), getBusProvider, prizePresenterProvider);
  }

  @Override
  public void inject(PrizeActivity prizeActivity) {
    prizeActivityMembersInjector.injectMembers(prizeActivity);
  }

  public static final class Builder {
    private PrizePresenterModule prizePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts must be set beforehand; otherwise build() throws IllegalStateException, checking
     * the module before the AppComponent.
     */
    public PrizeComponent build() {
      if (prizePresenterModule == null) {
        throw new IllegalStateException("prizePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPrizeComponent(this);
    }

    /**
     * Rejects null immediately; the most recent non-null module is the one build() uses.
     */
    public Builder prizePresenterModule(PrizePresenterModule prizePresenterModule) {
      if (prizePresenterModule == null) {
        throw new NullPointerException("prizePresenterModule");
      }
      this.prizePresenterModule = prizePresenterModule;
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
