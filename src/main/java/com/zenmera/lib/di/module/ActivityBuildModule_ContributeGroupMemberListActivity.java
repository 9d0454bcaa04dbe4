package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeGroupMemberListActivity {
    private ActivityBuildModule_ContributeGroupMemberListActivity() {
    }

    @Binds
    @ClassKey(GroupMemberListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupMemberListActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface GroupMemberListActivitySubcomponent extends AndroidInjector<GroupMemberListActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GroupMemberListActivity> {
        }
    }
}
