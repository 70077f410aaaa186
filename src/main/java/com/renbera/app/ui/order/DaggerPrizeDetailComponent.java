/*
 * Builds the Dagger object graph for PrizeDetailActivity. It delegates ApiService, SharePrefUtils
 * and the event Bus to the AppComponent, and the view to the PrizeDetailPresenterModule.
 * initialize runs once from the constructor. It builds a cached view provider and the two service
 * providers, then the model and presenter factories, then the Bus provider, and finally the
 * activity's members injector, which takes both the presenter and Bus providers. inject runs that
 * injector on the given activity.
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

public final class DaggerPrizeDetailComponent implements PrizeDetailComponent {
  private Provider<PrizeDetailContract.View> providePrizeDetailContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<PrizeDetailModel> prizeDetailModelProvider;

  private Provider<PrizeDetailPresenter> prizeDetailPresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<PrizeDetailActivity> prizeDetailActivityMembersInjector;

  private DaggerPrizeDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider field is read by value when a factory is created. The Bus provider may come
   * after the presenter, but it must come before the members injector that receives it.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider makes the module's view a single instance for this component, shared by every
    // presenter it produces.
    this.providePrizeDetailContractViewProvider =
        ScopedProvider.create(
            PrizeDetailPresenterModule_ProvidePrizeDetailContractViewFactory.create(
                builder.prizeDetailPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is copied from the builder at this point and kept by the factory.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null from the AppComponent is detected only when get() runs, so it appears as a
            // NullPointerException during inject.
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

    this.prizeDetailModelProvider =
        PrizeDetailModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The presenter gets no field injection (noOp); its dependencies arrive only through the view
    // and model providers.
    this.prizeDetailPresenterProvider =
        PrizeDetailPresenter_Factory.create(
            MembersInjectors.<PrizeDetailPresenter>noOp(),
            providePrizeDetailContractViewProvider,
            prizeDetailModelProvider);

    // Like the service providers, this asks the AppComponent on every get() and rejects a null
    // Bus.
    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Here the presenter provider comes before the Bus provider, the reverse of the Prize
    // injector's order; the arguments must follow PrizeDetailActivity_MembersInjector.create's
    // parameter order.
    this.prizeDetailActivityMembersInjector =
        PrizeDetailActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            prizeDetailPresenterProvider,
            getBusProvider);
  }

  @Override
  public void inject(PrizeDetailActivity prizeDetailActivity) {
    prizeDetailActivityMembersInjector.injectMembers(prizeDetailActivity);
  }

  public static final class Builder {
    private PrizeDetailPresenterModule prizeDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build() throws IllegalStateException unless both the presenter module and the AppComponent
     * were set.
     */
    public PrizeDetailComponent build() {
      if (prizeDetailPresenterModule == null) {
        throw new IllegalStateException("prizeDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPrizeDetailComponent(this);
    }

    /**
     * A null module is refused at once with NullPointerException; setting the module again
     * replaces the earlier value.
     */
    public Builder prizeDetailPresenterModule(
        PrizeDetailPresenterModule prizeDetailPresenterModule) {
      if (prizeDetailPresenterModule == null) {
        throw new NullPointerException("prizeDetailPresenterModule");
      }
      this.prizeDetailPresenterModule = prizeDetailPresenterModule;
      return this;
    }

    /**
     * As with the module, a null AppComponent fails immediately here rather than at build().
     */
    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
