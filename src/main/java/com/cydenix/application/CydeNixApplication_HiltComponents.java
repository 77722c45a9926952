/*
 * Declares the application's Hilt component tree as nested Dagger components. SingletonC is the
 * root. Each nested BuilderModule names one subcomponent as a child of whichever component
 * installs it, and binds Hilt's generic builder interface to that child's Builder. Together they
 * give this chain: SingletonC to ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC.
 * ServiceC hangs off SingletonC, ViewModelC off ActivityRetainedC, and ViewC off ActivityC. Hilt's
 * component managers reach each builder through the entry-point interfaces the parent implements,
 * so a child is built only from an existing parent and sees its parent's bindings but never the
 * reverse.
 */
package com.cydenix.application;

import com.cydenix.activities.ContractActivity_GeneratedInjector;
import com.cydenix.common.di.ContractDaoModule;
import com.cydenix.common.di.ServiceModule;
import com.cydenix.fragments.BottomEmailDialogFragment_GeneratedInjector;
import com.cydenix.fragments.BottomSheetContractSelectionFragment_GeneratedInjector;
import com.cydenix.fragments.ContractListFragment_GeneratedInjector;
import com.cydenix.fragments.HelpFragment_GeneratedInjector;
import com.cydenix.impressum.ImpressumFragment_GeneratedInjector;
import com.cydenix.impressum.di.module.ImprintRepositoryModule;
import com.cydenix.impressum.viewModel.ImprintViewModel_HiltModules;
import com.cydenix.maintenance.di.CydenixServiceBookDaoModule;
import com.cydenix.maintenance.di.ServiceBookDaoModule;
import com.cydenix.maintenance.di.ServiceBookRepositoryModule;
import com.cydenix.maintenance.di.ServiceSubItemDaoModule;
import com.cydenix.maintenance.di.UserImageDaoModule;
import com.cydenix.maintenance.viewModel.NextMotViewModel_HiltModules;
import com.cydenix.register.RegisterActivity_GeneratedInjector;
import com.cydenix.register.RegisterVehicleActivity_GeneratedInjector;
import com.cydenix.register.RegisterVehicleFragment_GeneratedInjector;
import com.cydenix.register.di.RegisterVehicleRepositoryModule;
import com.cydenix.register.di.UserVehicleDaoModule;
import com.cydenix.register.viewModel.RegisterVehicleViewModel_HiltModules;
import com.cydenix.vehicle.VehicleInfoFragment_GeneratedInjector;
import com.cydenix.vehicle.viewModel.VehicleViewModel_HiltModules;
import com.cydenix.viewModels.ContractViewModel_HiltModules;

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
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Serves only as a namespace for the nested components and modules; Dagger reads the annotations
 * on the nested types to generate the graph.
 */
public final class CydeNixApplication_HiltComponents {
    @dagger.Module(
            subcomponents = CydeNixApplication_HiltComponents.ActivityRetainedC.class
    )
    @DisableInstallInCheck
    public interface ActivityRetainedCBuilderModule {
        /**
         * Maps Hilt's generic ActivityRetainedComponentBuilder to this subcomponent's Builder, so
         * a request for the generic type, made through the entry point SingletonC implements,
         * yields a builder for ActivityRetainedC.
         */
        @Binds
        ActivityRetainedComponentBuilder bind(
                CydeNixApplication_HiltComponents.ActivityRetainedC.Builder builder);
    }

    /**
     * Installed in SingletonC, so each service component is built straight from the singleton
     * graph, with no activity-level bindings in reach.
     */
    @dagger.Module(
            subcomponents = CydeNixApplication_HiltComponents.ServiceC.class
    )
    @DisableInstallInCheck
    public interface ServiceCBuilderModule {
        /**
         * Lets ServiceComponentManager, through the ServiceComponentBuilderEntryPoint on
         * SingletonC, obtain a ServiceC builder.
         */
        @Binds
        ServiceComponentBuilder bind(CydeNixApplication_HiltComponents.ServiceC.Builder builder);
    }

    /**
     * Installed in ActivityRetainedC, so each ActivityC is created from an activity-retained
     * component and can use the bindings that live there.
     */
    @dagger.Module(
            subcomponents = CydeNixApplication_HiltComponents.ActivityC.class
    )
    @DisableInstallInCheck
    public interface ActivityCBuilderModule {
        @Binds
        ActivityComponentBuilder bind(
                CydeNixApplication_HiltComponents.ActivityC.Builder builder);
    }

    /**
     * Also installed in ActivityRetainedC, which makes view model components siblings of
     * ActivityC: neither can see bindings declared only in the other.
     */
    @dagger.Module(
            subcomponents = CydeNixApplication_HiltComponents.ViewModelC.class
    )
    @DisableInstallInCheck
    public interface ViewModelCBuilderModule {
        @Binds
        ViewModelComponentBuilder bind(
                CydeNixApplication_HiltComponents.ViewModelC.Builder builder);
    }

    /**
     * Installed in ActivityC, so each fragment component is built from its host activity's
     * component.
     */
    @dagger.Module(
            subcomponents = CydeNixApplication_HiltComponents.FragmentC.class
    )
    @DisableInstallInCheck
    public interface FragmentCBuilderModule {
        @Binds
        FragmentComponentBuilder bind(
                CydeNixApplication_HiltComponents.FragmentC.Builder builder);
    }

    /**
     * Installed in ActivityC, giving views a component parented by the activity, kept apart from
     * views created inside fragments.
     */
    @dagger.Module(
            subcomponents = CydeNixApplication_HiltComponents.ViewC.class
    )
    @DisableInstallInCheck
    public interface ViewCBuilderModule {
        @Binds
        ViewComponentBuilder bind(CydeNixApplication_HiltComponents.ViewC.Builder builder);
    }

    /**
     * Installed in FragmentC, so views inside a fragment get a component that can also reach
     * fragment bindings.
     */
    @dagger.Module(
            subcomponents = CydeNixApplication_HiltComponents.ViewWithFragmentC.class
    )
    @DisableInstallInCheck
    public interface ViewWithFragmentCBuilderModule {
        @Binds
        ViewWithFragmentComponentBuilder bind(
                CydeNixApplication_HiltComponents.ViewWithFragmentC.Builder builder);
    }

    /**
     * Three modules named ServiceModule from different packages are installed here. The two
     * outside com.cydenix.common.di must stay fully qualified because only that one is
     * imported. If two of them bind the same type with the same qualifier, the graph fails with a
     * duplicate binding.
     */
    @Component(
            modules = {
                    ApplicationContextModule.class,
                    ContractDaoModule.class,
                    ServiceModule.class,
                    CydenixServiceBookDaoModule.class,
                    ServiceBookDaoModule.class,
                    ServiceBookRepositoryModule.class,
                    com.cydenix.maintenance.di.ServiceModule.class,
                    com.cydenix.register.di.ServiceModule.class,
                    ServiceSubItemDaoModule.class,
                    UserImageDaoModule.class,
                    UserVehicleDaoModule.class,
                    ActivityRetainedCBuilderModule.class,
                    ServiceCBuilderModule.class
            }
    )
    @Singleton
    public abstract static class SingletonC implements CydeNixApplication_GeneratedInjector,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {}

    @ActivityRetainedScoped
    @Subcomponent(
            modules = {
                    ContractViewModel_HiltModules.KeyModule.class,
                    HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
                    ImprintViewModel_HiltModules.KeyModule.class,
                    NextMotViewModel_HiltModules.KeyModule.class,
                    ActivityCBuilderModule.class,
                    ViewModelCBuilderModule.class,
                    RegisterVehicleViewModel_HiltModules.KeyModule.class,
                    VehicleViewModel_HiltModules.KeyModule.class
            }
    )
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        // Adds no methods of its own to the Hilt builder interface; Hilt reaches it through the
        // ActivityRetainedComponentBuilder binding declared above.
        @Subcomponent.Builder
        public interface Builder extends ActivityRetainedComponentBuilder {}
    }

    /**
     * Has no modules, so a service injected through it sees only what its parent SingletonC
     * provides plus what the Hilt service component supplies.
     */
    @ServiceScoped
    @Subcomponent
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ServiceComponentBuilder {}
    }

    @ActivityScoped
    @Subcomponent(
            modules = {
                    HiltWrapper_ActivityModule.class,
                    HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
                    FragmentCBuilderModule.class,
                    ViewCBuilderModule.class
            }
    )
    public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ContractActivity_GeneratedInjector, RegisterActivity_GeneratedInjector,
            RegisterVehicleActivity_GeneratedInjector,
            ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
        @Subcomponent.Builder
        public interface Builder extends ActivityComponentBuilder {}
    }

    /**
     * One instance is built per view model from ActivityRetainedC. The two repository modules are
     * installed only here, so their bindings can be injected into view models but not into
     * activities, fragments or singletons. A consumer outside this component would find them
     * unresolved.
     */
    @ViewModelScoped
    @Subcomponent(
            modules = {
                    ContractViewModel_HiltModules.BindsModule.class,
                    HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
                    ImprintRepositoryModule.class,
                    ImprintViewModel_HiltModules.BindsModule.class,
                    NextMotViewModel_HiltModules.BindsModule.class,
                    RegisterVehicleRepositoryModule.class,
                    RegisterVehicleViewModel_HiltModules.BindsModule.class,
                    VehicleViewModel_HiltModules.BindsModule.class
            }
    )
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewModelComponentBuilder {}
    }

    /**
     * Child of ActivityC, so fragment injection may use fragment, activity, activity-retained and
     * singleton bindings. A fragment's members are injected only if its injector interface appears
     * in this list.
     */
    @FragmentScoped
    @Subcomponent(
            modules = ViewWithFragmentCBuilderModule.class
    )
    public abstract static class FragmentC implements FragmentComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            BottomEmailDialogFragment_GeneratedInjector,
            BottomSheetContractSelectionFragment_GeneratedInjector,
            ContractListFragment_GeneratedInjector, HelpFragment_GeneratedInjector,
            ImpressumFragment_GeneratedInjector, RegisterVehicleFragment_GeneratedInjector,
            VehicleInfoFragment_GeneratedInjector, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends FragmentComponentBuilder {}
    }

    @ViewScoped
    @Subcomponent
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewComponentBuilder {}
    }

    /**
     * Same scope annotation as ViewC but parented by FragmentC, so its bindings can also depend on
     * fragment-level ones.
     */
    @ViewScoped
    @Subcomponent
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
            GeneratedComponent {
        @Subcomponent.Builder
        public interface Builder extends ViewWithFragmentComponentBuilder {}
    }
}
