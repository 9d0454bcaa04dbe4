/*
 * Fills the injected fields of a ContactFragment for Dagger. The constructor or create stores two
 * Providers. injectMembers reads each once and hands the value, with the instance, to a static
 * setter on BaseFragment_MembersInjector.
 */
package com.zenmera.lib.ui.contact;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ContactFragment_MembersInjector implements MembersInjector<ContactFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public ContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<ContactFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new ContactFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  /**
   * The child fragment injector goes first and the model factory second. A throwing get stops the
   * sequence, leaving later fields unset. Nothing is cached between calls.
   */
  @Override
  public void injectMembers(ContactFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
