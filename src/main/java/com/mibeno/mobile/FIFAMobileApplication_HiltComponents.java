/*
 * Defines the Hilt component hierarchy for the application as abstract component classes, each
 * marked with its scope and implementing the entry points and injector interfaces for the types it
 * serves. SingletonC is the root, and ActivityRetainedC, ActivityC, FragmentC, ViewWithFragmentC,
 * ViewC, ViewModelC and ServiceC are child components that Hilt's component managers create
 * through their nested Builder interfaces. The builder modules bind each nested Builder to Hilt's
 * general builder type. An activity, fragment or service becomes injectable only when its injector
 * interface is listed on the matching component.
 */
package com.mibeno.mobile;

import com.mibeno.mobile.login.FifaMobileLoginActivity_GeneratedInjector;
import com.mibeno.plus.security.ui.SecureComposeActivity;
import com.mibeno.plus.security.ui.SecureComposeActivity_GeneratedInjector;
import com.mibeno.tv.media3.MobilePlayerActivity;
import com.mibeno.tv.media3.MobilePlayerActivity_GeneratedInjector;
import com.mibeno.tv.media3.TVPlayerActivity;
import com.mibeno.tv.media3.TVPlayerActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import tv.chili.android.fifacommon.dismissal.DismissalActivity;
import tv.chili.android.fifacommon.dismissal.DismissalActivity_GeneratedInjector;
import tv.chili.android.genericmobile.MainActivity_GeneratedInjector;
import tv.chili.android.genericmobile.help.HelpComposeActivity_GeneratedInjector;
import tv.chili.android.genericmobile.on_boarding.MobileOnBoardingActivity_GeneratedInjector;
import tv.chili.android.genericmobile.pictures_pager.PicturesPagerActivity_GeneratedInjector;
import tv.chili.android.genericmobile.settings.ChiliPreferenceFragment_GeneratedInjector;
import tv.chili.android.genericmobile.settings.SettingsActivity_GeneratedInjector;
import tv.chili.common.android.libs.ChiliService_GeneratedInjector;
import tv.chili.common.android.libs.activities.GenericComposeActivity_GeneratedInjector;
import tv.chili.common.android.libs.analytics.di.AnalyticsEventsEntryPoint;
import tv.chili.common.android.libs.firebase.FirebaseRegisterService_GeneratedInjector;
import tv.chili.common.android.libs.initializers.ConfigurationInitializerEntryPoint;
import tv.chili.userdata.android.services.UDService_GeneratedInjector;
import tv.chili.userdata.android.sync.AuthenticatorService_GeneratedInjector;

public final class FIFAMobileApplication_HiltComponents {
  /**
   * The private constructor keeps this class a namespace for the nested types; it is never
   * instantiated.
   */
  private FIFAMobileApplication_HiltComponents() {
  }

  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root component at singleton scope; through its builder entry points it hands out the
   * activity-retained and service component builders, and it also exposes the application injector
   * and the analytics and configuration entry points.
   */
  @Singleton
  public abstract static class SingletonC implements FIFAMobileApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      AnalyticsEventsEntryPoint,
      ConfigurationInitializerEntryPoint {
  }

  /**
   * Component that outlives configuration changes of an activity; it supplies the ActivityC
   * builder and the retained lifecycle entry point.
   */
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Each nested Builder only extends its Hilt builder interface and adds no methods of its own.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Fragment-scoped component; it provides default view model factories for fragments, builds
   * ViewWithFragmentC through its builder entry point, and injects ChiliPreferenceFragment.
   */
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      ChiliPreferenceFragment_GeneratedInjector {
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component with no entry points or injectors beyond the ViewComponent contract.
   */
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Service-scoped component; each listed injector lets one service class receive injected fields,
   * so a new injectable service has to be added here.
   */
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      ChiliService_GeneratedInjector,
      FirebaseRegisterService_GeneratedInjector,
      UDService_GeneratedInjector,
      AuthenticatorService_GeneratedInjector {
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Activity-scoped component holding the injectors for the activities listed; it also supplies
   * activity view model factories and the FragmentC and ViewC builders through its builder entry
   * points.
   */
  @ActivityScoped
  public abstract static class ActivityC implements SplashComposeActivity_GeneratedInjector,
      FifaMobileLoginActivity_GeneratedInjector,
      SecureComposeActivity_GeneratedInjector,
      MobilePlayerActivity_GeneratedInjector,
      TVPlayerActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      DismissalActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      HelpComposeActivity_GeneratedInjector,
      MobileOnBoardingActivity_GeneratedInjector,
      PicturesPagerActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      GenericComposeActivity_GeneratedInjector {
    /**
     * These four abstract methods restate inject methods inherited from the injector interfaces;
     * deleting one leaves the inherited declaration in force.
     */
    @Override
    public abstract void injectDismissalActivity(DismissalActivity activity);

    @Override
    public abstract void injectMobilePlayerActivity(MobilePlayerActivity activity);

    @Override
    public abstract void injectSecureComposeActivity(SecureComposeActivity activity);

    @Override
    public abstract void injectTVPlayerActivity(TVPlayerActivity activity);

    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment; it carries the same ViewScoped annotation as
   * ViewC but is a separate component type.
   */
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ViewModel-scoped component exposing the view model bindings that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint.
   */
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
