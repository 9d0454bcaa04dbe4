package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeDeleteSessionMemberActivity.DeleteSessionMemberActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeDeleteSessionMemberActivity {
    private ActivityBuildModule_ContributeDeleteSessionMemberActivity() {
    }

    @Binds
    @ClassKey(DeleteSessionMemberActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteSessionMemberActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface DeleteSessionMemberActivitySubcomponent extends AndroidInjector<DeleteSessionMemberActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeleteSessionMemberActivity> {
        }
    }
}
