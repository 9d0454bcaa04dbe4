/*
 * Contributes the injector for VideoPlayerActivity to the class-keyed factory map used by
 * dagger-android. Lookup goes by the activity's exact class and takes the builder bound here. That
 * builder creates a subcomponent whose only job is to inject members of the given activity
 * instance.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeVideoPlayerActivity {
    /**
     * No instances are made, because all bindings are abstract.
     */
    private ActivityBuildModule_ContributeVideoPlayerActivity() {
    }

    @Binds
    @ClassKey(VideoPlayerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoPlayerActivity> {
        }
    }
}
