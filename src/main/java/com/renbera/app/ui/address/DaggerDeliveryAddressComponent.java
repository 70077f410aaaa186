/*
 * Wires the delivery-address screen in the same shape as the add-address component: a Builder
 * takes a DeliveryAddressPresenterModule and an AppComponent. initialize builds providers for the
 * view, ApiService, SharePrefUtils, model, presenter and Bus. inject hands a
 * DeliveryAddressActivity its presenter and Bus through DeliveryAddressActivity_MembersInjector.
 */
package com.renbera.app.ui.address;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerDeliveryAddressComponent implements DeliveryAddressComponent {
  /**
   * These fields are filled only by initialize, which the private constructor runs once, so they
   * are all set before inject can be called.
   */
  private Provider<DeliveryAddressContract.View> provideDeliveryAddressViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<DeliveryAddressModel> deliveryAddressModelProvider;
  private Provider<DeliveryAddressPresenter> deliveryAddressPresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<DeliveryAddressActivity> deliveryAddressActivityMembersInjector;

  private DaggerDeliveryAddressComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Wrapping in ScopedProvider means the module's view is fetched once and reused for every
    // presenter this component builds.
    this.provideDeliveryAddressViewProvider = ScopedProvider.create(DeliveryAddressPresenterModule_ProvideDeliveryAddressViewFactory.create(builder.deliveryAddressPresenterModule));
    // This and the two other anonymous factories read from the AppComponent on every get and
    // reject null with a NullPointerException, so a missing app-level binding shows up at
    // injection time.
    this.getApiServiceProvider = new Factory<ApiService>() {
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
    this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharePrefUtils get() {  
        SharePrefUtils provided = appComponent.getSharePrefUtils();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The model factory keeps references to the two providers above; assigning it earlier would
    // store nulls and fail on the first get.
    this.deliveryAddressModelProvider = DeliveryAddressModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // No scope wraps this provider, so each request creates a new DeliveryAddressModel and
    // DeliveryAddressPresenter; the no-op injector adds nothing after construction.
    this.deliveryAddressPresenterProvider = DeliveryAddressPresenter_Factory.create(MembersInjectors.<DeliveryAddressPresenter>noOp(), provideDeliveryAddressViewProvider, deliveryAddressModelProvider);
    this.getBusProvider = new Factory<Bus>() {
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
    // The activity injector takes a no-op injector as its first argument, then the presenter and
    // Bus providers, in that order.
    this.deliveryAddressActivityMembersInjector = DeliveryAddressActivity_MembersInjector.create(MembersInjectors.noOp(), deliveryAddressPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(DeliveryAddressActivity deliveryAddressActivity) {  
    // Calling inject more than once builds a new presenter each time while reusing the same scoped
    // view.
    deliveryAddressActivityMembersInjector.injectMembers(deliveryAddressActivity);
  }

  public static final class Builder {
    private DeliveryAddressPresenterModule deliveryAddressPresenterModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    public DeliveryAddressComponent build() {
      // build checks the module first, so with both inputs missing the exception names the module;
      // the constructor never receives a null input.
      if (deliveryAddressPresenterModule == null) {
        throw new IllegalStateException("deliveryAddressPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerDeliveryAddressComponent(this);
    }

    /**
     * Setters return the Builder for chaining and throw a NullPointerException carrying the
     * parameter name when given null.
     */
    public Builder deliveryAddressPresenterModule(DeliveryAddressPresenterModule deliveryAddressPresenterModule) {  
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
