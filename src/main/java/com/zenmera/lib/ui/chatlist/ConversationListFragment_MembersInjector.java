/*
 * Fills the injected fields of a ConversationListFragment for Dagger. Two Providers are kept from
 * construction. injectMembers takes one value from each and passes it, with the instance, to the
 * static setters of BaseFragment_MembersInjector, so the fields written belong to the fragment's
 * base class.
 */
package com.zenmera.lib.ui.chatlist;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ConversationListFragment_MembersInjector implements MembersInjector<ConversationListFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public ConversationListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<ConversationListFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new ConversationListFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  /**
   * The child fragment injector is set before the model factory, so if its get throws, the factory
   * field is never written. Each call asks the Providers again, so any sharing comes from their
   * bindings.
   */
  @Override
  public void injectMembers(ConversationListFragment instance) {
    BaseFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
  }
}
