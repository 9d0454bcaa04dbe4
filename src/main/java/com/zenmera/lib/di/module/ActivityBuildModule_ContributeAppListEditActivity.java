package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.appList.AppListEditActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeAppListEditActivity {
    private ActivityBuildModule_ContributeAppListEditActivity() {
    }

    @Binds
    @ClassKey(AppListEditActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppListEditActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AppListEditActivitySubcomponent extends AndroidInjector<AppListEditActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppListEditActivity> {
        }
    }
}
