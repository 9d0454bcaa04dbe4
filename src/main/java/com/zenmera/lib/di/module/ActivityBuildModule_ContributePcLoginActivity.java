package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.pcLogin.PcLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributePcLoginActivity {
    private ActivityBuildModule_ContributePcLoginActivity() {
    }

    @Binds
    @ClassKey(PcLoginActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PcLoginActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface PcLoginActivitySubcomponent extends AndroidInjector<PcLoginActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PcLoginActivity> {
        }
    }
}
