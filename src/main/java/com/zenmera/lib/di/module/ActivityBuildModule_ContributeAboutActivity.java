package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.about.AboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeAboutActivity {
    private ActivityBuildModule_ContributeAboutActivity() {
    }

    @Binds
    @ClassKey(AboutActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AboutActivity> {
        }
    }
}
