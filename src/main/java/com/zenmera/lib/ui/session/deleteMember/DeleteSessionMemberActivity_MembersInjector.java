/*
 * Injects the inherited dependencies of a DeleteSessionMemberActivity for Dagger. Three providers
 * are captured when the injector is built. Each call to injectMembers resolves them and passes the
 * view-model factory and the two fragment dispatchers to BaseActivity_MembersInjector's static
 * setters. Those setters write the values into the base-class fields.
 */
package com.zenmera.lib.ui.session.deleteMember;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DeleteSessionMemberActivity_MembersInjector
    implements MembersInjector<DeleteSessionMemberActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  /**
   * Dispatcher for support-library fragments; the framework-fragment dispatcher is held separately
   * below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Only captures the providers; a null argument is not rejected here and causes a failure later,
   * inside injectMembers.
   */
  public DeleteSessionMemberActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Creates a separate injector on every call instead of returning a cached one.
   */
  public static MembersInjector<DeleteSessionMemberActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new DeleteSessionMemberActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DeleteSessionMemberActivity instance) {
    // Providers are queried in this order on each injection. If one throws, the fields after it
    // stay unassigned.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
