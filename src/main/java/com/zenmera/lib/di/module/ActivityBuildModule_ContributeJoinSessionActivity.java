package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.JoinSession.JoinSessionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeJoinSessionActivity {
    private ActivityBuildModule_ContributeJoinSessionActivity() {
    }

    @Binds
    @ClassKey(JoinSessionActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JoinSessionActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface JoinSessionActivitySubcomponent extends AndroidInjector<JoinSessionActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JoinSessionActivity> {
        }
    }
}
