package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.user.search.UserSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeUserSearchActivity {
    private ActivityBuildModule_ContributeUserSearchActivity() {
    }

    @Binds
    @ClassKey(UserSearchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserSearchActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface UserSearchActivitySubcomponent extends AndroidInjector<UserSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserSearchActivity> {
        }
    }
}
