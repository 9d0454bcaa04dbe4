/*
 * Fills the fields a WebViewFragment inherits from the base fragment: an injector for child
 * support fragments and a view-model factory. Both providers are kept from construction and
 * queried on each injectMembers call. The results are passed to the static setters of
 * BaseFragment_MembersInjector.
 */
package com.zenmera.lib.ui.webview;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new WebViewFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    // The child fragment injector is set before the model factory. Each provider is queried once
    // per injected fragment, not once per injector.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
