package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.messageSearch.MessageSearchActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeMessageSearchActivity {
    private ActivityBuildModule_ContributeMessageSearchActivity() {
    }

    @Binds
    @ClassKey(MessageSearchActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageSearchActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MessageSearchActivitySubcomponent extends AndroidInjector<MessageSearchActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageSearchActivity> {
        }
    }
}
