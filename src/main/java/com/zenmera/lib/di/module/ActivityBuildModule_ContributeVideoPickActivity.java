/*
 * Lets dagger-android inject VideoPickActivity. The subcomponent builder below is itself an
 * AndroidInjector factory, and it becomes the value stored under the VideoPickActivity class key.
 * Each injection request for that activity builds a new subcomponent from it.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.videorecord.VideoPickActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeVideoPickActivity {
    private ActivityBuildModule_ContributeVideoPickActivity() {
    }

    /**
     * The class key must be unique across all of the graph's map contributions.
     */
    @Binds
    @ClassKey(VideoPickActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPickActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface VideoPickActivitySubcomponent extends AndroidInjector<VideoPickActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoPickActivity> {
        }
    }
}
