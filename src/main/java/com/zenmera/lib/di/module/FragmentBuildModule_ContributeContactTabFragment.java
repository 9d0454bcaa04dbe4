/*
 * Enables injection of ContactTabFragment. The nested subcomponent extends AndroidInjector for
 * that fragment, and its builder is placed in the multibound factory map under
 * ContactTabFragment.class. A dispatching injector builds one subcomponent per injection from that
 * entry.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.contact.ContactTabFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeContactTabFragment {
    private FragmentBuildModule_ContributeContactTabFragment() {
    }

    @Binds
    @ClassKey(ContactTabFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactTabFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ContactTabFragmentSubcomponent extends AndroidInjector<ContactTabFragment> {
        /**
         * Inherits seedInstance and build from AndroidInjector.Builder and adds nothing.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ContactTabFragment> {
        }
    }
}
