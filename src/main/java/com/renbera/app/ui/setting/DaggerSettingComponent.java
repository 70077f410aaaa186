/*
 * Dagger component that wires the settings screen and MainActivity from an AppComponent and a
 * SettingPresenterModule. initialize() builds each provider in dependency order: app-level objects
 * from AppComponent, the view from the module, then model, presenter and the two members
 * injectors. The view provider is scoped, so one view instance serves the whole component. The
 * Builder must receive both inputs before build(), and the inject methods only delegate to the
 * prepared injectors.
 */
package com.renbera.app.ui.setting;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.ui.main.MainActivity;
import com.renbera.app.ui.main.MainActivity_MembersInjector;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
    private Provider<SharePrefUtils> getSharePrefUtilsProvider;
    private Provider<SettingContract.View> provideSettingContractViewProvider;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<SettingModel> settingModelProvider;
    private Provider<SettingPresenter> settingPresenterProvider;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    private Provider<Bus> getBusProvider;
    private Provider<ACache> getSimpleCacheProvider;
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private DaggerSettingComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Field order matters here: each factory receives the provider fields as they are at that
     * moment, so a field used before its assignment would pass null.
     */
    private void initialize(final Builder builder) {
        // Each AppComponent-backed provider captures builder.appComponent when initialize runs and
        // asks it again on every get(). It throws if AppComponent returns null.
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
        // ScopedProvider caches the first view it returns, so each presenter from this component
        // gets the same activity view.
        this.provideSettingContractViewProvider = ScopedProvider.create(SettingPresenterModule_ProvideSettingContractViewFactory.create(builder.settingPresenterModule));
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
        // Must follow both getApiServiceProvider and getSharePrefUtilsProvider, since their
        // current values are copied into the model factory.
        this.settingModelProvider = SettingModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
        // SettingPresenter has nothing to inject into its members, hence the no-op injector.
        // Unlike the view, the presenter provider is not wrapped in ScopedProvider.
        this.settingPresenterProvider = SettingPresenter_Factory.create(MembersInjectors.<SettingPresenter>noOp(), provideSettingContractViewProvider, settingModelProvider);
        this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), getSharePrefUtilsProvider, settingPresenterProvider);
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
        this.getSimpleCacheProvider = new Factory<ACache>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ACache get() {
                ACache provided = appComponent.getSimpleCache();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return provided;
            }
        };
        // MainActivity draws its presenter from the same settingPresenterProvider as
        // SettingActivity, along with prefs, the Otto Bus and the ACache.
        this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), settingPresenterProvider, getSharePrefUtilsProvider, getBusProvider, getSimpleCacheProvider);
    }

    @Override
    public void inject(SettingActivity activity) {
        settingActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        mainActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SettingPresenterModule settingPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory. A missing one fails here with IllegalStateException, while
         * the setters already reject null with NullPointerException.
         */
        public SettingComponent build() {
            if (settingPresenterModule == null) {
                throw new IllegalStateException("settingPresenterModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerSettingComponent(this);
        }

        public Builder settingPresenterModule(SettingPresenterModule settingPresenterModule) {
            if (settingPresenterModule == null) {
                throw new NullPointerException("settingPresenterModule");
            }
            this.settingPresenterModule = settingPresenterModule;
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
