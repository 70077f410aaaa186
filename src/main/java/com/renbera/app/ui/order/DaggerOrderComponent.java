/*
 * Builds the Dagger object graph for OrderFragment. After the Builder has checked that both the
 * OrderPresenterModule and the AppComponent are set, initialize builds a chain of providers. The
 * view comes from the module and the two services from the AppComponent; the services make the
 * model, and view plus model make the presenter. inject passes the fragment to an injector whose
 * superclass step, for BaseFragment, does nothing.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  private Provider<OrderContract.View> provideOrderContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<OrderModel> orderModelProvider;

  private Provider<OrderPresenter> orderPresenterProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later factories receive the provider fields by value, so this sequence must keep each provider
   * ahead of the factories that use it.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider memoises the module's view, so one view is reused for the whole life of this
    // component.
    this.provideOrderContractViewProvider =
        ScopedProvider.create(
            OrderPresenterModule_ProvideOrderContractViewFactory.create(
                builder.orderPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captured from the builder when the factory object is created, not looked up again on
          // each get().
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null service is reported only when get() runs during injection, not at build time.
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

    this.orderModelProvider =
        OrderModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    this.orderPresenterProvider =
        OrderPresenter_Factory.create(
            MembersInjectors.<OrderPresenter>noOp(),
            provideOrderContractViewProvider,
            orderModelProvider);

    // The BaseFragment step is noOp here, so only the fragment's own presenter field is filled.
    this.orderFragmentMembersInjector =
        OrderFragment_MembersInjector.create(
            MembersInjectors.<BaseFragment>noOp(), orderPresenterProvider);
  }

  @Override
  public void inject(OrderFragment orderFragment) {
    orderFragmentMembersInjector.injectMembers(orderFragment);
  }

  public static final class Builder {
    private OrderPresenterModule orderPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException unless both setters were given non-null values first.
     */
    public OrderComponent build() {
      if (orderPresenterModule == null) {
        throw new IllegalStateException("orderPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOrderComponent(this);
    }

    /**
     * A null argument throws NullPointerException at once, and a later call overwrites the earlier
     * module.
     */
    public Builder orderPresenterModule(OrderPresenterModule orderPresenterModule) {
      if (orderPresenterModule == null) {
        throw new NullPointerException("orderPresenterModule");
      }
      this.orderPresenterModule = orderPresenterModule;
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
