/*
 * Contributes WebViewFragment's entry to dagger-android's map of injector factories keyed by
 * class. The nested subcomponent injects exactly one type. The builder bound below is the factory
 * that creates it whenever a WebViewFragment asks to be injected.
 */
package com.zenmera.lib.di.module;

import com.zenmera.lib.ui.webview.WebViewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.class)
public abstract class FragmentBuildModule_ContributeWebViewFragment {
    private FragmentBuildModule_ContributeWebViewFragment() {
    }

    @Binds
    @ClassKey(WebViewFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WebViewFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
        /**
         * Has no setters beyond the inherited seed and build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WebViewFragment> {
        }
    }
}
