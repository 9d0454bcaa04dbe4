package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.search.messageSearchList.MessageSearchListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeMessageSearchListActivity {
    private ActivityBuildModule_ContributeMessageSearchListActivity() {
    }

    @Binds
    @ClassKey(MessageSearchListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageSearchListActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MessageSearchListActivitySubcomponent extends AndroidInjector<MessageSearchListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageSearchListActivity> {
        }
    }
}
