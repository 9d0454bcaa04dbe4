/*
 * Injects the fields AppListActivity gets from BaseActivity, that is, the view-model factory and
 * both fragment dispatchers. Providers are captured in the constructor, and each injectMembers
 * call reads them once and hands each result to a static setter in BaseActivity_MembersInjector.
 * The setters are needed because the dispatcher fields are package-private to BaseActivity's
 * package.
 */
package com.zenmera.lib.ui.appList;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AppListActivity_MembersInjector implements MembersInjector<AppListActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  /**
   * Yields the dispatcher that injects support-library fragments attached to this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public AppListActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Factory method that only stores the providers in a new injector.
   */
  public static MembersInjector<AppListActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new AppListActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * One provider read per field per call; the order of the three assignments does not matter,
   * since none depends on another.
   */
  @Override
  public void injectMembers(AppListActivity instance) {
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
