/*
 * Builds the Dagger object graph for MyShareActivity. The Builder takes a MySharePresenterModule
 * and an AppComponent, and build() refuses to continue without both. initialize then links the
 * providers in dependency order: view from the module, ApiService and SharePrefUtils from the
 * AppComponent, the model from those two, and the presenter from view and model. inject hands the
 * activity to the members injector built last.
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

public final class DaggerMyShareComponent implements MyShareComponent {
  private Provider<MyShareContract.View> provideMyShareContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<MyShareModel> myShareModelProvider;

  private Provider<MySharePresenter> mySharePresenterProvider;

  private MembersInjector<MyShareActivity> myShareActivityMembersInjector;

  private DaggerMyShareComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order, because each factory call below captures the
   * provider fields as they stand at that moment.
   */
  private void initialize(final Builder builder) {

    // The view is cached after its first get(), so all presenters from this component share one
    // view instance.
    this.provideMyShareContractViewProvider =
        ScopedProvider.create(
            MySharePresenterModule_ProvideMyShareContractViewFactory.create(
                builder.mySharePresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Taken from the builder once, at construction; the factory keeps its own reference
          // afterwards.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // AppComponent results are checked lazily on each get(), so a null surfaces as a
            // NullPointerException when an activity is injected.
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

    this.myShareModelProvider =
        MyShareModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // With the noOp injector, nothing is injected into the presenter after construction.
    this.mySharePresenterProvider =
        MySharePresenter_Factory.create(
            MembersInjectors.<MySharePresenter>noOp(),
            provideMyShareContractViewProvider,
            myShareModelProvider);

    this.myShareActivityMembersInjector =
        MyShareActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), mySharePresenterProvider);
  }

  @Override
  public void inject(MyShareActivity myShareActivity) {
    myShareActivityMembersInjector.injectMembers(myShareActivity);
  }

  public static final class Builder {
    private MySharePresenterModule mySharePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing part: the module is checked before the
     * AppComponent.
     */
    public MyShareComponent build() {
      if (mySharePresenterModule == null) {
        throw new IllegalStateException("mySharePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerMyShareComponent(this);
    }

    /**
     * Null is rejected immediately rather than deferred to build(); repeated calls keep only the
     * last module.
     */
    public Builder mySharePresenterModule(MySharePresenterModule mySharePresenterModule) {
      if (mySharePresenterModule == null) {
        throw new NullPointerException("mySharePresenterModule");
      }
      this.mySharePresenterModule = mySharePresenterModule;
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
