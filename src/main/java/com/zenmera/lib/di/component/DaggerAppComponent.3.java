package com.zenmera.lib.di.component;
import android.app.Application;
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
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMessageSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMessageSearchListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMostOftenUserListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMyFileActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeNewsListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeNotificationListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributePcLoginActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeReceiptFragment;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeRecordMsgDetailActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSessionManagerActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSettingActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSplashActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeUserSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeUserSelectActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVideoConferenceInviteActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVideoPickActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVideoPlayerActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVoiceChatActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVoiceChatUserSelectActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeWebViewActivity;
import com.zenmera.lib.di.module.AppModule;
import com.zenmera.lib.di.module.AppModule_ProviceZMApiFactory;
import com.zenmera.lib.di.module.AppModule_ProvideGsonFactory;
import com.zenmera.lib.di.module.AppModule_ProvideOkHttpClientFactory;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeChatListFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeContactFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeContactTabFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeHomeFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeMeFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeMostOftenUserListFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeSessionFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeUserInfoFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeWebViewFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeWorkFragment;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.EventRepository_Factory;
import com.zenmera.lib.model.repository.UserRepository_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * This is the application-wide component. It holds one provider for each activity or fragment
 * subcomponent builder, plus the memoized app-level objects: the HTTP client, Gson, the API and
 * the repositories. Objects wrapped in DoubleCheck live as long as this component, so creating a
 * second component gives a second set of them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The builder provider fields can be declared in any order, but each one needs a matching
   * assignment in initialize. A field that is declared but never assigned stays null, and
   * injecting that screen then fails with a NullPointerException.
   */
  private Provider<FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder> contactTabFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder> contactFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder> conversationListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

  /**
   * The main activity's builder is served through this provider like every other screen's. Even
   * the launcher-facing screens receive a fresh subcomponent on each injection rather than a
   * cached one.
   */
  private Provider<ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder> chatDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.Builder> locationActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent.Builder> localtionSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeDeleteSessionMemberActivity.DeleteSessionMemberActivitySubcomponent.Builder> deleteSessionMemberActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.Builder> filePreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.Builder> chatUserSelectActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.Builder> fileSearchActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.Builder> conversationChooseActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.Builder> groupMemberListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent.Builder> imageMessageHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder> appListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder> appListEditActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent.Builder> myFileActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.Builder> fileOpenActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent.Builder> joinSessionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder> imagePreviewActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.Builder> locationPreviewSubcomponentBuilderProvider;

  private Provider<ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder> captureActivitySubcomponentBuilderProvider;

  /**
   * This is assigned last in initialize, and only through DoubleCheck, so every get() returns the
   * one shared event repository.
   */
  private Provider<EventRepository> eventRepositoryProvider;

  /**
   * This fills every provider field exactly once. The builder providers come first because they
   * capture nothing but this component. The module-backed providers come last, ordered so that
   * each one is assigned before any provider that takes it as an argument. Every field read by
   * injection code must be set here before the component is used, or a get() on it will throw a
   * NullPointerException.
   */
  private void initialize(final AppModule appModule, Application applicationParam) {
    // Each builder provider is an anonymous class whose get() returns a new builder every time.
    // Every activity or fragment that is injected therefore gets its own subcomponent, and no
    // per-screen state is shared between two screens of the same type. The builder classes are
    // inner classes, so each one can reach this component's app-level providers.
    this.contactTabFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder get() {
        return new ContactTabFragmentSubcomponentBuilder();
      }
    };
    this.contactFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder get() {
        return new ContactFragmentSubcomponentBuilder();
      }
    };
    this.homeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder get() {
        return new HomeFragmentSubcomponentBuilder();
      }
    };
    this.sessionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent.Builder get() {
        return new SessionFragmentSubcomponentBuilder();
      }
    };
    this.conversationListFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder get() {
        return new ConversationListFragmentSubcomponentBuilder();
      }
    };
    // The name says UserInfoActivity but the module is ContributeUserInfoFragment. The type must
    // match what that module declares, so rename the two together or not at all.
    this.userInfoActivitySubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent.Builder get() {
        return new UserInfoActivitySubcomponentBuilder();
      }
    };
    this.meFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder get() {
        return new MeFragmentSubcomponentBuilder();
      }
    };
    this.workFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent.Builder get() {
        return new WorkFragmentSubcomponentBuilder();
      }
    };
    this.mostOftenUserListFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent.Builder get() {
        return new MostOftenUserListFragmentSubcomponentBuilder();
      }
    };
    this.webViewFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder get() {
        return new WebViewFragmentSubcomponentBuilder();
      }
    };
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.loginActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder get() {
        return new LoginActivitySubcomponentBuilder();
      }
    };
    this.chatActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.Builder get() {
        return new ChatActivitySubcomponentBuilder();
      }
    };
    this.videoPickActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent.Builder get() {
        return new VideoPickActivitySubcomponentBuilder();
      }
    };
    this.chatDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder get() {
        return new ChatDetailActivitySubcomponentBuilder();
      }
    };
    this.videoPlayerActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent.Builder get() {
        return new VideoPlayerActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.locationActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.Builder get() {
        return new LocationActivitySubcomponentBuilder();
      }
    };
    // The field, module and builder all keep the Localtion spelling. Correcting it in one place
    // alone breaks the match with the module's declared subcomponent type.
    this.localtionSearchActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent.Builder get() {
        return new LocaltionSearchActivitySubcomponentBuilder();
      }
    };
    this.deleteSessionMemberActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeDeleteSessionMemberActivity.DeleteSessionMemberActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeDeleteSessionMemberActivity.DeleteSessionMemberActivitySubcomponent.Builder get() {
        return new DeleteSessionMemberActivitySubcomponentBuilder();
      }
    };
    this.userSearchActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent.Builder get() {
        return new UserSearchActivitySubcomponentBuilder();
      }
    };
    this.webViewActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    };
    this.filePreviewActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.Builder get() {
        return new FilePreviewActivitySubcomponentBuilder();
      }
    };
    this.searchActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    };
    this.messageHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent.Builder get() {
        return new MessageHistoryActivitySubcomponentBuilder();
      }
    };
    this.messageSearchActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent.Builder get() {
        return new MessageSearchActivitySubcomponentBuilder();
      }
    };
    this.chatUserSelectActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.Builder get() {
        return new ChatUserSelectActivitySubcomponentBuilder();
      }
    };
    this.fileSearchActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.Builder get() {
        return new FileSearchActivitySubcomponentBuilder();
      }
    };
    this.conversationChooseActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.Builder get() {
        return new ConversationChooseActivitySubcomponentBuilder();
      }
    };
    this.recordMsgDetailActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent.Builder get() {
        return new RecordMsgDetailActivitySubcomponentBuilder();
      }
    };
    this.groupMemberListActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.Builder get() {
        return new GroupMemberListActivitySubcomponentBuilder();
      }
    };
    this.messageSearchListActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent.Builder get() {
        return new MessageSearchListActivitySubcomponentBuilder();
      }
    };
    this.imagePreviewActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder get() {
        return new ImagePreviewActivitySubcomponentBuilder();
      }
    };
    this.aboutActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder get() {
        return new AboutActivitySubcomponentBuilder();
      }
    };
    this.settingActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder get() {
        return new SettingActivitySubcomponentBuilder();
      }
    };
    this.userSelectActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent.Builder get() {
        return new UserSelectActivitySubcomponentBuilder();
      }
    };
    this.sessionManagerActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent.Builder get() {
        return new SessionManagerActivitySubcomponentBuilder();
      }
    };
    this.imageMessageHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent.Builder get() {
        return new ImageMessageHistoryActivitySubcomponentBuilder();
      }
    };
    this.mostOftenUserListActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeMostOftenUserListActivity.MostOftenUserListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeMostOftenUserListActivity.MostOftenUserListActivitySubcomponent.Builder get() {
        return new MostOftenUserListActivitySubcomponentBuilder();
      }
    };
    this.appListActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder get() {
        return new AppListActivitySubcomponentBuilder();
      }
    };
    this.newsListActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent.Builder get() {
        return new NewsListActivitySubcomponentBuilder();
      }
    };
    this.appListEditActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder get() {
        return new AppListEditActivitySubcomponentBuilder();
      }
    };
    this.notificationListActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Builder get() {
        return new NotificationListActivitySubcomponentBuilder();
      }
    };
    this.myFileActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent.Builder get() {
        return new MyFileActivitySubcomponentBuilder();
      }
    };
    this.fileOpenActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.Builder get() {
        return new FileOpenActivitySubcomponentBuilder();
      }
    };
    this.feedbackActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
        return new FeedbackActivitySubcomponentBuilder();
      }
    };
    // This pairs ContributeReceiptFragment with a ReceiptActivitySubcomponent. As with the user
    // info entry, the builder type is taken from the module and must change only with it.
    this.receiptActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder get() {
        return new ReceiptActivitySubcomponentBuilder();
      }
    };
    // The location preview subcomponent has no Activity suffix, unlike its neighbours. Code that
    // looks builders up by name has to use LocationPreview as it stands.
    this.locationPreviewSubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.Builder get() {
        return new LocationPreviewSubcomponentBuilder();
      }
    };
    this.captureActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder get() {
        return new CaptureActivitySubcomponentBuilder();
      }
    };
    this.joinSessionActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent.Builder get() {
        return new JoinSessionActivitySubcomponentBuilder();
      }
    };
    this.pcLoginActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent.Builder get() {
        return new PcLoginActivitySubcomponentBuilder();
      }
    };
    this.voiceChatActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent.Builder get() {
        return new VoiceChatActivitySubcomponentBuilder();
      }
    };
    this.voiceChatUserSelectActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent.Builder get() {
        return new VoiceChatUserSelectActivitySubcomponentBuilder();
      }
    };
    // The module is named VideoConference but the subcomponent is VideoMeetingInvite. Both names
    // appear in the type, so any rename has to touch the module as well as this field and its
    // builder class.
    this.videoMeetingInviteActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder get() {
        return new VideoMeetingInviteActivitySubcomponentBuilder();
      }
    };
    // DoubleCheck.provider wraps the factory so the first get() builds the client and every later
    // get() on this component returns that same instance. The check is synchronized, so two
    // threads asking at once still get one client. Using the bare factory instead would build a
    // new client on every injection.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModule));
    // This is wrapped like the client above so that the one Gson instance is reused for every
    // injection and is also the one handed to the API factory.
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModule));
    // The API provider is built from the OkHttp and Gson providers assigned just above, so those
    // two lines must stay before this one. Moving this line up would pass null providers into the
    // factory, and the failure would only show when the API is first requested. Because the
    // arguments are the wrapped providers, every API instance is built from the same single client
    // and the same single Gson.
    this.proviceZMApiProvider = DoubleCheck.provider(AppModule_ProviceZMApiFactory.create(appModule, provideOkHttpClientProvider, provideGsonProvider));
    // The user repository depends on the memoized API provider and must be assigned after it.
    // Wrapping it here means one repository per component, not one per injection site.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(proviceZMApiProvider));
    // The event repository factory takes no dependencies, so this line has no ordering constraint
    // against the providers above. It is still wrapped so that every consumer shares one instance.
    this.eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create());
  }
}
