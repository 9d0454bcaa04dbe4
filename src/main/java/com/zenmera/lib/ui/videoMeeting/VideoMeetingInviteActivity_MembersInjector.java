/*
 * Fills in the dependencies that VideoMeetingInviteActivity receives through
 * BaseActivity_MembersInjector. Three providers are kept from construction, and each injectMembers
 * call pulls one value from each provider and passes it, together with the activity, to the
 * matching static setter.
 */
package com.zenmera.lib.ui.videoMeeting;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class VideoMeetingInviteActivity_MembersInjector
    implements MembersInjector<VideoMeetingInviteActivity> {
  /**
   * Supplies the ViewModelFactory; it is read only inside injectMembers, never in the constructor.
   */
  private final Provider<ViewModelFactory> mModelFactoryProvider;

  /**
   * Injector for support-library fragments (android.support.v4.app.Fragment), kept separate from
   * the platform fragment injector below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Providers are stored as given, with no null check, so a null provider fails only when
   * injectMembers calls get on it.
   */
  public VideoMeetingInviteActivity_MembersInjector(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static MembersInjector<VideoMeetingInviteActivity> create(
      Provider<ViewModelFactory> mModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
          frameworkFragmentInjectorProvider) {
    return new VideoMeetingInviteActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Calls get on every provider once per call, in a fixed order: model factory, then support
   * fragment injector, then framework fragment injector.
   */
  @Override
  public void injectMembers(VideoMeetingInviteActivity instance) {
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
