/*
 * Puts the MeFragment injector factory into dagger-android's class-keyed map. The bound
 * subcomponent builder creates a subcomponent for each MeFragment injection, giving the fragment
 * access to the bindings of the enclosing component.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.me.MeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeMeFragment {
    private FragmentBuildModule_ContributeMeFragment() {
    }

    /**
     * A second contribution under the MeFragment key elsewhere would make the map binding fail to
     * compile.
     */
    @Binds
    @ClassKey(MeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MeFragmentSubcomponent extends AndroidInjector<MeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MeFragment> {
        }
    }
}
