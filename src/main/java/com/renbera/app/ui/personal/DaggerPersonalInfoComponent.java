/*
 * Wires the personal info screen in the same way: the builder collects a
 * PersonalInfoPresenterModule and an AppComponent, initialize chains them into providers, and
 * inject fills a PersonalInfoActivity. API service, preferences and bus come from the AppComponent
 * on each request, and a null result from it throws NullPointerException. The view is the only
 * cached binding; the model and presenter are rebuilt on every get. build refuses to run until
 * both values are set.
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

public final class DaggerPersonalInfoComponent implements PersonalInfoComponent {
  private Provider<PersonalInfoContract.View> providePersonalInfoContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<PersonalInfoModel> personalInfoModelProvider;
  private Provider<PersonalInfoPresenter> personalInfoPresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<PersonalInfoActivity> personalInfoActivityMembersInjector;

  private DaggerPersonalInfoComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The view factory is wrapped so the module is asked for the view once, and the same view is
    // reused for the life of this component.
    this.providePersonalInfoContractViewProvider = ScopedProvider.create(PersonalInfoPresenterModule_ProvidePersonalInfoContractViewFactory.create(builder.personalInfoPresenterModule));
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
    // The model factory reads the API and preferences providers, so both are assigned above it;
    // moving this step earlier would pass it null providers.
    this.personalInfoModelProvider = PersonalInfoModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // A no-op injector is enough because the presenter's view and model both arrive through its
    // constructor.
    this.personalInfoPresenterProvider = PersonalInfoPresenter_Factory.create(MembersInjectors.<PersonalInfoPresenter>noOp(), providePersonalInfoContractViewProvider, personalInfoModelProvider);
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
    // Arguments follow this injector's constructor order (presenter, preferences, bus), which
    // differs from the order used for the nickname screen.
    this.personalInfoActivityMembersInjector = PersonalInfoActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), personalInfoPresenterProvider, getSharePrefUtilsProvider, getBusProvider);
  }

  @Override
  public void inject(PersonalInfoActivity activity) {
    // Each call resolves the presenter provider again, so injecting twice builds two presenters
    // that share the one cached view.
    personalInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PersonalInfoPresenterModule personalInfoPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both required values are checked here because the constructor runs initialize straight away
     * and reads them.
     */
    public PersonalInfoComponent build() {
      if (personalInfoPresenterModule == null) {
        throw new IllegalStateException("personalInfoPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerPersonalInfoComponent(this);
    }

    /**
     * Null is rejected as soon as it is passed, so build only has to catch values that were never
     * supplied.
     */
    public Builder personalInfoPresenterModule(PersonalInfoPresenterModule personalInfoPresenterModule) {
      if (personalInfoPresenterModule == null) {
        throw new NullPointerException("personalInfoPresenterModule");
      }
      this.personalInfoPresenterModule = personalInfoPresenterModule;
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
