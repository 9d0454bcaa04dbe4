package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.feedback.FeedbackActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeFeedbackActivity {
    private ActivityBuildModule_ContributeFeedbackActivity() {
    }

    @Binds
    @ClassKey(FeedbackActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {
        }
    }
}
