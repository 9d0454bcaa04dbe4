package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.messageHistory.MessageHistoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeMessageHistoryActivity {
    private ActivityBuildModule_ContributeMessageHistoryActivity() {
    }

    @Binds
    @ClassKey(MessageHistoryActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageHistoryActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MessageHistoryActivitySubcomponent extends AndroidInjector<MessageHistoryActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MessageHistoryActivity> {
        }
    }
}
