/*
 * Builds and wires the Hilt component tree for BaseApplication. Builder creates SingletonCImpl,
 * which owns every application-wide provider. Each narrower component (retained, activity,
 * fragment, view, view model, service) is made by a builder on its parent and keeps references to
 * all its ancestors. Injection methods on ActivityCImpl and FragmentCImpl take values from
 * SingletonCImpl's providers and hand them to each class's MembersInjector. Providers wrapped in
 * DoubleCheck hand out one instance per owning component, and unwrapped factories run their module
 * method on every get().
 */
package net.miridex.medical.di;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tinder.scarlet.Scarlet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.miridex.medical.data.datastore.AuthenticationDataStore;
import net.miridex.medical.data.datastore.DataStore;
import net.miridex.medical.socket.AppConnectivityOnLifecycle;
import net.miridex.medical.socket.ChatSessionOnLifecycle;
import net.miridex.medical.socket.DrmycoSocketApi;
import net.miridex.medical.ui.booked.BookingHistoryActivity;
import net.miridex.medical.ui.booked.BookingHistoryActivity_MembersInjector;
import net.miridex.medical.ui.booked.details.SelectCreditOrBankDialogFragment;
import net.miridex.medical.ui.booked.details.SelectCreditOrBankDialogFragment_MembersInjector;
import net.miridex.medical.ui.booked.details.ShowBookingHistoryDetailActivity;
import net.miridex.medical.ui.booked.details.ShowBookingHistoryDetailActivity_MembersInjector;
import net.miridex.medical.ui.chat.ChatActivity;
import net.miridex.medical.ui.chat.ChatActivity_MembersInjector;
import net.miridex.medical.ui.home.HomeActivity;
import net.miridex.medical.ui.home.HomeActivity_MembersInjector;
import net.miridex.medical.ui.select.register.RegisterBookingActivity;
import net.miridex.medical.ui.select.register.RegisterBookingActivity_MembersInjector;
import net.miridex.medical.ui.wallet.WalletActivity;
import net.miridex.medical.ui.wallet.WalletActivity_MembersInjector;

import okhttp3.OkHttpClient;

import org.matomo.sdk.Tracker;

/**
 * Offers only the builder() entry point; the private constructor below keeps anyone from creating
 * an instance of this holder class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerBaseApplication_HiltComponents_SingletonC {
  private DaggerBaseApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a fresh Builder, so two build() calls would yield two separate singleton
  // graphs, each with its own cached instances.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). Only ApplicationContextModule is mandatory;
  // WebSocketModule gets a default-constructed instance if none is set.
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private WebSocketModule webSocketModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // The factories for AppModule's bindings are created in SingletonCImpl.initialize without
      // any module instance, so the argument is null-checked and then dropped.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Required: build() throws if this was never called, because SingletonCImpl needs it to
      // supply the application Context to several providers.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder authorizeModule(AuthorizeModule authorizeModule) {
      // AuthorizeModule's factories are called without an instance in SingletonCImpl, so passing
      // one here changes nothing beyond the null check.
      Preconditions.checkNotNull(authorizeModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder chatSocketModule(ChatSocketModule chatSocketModule) {
      // ChatSocketModule's factories take no module instance in SingletonCImpl.initialize, so this
      // argument is only checked for null.
      Preconditions.checkNotNull(chatSocketModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op. For more, see https://dagger.dev/unused-modules.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder webSocketModule(WebSocketModule webSocketModule) {
      // Unlike the ignored modules, this instance is kept and passed to every WebSocketModule
      // factory, so a caller can supply a configured module in place of the default.
      this.webSocketModule = Preconditions.checkNotNull(webSocketModule);
      return this;
    }

    public BaseApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException while applicationContextModule is still null, before any
      // provider is wired.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Falls back to a default-constructed module, so WebSocketModule needs a no-argument
      // constructor.
      if (webSocketModule == null) {
        this.webSocketModule = new WebSocketModule();
      }
      // The SingletonCImpl constructor runs initialize, so every provider field is set before the
      // component is returned.
      return new SingletonCImpl(applicationContextModule, webSocketModule);
    }
  }

  // Needs no input beyond the singleton component, so it has no setter methods before build().
  private static final class ActivityRetainedCBuilder implements BaseApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityRetainedC build() {
      // Every build() makes a new retained component that owns its own ActivityRetainedLifecycle
      // instance.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Activity-scope builder; it carries the singleton and retained components down so the activity
  // component can reach their providers.
  private static final class ActivityCBuilder implements BaseApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ActivityC build() {
      // Throws if activity(...) was not called, even though ActivityCImpl does not store the
      // activity once built.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Fragment-scope builder; it passes the whole ancestor chain so injected fragments can read
  // singleton providers and activity-level view model factories.
  private static final class FragmentCBuilder implements BaseApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.FragmentC build() {
      // Rejects a missing fragment before the component is created; FragmentCImpl does not keep
      // the fragment itself.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Builds the component for a view attached to a fragment, carrying all four ancestor components.
  private static final class ViewWithFragmentCBuilder implements BaseApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws when view(...) was skipped; the view is required here but not stored by the
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builds a view component tied to an activity rather than a fragment, so it carries no
  // FragmentCImpl.
  private static final class ViewCBuilder implements BaseApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewC build() {
      // Same rule as the fragment-view builder: a missing view throws here instead of producing a
      // component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Created by ActivityCImpl for the Hilt view model factory; it needs both a SavedStateHandle and
  // a ViewModelLifecycle before build().
  private static final class ViewModelCBuilder implements BaseApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ViewModelC build() {
      // The checks run in order, so a builder missing both inputs reports the SavedStateHandle
      // first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Service-scope builder; services hang directly off the singleton component, skipping the
  // retained and activity levels.
  private static final class ServiceCBuilder implements BaseApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BaseApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was not called before build().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds only its ancestor components; it declares no bindings or injection methods of its own.
  private static final class ViewWithFragmentCImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment component; its one injection target reads the singleton credit cache, and view model
  // lookups go through the activity component.
  private static final class FragmentCImpl extends BaseApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder, so views under this fragment are given
     * this exact fragment component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragment view models use the same empty key set
      // and a ViewModelCBuilder over the same ancestors.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectSelectCreditOrBankDialogFragment(
        SelectCreditOrBankDialogFragment selectCreditOrBankDialogFragment) {
      // Gets the DoubleCheck-cached DataStore<Integer>, the same instance the activities receive,
      // so a credit value cached on one screen is visible in this dialog.
      SelectCreditOrBankDialogFragment_MembersInjector.injectScoreCacheDataStore(selectCreditOrBankDialogFragment, singletonCImpl.provideScoreCacheDataStoreProvider.get());
    }
  }

  // Activity-level view component; it holds ancestors only and has no bindings or injection
  // methods.
  private static final class ViewCImpl extends BaseApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity component; each public inject method forwards to a private variant that sets fields
  // through the matching MembersInjector.
  private static final class ActivityCImpl extends BaseApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is made on each call; the empty key set means no view model class
      // is registered here, matching the empty map in ViewModelCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<String>emptySet(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty for the same reason: no view model is bound into this component.
      return Collections.<String>emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Fresh builder per call, wired to this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectBookingHistoryActivity(BookingHistoryActivity bookingHistoryActivity) {
      // The private variant returns the same instance it was given, so its result can be ignored
      // here.
      injectBookingHistoryActivity2(bookingHistoryActivity);
    }

    @Override
    public void injectShowBookingHistoryDetailActivity(
        ShowBookingHistoryDetailActivity showBookingHistoryDetailActivity) {
      injectShowBookingHistoryDetailActivity2(showBookingHistoryDetailActivity);
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
      injectChatActivity2(chatActivity);
    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {
      injectHomeActivity2(homeActivity);
    }

    @Override
    public void injectRegisterBookingActivity(RegisterBookingActivity registerBookingActivity) {
      injectRegisterBookingActivity2(registerBookingActivity);
    }

    @Override
    public void injectWalletActivity(WalletActivity walletActivity) {
      injectWalletActivity2(walletActivity);
    }

    @CanIgnoreReturnValue
    private BookingHistoryActivity injectBookingHistoryActivity2(BookingHistoryActivity instance) {
      // The credit cache comes from the DoubleCheck provider, so every activity and fragment
      // injected in this file shares one CacheDataStore.
      BookingHistoryActivity_MembersInjector.injectScoreCacheDataStore(instance, singletonCImpl.provideScoreCacheDataStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ShowBookingHistoryDetailActivity injectShowBookingHistoryDetailActivity2(
        ShowBookingHistoryDetailActivity instance) {
      // Same shared credit cache as the booking list, so both screens read one cached value.
      ShowBookingHistoryDetailActivity_MembersInjector.injectScoreCacheDataStore(instance, singletonCImpl.provideScoreCacheDataStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ChatActivity injectChatActivity2(ChatActivity instance) {
      // Both the chat socket service and its session lifecycle are DoubleCheck-cached, so every
      // ChatActivity receives the same two objects.
      ChatActivity_MembersInjector.injectChatSocketService(instance, singletonCImpl.provideChatWebSocketServiceProvider.get());
      ChatActivity_MembersInjector.injectChatSessionOnLifecycle(instance, singletonCImpl.provideChatSessionOnLifecycleProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity2(HomeActivity instance) {
      // Four fields in this order; the data store comes from authenticationDataStore(), which runs
      // AuthorizeModule's provider method on each injection, while the other three are cached
      // singletons.
      HomeActivity_MembersInjector.injectTelemedicineMessagingSocketService(instance, singletonCImpl.provideTelemedicineWebSocketServiceProvider.get());
      HomeActivity_MembersInjector.injectDataStore(instance, singletonCImpl.authenticationDataStore());
      HomeActivity_MembersInjector.injectScoreCacheDataStore(instance, singletonCImpl.provideScoreCacheDataStoreProvider.get());
      HomeActivity_MembersInjector.injectAnalyticsTracker(instance, singletonCImpl.provideAnalyticsTrackerProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterBookingActivity injectRegisterBookingActivity2(
        RegisterBookingActivity instance) {
      RegisterBookingActivity_MembersInjector.injectScoreCacheDataStore(instance, singletonCImpl.provideScoreCacheDataStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private WalletActivity injectWalletActivity2(WalletActivity instance) {
      // Like HomeActivity, the wallet gets its authentication store from a fresh provider call but
      // shares the cached credit store.
      WalletActivity_MembersInjector.injectDataStore(instance, singletonCImpl.authenticationDataStore());
      WalletActivity_MembersInjector.injectScoreCacheDataStore(instance, singletonCImpl.provideScoreCacheDataStoreProvider.get());
      return instance;
    }
  }

  // View model component; it holds ancestors only and answers with an empty view model map.
  private static final class ViewModelCImpl extends BaseApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // No Hilt view models are bound, so a lookup by any key finds nothing.
      return Collections.<String, Provider<ViewModel>>emptyMap();
    }
  }

  // Retained component, kept across configuration changes under Hilt's rules; it owns the
  // ActivityRetainedLifecycle shared by the activity components created from it.
  private static final class ActivityRetainedCImpl extends BaseApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Wires the lifecycle provider before any builder or getter on this component can use it.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle one object per retained component, so all activity
      // instances under it observe the same lifecycle.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  // Service component; no service is injected through it, so it stores only the singleton
  // component.
  private static final class ServiceCImpl extends BaseApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Root component: every singleton provider lives here, and each child component reaches it
  // through its singletonCImpl field.
  private static final class SingletonCImpl extends BaseApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private Provider<DataStore<Integer>> provideScoreCacheDataStoreProvider;

    private Provider<Context> provideContextProvider;

    private Provider<OkHttpClient> provideHttpClientProvider;

    private Provider<BaseApplication> provideBaseApplicationProvider;

    private Provider<ChatSessionOnLifecycle> provideChatSessionOnLifecycleProvider;

    private Provider<AppConnectivityOnLifecycle> provideConnectivityOnLifecycleProvider;

    private Provider<AuthenticationDataStore> provideDataStoreProvider;

    private Provider<String> provideChatWssProvider;

    private Provider<Scarlet> provideChatScarletProvider;

    private Provider<DrmycoSocketApi> provideChatWebSocketServiceProvider;

    private Provider<String> provideTelemedicineWssProvider;

    private Provider<Scarlet> provideTelemedicineScarletProvider;

    private Provider<DrmycoSocketApi> provideTelemedicineWebSocketServiceProvider;

    private Provider<Tracker> provideAnalyticsTrackerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        WebSocketModule webSocketModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // initialize must run in the constructor, because child components read these provider
      // fields directly and later fields depend on earlier ones.
      initialize(applicationContextModuleParam, webSocketModuleParam);

    }

    private AuthenticationDataStore authenticationDataStore() {
      // Calls the provider method directly with the application Context instead of going through
      // provideDataStoreProvider; either path runs it anew each time.
      return AuthorizeModule_ProvideDataStoreFactory.provideDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Order matters: each create call captures the provider fields assigned above it, so moving a
     * line below one that depends on it would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final WebSocketModule webSocketModuleParam) {
      // DoubleCheck caches the first CacheDataStore, in line with the @Singleton on AppModule's
      // method.
      this.provideScoreCacheDataStoreProvider = DoubleCheck.provider(AppModule_ProvideScoreCacheDataStoreFactory.create());
      // Context comes from ApplicationContextModule; this provider feeds the HTTP client, the
      // application lookup, the data store and the tracker.
      this.provideContextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModuleParam);
      // Not wrapped in DoubleCheck, so WebSocketModule's client method runs on each get(); the
      // chat and telemedicine Scarlet factories each call it.
      this.provideHttpClientProvider = WebSocketModule_ProvideHttpClientFactory.create(webSocketModuleParam, provideContextProvider);
      this.provideBaseApplicationProvider = WebSocketModule_ProvideBaseApplicationFactory.create(webSocketModuleParam, provideContextProvider);
      // The session lifecycle is cached; the same instance is injected into ChatActivity and
      // passed to the chat Scarlet factory.
      this.provideChatSessionOnLifecycleProvider = DoubleCheck.provider(ChatSocketModule_ProvideChatSessionOnLifecycleFactory.create());
      // The connectivity lifecycle is cached and built from the BaseApplication obtained through
      // the context.
      this.provideConnectivityOnLifecycleProvider = DoubleCheck.provider(ChatSocketModule_ProvideConnectivityOnLifecycleFactory.create(provideBaseApplicationProvider));
      this.provideDataStoreProvider = AuthorizeModule_ProvideDataStoreFactory.create(provideContextProvider);
      // The chat wss string is derived from the authentication store on each request, since
      // neither provider is cached.
      this.provideChatWssProvider = ChatSocketModule_ProvideChatWssFactory.create(provideDataStoreProvider);
      this.provideChatScarletProvider = ChatSocketModule_ProvideChatScarletFactory.create(provideHttpClientProvider, provideBaseApplicationProvider, provideChatSessionOnLifecycleProvider, provideConnectivityOnLifecycleProvider, provideChatWssProvider);
      // Wrapping only the service means the unscoped Scarlet factory above runs once, when the
      // chat service is first requested, because nothing else in this class reads that factory.
      this.provideChatWebSocketServiceProvider = DoubleCheck.provider(ChatSocketModule_ProvideChatWebSocketServiceFactory.create(provideChatScarletProvider));
      // The telemedicine chain mirrors the chat one, but uses WebSocketModule's instance and no
      // session lifecycle: only the HTTP client, application and wss string.
      this.provideTelemedicineWssProvider = WebSocketModule_ProvideTelemedicineWssFactory.create(webSocketModuleParam, provideDataStoreProvider);
      this.provideTelemedicineScarletProvider = WebSocketModule_ProvideTelemedicineScarletFactory.create(webSocketModuleParam, provideHttpClientProvider, provideBaseApplicationProvider, provideTelemedicineWssProvider);
      // Cached, so HomeActivity and any later injection share one telemedicine service.
      this.provideTelemedicineWebSocketServiceProvider = DoubleCheck.provider(WebSocketModule_ProvideTelemedicineWebSocketServiceFactory.create(webSocketModuleParam, provideTelemedicineScarletProvider));
      // One tracker for the component's life, built from the application Context.
      this.provideAnalyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsTrackerFactory.create(provideContextProvider));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No module contributes to this set, so it is always empty.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Empty because BaseApplication declares no injected fields or methods.
     */
    @Override
    public void injectBaseApplication(BaseApplication baseApplication) {
    }
  }
}
