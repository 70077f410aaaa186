/*
 * Builds the graph for the order preview screen from its presenter module and the app component.
 * initialize() turns the app component's getters into Factory providers, combines ApiService and
 * preferences into an OrderPreviewModel provider, and feeds that, together with the module's View,
 * into an OrderPreviewPresenter provider. inject() then sets the activity's bus, preferences,
 * cache and presenter through OrderPreviewActivity_MembersInjector. Only the View is wrapped in a
 * ScopedProvider here; the model and presenter providers are not.
 */
package com.renbera.app.ui.car;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerOrderPreviewComponent implements OrderPreviewComponent {
  /**
   * Scoped, so every object built by this component sees the same View that the module supplies.
   */
  private Provider<OrderPreviewContract.View> provideOrderPreviewContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<OrderPreviewModel> orderPreviewModelProvider;
  private Provider<OrderPreviewPresenter> orderPreviewPresenterProvider;
  private Provider<Bus> getBusProvider;
  private Provider<ACache> getSimpleCacheProvider;
  private MembersInjector<OrderPreviewActivity> orderPreviewActivityMembersInjector;

  private DaggerOrderPreviewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideOrderPreviewContractViewProvider = ScopedProvider.create(OrderPreviewPresenterModule_ProvideOrderPreviewContractViewFactory.create(builder.orderPreviewPresenterModule));
    // Forwards to the app component, which already scopes ApiService, so no ScopedProvider is
    // added here.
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
    // Passed to both the model and the activity injector, so both end up with the app component's
    // single preferences instance.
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
    // The model receives providers, not objects, so its dependencies are resolved only when a
    // model is built.
    this.orderPreviewModelProvider = OrderPreviewModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // noOp means no member injection runs on the presenter after construction; it gets everything
    // through its constructor.
    this.orderPreviewPresenterProvider = OrderPreviewPresenter_Factory.create(MembersInjectors.<OrderPreviewPresenter>noOp(), provideOrderPreviewContractViewProvider, orderPreviewModelProvider);
    // Hands the activity the app-wide Bus, so events it posts or subscribes to meet the other
    // screens'.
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
    this.getSimpleCacheProvider = new Factory<ACache>() {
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
    // Argument order is bus, preferences, cache, presenter.
    this.orderPreviewActivityMembersInjector = OrderPreviewActivity_MembersInjector.create(MembersInjectors.noOp(), getBusProvider, getSharePrefUtilsProvider, getSimpleCacheProvider, orderPreviewPresenterProvider);
  }

  @Override
  public void inject(OrderPreviewActivity activity) {
    // Each call runs the providers again; because the presenter provider is not scoped here, a
    // second inject would build a second presenter.
    orderPreviewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private OrderPreviewPresenterModule orderPreviewPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public OrderPreviewComponent build() {
      // Both inputs are required and neither has a default; the presenter module is checked first.
      if (orderPreviewPresenterModule == null) {
        throw new IllegalStateException("orderPreviewPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOrderPreviewComponent(this);
    }

    public Builder orderPreviewPresenterModule(OrderPreviewPresenterModule orderPreviewPresenterModule) {
      // Null is rejected at once, so build()'s check only catches a module that was never set.
      if (orderPreviewPresenterModule == null) {
        throw new NullPointerException("orderPreviewPresenterModule");
      }
      this.orderPreviewPresenterModule = orderPreviewPresenterModule;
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
