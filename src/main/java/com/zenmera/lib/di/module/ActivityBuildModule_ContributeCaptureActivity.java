package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.capture.CaptureActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeCaptureActivity {
    private ActivityBuildModule_ContributeCaptureActivity() {
    }

    @Binds
    @ClassKey(CaptureActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CaptureActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CaptureActivitySubcomponent extends AndroidInjector<CaptureActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CaptureActivity> {
        }
    }
}
