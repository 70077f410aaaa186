/*
 * Builds the injector for WelcomeActivity from the app component. initialize() wraps
 * AppComponent.getSharePrefUtils in a Factory and gives it to WelcomeActivity_MembersInjector, and
 * inject() uses that injector to fill the activity's preference field. The preferences are the app
 * component's scoped instance, so this screen writes to the same object that SplashActivity reads.
 */
package com.renbera.app.ui;

import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerWelcomeComponent implements WelcomeComponent {
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private MembersInjector<WelcomeActivity> welcomeActivityMembersInjector;

  private DaggerWelcomeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Adds no caching; each get() forwards to the app component, which already holds the single
    // instance.
    this.getSharePrefUtilsProvider = new Factory<SharePrefUtils>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public SharePrefUtils get() {
        // A null from the app component is reported here instead of being injected.
        SharePrefUtils provided = appComponent.getSharePrefUtils();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // noOp covers the supertypes, which get no member injection in this component.
    this.welcomeActivityMembersInjector = WelcomeActivity_MembersInjector.create(MembersInjectors.noOp(), getSharePrefUtilsProvider);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    welcomeActivityMembersInjector.injectMembers(welcomeActivity);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public WelcomeComponent build() {
      // The app component is the only source of bindings here, so building without it is refused.
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerWelcomeComponent(this);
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
