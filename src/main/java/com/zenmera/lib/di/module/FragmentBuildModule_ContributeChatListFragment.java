/*
 * Registers ConversationListFragment with dagger-android. The subcomponent builder is bound into
 * the class-keyed map of injector factories. The dispatching injector finds this entry, builds a
 * subcomponent for the fragment instance and injects its members from the parent graph.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.chatlist.ConversationListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeChatListFragment {
    /**
     * Empty and private, because only abstract bindings live here.
     */
    private FragmentBuildModule_ContributeChatListFragment() {
    }

    @Binds
    @ClassKey(ConversationListFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConversationListFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ConversationListFragmentSubcomponent extends AndroidInjector<ConversationListFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConversationListFragment> {
        }
    }
}
