package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.localtion_preview.LocationPreview;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.class)
public abstract class ActivityBuildModule_ContributeLocationPreview {
    private ActivityBuildModule_ContributeLocationPreview() {
    }

    @Binds
    @ClassKey(LocationPreview.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationPreviewSubcomponent.Builder builder);

    @Subcomponent
    public interface LocationPreviewSubcomponent extends AndroidInjector<LocationPreview> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LocationPreview> {
        }
    }
}
