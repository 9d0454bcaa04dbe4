/*
 * Registers SessionFragment for member injection. The subcomponent builder declared below is bound
 * as the value for SessionFragment.class in the multibound map of AndroidInjector factories. Each
 * lookup builds a new subcomponent of the including component to inject that fragment.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.contact.SessionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeSessionFragment {
    private FragmentBuildModule_ContributeSessionFragment() {
    }

    @Binds
    @ClassKey(SessionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface SessionFragmentSubcomponent extends AndroidInjector<SessionFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SessionFragment> {
        }
    }
}
