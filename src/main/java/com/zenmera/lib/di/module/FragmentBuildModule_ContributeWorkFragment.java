/*
 * Contributes a Dagger subcomponent that injects WorkFragment. Its builder is bound into the
 * Android injector factory map under the WorkFragment class key, so dagger.android can find it
 * when that fragment asks to be injected.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.work.WorkFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeWorkFragment {
    /**
     * A private constructor keeps the module from being instantiated, because Dagger only reads
     * its abstract bindings.
     */
    private FragmentBuildModule_ContributeWorkFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(WorkFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkFragmentSubcomponent.Builder arg);


    @Subcomponent
    public interface WorkFragmentSubcomponent extends AndroidInjector<WorkFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WorkFragment> {

        }
    }
}
