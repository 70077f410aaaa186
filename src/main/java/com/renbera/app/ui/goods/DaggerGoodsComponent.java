/*
 * Builds the dependencies that a TabGoodsFragment's injected fields need, using a
 * GoodsPresenterModule and an AppComponent. The Builder checks both inputs, the constructor wires
 * the providers in initialize, and inject passes the fragment to a members injector that draws a
 * GoodsPresenter, a Bus and an ACache from those providers. The presenter is built from the
 * module's view and a GoodsModel, and that model depends on the ApiService taken from the
 * AppComponent.
 */
package com.renbera.app.ui.goods;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.ACache;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerGoodsComponent implements GoodsComponent {
  private MembersInjector<TabGoodsFragment> tabGoodsFragmentMembersInjector;

  private Provider<GoodsModel> goodsModelProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<GoodsPresenter> goodsPresenterProvider;

  private Provider<GoodsContract.View> provideGoodsContractViewProvider;

  private Provider<Bus> getBusProvider;

  private Provider<ACache> getSimpleCacheProvider;

  private DaggerGoodsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each create call receives the field values as they stand, so the view and
   * ApiService providers must be assigned before the model and presenter factories, or those
   * factories would capture null.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first view it obtains, so every presenter from this component gets
    // the same view instance from the module.
    this.provideGoodsContractViewProvider =
        ScopedProvider.create(
            GoodsPresenterModule_ProvideGoodsContractViewFactory.create(
                builder.goodsPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // Copied once when this factory is created, so changing the builder afterwards does not
          // affect this provider.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Asks the AppComponent on every get() instead of caching the result; a null return
            // fails here with NullPointerException rather than later inside the model.
            ApiService provided = appComponent.getApiService();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.goodsModelProvider = GoodsModel_Factory.create(getApiServiceProvider);

    // Not wrapped in ScopedProvider, so the component holds no single presenter of its own; each
    // request goes through the factory.
    this.goodsPresenterProvider =
        GoodsPresenter_Factory.create(
            MembersInjectors.<GoodsPresenter>noOp(),
            provideGoodsContractViewProvider,
            goodsModelProvider);

    this.getBusProvider =
        new Factory<Bus>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Bus get() {
            Bus provided = appComponent.getBus();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getSimpleCacheProvider =
        new Factory<ACache>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ACache get() {
            ACache provided = appComponent.getSimpleCache();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The noOp injector stands for the fragment's supertypes, which get nothing injected here;
    // only the presenter, Bus and ACache providers are handed over.
    this.tabGoodsFragmentMembersInjector =
        TabGoodsFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            goodsPresenterProvider,
            getBusProvider,
            getSimpleCacheProvider);
  }

  @Override
  public void inject(TabGoodsFragment tabGoodsFragment) {
    // Can be called for several fragments; all of them share the scoped view, while the Bus and
    // ACache factories ask the AppComponent on each get().
    tabGoodsFragmentMembersInjector.injectMembers(tabGoodsFragment);
  }

  public static final class Builder {
    private GoodsPresenterModule goodsPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. For example, builder().appComponent(app).build() without a module
     * throws IllegalStateException "goodsPresenterModule must be set".
     */
    public GoodsComponent build() {
      if (goodsPresenterModule == null) {
        throw new IllegalStateException("goodsPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerGoodsComponent(this);
    }

    /**
     * Rejects null right away with a NullPointerException that names the argument, so the mistake
     * shows at this call and not at build(); returns this so calls can be chained.
     */
    public Builder goodsPresenterModule(GoodsPresenterModule goodsPresenterModule) {
      if (goodsPresenterModule == null) {
        throw new NullPointerException("goodsPresenterModule");
      }
      this.goodsPresenterModule = goodsPresenterModule;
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
