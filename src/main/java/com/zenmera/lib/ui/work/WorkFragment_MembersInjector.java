/*
 * Fills the fields a WorkFragment inherits from the base fragment: the child support-fragment
 * injector and the view-model factory. Each injectMembers call pulls one value from each stored
 * provider and hands it to the static setters of BaseFragment_MembersInjector.
 */
package com.zenmera.lib.ui.work;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class WorkFragment_MembersInjector implements MembersInjector<WorkFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public WorkFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  /**
   * Static shortcut for the constructor that keeps the providers unresolved, so no dependency is
   * fetched until a fragment is injected.
   */
  public static MembersInjector<WorkFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new WorkFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  @Override
  public void injectMembers(WorkFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
