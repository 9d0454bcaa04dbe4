package com.zenmera.lib.di.component;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeAboutActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeAppListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeAppListEditActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeCaptureActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeChatActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeChatDetailActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeChatUserSelectActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeConversationChooseActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeDeleteSessionMemberActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFeedbackActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFileOpenActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFilePreviewActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFileSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeGroupMemberListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeImageMessageHistoryActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeImagePreviewActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeJoinSessionActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLocaltionSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLocationActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLocationPreview;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLoginActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMainActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMessageHistoryActivity;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeChatListFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeContactFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeContactTabFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeHomeFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeMeFragment;
import com.zenmera.lib.ui.JoinSession.JoinSessionActivity;
import com.zenmera.lib.ui.about.AboutActivity;
import com.zenmera.lib.ui.appList.AppListActivity;
import com.zenmera.lib.ui.appList.AppListEditActivity;
import com.zenmera.lib.ui.capture.CaptureActivity;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity;
import com.zenmera.lib.ui.chatlist.ConversationListFragment;
import com.zenmera.lib.ui.contact.ContactFragment;
import com.zenmera.lib.ui.contact.ContactTabFragment;
import com.zenmera.lib.ui.contact.MostOftenUserListFragment;
import com.zenmera.lib.ui.contact.SessionFragment;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity;
import com.zenmera.lib.ui.feedback.FeedbackActivity;
import com.zenmera.lib.ui.file.MyFileActivity;
import com.zenmera.lib.ui.filePreview.FileOpenActivity;
import com.zenmera.lib.ui.filePreview.FilePreviewActivity;
import com.zenmera.lib.ui.fileSearch.FileSearchActivity;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity;
import com.zenmera.lib.ui.home.HomeFragment;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryActivity;
import com.zenmera.lib.ui.image_preview.ImagePreviewActivity;
import com.zenmera.lib.ui.localtion.LocaltionSearchActivity;
import com.zenmera.lib.ui.localtion.LocationActivity;
import com.zenmera.lib.ui.localtion_preview.LocationPreview;
import com.zenmera.lib.ui.login.LoginActivity;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.me.MeFragment;
import com.zenmera.lib.ui.messageHistory.MessageHistoryActivity;
import com.zenmera.lib.ui.messageSearch.MessageSearchActivity;
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity;
import com.zenmera.lib.ui.newsList.NewsListActivity;
import com.zenmera.lib.ui.notification.NotificationListActivity;
import com.zenmera.lib.ui.pcLogin.PcLoginActivity;
import com.zenmera.lib.ui.receipt.ReceiptActivity;
import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity;
import com.zenmera.lib.ui.search.SearchActivity;
import com.zenmera.lib.ui.search.messageSearchList.MessageSearchListActivity;
import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity;
import com.zenmera.lib.ui.session_manager.SessionManagerActivity;
import com.zenmera.lib.ui.setting.SettingActivity;
import com.zenmera.lib.ui.splash.SplashActivity;
import com.zenmera.lib.ui.user.search.UserSearchActivity;
import com.zenmera.lib.ui.userinfo.UserInfoActivity;
import com.zenmera.lib.ui.userselect.UserSelectActivity;
import com.zenmera.lib.ui.videoMeeting.VideoMeetingInviteActivity;
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity;
import com.zenmera.lib.ui.videorecord.VideoPickActivity;
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity;
import com.zenmera.lib.ui.webview.WebViewActivity;
import com.zenmera.lib.ui.webview.WebViewFragment;
import com.zenmera.lib.ui.work.WorkFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app. Each activity or fragment listed in the injector map gets its own
 * subcomponent, reached through a builder provider held in the fields below. A screen class must
 * have an entry in that map before it asks to be injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each builder provider field is read when the injector map is built. If it is still null at
   * that point, the map holds a null provider for that class and injecting that class fails.
   */
  private Provider<ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder>
      chatDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.Builder>
      locationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent.Builder>
      localtionSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeDeleteSessionMemberActivity.DeleteSessionMemberActivitySubcomponent.Builder>
      deleteSessionMemberActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.Builder>
      filePreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent.Builder>
      messageHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.Builder>
      chatUserSelectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.Builder>
      fileSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.Builder>
      conversationChooseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.Builder>
      groupMemberListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder>
      imagePreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder>
      aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent.Builder>
      imageMessageHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder>
      appListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder>
      appListEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.Builder>
      fileOpenActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder>
      feedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.Builder>
      locationPreviewSubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder>
      captureActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent.Builder>
      joinSessionActivitySubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder>
      conversationListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder>
      contactTabFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>
      contactFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>
      homeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder>
      meFragmentSubcomponentBuilderProvider;

  /**
   * Builds the class-to-factory map that every dispatching injector in this component uses. A new
   * map is built on every call, so each injector gets its own map, and a change here reaches all
   * of them.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The capacity of 54 matches the number of put calls below: 10 fragment and user-info entries
    // plus 44 activity entries. Update it when entries are added or removed, so the number keeps
    // matching the real count.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(54)
        .put(ContactTabFragment.class, ((Provider) contactTabFragmentSubcomponentBuilderProvider))
        .put(ContactFragment.class, ((Provider) contactFragmentSubcomponentBuilderProvider))
        .put(HomeFragment.class, ((Provider) homeFragmentSubcomponentBuilderProvider))
        .put(SessionFragment.class, ((Provider) sessionFragmentSubcomponentBuilderProvider))
        .put(
            ConversationListFragment.class,
            ((Provider) conversationListFragmentSubcomponentBuilderProvider))
        .put(UserInfoActivity.class, ((Provider) userInfoActivitySubcomponentBuilderProvider))
        .put(MeFragment.class, ((Provider) meFragmentSubcomponentBuilderProvider))
        .put(WorkFragment.class, ((Provider) workFragmentSubcomponentBuilderProvider))
        .put(
            MostOftenUserListFragment.class,
            ((Provider) mostOftenUserListFragmentSubcomponentBuilderProvider))
        .put(WebViewFragment.class, ((Provider) webViewFragmentSubcomponentBuilderProvider))
        .put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider))
        .put(LoginActivity.class, ((Provider) loginActivitySubcomponentBuilderProvider))
        .put(ChatActivity.class, ((Provider) chatActivitySubcomponentBuilderProvider))
        .put(VideoPickActivity.class, ((Provider) videoPickActivitySubcomponentBuilderProvider))
        .put(ChatDetailActivity.class, ((Provider) chatDetailActivitySubcomponentBuilderProvider))
        .put(
            VideoPlayerActivity.class,
            ((Provider) videoPlayerActivitySubcomponentBuilderProvider))
        .put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider))
        .put(LocationActivity.class, ((Provider) locationActivitySubcomponentBuilderProvider))
        .put(
            LocaltionSearchActivity.class,
            ((Provider) localtionSearchActivitySubcomponentBuilderProvider))
        .put(
            DeleteSessionMemberActivity.class,
            ((Provider) deleteSessionMemberActivitySubcomponentBuilderProvider))
        .put(
            UserSearchActivity.class,
            ((Provider) userSearchActivitySubcomponentBuilderProvider))
        .put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentBuilderProvider))
        .put(FilePreviewActivity.class, ((Provider) filePreviewActivitySubcomponentBuilderProvider))
        .put(SearchActivity.class, ((Provider) searchActivitySubcomponentBuilderProvider))
        .put(
            MessageHistoryActivity.class,
            ((Provider) messageHistoryActivitySubcomponentBuilderProvider))
        .put(
            MessageSearchActivity.class,
            ((Provider) messageSearchActivitySubcomponentBuilderProvider))
        .put(
            ChatUserSelectActivity.class,
            ((Provider) chatUserSelectActivitySubcomponentBuilderProvider))
        .put(
            FileSearchActivity.class,
            ((Provider) fileSearchActivitySubcomponentBuilderProvider))
        .put(
            ConversationChooseActivity.class,
            ((Provider) conversationChooseActivitySubcomponentBuilderProvider))
        .put(
            RecordMsgDetailActivity.class,
            ((Provider) recordMsgDetailActivitySubcomponentBuilderProvider))
        .put(
            GroupMemberListActivity.class,
            ((Provider) groupMemberListActivitySubcomponentBuilderProvider))
        .put(
            MessageSearchListActivity.class,
            ((Provider) messageSearchListActivitySubcomponentBuilderProvider))
        .put(
            ImagePreviewActivity.class,
            ((Provider) imagePreviewActivitySubcomponentBuilderProvider))
        .put(AboutActivity.class, ((Provider) aboutActivitySubcomponentBuilderProvider))
        .put(SettingActivity.class, ((Provider) settingActivitySubcomponentBuilderProvider))
        .put(
            UserSelectActivity.class,
            ((Provider) userSelectActivitySubcomponentBuilderProvider))
        .put(
            SessionManagerActivity.class,
            ((Provider) sessionManagerActivitySubcomponentBuilderProvider))
        .put(
            ImageMessageHistoryActivity.class,
            ((Provider) imageMessageHistoryActivitySubcomponentBuilderProvider))
        .put(
            MostOftenUserListActivity.class,
            ((Provider) mostOftenUserListActivitySubcomponentBuilderProvider))
        .put(AppListActivity.class, ((Provider) appListActivitySubcomponentBuilderProvider))
        .put(NewsListActivity.class, ((Provider) newsListActivitySubcomponentBuilderProvider))
        .put(
            AppListEditActivity.class,
            ((Provider) appListEditActivitySubcomponentBuilderProvider))
        .put(
            NotificationListActivity.class,
            ((Provider) notificationListActivitySubcomponentBuilderProvider))
        .put(MyFileActivity.class, ((Provider) myFileActivitySubcomponentBuilderProvider))
        .put(FileOpenActivity.class, ((Provider) fileOpenActivitySubcomponentBuilderProvider))
        .put(FeedbackActivity.class, ((Provider) feedbackActivitySubcomponentBuilderProvider))
        .put(ReceiptActivity.class, ((Provider) receiptActivitySubcomponentBuilderProvider))
        .put(LocationPreview.class, ((Provider) locationPreviewSubcomponentBuilderProvider))
        .put(CaptureActivity.class, ((Provider) captureActivitySubcomponentBuilderProvider))
        .put(
            JoinSessionActivity.class,
            ((Provider) joinSessionActivitySubcomponentBuilderProvider))
        .put(PcLoginActivity.class, ((Provider) pcLoginActivitySubcomponentBuilderProvider))
        .put(
            VoiceChatActivity.class,
            ((Provider) voiceChatActivitySubcomponentBuilderProvider))
        .put(
            VoiceChatUserSelectActivity.class,
            ((Provider) voiceChatUserSelectActivitySubcomponentBuilderProvider))
        .put(
            VideoMeetingInviteActivity.class,
            ((Provider) videoMeetingInviteActivitySubcomponentBuilderProvider))
        .build();
  }

  /**
   * Injector for support-library fragments. It shares the full map with the other injectors, so it
   * also holds the activity entries. Only the entries whose key class matches the instance being
   * injected are ever used.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    // The second argument is the string-keyed factory map, which this component leaves empty. All
    // lookups therefore go through the class-keyed map.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Injector for activities. An activity that asks to be injected but has no entry in the class
   * map gets an exception from the dispatching injector instead of being skipped.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Injector for broadcast receivers. No receiver class appears in the map, so any injection
   * request through this injector finds no factory.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Injector for framework fragments, which are a different type from the support fragments
   * handled above. None of the map's keys are framework fragments, so lookups here find nothing.
   */
  private DispatchingAndroidInjector<android.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Injector for services. The map has no service entries, so a service asking to be injected is
   * not matched.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Injector for content providers. The same shared map is used, and it has no provider entries,
   * so lookups here find nothing.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

}
