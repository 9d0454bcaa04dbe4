package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeConversationChooseActivity {
    private ActivityBuildModule_ContributeConversationChooseActivity() {
    }

    @Binds
    @ClassKey(ConversationChooseActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConversationChooseActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ConversationChooseActivitySubcomponent extends AndroidInjector<ConversationChooseActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ConversationChooseActivity> {
        }
    }
}
