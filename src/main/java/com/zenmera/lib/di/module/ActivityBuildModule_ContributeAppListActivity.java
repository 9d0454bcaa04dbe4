package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.appList.AppListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeAppListActivity {
    private ActivityBuildModule_ContributeAppListActivity() {
    }

    @Binds
    @ClassKey(AppListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppListActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AppListActivitySubcomponent extends AndroidInjector<AppListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AppListActivity> {
        }
    }
}
