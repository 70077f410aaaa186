/*
 * Builds the object graph for ShareAddActivity. The builder needs a ShareAddPresenterModule and
 * the app component, and build() refuses to run until both are set. initialize wires a scoped view
 * from the module and a ShareAddModel fed by the app component's ApiService and SharePrefUtils
 * into ShareAddPresenter. inject then sets that presenter on the activity.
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

public final class DaggerShareAddComponent implements ShareAddComponent {
  private Provider<ShareAddContract.View> provideShareAddContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<ShareAddModel> shareAddModelProvider;

  private Provider<ShareAddPresenter> shareAddPresenterProvider;

  private MembersInjector<ShareAddActivity> shareAddActivityMembersInjector;

  private DaggerShareAddComponent(Builder builder) {
    // This check is active only with assertions enabled. Only build() can reach the constructor,
    // and build() has already checked both inputs.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The ScopedProvider keeps the first view the module returns, so every presenter from this
    // component shares it.
    this.provideShareAddContractViewProvider =
        ScopedProvider.create(
            ShareAddPresenterModule_ProvideShareAddContractViewFactory.create(
                builder.shareAddPresenterModule));
    // These anonymous factories call the app component on every get() and turn a null result into
    // NullPointerException at injection time.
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
    // The model is rebuilt from the current ApiService and SharePrefUtils whenever the presenter
    // factory asks for one.
    this.shareAddModelProvider =
        ShareAddModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    this.shareAddPresenterProvider =
        ShareAddPresenter_Factory.create(
            MembersInjectors.<ShareAddPresenter>noOp(),
            provideShareAddContractViewProvider,
            shareAddModelProvider);
    // BaseActivity's members get a no-op injector. Only the presenter provider is injected into
    // the activity.
    this.shareAddActivityMembersInjector =
        ShareAddActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), shareAddPresenterProvider);
  }

  @Override
  public void inject(ShareAddActivity shareAddActivity) {
    shareAddActivityMembersInjector.injectMembers(shareAddActivity);
  }

  public static final class Builder {
    private ShareAddPresenterModule shareAddPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the app component, so when both are missing only the module
     * message is thrown.
     */
    public ShareAddComponent build() {
      if (shareAddPresenterModule == null) {
        throw new IllegalStateException("shareAddPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerShareAddComponent(this);
    }

    public Builder shareAddPresenterModule(ShareAddPresenterModule shareAddPresenterModule) {
      if (shareAddPresenterModule == null) {
        throw new NullPointerException("shareAddPresenterModule");
      }
      this.shareAddPresenterModule = shareAddPresenterModule;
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
