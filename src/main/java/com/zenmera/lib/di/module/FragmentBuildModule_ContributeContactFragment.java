/*
 * Contributes ContactFragment's injector factory to dagger-android's map keyed by class. An
 * injection request for a ContactFragment looks up this key and takes the subcomponent builder
 * bound here. The builder is seeded with the fragment and then injects the fragment's fields.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.contact.ContactFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeContactFragment {
    private FragmentBuildModule_ContributeContactFragment() {
    }

    /**
     * Only the exact class is matched, so a subclass needs its own entry.
     */
    @Binds
    @ClassKey(ContactFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactFragment> {
        }
    }
}
