/*
 * Fills in the dependencies of a GroupMemberListActivity: a ViewModelFactory, a support-library
 * fragment injector and a framework fragment injector. The constructor and create only store the
 * three Providers, and nothing is fetched from them until injectMembers runs. Each value is then
 * written through the static setters of BaseActivity_MembersInjector, so the fields being filled
 * are the ones that class handles, not fields declared on the activity itself.
 */
package com.zenmera.lib.ui.groupMemberList;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupMemberListActivity_MembersInjector implements MembersInjector<GroupMemberListActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public GroupMemberListActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static entry point that gives the same result as the constructor but returns the
   * MembersInjector interface type; the argument order must match the constructor's.
   */
  public static MembersInjector<GroupMemberListActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new GroupMemberListActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(GroupMemberListActivity instance) {
    // Each provider's get() is called on every injectMembers call, so injecting the same activity
    // twice asks each provider again. The order is model factory, then support fragment injector,
    // then framework fragment injector.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
