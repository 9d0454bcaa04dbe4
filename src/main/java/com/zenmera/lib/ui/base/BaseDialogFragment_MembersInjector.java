/*
 * Writes the child-fragment dispatcher and the view-model factory into a BaseDialogFragment. The
 * providers are kept from construction, in the same order create takes them. Each injectMembers
 * call reads both and assigns the fields directly. The static setters each assign a single field,
 * for injectors of subclasses that set the fields one at a time.
 */
package com.zenmera.lib.ui.base;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector
    implements MembersInjector<BaseDialogFragment> {
  /**
   * Source of the dispatcher used to inject fragments nested inside the dialog fragment.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<ViewModelFactory> mModelFactoryProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mModelFactoryProvider = mModelFactoryProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> mModelFactoryProvider) {
    return new BaseDialogFragment_MembersInjector(childFragmentInjectorProvider, mModelFactoryProvider);
  }

  /**
   * Both providers are read on every call, and each field is overwritten even if it was set
   * before.
   */
  @Override
  public void injectMembers(BaseDialogFragment instance) {
    instance.childFragmentInjector = childFragmentInjectorProvider.get();
    instance.mModelFactory = mModelFactoryProvider.get();
  }

  /**
   * Sets only the child dispatcher; the factory keeps whatever value it had.
   */
  public static void injectChildFragmentInjector(
      BaseDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectMModelFactory(
      BaseDialogFragment instance, ViewModelFactory mModelFactory) {
    instance.mModelFactory = mModelFactory;
  }
}
