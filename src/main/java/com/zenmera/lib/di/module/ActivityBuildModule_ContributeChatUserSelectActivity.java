package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeChatUserSelectActivity {
    private ActivityBuildModule_ContributeChatUserSelectActivity() {
    }

    @Binds
    @ClassKey(ChatUserSelectActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatUserSelectActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatUserSelectActivitySubcomponent extends AndroidInjector<ChatUserSelectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatUserSelectActivity> {
        }
    }
}
