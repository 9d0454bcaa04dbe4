package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeMostOftenUserListActivity.MostOftenUserListActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeMostOftenUserListActivity {
    private ActivityBuildModule_ContributeMostOftenUserListActivity() {
    }

    @Binds
    @ClassKey(MostOftenUserListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MostOftenUserListActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MostOftenUserListActivitySubcomponent extends AndroidInjector<MostOftenUserListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MostOftenUserListActivity> {
        }
    }
}
