/*
 * Completes an existing LoginActivity by resolving three providers and routing each result to the
 * matching static setter on BaseActivity_MembersInjector. Only the providers are held as state.
 * They are read anew on every injectMembers call, so one injector may be reused for any number of
 * activities.
 */
package com.zenmera.lib.ui.login;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity>
{
    /**
     * Not validated for null; the failure appears as a NullPointerException when injectMembers
     * calls get.
     */
    private final Provider<ViewModelFactory> mModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    public LoginActivity_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    this.mModelFactoryProvider = mModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }
    @Override
    public void injectMembers(LoginActivity instance) 
    {
    // Assignment order is the factory, then the support fragment injector, then the framework
    // fragment injector; an exception partway through leaves the earlier fields set.
    BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    }

    public static MembersInjector<LoginActivity> create(Provider<ViewModelFactory> mModelFactoryProvider,
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) 
    {
    // Each call allocates a separate injector; none is cached.
    return new LoginActivity_MembersInjector(
        mModelFactoryProvider, supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
    }
}
