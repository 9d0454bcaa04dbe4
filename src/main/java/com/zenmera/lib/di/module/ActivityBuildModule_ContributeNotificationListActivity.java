package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.notification.NotificationListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeNotificationListActivity {
    private ActivityBuildModule_ContributeNotificationListActivity() {
    }

    @Binds
    @ClassKey(NotificationListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationListActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface NotificationListActivitySubcomponent extends AndroidInjector<NotificationListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NotificationListActivity> {
        }
    }
}
