/*
 * Fills the inherited dependencies of a PcLoginActivity for Dagger. The three providers are stored
 * at construction. Each injectMembers call asks every provider for one value and passes it, along
 * with the activity, to the static setters of BaseActivity_MembersInjector. As a result, only the
 * base-class fields are set.
 */
package com.zenmera.lib.ui.pcLogin;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PcLoginActivity_MembersInjector implements MembersInjector<PcLoginActivity> {
  /**
   * Supplies the ViewModelFactory; its get runs once per injectMembers call, not at construction.
   */
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Only stores the providers and resolves nothing, so a null provider goes unnoticed until
   * injectMembers calls get on it.
   */
  public PcLoginActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Returns a new injector on every call; no instance is cached or shared.
   */
  public static MembersInjector<PcLoginActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new PcLoginActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PcLoginActivity instance) {
    // The order is model factory, then support-fragment dispatcher, then framework-fragment
    // dispatcher. Each get runs just before its setter, so a provider that throws leaves the later
    // fields unset.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
