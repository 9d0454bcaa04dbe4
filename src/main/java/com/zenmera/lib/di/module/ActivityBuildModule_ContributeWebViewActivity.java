/*
 * Registers an injector factory for WebViewActivity in the class-keyed map read by dagger-android.
 * When the activity requests injection, the builder bound here creates a subcomponent that
 * inherits the including component's bindings and injects the activity's members.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.webview.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class ActivityBuildModule_ContributeWebViewActivity {
    /**
     * Private and empty, since the module is never instantiated.
     */
    private ActivityBuildModule_ContributeWebViewActivity() {
    }

    @Binds
    @ClassKey(WebViewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {
        }
    }
}
