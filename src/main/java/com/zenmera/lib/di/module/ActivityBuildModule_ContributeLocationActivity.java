package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.localtion.LocationActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeLocationActivity {
    private ActivityBuildModule_ContributeLocationActivity() {
    }

    @Binds
    @ClassKey(LocationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LocationActivitySubcomponent extends AndroidInjector<LocationActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationActivity> {
        }
    }
}
