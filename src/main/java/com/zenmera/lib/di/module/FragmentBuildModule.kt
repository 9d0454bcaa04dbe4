/*
 * Registers dagger-android injectors, one generated subcomponent each, for the app's fragments and
 * for UserInfoActivity, and binds MyApplication as Application. Each class is injected from the
 * parent component's bindings when it requests its injector from the map these methods fill.
 */
package com.zenmera.lib.di.module

import android.app.Application

import com.zenmera.lib.MyApplication
import com.zenmera.lib.ui.chatlist.ConversationListFragment
import com.zenmera.lib.ui.contact.ContactFragment
import com.zenmera.lib.ui.contact.ContactTabFragment
import com.zenmera.lib.ui.contact.MostOftenUserListFragment
import com.zenmera.lib.ui.contact.SessionFragment
import com.zenmera.lib.ui.home.HomeFragment
import com.zenmera.lib.ui.me.MeFragment
import com.zenmera.lib.ui.userinfo.UserInfoActivity
import com.zenmera.lib.ui.webview.WebViewFragment
import com.zenmera.lib.ui.work.WorkFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

@Module
abstract class FragmentBuildModule {
    @Binds
    @Singleton
    abstract fun application(app: MyApplication): Application

    @ContributesAndroidInjector
    abstract fun contributeChatListFragment(): ConversationListFragment

    @ContributesAndroidInjector
    abstract fun contributeContactFragment(): ContactFragment

    @ContributesAndroidInjector
    abstract fun contributeContactTabFragment(): ContactTabFragment

    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeFragment

    @ContributesAndroidInjector
    abstract fun contributeMeFragment(): MeFragment

    @ContributesAndroidInjector
    abstract fun contributeMostOftenUserListFragment(): MostOftenUserListFragment

    @ContributesAndroidInjector
    abstract fun contributeSessionFragment(): SessionFragment

    /**
     * This entry is keyed by the returned UserInfoActivity, not by the method name, so that
     * activity gets its injector from this module's map entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeUserInfoFragment(): UserInfoActivity

    @ContributesAndroidInjector
    abstract fun contributeWebViewFragment(): WebViewFragment

    /**
     * Like every contributor here, this one lists no modules, so the fragment sees only the
     * bindings of the parent component.
     */
    @ContributesAndroidInjector
    abstract fun contributeWorkFragment(): WorkFragment
}
