/*
 * Fills the injected fields of a ContactTabFragment for Dagger. Two Providers are kept from
 * construction, and each injectMembers call takes one value from each. Each value goes, with the
 * instance, to BaseFragment_MembersInjector's static setters.
 */
package com.zenmera.lib.ui.contact;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactTabFragment_MembersInjector implements MembersInjector<ContactTabFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public ContactTabFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<ContactTabFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new ContactTabFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  /**
   * Values are fetched fresh for every instance, in a fixed order: child fragment injector, then
   * model factory. If the first get fails, the second field stays unset.
   */
  @Override
  public void injectMembers(ContactTabFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
