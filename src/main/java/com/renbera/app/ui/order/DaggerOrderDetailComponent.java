/*
 * Builds the Dagger object graph for OrderDetailActivity. The Builder gathers an
 * OrderDetailPresenterModule and an AppComponent, and build() rejects it if either is missing.
 * initialize then creates providers in dependency order: a cached view from the module, ApiService
 * and SharePrefUtils delegated to the AppComponent, a model from those services, and a presenter
 * from view and model. The last step wraps the presenter provider in the activity's members
 * injector, which inject uses.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailContract.View> provideOrderDetailContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private DaggerOrderDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() call below receives provider fields by value. Moving a line ahead of the
   * provider it consumes would therefore pass null.
   */
  private void initialize(final Builder builder) {

    // Wrapped in ScopedProvider, so the module's view method is called at most once and its result
    // is shared by every presenter this component makes.
    this.provideOrderDetailContractViewProvider =
        ScopedProvider.create(
            OrderDetailPresenterModule_ProvideOrderDetailContractViewFactory.create(
                builder.orderDetailPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent is copied from the builder here, so the factory does not depend on
          // the builder afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // The result is checked on every get(), so a null ApiService fails the injection in
            // progress with a NullPointerException.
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

    this.orderDetailModelProvider =
        OrderDetailModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The presenter gets no member injection (noOp); its view and model come only through the
    // factory.
    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(),
            provideOrderDetailContractViewProvider,
            orderDetailModelProvider);

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), orderDetailPresenterProvider);
  }

  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private OrderDetailPresenterModule orderDetailPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The presenter module is checked first and then the AppComponent; the first one missing
     * triggers IllegalStateException.
     */
    public OrderDetailComponent build() {
      if (orderDetailPresenterModule == null) {
        throw new IllegalStateException("orderDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    /**
     * Null is refused immediately with NullPointerException. Setting the module again replaces the
     * earlier value.
     */
    public Builder orderDetailPresenterModule(
        OrderDetailPresenterModule orderDetailPresenterModule) {
      if (orderDetailPresenterModule == null) {
        throw new NullPointerException("orderDetailPresenterModule");
      }
      this.orderDetailPresenterModule = orderDetailPresenterModule;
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
