package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.filePreview.FilePreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeFilePreviewActivity {
    private ActivityBuildModule_ContributeFilePreviewActivity() {
    }

    @Binds
    @ClassKey(FilePreviewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FilePreviewActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FilePreviewActivitySubcomponent extends AndroidInjector<FilePreviewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FilePreviewActivity> {
        }
    }
}
