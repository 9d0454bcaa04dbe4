/*
 * Injects a ChatDetailActivity by delegating to BaseActivity_MembersInjector. The three providers,
 * for the ViewModelFactory and the two fragment dispatching injectors, are captured at
 * construction. injectMembers resolves each one in turn and hands the result to the corresponding
 * static setter. The static create method only wraps the constructor and returns the result typed
 * as the MembersInjector interface.
 */
package com.zenmera.lib.ui.chatDetail;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatDetailActivity_MembersInjector
    implements MembersInjector<ChatDetailActivity> {
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Keeps each provider as given without resolving it; injectMembers is where get is first called.
   */
  public ChatDetailActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<ChatDetailActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new ChatDetailActivity_MembersInjector(
        mModelFactoryProvider,
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ChatDetailActivity instance) {
    // The activity must already exist when this runs, since it is passed to each setter. Every
    // call resolves the providers again.
    BaseActivity_MembersInjector.injectMModelFactory(
        instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
  }
}
