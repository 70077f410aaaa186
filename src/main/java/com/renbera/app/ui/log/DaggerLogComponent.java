/*
 * Wires the log fragment's dependencies. A Builder collects a LogPresenterModule and an
 * AppComponent, and build checks that both are set. initialize then chains providers: the view
 * plus the AppComponent's ApiService and SharePrefUtils feed LogModel, LogModel and the view feed
 * LogPresenter, and the presenter is injected into the fragment. inject is the only entry point,
 * and each call asks for a presenter, which LogPresenter_Factory builds anew. The view provider is
 * scoped, so one component always hands out the same view.
 */
package com.renbera.app.ui.log;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseFragment;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerLogComponent implements LogComponent {
  private Provider<LogContract.View> provideLogContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<LogModel> logModelProvider;

  private Provider<LogPresenter> logPresenterProvider;

  private MembersInjector<LogFragment> logFragmentMembersInjector;

  private DaggerLogComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Wrapped in ScopedProvider so the module's view is fetched once and reused for every
    // presenter this component builds.
    this.provideLogContractViewProvider =
        ScopedProvider.create(LogPresenterModule_ProvideLogContractViewFactory.create(builder.logPresenterModule));

    // Asks the parent component on every get, and turns a null result into a NullPointerException
    // instead of passing it on to LogModel.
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

    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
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

    // Unscoped, so every presenter get builds a fresh LogModel. The two fields above must already
    // be assigned here, because they are captured at this point.
    this.logModelProvider = LogModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The no-op members injector means the presenter receives nothing beyond its constructor
    // arguments.
    this.logPresenterProvider =
        LogPresenter_Factory.create(MembersInjectors.<LogPresenter>noOp(), provideLogContractViewProvider, logModelProvider);

    this.logFragmentMembersInjector =
        LogFragment_MembersInjector.create(MembersInjectors.<BaseFragment>noOp(), logPresenterProvider);
  }

  @Override
  public void inject(LogFragment logFragment) {
    logFragmentMembersInjector.injectMembers(logFragment);
  }

  public static final class Builder {
    private LogPresenterModule logPresenterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both setters must be called before build, or it fails here with IllegalStateException.
     * Passing null to a setter fails earlier, with NullPointerException.
     */
    public LogComponent build() {
      if (logPresenterModule == null) {
        throw new IllegalStateException("logPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerLogComponent(this);
    }

    public Builder logPresenterModule(LogPresenterModule logPresenterModule) {
      if (logPresenterModule == null) {
        throw new NullPointerException("logPresenterModule");
      }
      this.logPresenterModule = logPresenterModule;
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
