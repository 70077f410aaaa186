/*
 * Builds the Dagger object graph for IndianaRecordActivity. The Builder collects an
 * IndianaRecordPresenterModule and an AppComponent, build() checks that both are present, and the
 * constructor runs initialize once to chain the providers. The view comes from the module, and
 * ApiService and SharePrefUtils are fetched from the AppComponent. Those two feed the model
 * factory, and the view and the model feed the presenter factory. inject then uses the resulting
 * members injector to fill the activity.
 */
package com.renbera.app.ui.order;

import com.renbera.app.data.api.ApiService;
import com.renbera.app.injection.component.AppComponent;
import com.renbera.app.ui.base.BaseActivity;
import com.renbera.app.util.SharePrefUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerIndianaRecordComponent implements IndianaRecordComponent {
  private Provider<IndianaRecordContract.View> provideIndianaRecordContractViewProvider;

  private Provider<ApiService> getApiServiceProvider;

  private Provider<SharePrefUtils> getSharePrefUtilsProvider;

  private Provider<IndianaRecordModel> indianaRecordModelProvider;

  private Provider<IndianaRecordPresenter> indianaRecordPresenterProvider;

  private MembersInjector<IndianaRecordActivity> indianaRecordActivityMembersInjector;

  private DaggerIndianaRecordComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed by value into the factories created after it. It must therefore be
   * assigned before its first use here, or a null would be captured.
   */
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first value it produces, so every presenter made by this component
    // shares one view. The model and presenter providers below are not wrapped this way.
    this.provideIndianaRecordContractViewProvider =
        ScopedProvider.create(
            IndianaRecordPresenterModule_ProvideIndianaRecordContractViewFactory.create(
                builder.indianaRecordPresenterModule));

    this.getApiServiceProvider =
        new Factory<ApiService>() {
          // The AppComponent reference is copied when this factory is built, so changing the
          // builder after build() does not affect it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            ApiService provided = appComponent.getApiService();
            // A null from the AppComponent is caught here, at get() time. That happens during
            // inject, not when the component is built.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getSharePrefUtilsProvider =
        new Factory<SharePrefUtils>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public SharePrefUtils get() {
            SharePrefUtils provided = appComponent.getSharePrefUtils();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.indianaRecordModelProvider =
        IndianaRecordModel_Factory.create(getApiServiceProvider, getSharePrefUtilsProvider);

    // The noOp injector adds no field injection, so the presenter receives only its view and
    // model.
    this.indianaRecordPresenterProvider =
        IndianaRecordPresenter_Factory.create(
            MembersInjectors.<IndianaRecordPresenter>noOp(),
            provideIndianaRecordContractViewProvider,
            indianaRecordModelProvider);

    this.indianaRecordActivityMembersInjector =
        IndianaRecordActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), indianaRecordPresenterProvider);
  }

  @Override
  public void inject(IndianaRecordActivity indianaRecordActivity) {
    indianaRecordActivityMembersInjector.injectMembers(indianaRecordActivity);
  }

  public static final class Builder {
    private IndianaRecordPresenterModule indianaRecordPresenterModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: if either is unset, build() throws IllegalStateException, whatever
     * order the setters were called in.
     */
    public IndianaRecordComponent build() {
      if (indianaRecordPresenterModule == null) {
        throw new IllegalStateException("indianaRecordPresenterModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      return new DaggerIndianaRecordComponent(this);
    }

    /**
     * A null argument is rejected at once, with the parameter name as the message. A second call
     * replaces the module set earlier.
     */
    public Builder indianaRecordPresenterModule(
        IndianaRecordPresenterModule indianaRecordPresenterModule) {
      if (indianaRecordPresenterModule == null) {
        throw new NullPointerException("indianaRecordPresenterModule");
      }
      this.indianaRecordPresenterModule = indianaRecordPresenterModule;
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
