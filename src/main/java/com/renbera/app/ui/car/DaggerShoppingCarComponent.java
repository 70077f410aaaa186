/*
 * Builds the injector for TabCarFragment from the app component alone. Three Factory wrappers
 * forward to the app component's getBus, getSharePrefUtils and getSimpleCache, and
 * TabCarFragment_MembersInjector uses them to fill the fragment's fields when inject() runs. No
 * object is created in this class; all three come from the app component, where they are scoped,
 * so the fragment shares them with the other screens.
 */
package com.renbera.app.ui.car;

import com.squareup.otto.Bus;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.ACache;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerShoppingCarComponent implements ShoppingCarComponent {
  private Provider<Bus> getBusProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<ACache> getSimpleCacheProvider;
  private MembersInjector<TabCarFragment> tabCarFragmentMembersInjector;

  private DaggerShoppingCarComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Forwarding to the shared Bus matters: a separate Bus would never deliver the other screens'
    // events to this fragment.
    this.getBusProvider = new Factory<Bus>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Bus get() {
        // A null from the app component becomes an exception here rather than an injected null
        // field.
        Bus provided = appComponent.getBus();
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
    // The arguments follow the injector's order: bus, then preferences, then cache; noOp covers
    // the supertypes.
    this.tabCarFragmentMembersInjector = TabCarFragment_MembersInjector.create(MembersInjectors.noOp(), getBusProvider, getSharePrefUtilsProvider, getSimpleCacheProvider);
  }

  @Override
  public void inject(TabCarFragment tabCarFragment) {
    // Fields are set on each call, so injecting the fragment again assigns the same shared
    // instances again.
    tabCarFragmentMembersInjector.injectMembers(tabCarFragment);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public ShoppingCarComponent build() {
      // The app component is the only source of bindings, so building without it is refused.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerShoppingCarComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once, so build()'s check only catches a component that was never set.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
