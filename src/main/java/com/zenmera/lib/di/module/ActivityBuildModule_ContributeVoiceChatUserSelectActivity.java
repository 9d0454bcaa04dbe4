/*
 * Makes VoiceChatUserSelectActivity injectable through dagger-android. Its subcomponent builder is
 * bound into the map of AndroidInjector factories keyed by class. A dispatching injector uses that
 * entry to build one subcomponent per injection and supply the activity's injected members from
 * the parent graph.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeVoiceChatUserSelectActivity {
    private ActivityBuildModule_ContributeVoiceChatUserSelectActivity() {
    }

    @Binds
    @ClassKey(VoiceChatUserSelectActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoiceChatUserSelectActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VoiceChatUserSelectActivitySubcomponent extends AndroidInjector<VoiceChatUserSelectActivity> {
        /**
         * The builder adds no setters, so the activity instance is the only thing it is seeded
         * with.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoiceChatUserSelectActivity> {
        }
    }
}
