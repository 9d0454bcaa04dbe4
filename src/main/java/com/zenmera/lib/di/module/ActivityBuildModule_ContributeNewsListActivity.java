package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.newsList.NewsListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeNewsListActivity {
    private ActivityBuildModule_ContributeNewsListActivity() {
    }

    @Binds
    @ClassKey(NewsListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsListActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface NewsListActivitySubcomponent extends AndroidInjector<NewsListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewsListActivity> {
        }
    }
}
