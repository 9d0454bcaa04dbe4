/*
 * Makes the Application given to the graph the answer to every unqualified Context request.
 */
package com.zenmera.lib.di.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ApplicationModule {
    //提供Application的Context到容器中，@Binds会将返回值绑定到它的参数中
    @Binds
    abstract Context bindContext(Application mApplication);

}
