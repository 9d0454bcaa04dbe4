package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.chatDetail.ChatDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeChatDetailActivity {
    private ActivityBuildModule_ContributeChatDetailActivity() {
    }

    @Binds
    @ClassKey(ChatDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatDetailActivitySubcomponent extends AndroidInjector<ChatDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatDetailActivity> {
        }
    }
}
