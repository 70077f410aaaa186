/*
 * Wires TabMineFragment's dependencies. A Builder collects the AppComponent and the
 * MinePresenterModule, build checks that both were given, and initialize chains providers so the
 * fragment gets preferences, a MinePresenter and the bus. The presenter is made from the module's
 * view, which is scoped to this component, and from a MineModel wrapping the AppComponent's
 * ApiService and SharePrefUtils. Each AppComponent-backed provider rejects a null result with a
 * NullPointerException.
 */
package com.renbera.app.ui.mine;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerMineComponent
    implements MineComponent
{
    public static final class Builder
    {

        private AppComponent appComponent;
        private MinePresenterModule minePresenterModule;

        public MineComponent build()
        {
            // The module is checked first, so when both parts are missing the message names
            // minePresenterModule.
            if(minePresenterModule == null)
                throw new IllegalStateException("minePresenterModule must be set");
            if(appComponent == null)
            {
                throw new IllegalStateException("appComponent must be set");
            } else
            {
                return new DaggerMineComponent(this);
            }
        }

        /**
         * The setters reject null at once, while build catches a part that was never set.
         */
        public Builder minePresenterModule(MinePresenterModule minePresenterModule)
        {
            if(minePresenterModule == null)
            {
                throw new NullPointerException("minePresenterModule");
            } else
            {
                this.minePresenterModule = minePresenterModule;
                return this;
            }
        }

        public Builder appComponent(AppComponent appComponent)
        {
            if(appComponent == null)
            {
                throw new NullPointerException("appComponent");
            } else
            {
                this.appComponent = appComponent;
                return this;
            }
        }

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder()
        {
        }

    }


    private Provider<ApiService> getApiServiceProvider;
    private Provider<Bus> getBusProvider;
    private Provider<SharePrefUtils> getSharePrefUtilsProvider;
    private Provider<MineModel> mineModelProvider;
    private Provider<MinePresenter> minePresenterProvider;
    private Provider<MineContract.View> provideMineContractViewProvider;
    private MembersInjector<TabMineFragment> tabMineFragmentMembersInjector;

    private DaggerMineComponent(Builder builder)
    {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    private void initialize(final Builder builder)
    {
        // Each anonymous factory keeps the AppComponent captured from the builder and asks it
        // again on every get(), so the values stay owned by the app-wide component.
        getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public SharePrefUtils get()
            {
                SharePrefUtils sharePrefUtils = appComponent.getSharePrefUtils();
                if(sharePrefUtils == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else
                {
                    return sharePrefUtils;
                }
            }
        };
        // ScopedProvider fetches the view once and then reuses it, so every presenter built by
        // this component shares the same view.
        provideMineContractViewProvider = ScopedProvider.create(MinePresenterModule_ProvideMineContractViewFactory.create(builder.minePresenterModule));
        getApiServiceProvider = new Factory<ApiService>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ApiService get()
            {
                ApiService apiService = appComponent.getApiService();
                if(apiService == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else
                {
                    return apiService;
                }
            }
        };
        // MineModel_Factory reads both providers on each get(), making a new MineModel every time.
        mineModelProvider = MineModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
        // The no-op members injector means MinePresenter gets no field injection; it receives
        // everything through its constructor, from the scoped view and a MineModel.
        minePresenterProvider = MinePresenter_Factory.create(MembersInjectors.noOp(), provideMineContractViewProvider, mineModelProvider);
        getBusProvider = new Factory<Bus>() {

            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Bus get()
            {
                Bus bus = appComponent.getBus();
                if(bus == null)
                {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                } else
                {
                    return bus;
                }
            }
        };
        // TabMineFragment receives preferences, the presenter and the bus; the no-op injector
        // stands in for its supertype, so nothing above TabMineFragment is injected here.
        tabMineFragmentMembersInjector = TabMineFragment_MembersInjector.create(MembersInjectors.noOp(), getSharePrefUtilsProvider, minePresenterProvider, getBusProvider);
    }

    @Override
    public void inject(TabMineFragment tabMineFragment)
    {
        tabMineFragmentMembersInjector.injectMembers(tabMineFragment);
    }

}
