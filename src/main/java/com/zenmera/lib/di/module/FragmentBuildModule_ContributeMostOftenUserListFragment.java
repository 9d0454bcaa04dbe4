/*
 * Makes MostOftenUserListFragment injectable via dagger-android. The @Binds method stores this
 * module's subcomponent builder, which works as an AndroidInjector factory, in the map of
 * factories under the fragment's class. The dispatching injector looks it up by the instance's
 * exact class, builds a subcomponent and injects the fragment.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.contact.MostOftenUserListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeMostOftenUserListFragment {
    private FragmentBuildModule_ContributeMostOftenUserListFragment() {
    }

    @Binds
    @ClassKey(MostOftenUserListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MostOftenUserListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface MostOftenUserListFragmentSubcomponent extends AndroidInjector<MostOftenUserListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MostOftenUserListFragment> {
        }
    }
}
