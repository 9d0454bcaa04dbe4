/*
 * Registers dagger-android injectors for the app's activities: each @ContributesAndroidInjector
 * method makes Dagger generate a subcomponent for the returned activity type and add that
 * subcomponent's factory to an injector map keyed by the activity class. At runtime an activity
 * that calls AndroidInjection.inject gets its factory from this map, and its @Inject fields are
 * filled from the parent component's bindings. The module also binds MyApplication as the
 * Application type, so injected code can ask for Application. None of this takes effect until a
 * component lists the module among its modules.
 */
package com.zenmera.lib.di.module

import android.app.Application

import com.zenmera.lib.MyApplication
import com.zenmera.lib.ui.JoinSession.JoinSessionActivity
import com.zenmera.lib.ui.about.AboutActivity
import com.zenmera.lib.ui.appList.AppListActivity
import com.zenmera.lib.ui.appList.AppListEditActivity
import com.zenmera.lib.ui.capture.CaptureActivity
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity
import com.zenmera.lib.ui.feedback.FeedbackActivity
import com.zenmera.lib.ui.file.MyFileActivity
import com.zenmera.lib.ui.filePreview.FileOpenActivity
import com.zenmera.lib.ui.filePreview.FilePreviewActivity
import com.zenmera.lib.ui.fileSearch.FileSearchActivity
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryActivity
import com.zenmera.lib.ui.image_preview.ImagePreviewActivity
import com.zenmera.lib.ui.localtion.LocaltionSearchActivity
import com.zenmera.lib.ui.localtion.LocationActivity
import com.zenmera.lib.ui.localtion_preview.LocationPreview
import com.zenmera.lib.ui.login.LoginActivity
import com.zenmera.lib.ui.main.MainActivity
import com.zenmera.lib.ui.messageHistory.MessageHistoryActivity
import com.zenmera.lib.ui.messageSearch.MessageSearchActivity
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity
import com.zenmera.lib.ui.newsList.NewsListActivity
import com.zenmera.lib.ui.notification.NotificationListActivity
import com.zenmera.lib.ui.pcLogin.PcLoginActivity
import com.zenmera.lib.ui.receipt.ReceiptActivity
import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity
import com.zenmera.lib.ui.search.SearchActivity
import com.zenmera.lib.ui.search.messageSearchList.MessageSearchListActivity
import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity
import com.zenmera.lib.ui.session_manager.SessionManagerActivity
import com.zenmera.lib.ui.setting.SettingActivity
import com.zenmera.lib.ui.splash.SplashActivity
import com.zenmera.lib.ui.user.search.UserSearchActivity
import com.zenmera.lib.ui.userselect.UserSelectActivity
import com.zenmera.lib.ui.videoMeeting.VideoMeetingInviteActivity
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity
import com.zenmera.lib.ui.videorecord.VideoPickActivity
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity
import com.zenmera.lib.ui.webview.WebViewActivity

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import javax.inject.Singleton

/**
 * Dagger only reads the annotations on these abstract methods and never instantiates the module.
 * None of the contributors lists modules or a scope, so each generated activity subcomponent is
 * unscoped and can only use what its parent component provides.
 */
@Module
abstract class ActivityBuildModule {
    /**
     * Injection has to run before the activity touches any injected field. If an activity class
     * has no contributor in any installed module, injecting it fails at runtime because no factory
     * is found for its class.
     */
    @ContributesAndroidInjector
    abstract fun contributeAboutActivity(): AboutActivity

    @Binds
    @Singleton
    abstract fun application(app: MyApplication): Application

    @ContributesAndroidInjector
    abstract fun contributeAppListActivity(): AppListActivity

    @ContributesAndroidInjector
    abstract fun contributeAppListEditActivity(): AppListEditActivity

    @ContributesAndroidInjector
    abstract fun contributeCaptureActivity(): CaptureActivity

    @ContributesAndroidInjector
    abstract fun contributeChatActivity(): ChatActivity

    @ContributesAndroidInjector
    abstract fun contributeChatDetailActivity(): ChatDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeChatUserSelectActivity(): ChatUserSelectActivity

    @ContributesAndroidInjector
    abstract fun contributeConversationChooseActivity(): ConversationChooseActivity

    @ContributesAndroidInjector
    abstract fun contributeDeleteSessionMemberActivity(): DeleteSessionMemberActivity

    @ContributesAndroidInjector
    abstract fun contributeFeedbackActivity(): FeedbackActivity

    @ContributesAndroidInjector
    abstract fun contributeFileOpenActivity(): FileOpenActivity

    @ContributesAndroidInjector
    abstract fun contributeFilePreviewActivity(): FilePreviewActivity

    @ContributesAndroidInjector
    abstract fun contributeFileSearchActivity(): FileSearchActivity

    @ContributesAndroidInjector
    abstract fun contributeGroupMemberListActivity(): GroupMemberListActivity

    @ContributesAndroidInjector
    abstract fun contributeImageMessageHistoryActivity(): ImageMessageHistoryActivity

    @ContributesAndroidInjector
    abstract fun contributeImagePreviewActivity(): ImagePreviewActivity

    @ContributesAndroidInjector
    abstract fun contributeJoinSessionActivity(): JoinSessionActivity

    @ContributesAndroidInjector
    abstract fun contributeLocaltionSearchActivity(): LocaltionSearchActivity

    @ContributesAndroidInjector
    abstract fun contributeLocationActivity(): LocationActivity

    @ContributesAndroidInjector
    abstract fun contributeLocationPreview(): LocationPreview

    @ContributesAndroidInjector
    abstract fun contributeLoginActivity(): LoginActivity

    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity

    @ContributesAndroidInjector
    abstract fun contributeMessageHistoryActivity(): MessageHistoryActivity

    @ContributesAndroidInjector
    abstract fun contributeMessageSearchActivity(): MessageSearchActivity

    @ContributesAndroidInjector
    abstract fun contributeMessageSearchListActivity(): MessageSearchListActivity

    @ContributesAndroidInjector
    abstract fun contributeMostOftenUserListActivity(): MostOftenUserListActivity

    @ContributesAndroidInjector
    abstract fun contributeMyFileActivity(): MyFileActivity

    @ContributesAndroidInjector
    abstract fun contributeNewsListActivity(): NewsListActivity

    @ContributesAndroidInjector
    abstract fun contributeNotificationListActivity(): NotificationListActivity

    @ContributesAndroidInjector
    abstract fun contributePcLoginActivity(): PcLoginActivity

    /**
     * Despite the method name, this registers the injector for ReceiptActivity. The factory is
     * keyed by the return type, so the method name plays no part in lookup.
     */
    @ContributesAndroidInjector
    abstract fun contributeReceiptFragment(): ReceiptActivity

    @ContributesAndroidInjector
    abstract fun contributeRecordMsgDetailActivity(): RecordMsgDetailActivity

    @ContributesAndroidInjector
    abstract fun contributeSearchActivity(): SearchActivity

    @ContributesAndroidInjector
    abstract fun contributeSessionManagerActivity(): SessionManagerActivity

    @ContributesAndroidInjector
    abstract fun contributeSettingActivity(): SettingActivity

    @ContributesAndroidInjector
    abstract fun contributeSplashActivity(): SplashActivity

    @ContributesAndroidInjector
    abstract fun contributeUserSearchActivity(): UserSearchActivity

    @ContributesAndroidInjector
    abstract fun contributeUserSelectActivity(): UserSelectActivity

    /**
     * This entry is likewise keyed by VideoMeetingInviteActivity, the returned type, and not by
     * the name in the method.
     */
    @ContributesAndroidInjector
    abstract fun contributeVideoConferenceInviteActivity(): VideoMeetingInviteActivity

    @ContributesAndroidInjector
    abstract fun contributeVideoPickActivity(): VideoPickActivity

    @ContributesAndroidInjector
    abstract fun contributeVideoPlayerActivity(): VideoPlayerActivity

    @ContributesAndroidInjector
    abstract fun contributeVoiceChatActivity(): VoiceChatActivity

    /**
     * VoiceChatUserSelectActivity gets its own subcomponent, separate from
     * ChatUserSelectActivity's, even though the two share a package. Every activity class needs
     * its own entry here.
     */
    @ContributesAndroidInjector
    abstract fun contributeVoiceChatUserSelectActivity(): VoiceChatUserSelectActivity

    /**
     * To add a new activity, add one more abstract method like this one that returns the new
     * class. Two methods returning the same class would give Dagger a duplicate map key and fail
     * the build.
     */
    @ContributesAndroidInjector
    abstract fun contributeWebViewActivity(): WebViewActivity
}
