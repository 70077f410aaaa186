/*
 * Builds the object graph that fills the injected fields of a WXPayEntryActivity. The Builder
 * collects the activity's PayResultPresenterModule and the app-wide AppComponent. The constructor
 * then wires every provider once in initialize, and inject uses that wiring to set the activity's
 * presenter and preference helper. The view provider is scoped, so it yields one instance per
 * component, while the model and presenter providers build a new object on every get.
 */
package com.renbera.app.wxapi;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerPayResultComponent implements PayResultComponent {
  /**
   * Both app-level providers forward to AppComponent on each get, so how long those instances live
   * is decided by AppComponent, not here.
   */
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<PayResultModel> payResultModelProvider;
  /**
   * Unscoped, so each get builds a new presenter and a new model behind it; two presenters from
   * one component still share the single cached view.
   */
  private Provider<PayResultPresenter> payResultPresenterProvider;
  private MembersInjector<WXPayEntryActivity> wXPayEntryActivityMembersInjector;
  private Provider<PayResultContract.View> providePayResultContractViewProvider;

  private DaggerPayResultComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required because each provider is built from ones assigned earlier.
   * The view, ApiService and SharePrefUtils providers must exist before the model factory, and the
   * presenter factory before the activity injector; reordering would pass null providers into the
   * later factories.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider caches the first value it gets from the module, so every later request
    // returns that same view without calling the module again.
    this.providePayResultContractViewProvider =
        ScopedProvider.create(
            PayResultPresenterModule_ProvidePayResultContractViewFactory.create(
                builder.payResultPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Captures the AppComponent when the provider is created, so later changes to the
          // builder do not affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null from AppComponent is rejected at get time, not at build time, so the failure
            // surfaces during inject.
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

    this.payResultModelProvider =
        PayResultModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The noOp injector means the presenter receives no field injection after construction;
    // everything it needs arrives through its constructor.
    this.payResultPresenterProvider =
        PayResultPresenter_Factory.create(
            MembersInjectors.<PayResultPresenter>noOp(),
            providePayResultContractViewProvider,
            payResultModelProvider);

    this.wXPayEntryActivityMembersInjector =
        WXPayEntryActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(),
            payResultPresenterProvider,
            getSharePrefUtilsProvider);
  }

  /**
   * Each call asks the unscoped provider for a new presenter and model, but reuses the cached
   * view.
   */
  @Override
  public void inject(WXPayEntryActivity wxPayEntryActivity) {
    wXPayEntryActivityMembersInjector.injectMembers(wxPayEntryActivity);
  }

  public static final class Builder {
    private PayResultPresenterModule payResultPresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required: a missing one throws IllegalStateException here, rather than
     * causing a null failure later inside initialize.
     */
    public PayResultComponent build() {
      if (payResultPresenterModule == null) {
        throw new IllegalStateException("payResultPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPayResultComponent(this);
    }

    /**
     * Null is refused as soon as it is passed, so build only has to detect values that were never
     * set.
     */
    public Builder payResultPresenterModule(PayResultPresenterModule payResultPresenterModule) {
      if (payResultPresenterModule == null) {
        throw new NullPointerException("payResultPresenterModule");
      }
      this.payResultPresenterModule = payResultPresenterModule;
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
