package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.receipt.ReceiptActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeReceiptFragment {
    private ActivityBuildModule_ContributeReceiptFragment() {
    }

    @Binds
    @ClassKey(ReceiptActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReceiptActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ReceiptActivitySubcomponent extends AndroidInjector<ReceiptActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ReceiptActivity> {
        }
    }
}
