/*
 * Builds the object graph for ReceivePrizeActivity. Callers take builder(), set both presenter
 * modules and the app component, call build(), then call inject on the activity. initialize chains
 * the providers: each presenter gets its view from its module, and its model from the ApiService
 * and SharePrefUtils that the app component supplies. The two view providers are wrapped in
 * ScopedProvider, so each module's view is made once per component. inject fills the activity with
 * the receive-prize presenter, the delivery-address presenter and the Bus.
 */
package com.renbera.app.ui.order;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.address.DeliveryAddressContract;
import com.renbera.app.ui.address.DeliveryAddressModel;
import com.renbera.app.ui.address.DeliveryAddressModel_Factory;
import com.renbera.app.ui.address.DeliveryAddressPresenter;
import com.renbera.app.ui.address.DeliveryAddressPresenterModule;
import com.renbera.app.ui.address.DeliveryAddressPresenterModule_ProvideDeliveryAddressViewFactory;
import com.renbera.app.ui.address.DeliveryAddressPresenter_Factory;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerReceivePrizeComponent implements ReceivePrizeComponent {
  private Provider<ReceivePrizeContract.View>
      provideReceivePrizeContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<ReceivePrizeModel> receivePrizeModelProvider;

  private Provider<ReceivePrizePresenter> receivePrizePresenterProvider;

  private Provider<DeliveryAddressContract.View> provideDeliveryAddressViewProvider;

  private Provider<DeliveryAddressModel> deliveryAddressModelProvider;

  private Provider<DeliveryAddressPresenter> deliveryAddressPresenterProvider;

  private Provider<Bus> getBusProvider;

  private MembersInjector<ReceivePrizeActivity> receivePrizeActivityMembersInjector;

  private DaggerReceivePrizeComponent(Builder builder) {
    // This check runs only when the JVM has assertions enabled. Null is really kept out by the
    // private constructor, which only build() calls.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // ScopedProvider caches the first result. The module's view method therefore runs at most once
    // for this component, and each presenter built here gets that same view.
    this.provideReceivePrizeContractViewProvider =
        ScopedProvider.create(
            ReceivePrizePresenterModule_ProvideReceivePrizeContractViewFactory.create(
                builder.receivePrizePresenterModule));
    // The app component is asked again on every get(). A null from it fails here, at injection
    // time, not at build().
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // This is copied from the builder when initialize runs. Setting a different app
          // component on the builder later does not reach this component.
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
    // Both models take their dependencies from the same two app-component factories, so they see
    // whatever the app component returns at the moment each model is built.
    this.receivePrizeModelProvider =
        ReceivePrizeModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // The no-op injector means the presenter gets its view and model only through its factory,
    // with no field injection. The argument order must match ReceivePrizePresenter_Factory.create.
    this.receivePrizePresenterProvider =
        ReceivePrizePresenter_Factory.create(
            MembersInjectors.<ReceivePrizePresenter>noOp(),
            provideReceivePrizeContractViewProvider,
            receivePrizeModelProvider);
    this.provideDeliveryAddressViewProvider =
        ScopedProvider.create(
            DeliveryAddressPresenterModule_ProvideDeliveryAddressViewFactory.create(
                builder.deliveryAddressPresenterModule));
    // The delivery-address model is built from the same ApiService and SharePrefUtils factories as
    // the receive-prize model.
    this.deliveryAddressModelProvider =
        DeliveryAddressModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    this.deliveryAddressPresenterProvider =
        DeliveryAddressPresenter_Factory.create(
            MembersInjectors.<DeliveryAddressPresenter>noOp(),
            provideDeliveryAddressViewProvider,
            deliveryAddressModelProvider);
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
    // The providers must be passed in the order ReceivePrizeActivity_MembersInjector.create
    // expects. BaseActivity's own members get a no-op injector.
    this.receivePrizeActivityMembersInjector =
        ReceivePrizeActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            receivePrizePresenterProvider,
            deliveryAddressPresenterProvider,
            getBusProvider);
  }

  /**
   * Each call runs the members injector again, and it reads the presenter and Bus providers anew
   * for that activity.
   */
  @Override
  public void inject(ReceivePrizeActivity receivePrizeActivity) {
    receivePrizeActivityMembersInjector.injectMembers(receivePrizeActivity);
  }

  public static final class Builder {
    private ReceivePrizePresenterModule receivePrizePresenterModule;

    private DeliveryAddressPresenterModule deliveryAddressPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in field order. For example, builder().appComponent(c).build() fails first
     * with "receivePrizePresenterModule must be set", even if the delivery module is also missing.
     */
    public ReceivePrizeComponent build() {
      if (receivePrizePresenterModule == null) {
        throw new IllegalStateException("receivePrizePresenterModule must be set");
      }
      if (deliveryAddressPresenterModule == null) {
        throw new IllegalStateException("deliveryAddressPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerReceivePrizeComponent(this);
    }

    /**
     * Null is refused here with NullPointerException. A setter that was never called is caught
     * later by build() with IllegalStateException.
     */
    public Builder receivePrizePresenterModule(
        ReceivePrizePresenterModule receivePrizePresenterModule) {
      if (receivePrizePresenterModule == null) {
        throw new NullPointerException("receivePrizePresenterModule");
      }
      this.receivePrizePresenterModule = receivePrizePresenterModule;
      return this;
    }

    public Builder deliveryAddressPresenterModule(
        DeliveryAddressPresenterModule deliveryAddressPresenterModule) {
      if (deliveryAddressPresenterModule == null) {
        throw new NullPointerException("deliveryAddressPresenterModule");
      }
      this.deliveryAddressPresenterModule = deliveryAddressPresenterModule;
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
