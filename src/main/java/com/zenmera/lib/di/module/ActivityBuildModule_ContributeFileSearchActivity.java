package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.fileSearch.FileSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeFileSearchActivity {
    private ActivityBuildModule_ContributeFileSearchActivity() {
    }

    @Binds
    @ClassKey(FileSearchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileSearchActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FileSearchActivitySubcomponent extends AndroidInjector<FileSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FileSearchActivity> {
        }
    }
}
