package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.image_preview.ImagePreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeImagePreviewActivity {
    private ActivityBuildModule_ContributeImagePreviewActivity() {
    }

    @Binds
    @ClassKey(ImagePreviewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ImagePreviewActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ImagePreviewActivitySubcomponent extends AndroidInjector<ImagePreviewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImagePreviewActivity> {
        }
    }
}
