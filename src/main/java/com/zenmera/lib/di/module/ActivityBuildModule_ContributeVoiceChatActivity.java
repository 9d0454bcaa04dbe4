/*
 * Wires VoiceChatActivity into dagger-android. The @Binds method places this subcomponent's
 * builder in the multibound map of injector factories under the activity's class. Injecting a
 * VoiceChatActivity then creates a child subcomponent of the including component and uses it to
 * set the activity's fields.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.voiceChat.VoiceChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeVoiceChatActivity {
    private ActivityBuildModule_ContributeVoiceChatActivity() {
    }

    @Binds
    @ClassKey(VoiceChatActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VoiceChatActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VoiceChatActivitySubcomponent extends AndroidInjector<VoiceChatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VoiceChatActivity> {
        }
    }
}
