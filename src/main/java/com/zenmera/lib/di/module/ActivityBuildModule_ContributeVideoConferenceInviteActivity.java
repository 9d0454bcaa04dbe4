/*
 * Registers VideoMeetingInviteActivity with dagger-android's per-class injector map. The nested
 * subcomponent exposes only the AndroidInjector contract, and its builder is bound as that map
 * entry's factory. When a dispatching injector is asked to inject this activity, it builds a fresh
 * subcomponent and fills the activity's injected fields.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.videoMeeting.VideoMeetingInviteActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeVideoConferenceInviteActivity {
    /**
     * Never instantiated, since the module holds only abstract bindings.
     */
    private ActivityBuildModule_ContributeVideoConferenceInviteActivity() {
    }

    @Binds
    @ClassKey(VideoMeetingInviteActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoMeetingInviteActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VideoMeetingInviteActivitySubcomponent extends AndroidInjector<VideoMeetingInviteActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoMeetingInviteActivity> {
        }
    }
}
