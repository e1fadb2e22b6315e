/*
 * Declares the app's Dagger component tree on top of Hilt's component interfaces: a @Singleton
 * root, SingletonC, whose modules include AuthModule and NetModule, and nested subcomponents for
 * activity-retained, view model, service, activity, fragment, view and fragment-attached view
 * lifetimes. A parent knows its children only through a small builder module in its own modules
 * list, which names the child as a subcomponent and binds Hilt's generic builder interface to the
 * child's Builder. The resulting tree is SingletonC over ActivityRetainedC and ServiceC,
 * ActivityRetainedC over ActivityC and ViewModelC, ActivityC over FragmentC and ViewC, and
 * FragmentC over ViewWithFragmentC. Injection methods come from the injector interfaces each
 * component implements, so SingletonC injects App and ActivityC injects the three activities.
 */
package com.lannolix.polls;

import com.lannolix.polls.dagger.modules.AuthModule;
import com.lannolix.polls.dagger.modules.NetModule;
import com.lannolix.polls.features.googlesignin.GoogleSignInAct_GeneratedInjector;
import com.lannolix.polls.features.main.MainAct_GeneratedInjector;
import com.lannolix.polls.features.splash.SplashAct_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds the component and builder interfaces of the application's component hierarchy.
 */
public final class App_HiltComponents {
  /**
   * Private and empty, so the outer class is never instantiated and only groups the nested
   * component and module types.
   */
  private App_HiltComponents() {
  }

  /**
   * Activity-retained subcomponent; creates the activity and view model subcomponents.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Declares no methods of its own, so any builder methods are inherited from
    // ActivityRetainedComponentBuilder. Dagger supplies the implementation because
    // ActivityRetainedCBuilderModule, installed on SingletonC, lists ActivityRetainedC as a
    // subcomponent; the @ActivityRetainedScoped annotation ties bindings of that scope to one
    // ActivityRetainedC instance.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * View model subcomponent.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * Reached through ViewModelCBuilderModule on ActivityRetainedC, so each view model component
     * is a child of an activity-retained component and can use its bindings as well as the root's.
     */
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Service subcomponent.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root singleton component; injects the {@code App} class.
   */
  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * Activity subcomponent; injects the activities.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements GoogleSignInAct_GeneratedInjector, MainAct_GeneratedInjector, SplashAct_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Built from an ActivityRetainedC through ActivityCBuilderModule, so the activities injected
    // here see root bindings, including those of AuthModule and NetModule, plus activity-retained
    // ones.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment subcomponent.
   */
  @Subcomponent(
      modules = App_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Created from ActivityC through FragmentCBuilderModule; FragmentC itself installs only the
     * builder module for ViewWithFragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View subcomponent.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Created from ActivityC through ViewCBuilderModule; it has no modules and no child components
     * of its own.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Subcomponent for views attached to a fragment.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Created from FragmentC, the deepest level of the tree, so it can use fragment, activity,
     * activity-retained and singleton bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Binds the generic builder to {@link ActivityC.Builder}, so it only creates {@link ActivityC} objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Binds the generic builder to {@link ActivityRetainedC.Builder}, so it only creates
   * {@link ActivityRetainedC} objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Gives the root component its ActivityRetainedComponentBuilder binding, which the
     * activity-retained builder entry point implemented by SingletonC exposes.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Binds the generic builder to {@link ServiceC.Builder}, so it only creates {@link ServiceC} objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Same pattern at root level for services: ServiceComponentBuilder resolves to
     * ServiceC.Builder for the service builder entry point SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Binds the generic builder to {@link ViewModelC.Builder}, so it only creates {@link ViewModelC} objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lives in ActivityRetainedC's modules, so ViewModelComponentBuilder is bound only inside
     * activity-retained components and their children, not in SingletonC.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Binds the generic builder to {@link ViewC.Builder}, so it only creates {@link ViewC} objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Installed on ActivityC, which implements the view builder entry point; without it
     * ViewComponentBuilder would have no binding there.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Binds the generic builder to {@link FragmentC.Builder}, so it only creates {@link FragmentC} objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Installed on ActivityC next to ViewCBuilderModule, backing the fragment builder entry point
     * that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Binds the generic builder to {@link ViewWithFragmentC.Builder}, so it only creates
   * {@link ViewWithFragmentC} objects.
   */
  @dagger.Module(
      subcomponents = App_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Installed on FragmentC rather than ActivityC, so a ViewWithFragmentC can only be created
     * from a fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }
}
