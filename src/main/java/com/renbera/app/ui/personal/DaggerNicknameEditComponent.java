/*
 * Wires the nickname edit screen. The builder takes a NicknamePresenterModule and an AppComponent,
 * initialize turns them into a chain of providers, and inject fills a NicknameEditActivity's
 * fields. Preferences, API service and bus are fetched from the AppComponent on each request and
 * checked for null. The contract view is wrapped in a ScopedProvider so one component hands out
 * the same view, while the model and presenter factories create fresh objects on each get. Both
 * builder values must be set before build, or it throws IllegalStateException.
 */
package com.renbera.app.ui.personal;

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

public final class DaggerNicknameEditComponent implements NicknameEditComponent {
  private Provider<NicknameEditContract.View> provideNicknameContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<NicknameModel> nicknameModelProvider;
  private Provider<NicknamePresenter> nicknamePresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<NicknameEditActivity> nicknameEditActivityMembersInjector;

  private DaggerNicknameEditComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each provider must be assigned before the factory that reads it: the model factory needs the
   * API and preferences providers, and the presenter factory needs the view and model providers.
   * Reordering these steps would hand those factories null fields.
   */
  private void initialize(final Builder builder) {  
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
    // ScopedProvider caches the first view returned, matching the module's activity scope, so
    // every presenter built by this component talks to the same view.
    this.provideNicknameContractViewProvider = ScopedProvider.create(NicknamePresenterModule_ProvideNicknameContractViewFactory.create(builder.nicknamePresenterModule));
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
    this.nicknameModelProvider = NicknameModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // A no-op members injector is used because the presenter receives its view and model through
    // its constructor.
    this.nicknamePresenterProvider = NicknamePresenter_Factory.create(MembersInjectors.<NicknamePresenter>noOp(), provideNicknameContractViewProvider, nicknameModelProvider);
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
    // The activity injector receives the presenter factory, not a cached presenter, so each inject
    // call builds a new presenter and a new model.
    this.nicknameEditActivityMembersInjector = NicknameEditActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), getSharePrefUtilsProvider, nicknamePresenterProvider, getBusProvider);
  }

  @Override
  public void inject(NicknameEditActivity activity) {
    nicknameEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NicknamePresenterModule nicknamePresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Setters already reject null, so these checks only catch a value that was never set.
     */
    public NicknameEditComponent build() {
      if (nicknamePresenterModule == null) {
        throw new IllegalStateException("nicknamePresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerNicknameEditComponent(this);
    }

    /**
     * A null module fails here at once with NullPointerException rather than later in build.
     */
    public Builder nicknamePresenterModule(NicknamePresenterModule nicknamePresenterModule) {
      if (nicknamePresenterModule == null) {
        throw new NullPointerException("nicknamePresenterModule");
      }
      this.nicknamePresenterModule = nicknamePresenterModule;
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
