/*
 * Wires the add-address screen: the Builder collects the presenter module and the AppComponent,
 * and initialize turns them into a chain of providers ending in the member injector for
 * AddressAddActivity. ApiService, SharePrefUtils and Bus come from the AppComponent, the view from
 * the module, and the model and presenter are built from those. inject then fills an activity with
 * a presenter and a Bus.
 */
package com.renbera.app.ui.address;

import com.squareup.otto.Bus;
import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerAddressAddComponent implements AddressAddComponent {
  private Provider<AddressAddContract.View> provideAddressAddContractViewProvider;
  private Provider<ApiService> getApiServiceProvider;
  private Provider<SharePrefUtils> getSharePrefUtilsProvider;
  private Provider<AddressAddModel> addressAddModelProvider;
  private Provider<AddressAddPresenter> addressAddPresenterProvider;
  private Provider<Bus> getBusProvider;
  private MembersInjector<AddressAddActivity> addressAddActivityMembersInjector;

  private DaggerAddressAddComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // ScopedProvider keeps the first view it gets, so every presenter built by this component
    // shares one view instance.
    this.provideAddressAddContractViewProvider = ScopedProvider.create(AddressAddPresenterModule_ProvideAddressAddContractViewFactory.create(builder.addressAddPresenterModule));
    // Each get asks the AppComponent again, so whether the same ApiService comes back is decided
    // there; a null answer becomes a NullPointerException.
    this.getApiServiceProvider = new Factory<ApiService>() {
      // The AppComponent is copied from the Builder when this factory is created, so later changes
      // to the Builder do not reach it.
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
    // Order matters: the model and presenter factories store the provider references passed in, so
    // each provider must be assigned before the line that uses it, or a null is captured.
    this.addressAddModelProvider = AddressAddModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);
    // The presenter gets a no-op members injector, and no scope wraps this provider, so every get
    // builds a new model and presenter.
    this.addressAddPresenterProvider = AddressAddPresenter_Factory.create(MembersInjectors.<AddressAddPresenter>noOp(), provideAddressAddContractViewProvider, addressAddModelProvider);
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
    this.addressAddActivityMembersInjector = AddressAddActivity_MembersInjector.create(MembersInjectors.noOp(), addressAddPresenterProvider, getBusProvider);
  }

  @Override
  public void inject(AddressAddActivity addressAddActivity) {  
    // Each call gets a fresh presenter from the unscoped provider, but the view inside it is the
    // single scoped one.
    addressAddActivityMembersInjector.injectMembers(addressAddActivity);
  }

  public static final class Builder {
    private AddressAddPresenterModule addressAddPresenterModule;
    private AppComponent appComponent;

    private Builder() {  
    }

    public AddressAddComponent build() {
      // Both inputs are required; a missing one fails here at build, and a null one fails sooner,
      // in its setter.
      if (addressAddPresenterModule == null) {
        throw new IllegalStateException("addressAddPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerAddressAddComponent(this);
    }

    public Builder addressAddPresenterModule(AddressAddPresenterModule addressAddPresenterModule) {  
      if (addressAddPresenterModule == null) {
        throw new NullPointerException("addressAddPresenterModule");
      }
      this.addressAddPresenterModule = addressAddPresenterModule;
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
