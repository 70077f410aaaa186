/*
 * Builds and wires the objects for the commission log screen. The Builder collects a
 * CommissionLogPresenterModule and an AppComponent, and build() refuses to go on without both.
 * initialize() then chains providers, so that the presenter gets the module's view and a model
 * made from the AppComponent's ApiService and SharePrefUtils. inject() hands the finished
 * presenter and the Bus to a CommissionLogActivity through a members injector.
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

public final class DaggerCommissionLogComponent implements CommissionLogComponent {
    /**
     * Every provider field is assigned once in initialize() and never reassigned, and providers
     * built later capture the ones built earlier.
     */
    private Provider<CommissionLogModel> commissionLogModelProvider;
    private Provider<CommissionLogContract.View> provideCommissionLogContractViewProvider;
    private Provider<CommissionLogPresenter> commissionLogPresenterProvider;
    private MembersInjector<CommissionLogActivity> commissionLogActivityMembersInjector;
    private Provider<ApiService> getApiServiceProvider;
    private Provider<SharePrefUtils> getSharePrefUtilsProvider;
    private Provider<Bus> getBusProvider;

    private DaggerCommissionLogComponent(Builder builder) {
        assert builder != null;
        // All wiring happens here, so a component is fully usable as soon as build() returns it.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // ScopedProvider keeps the first value it produces, so every request made through this
        // component gets the same view instance.
        this.provideCommissionLogContractViewProvider = ScopedProvider.create(CommissionLogPresenterModule_ProvideCommissionLogContractViewFactory.create(builder.commissionLogPresenterModule));

        // This provider asks the AppComponent again on each get(). A null answer is turned into a
        // NullPointerException at injection time instead of leaving a null field behind.
        this.getApiServiceProvider = new Factory<ApiService>() {
            // Read from the builder when this factory is created, so later changes to the builder
            // have no effect on it.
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

        // Must come after both assignments above, because the model factory keeps the provider
        // references it is given, and earlier they would still be null.
        this.commissionLogModelProvider = CommissionLogModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

        // The no-op members injector means this component sets nothing on the presenter beyond its
        // constructor arguments. The view comes from the scoped provider, so it is the module's
        // single view.
        this.commissionLogPresenterProvider = CommissionLogPresenter_Factory.create(MembersInjectors.<CommissionLogPresenter>noOp(), provideCommissionLogContractViewProvider, commissionLogModelProvider);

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

        // BaseActivity gets a no-op injector, so only the activity's own presenter and Bus fields
        // are filled, and the Bus is fetched from the AppComponent at that moment.
        this.commissionLogActivityMembersInjector = CommissionLogActivity_MembersInjector.create(MembersInjectors.<BaseActivity>noOp(), commissionLogPresenterProvider, getBusProvider);
    }

    @Override
    public void inject(CommissionLogActivity commissionLogActivity) {
        commissionLogActivityMembersInjector.injectMembers(commissionLogActivity);
    }

    public static final class Builder {
        private CommissionLogPresenterModule commissionLogPresenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both modules are required. The setters already reject null, so these checks only fire
         * when a setter was never called.
         */
        public CommissionLogComponent build() {
            if (commissionLogPresenterModule == null) {
                throw new IllegalStateException("commissionLogPresenterModule must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException("appComponent must be set");
            }
            return new DaggerCommissionLogComponent(this);
        }

        /**
         * Null is refused at once. A second call replaces the earlier module, and returning this
         * lets calls be chained.
         */
        public Builder commissionLogPresenterModule(CommissionLogPresenterModule commissionLogPresenterModule) {
            if (commissionLogPresenterModule == null) {
                throw new NullPointerException("commissionLogPresenterModule");
            }
            this.commissionLogPresenterModule = commissionLogPresenterModule;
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
