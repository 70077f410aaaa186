/*
 * Builds the object graph for the pay screen: the builder takes a PayPresenterModule and the
 * app-wide AppComponent, initialize wires providers from them, and inject fills a PayActivity's
 * presenter, bus and preferences fields. The view comes from the module through a caching
 * provider. ApiService, SharePrefUtils and Bus are fetched from AppComponent on every request.
 * PayModel and PayPresenter are built fresh on each get, so each inject call creates a new
 * presenter around the same view.
 */
package com.renbera.app.ui.pay;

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

public final class DaggerPayComponent implements PayComponent {
  private MembersInjector<PayActivity> payActivityMembersInjector;

  private Provider<Bus> getBusProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private Provider<PayContract.View> providePayContractViewProvider;

  private Provider<PayModel> payModelProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private DaggerPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first view it gets from the module, so every later request for
    // PayContract.View returns that one instance.
    this.providePayContractViewProvider =
        ScopedProvider.create(
            PayPresenterModule_ProvidePayContractViewFactory.create(builder.payPresenterModule));

    // Each get asks AppComponent again instead of caching. A null from it becomes a
    // NullPointerException here rather than reaching PayModel.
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

    // This must come after the ApiService and SharePrefUtils providers are assigned, because
    // create captures the field values as they are now. Moving it above them would pass null.
    this.payModelProvider = PayModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The presenter factory likewise captures the view and model providers assigned above, so the
    // two assignments must keep this order.
    this.payPresenterProvider =
        PayPresenter_Factory.create(
            MembersInjectors.<PayPresenter>noOp(), providePayContractViewProvider, payModelProvider);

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

    // The noOp injector fills nothing on BaseActivity itself, so only the three PayActivity fields
    // are set.
    this.payActivityMembersInjector =
        PayActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            payPresenterProvider,
            getBusProvider,
            getSharePrefUtilsProvider);
  }

  /**
   * Each call fills the activity's fields anew from the providers wired in initialize.
   */
  @Override
  public void inject(PayActivity mPayActivity) {
    payActivityMembersInjector.injectMembers(mPayActivity);
  }

  public static final class Builder {
    private PayPresenterModule payPresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and AppComponent are required. A missing one fails here with
     * IllegalStateException, before any provider is wired.
     */
    public PayComponent build() {
      if (payPresenterModule == null) {
        throw new IllegalStateException("payPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPayComponent(this);
    }

    /**
     * The setters reject null at once with a NullPointerException naming the argument, and return
     * the builder for chaining.
     */
    public Builder payPresenterModule(PayPresenterModule payPresenterModule) {
      if (payPresenterModule == null) {
        throw new NullPointerException("payPresenterModule");
      }
      this.payPresenterModule = payPresenterModule;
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
