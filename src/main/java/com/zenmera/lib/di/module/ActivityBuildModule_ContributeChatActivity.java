package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.chat.ChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeChatActivity {
    private ActivityBuildModule_ContributeChatActivity() {
    }

    @Binds
    @ClassKey(ChatActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatActivity> {
        }
    }
}
