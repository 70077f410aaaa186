/*
 * Wires the share screen's objects. The builder takes a SharePresenterModule and an AppComponent,
 * initialize turns them into a chain of providers ending in a members injector, and inject applies
 * it to a ShareActivity. The ApiService from AppComponent feeds ShareModel, which together with
 * the scoped view feeds SharePresenter, the only value the activity receives. Fields are assigned
 * in dependency order because each factory is handed the provider fields as they stand when it is
 * created.
 */
package com.renbera.app.ui.home;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerShareComponent implements ShareComponent {
  private Provider<ShareModel> shareModelProvider;

  private Provider<SharePresenter> sharePresenterProvider;

  private Provider<ShareContract.View> provideShareContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private MembersInjector<ShareActivity> shareActivityMembersInjector;

  private DaggerShareComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first view the module returns, so every presenter built by this
    // component gets that same view.
    this.provideShareContractViewProvider =
        ScopedProvider.create(
            SharePresenterModule_ProvideShareContractViewFactory.create(
                builder.sharePresenterModule));

    // Fetched from the parent on each get(). A null there surfaces as a NullPointerException at
    // this point.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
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

    this.shareModelProvider = ShareModel_Factory.create(getApiServiceProvider);

    // Not scoped, so each get() yields a new SharePresenter and, through shareModelProvider, a new
    // ShareModel.
    this.sharePresenterProvider =
        SharePresenter_Factory.create(
            MembersInjectors.<SharePresenter>noOp(),
            provideShareContractViewProvider,
            shareModelProvider);

    this.shareActivityMembersInjector =
        ShareActivity_MembersInjector.create(
            MembersInjectors.noOp(), sharePresenterProvider);
  }

  @Override
  public void inject(ShareActivity shareActivity) {
    shareActivityMembersInjector.injectMembers(shareActivity);
  }

  public static final class Builder {
    private SharePresenterModule sharePresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves already
     * reject null.
     */
    public ShareComponent build() {
      if (sharePresenterModule == null) {
        throw new IllegalStateException("sharePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerShareComponent(this);
    }

    public Builder sharePresenterModule(SharePresenterModule sharePresenterModule) {
      if (sharePresenterModule == null) {
        throw new NullPointerException("sharePresenterModule");
      }
      this.sharePresenterModule = sharePresenterModule;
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
