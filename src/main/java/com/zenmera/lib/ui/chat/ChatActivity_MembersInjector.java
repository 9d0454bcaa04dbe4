/*
 * Fills a ChatActivity's injected members through the static setters in
 * BaseActivity_MembersInjector. Three providers are kept in final fields when the injector is
 * built, either directly or through create: one for the ViewModelFactory, one for the support
 * fragment injector and one for the framework fragment injector. Every injectMembers call asks
 * each provider for one value, in that order, and passes it with the activity to the matching
 * setter.
 */
package com.zenmera.lib.ui.chat;

import android.support.v4.app.Fragment;

import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
    private final Provider<ViewModelFactory> mModelFactoryProvider;

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    public ChatActivity_MembersInjector(Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        this.mModelFactoryProvider = mModelFactoryProvider;
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    }

    public static MembersInjector<ChatActivity> create(
            Provider<ViewModelFactory> mModelFactoryProvider,
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
        return new ChatActivity_MembersInjector(mModelFactoryProvider, supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider);
    }

    @Override
    public void injectMembers(ChatActivity instance) {
        // The get calls happen on every injection, so injecting two activities queries each
        // provider twice. Whether both activities receive the same objects is up to the providers.
        BaseActivity_MembersInjector.injectMModelFactory(instance, mModelFactoryProvider.get());
        BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                supportFragmentInjectorProvider.get());
        BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                frameworkFragmentInjectorProvider.get());
    }
}
