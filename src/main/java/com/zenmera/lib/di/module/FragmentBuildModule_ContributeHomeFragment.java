/*
 * Adds HomeFragment to the set of classes dagger-android can inject. Its subcomponent is a child
 * of whichever component includes this module. The builder bound below is what the class-keyed
 * factory map returns for HomeFragment.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.home.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeHomeFragment {
    /**
     * Never called, since the module holds only abstract bindings.
     */
    private FragmentBuildModule_ContributeHomeFragment() {
    }

    @Binds
    @ClassKey(HomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}
