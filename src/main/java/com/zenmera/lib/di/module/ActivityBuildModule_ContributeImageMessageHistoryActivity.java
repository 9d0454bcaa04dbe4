package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeImageMessageHistoryActivity {
    private ActivityBuildModule_ContributeImageMessageHistoryActivity() {
    }

    @Binds
    @ClassKey(ImageMessageHistoryActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImageMessageHistoryActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ImageMessageHistoryActivitySubcomponent extends AndroidInjector<ImageMessageHistoryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImageMessageHistoryActivity> {
        }
    }
}
