/*
 * Builds the object graph for the goods detail screen and fills in the injected members of a
 * GoodsDetailActivity. The builder needs both a GoodsDetailPresenterModule and an AppComponent
 * before build. initialize then wires the providers in dependency order: the ApiService provider
 * exists before the model factory that reads it, and the view and model providers exist before the
 * presenter factory. The app-wide objects (ApiService, Bus, ACache, SharePrefUtils) are asked of
 * the AppComponent on every get, while the contract view is kept once per component. inject hands
 * the activity to the members injector, which is built last.
 */
package com.renbera.app.ui.goods;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGoodsDetailComponent implements GoodsDetailComponent {
  /**
   * Wrapped in ScopedProvider, so the module's view is made on the first get and that same
   * instance is returned for the rest of this component's life.
   */
  private Provider<GoodsDetailContract.View> provideGoodsDetailContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<GoodsDetailModel> goodsDetailModelProvider;
  /**
   * Not scoped, so each get builds a new presenter from the cached view and a new
   * GoodsDetailModel.
   */
  private Provider<GoodsDetailPresenter> goodsDetailPresenterProvider;
  private Provider<Bus> getBusProvider;
  private Provider<ACache> getSimpleCacheProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private MembersInjector<GoodsDetailActivity> goodsDetailActivityMembersInjector;

  private DaggerGoodsDetailComponent(Builder builder) {
    // The only way here is through builder() and build, and build has already rejected any missing
    // part.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideGoodsDetailContractViewProvider = ScopedProvider.create(GoodsDetailPresenterModule_ProvideGoodsDetailContractViewFactory.create(builder.goodsDetailPresenterModule));
    // Asks the AppComponent on each get rather than caching the answer. A null answer fails here
    // with NullPointerException instead of reaching the model.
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
    this.goodsDetailModelProvider = GoodsDetailModel_Factory.create(getApiServiceProvider);
    // noOp, because the presenter gets everything through its constructor and has no injected
    // fields of its own.
    this.goodsDetailPresenterProvider = GoodsDetailPresenter_Factory.create(MembersInjectors.<GoodsDetailPresenter>noOp(), provideGoodsDetailContractViewProvider, goodsDetailModelProvider);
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
    // Argument order is presenter, bus, cache, preferences.
    this.goodsDetailActivityMembersInjector = GoodsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), goodsDetailPresenterProvider, getBusProvider, getSimpleCacheProvider, getSharePrefUtilsProvider);
  }

  @Override
  public void inject(GoodsDetailActivity activity) {
    // Each call sets the activity's fields from fresh provider calls. Injecting the same activity
    // twice gives it a new presenter but the same view instance.
    goodsDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GoodsDetailPresenterModule goodsDetailPresenterModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public GoodsDetailComponent build() {
      // Both parts are required, so initialize never reads a null module or component from the
      // builder.
      if (goodsDetailPresenterModule == null) {
        throw new IllegalStateException("goodsDetailPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGoodsDetailComponent(this);
    }

    public Builder goodsDetailPresenterModule(GoodsDetailPresenterModule goodsDetailPresenterModule) {
      // Null is refused at the setter, so the error names the argument at the call that passed it
      // rather than turning up later in build.
      if (goodsDetailPresenterModule == null) {
        throw new NullPointerException("goodsDetailPresenterModule");
      }
      this.goodsDetailPresenterModule = goodsDetailPresenterModule;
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
