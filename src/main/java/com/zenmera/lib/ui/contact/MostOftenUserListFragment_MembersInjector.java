/*
 * Fills the injected fields of a MostOftenUserListFragment for Dagger. Two final Providers are
 * stored, either directly or through create. injectMembers reads one value from each and hands it,
 * with the instance, to the static setters of BaseFragment_MembersInjector, which write the
 * base-class fields.
 */
package com.zenmera.lib.ui.contact;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MostOftenUserListFragment_MembersInjector implements MembersInjector<MostOftenUserListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public MostOftenUserListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<MostOftenUserListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new MostOftenUserListFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  /**
   * The child fragment injector is written before the model factory. A throwing get skips the
   * remaining setter. Each call queries the Providers again rather than reusing earlier values.
   */
  @Override
  public void injectMembers(MostOftenUserListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
