package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.localtion.LocaltionSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeLocaltionSearchActivity {
    private ActivityBuildModule_ContributeLocaltionSearchActivity() {
    }

    @Binds
    @ClassKey(LocaltionSearchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocaltionSearchActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface LocaltionSearchActivitySubcomponent extends AndroidInjector<LocaltionSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocaltionSearchActivity> {
        }
    }
}
