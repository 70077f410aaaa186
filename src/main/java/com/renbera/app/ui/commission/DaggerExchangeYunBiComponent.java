/*
 * Builds and wires the objects behind ExchangeYunBiActivity. The builder must be given an
 * ExchangeYunBiPresenterModule, which supplies the view, and an AppComponent, which supplies
 * ApiService, SharePrefUtils and Bus. initialize() builds the model from ApiService and
 * SharePrefUtils, and builds the presenter from the cached view and that model. It then prepares
 * an injector that sets SharePrefUtils, Bus and the presenter on the activity.
 * ExchangeYunBiActivity builds one of these for itself and injects into it.
 */
package com.renbera.app.ui.commission;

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

public final class DaggerExchangeYunBiComponent implements ExchangeYunBiComponent {
    /**
     * Assigned once during initialize(). Later providers hold references to earlier ones, so the
     * order of assignment matters.
     */
    private Provider<ExchangeYunBiModel> exchangeYunBiModelProvider;
    private Provider<ExchangeYunBiContract.View> provideExchangeYunBiContractViewProvider;
    private Provider<ExchangeYunBiPresenter> exchangeYunBiPresenterProvider;
    private MembersInjector<ExchangeYunBiActivity> exchangeYunBiActivityMembersInjector;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<SharePrefUtils> getSharePrefUtilsProvider;
    private Provider<Bus> getBusProvider;

    private DaggerExchangeYunBiComponent(Builder builder) {
        assert builder != null;
        // The component is complete once the constructor returns.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each get() asks the AppComponent afresh, and a null result becomes a
        // NullPointerException rather than an empty injected field.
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

        // ScopedProvider stores the first view it gets, so the presenter and any later request
        // share one instance.
        this.provideExchangeYunBiContractViewProvider = ScopedProvider.create(ExchangeYunBiPresenterModule_ProvideExchangeYunBiContractViewFactory.create(builder.exchangeYunBiPresenterModule));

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

        // Depends on the ApiService and SharePrefUtils providers above, and so must follow both
        // assignments.
        this.exchangeYunBiModelProvider = ExchangeYunBiModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

        // The presenter gets no field injection, only the scoped view and the model passed to its
        // factory.
        this.exchangeYunBiPresenterProvider = ExchangeYunBiPresenter_Factory.create(MembersInjectors.<ExchangeYunBiPresenter>noOp(), provideExchangeYunBiContractViewProvider, exchangeYunBiModelProvider);

        // The arguments follow ExchangeYunBiActivity_MembersInjector.create's order:
        // SharePrefUtils, then Bus, then presenter. Swapping same-typed positions is impossible
        // here, but reordering the differently typed ones would not compile.
        this.exchangeYunBiActivityMembersInjector = ExchangeYunBiActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), getSharePrefUtilsProvider, getBusProvider, exchangeYunBiPresenterProvider);
    }

    @Override
    public void inject(ExchangeYunBiActivity exchangeYunBiActivity) {
        // Sets mSharePrefUtils, mBus and mExchangeYunBiPresenter on the activity. The injector
        // throws on a null activity.
        exchangeYunBiActivityMembersInjector.injectMembers(exchangeYunBiActivity);
    }

    public static final class Builder {
        private ExchangeYunBiPresenterModule exchangeYunBiPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both parts are mandatory. Since the setters reject null, only a never-called setter
         * reaches these throws.
         */
        public ExchangeYunBiComponent build() {
            if (exchangeYunBiPresenterModule == null) {
                throw new IllegalStateException("exchangeYunBiPresenterModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerExchangeYunBiComponent(this);
        }

        /**
         * Throws on null immediately, keeps the last module given, and returns the builder for
         * chaining.
         */
        public Builder exchangeYunBiPresenterModule(ExchangeYunBiPresenterModule exchangeYunBiPresenterModule) {
            if (exchangeYunBiPresenterModule == null) {
                throw new NullPointerException("exchangeYunBiPresenterModule");
            }
            this.exchangeYunBiPresenterModule = exchangeYunBiPresenterModule;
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
