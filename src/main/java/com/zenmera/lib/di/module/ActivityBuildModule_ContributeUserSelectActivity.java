package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.userselect.UserSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeUserSelectActivity {
    private ActivityBuildModule_ContributeUserSelectActivity() {
    }

    @Binds
    @ClassKey(UserSelectActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSelectActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UserSelectActivitySubcomponent extends AndroidInjector<UserSelectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserSelectActivity> {
        }
    }
}
