package com.zenmera.lib.di.component;

import android.app.Application;

import com.zenmera.lib.MyApplication;
import com.zenmera.lib.di.module.ActivityBuildModule;
import com.zenmera.lib.di.module.AppModule;
import com.zenmera.lib.di.module.FragmentBuildModule;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjector;
import dagger.android.support.AndroidSupportInjectionModule;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, ActivityBuildModule.class, FragmentBuildModule.class})
public interface AppComponent extends AndroidInjector<MyApplication> {
    @Override
    void inject(MyApplication application);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        Builder appModule(AppModule appModule);

        AppComponent build();
    }
}
