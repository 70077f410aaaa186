/*
 * Implements ChargeComponent by wiring providers together. The Builder collects a
 * ChargePresenterModule and an AppComponent, and initialize chains the view, ApiService,
 * SharePrefUtils, model and presenter providers into an injector for ChargeActivity. inject just
 * runs that injector. Only the view binding is scoped, so one component reuses one view but builds
 * a new model and presenter on each get.
 */
package com.renbera.app.ui.charge;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerChargeComponent implements ChargeComponent {
  private Provider<ChargeContract.View> provideChargeContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<ChargeModel> chargeModelProvider;
  private Provider<ChargePresenter> chargePresenterProvider;
  private MembersInjector<ChargeActivity> chargeActivityMembersInjector;

  private DaggerChargeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is built from fields assigned earlier in this method. Moving
   * a line up would pass a still-null field into a factory.
   */
  private void initialize(final Builder builder) {
    // ScopedProvider keeps the first view it obtains and returns that same instance on every later
    // call for this component.
    this.provideChargeContractViewProvider =
        ScopedProvider.create(
            ChargePresenterModule_ProvideChargeContractViewFactory.create(
                builder.chargePresenterModule));
    // ApiService is looked up from the parent AppComponent on every get rather than stored; a null
    // from it raises NullPointerException.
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
    // SharePrefUtils uses the same per-call lookup and null check as ApiService above.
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
    this.chargeModelProvider =
        ChargeModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    this.chargePresenterProvider =
        ChargePresenter_Factory.create(
            MembersInjectors.<ChargePresenter>noOp(),
            provideChargeContractViewProvider,
            chargeModelProvider);
    this.chargeActivityMembersInjector =
        ChargeActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), chargePresenterProvider);
  }

  @Override
  public void inject(ChargeActivity chargeActivity) {
    chargeActivityMembersInjector.injectMembers(chargeActivity);
  }

  public static final class Builder {
    private ChargePresenterModule chargePresenterModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * build will not run until both the module and the AppComponent are set, and it throws
     * IllegalStateException naming the missing one. The setters themselves reject null with
     * NullPointerException.
     */
    public ChargeComponent build() {
      if (chargePresenterModule == null) {
        throw new IllegalStateException("chargePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerChargeComponent(this);
    }

    public Builder chargePresenterModule(ChargePresenterModule chargePresenterModule) {
      if (chargePresenterModule == null) {
        throw new NullPointerException("chargePresenterModule");
      }
      this.chargePresenterModule = chargePresenterModule;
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
