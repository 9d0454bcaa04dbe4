package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.file.MyFileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeMyFileActivity {
    private ActivityBuildModule_ContributeMyFileActivity() {
    }

    @Binds
    @ClassKey(MyFileActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFileActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MyFileActivitySubcomponent extends AndroidInjector<MyFileActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyFileActivity> {
        }
    }
}
