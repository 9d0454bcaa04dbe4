/*
 * Injects the base-activity dependencies of a RecordMsgDetailActivity under Dagger. It is built
 * once with three providers. On each injectMembers call, it pulls the view-model factory, the
 * support-fragment dispatcher and the framework-fragment dispatcher from them. Each value goes to
 * a static setter of BaseActivity_MembersInjector, which writes it into the inherited field.
 */
package com.zenmera.lib.ui.recordDetail;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RecordMsgDetailActivity_MembersInjector
    implements MembersInjector<RecordMsgDetailActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * The framework dispatcher is typed on android.app.Fragment, because the imported Fragment name
   * refers to the support class.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Stores the three providers; a null one only fails later, when injectMembers calls get on it.
   */
  public RecordMsgDetailActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Each call yields a distinct injector; nothing is shared between calls.
   */
  public static MembersInjector<RecordMsgDetailActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new RecordMsgDetailActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RecordMsgDetailActivity instance) {
    // The three setters run in a fixed order. An exception from one provider leaves the fields
    // after it unassigned.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
