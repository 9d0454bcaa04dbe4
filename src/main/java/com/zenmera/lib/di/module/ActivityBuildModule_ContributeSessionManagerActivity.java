package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.session_manager.SessionManagerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeSessionManagerActivity {
    private ActivityBuildModule_ContributeSessionManagerActivity() {
    }

    @Binds
    @ClassKey(SessionManagerActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SessionManagerActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SessionManagerActivitySubcomponent extends AndroidInjector<SessionManagerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SessionManagerActivity> {
        }
    }
}
