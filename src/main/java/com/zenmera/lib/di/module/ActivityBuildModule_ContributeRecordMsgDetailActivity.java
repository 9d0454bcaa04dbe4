package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeRecordMsgDetailActivity {
    private ActivityBuildModule_ContributeRecordMsgDetailActivity() {
    }

    @Binds
    @ClassKey(RecordMsgDetailActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordMsgDetailActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface RecordMsgDetailActivitySubcomponent extends AndroidInjector<RecordMsgDetailActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RecordMsgDetailActivity> {
        }
    }
}
