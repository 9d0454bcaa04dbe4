/*
 * Fills in a HomeFragment's child fragment injector and ViewModelFactory through the static
 * setters of BaseFragment_MembersInjector. The providers are stored at construction and read only
 * when injectMembers runs. Unlike the activity injectors, this one takes the child fragment
 * injector provider first and the model factory provider second.
 */
package com.zenmera.lib.ui.home;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new HomeFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The child fragment injector is set before the model factory; both values come from fresh
    // get() calls each time a fragment is injected.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
