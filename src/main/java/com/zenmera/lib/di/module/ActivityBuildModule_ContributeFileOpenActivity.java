package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.filePreview.FileOpenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeFileOpenActivity {
    private ActivityBuildModule_ContributeFileOpenActivity() {
    }

    @Binds
    @ClassKey(FileOpenActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileOpenActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FileOpenActivitySubcomponent extends AndroidInjector<FileOpenActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FileOpenActivity> {
        }
    }
}
