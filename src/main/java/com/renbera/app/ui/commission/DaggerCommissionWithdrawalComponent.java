/*
 * Builds and wires the objects for the commission withdrawal screen in the same pattern as the
 * other components: the builder supplies a CommissionWithdrawalPresenterModule and an
 * AppComponent, and initialize() links them. The module gives the view, and the AppComponent gives
 * ApiService, SharePrefUtils and Bus. Unlike the log screen, the withdrawal activity also receives
 * SharePrefUtils directly. The same SharePrefUtils provider is shared by the model factory and the
 * activity injector.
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

public final class DaggerCommissionWithdrawalComponent implements CommissionWithdrawalComponent {
    /**
     * Each field is set once in initialize() and read only by later providers or by inject().
     */
    private Provider<CommissionWithdrawalModel> commissionWithdrawalModelProvider;
    private Provider<CommissionWithdrawalContract.View> provideCommissionWithdrawalContractViewProvider;
    private Provider<CommissionWithdrawalPresenter> commissionWithdrawalPresenterProvider;
    private MembersInjector<CommissionWithdrawalActivity> commissionWithdrawalActivityMembersInjector;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<SharePrefUtils> getSharePrefUtilsProvider;
    private Provider<Bus> getBusProvider;

    private DaggerCommissionWithdrawalComponent(Builder builder) {
        assert builder != null;
        // Wiring is finished before the constructor returns, so build() hands back a ready
        // component.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Assigned first because both the model factory and the activity injector depend on it.
        // Each get() calls the AppComponent again and turns a null result into a
        // NullPointerException.
        this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
            // Captured when the factory is created, so the builder is not consulted again.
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

        // Wrapped in ScopedProvider, so one view instance is reused for every request within this
        // component.
        this.provideCommissionWithdrawalContractViewProvider = ScopedProvider.create(CommissionWithdrawalPresenterModule_ProvideCommissionWithdrawalContractViewFactory.create(builder.commissionWithdrawalPresenterModule));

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

        // Needs getApiServiceProvider and getSharePrefUtilsProvider already assigned. Moving this
        // line above either of them would pass a null provider into the model factory.
        this.commissionWithdrawalModelProvider = CommissionWithdrawalModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

        // The no-op injector leaves the presenter with only its constructor arguments: the cached
        // view and a model from the model provider.
        this.commissionWithdrawalPresenterProvider = CommissionWithdrawalPresenter_Factory.create(MembersInjectors.<CommissionWithdrawalPresenter>noOp(), provideCommissionWithdrawalContractViewProvider, commissionWithdrawalModelProvider);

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

        // The provider order here must match the parameter order of
        // CommissionWithdrawalActivity_MembersInjector.create. BaseActivity's fields are left
        // untouched by the no-op injector.
        this.commissionWithdrawalActivityMembersInjector = CommissionWithdrawalActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), getSharePrefUtilsProvider, commissionWithdrawalPresenterProvider, getBusProvider);
    }

    @Override
    public void inject(CommissionWithdrawalActivity commissionWithdrawalActivity) {
        // Each call sets the activity's SharePrefUtils, presenter and Bus fields from the
        // providers above.
        commissionWithdrawalActivityMembersInjector.injectMembers(commissionWithdrawalActivity);
    }

    public static final class Builder {
        private CommissionWithdrawalPresenterModule commissionWithdrawalPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already throw on null, so these checks catch only a module that was never
         * supplied.
         */
        public CommissionWithdrawalComponent build() {
            if (commissionWithdrawalPresenterModule == null) {
                throw new IllegalStateException("commissionWithdrawalPresenterModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerCommissionWithdrawalComponent(this);
        }

        /**
         * A null argument throws at once. A repeated call replaces the stored module, and this is
         * returned for chaining.
         */
        public Builder commissionWithdrawalPresenterModule(CommissionWithdrawalPresenterModule commissionWithdrawalPresenterModule) {
            if (commissionWithdrawalPresenterModule == null) {
                throw new NullPointerException("commissionWithdrawalPresenterModule");
            }
            this.commissionWithdrawalPresenterModule = commissionWithdrawalPresenterModule;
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
