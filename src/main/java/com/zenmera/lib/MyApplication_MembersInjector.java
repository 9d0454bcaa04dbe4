/*
 * Dagger member injector for MyApplication. It holds six providers, one for each Android component
 * type that needs a DispatchingAndroidInjector. injectMembers draws one instance from each and
 * hands it to the matching BaseApplication_MembersInjector setter before marking the application
 * injected. The static create method is an alternative to the constructor, taking the same six
 * providers in the same order.
 */
package com.zenmera.lib;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  /**
   * Support-library fragments; the platform android.app.Fragment injector is kept apart in
   * fragmentInjectorProvider.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>>
      contentProviderInjectorProvider;

  /**
   * The providers are only stored here; nothing is fetched from them until injectMembers runs.
   */
  public MyApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider, Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.contentProviderInjectorProvider = contentProviderInjectorProvider;
  }

  /**
   * Returns a new injector on each call; no instance is cached or shared.
   */
  public static MembersInjector<MyApplication> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider, Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider, Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider, Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    return new MyApplication_MembersInjector(supportFragmentInjectorProvider, activityInjectorProvider, broadcastReceiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, contentProviderInjectorProvider);
  }

  /**
   * Each provider's get is called once per injection. injectSetInjected comes last, so the
   * instance counts as injected only after all six setters have run.
   */
  @Override
  public void injectMembers(MyApplication instance) {
    BaseApplication_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseApplication_MembersInjector.injectActivityInjector(instance, activityInjectorProvider.get());
    BaseApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    BaseApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorProvider.get());
    BaseApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorProvider.get());
    BaseApplication_MembersInjector.injectSetInjected(instance);
  }
}
