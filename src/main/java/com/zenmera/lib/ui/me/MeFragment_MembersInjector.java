/*
 * Fills the dependency fields of a MeFragment for Dagger. The two providers are only stored at
 * construction, and each injectMembers call pulls one value from each and passes it to the
 * base-fragment helpers, which own the actual field writes shared by every base fragment.
 */
package com.zenmera.lib.ui.me;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  /**
   * Supplies the dispatcher the fragment uses to inject its own child fragments. It is read only
   * inside injectMembers, never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public MeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<MeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new MeFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Values are fetched at injection time, so each call receives whatever the provider yields at
    // that moment, whether shared or new, depending on its own scoping.
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
