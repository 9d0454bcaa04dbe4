/*
 * Wires the app's object graph for Android screens. The root component keeps component-wide
 * providers for the HTTP client, Gson, the Api and two repositories, each wrapped in DoubleCheck
 * so the first value created is cached and reused. For every injectable activity or fragment it
 * also keeps a Provider that returns a fresh subcomponent builder, and all of those go into one
 * class-keyed table that backs the six dispatching injectors set on MyApplication. When a
 * dispatching injector is asked to inject an instance, the entry for its runtime class yields a
 * builder; seedInstance stores the instance, build creates the matching SubcomponentImpl, and that
 * subcomponent's inject sets the ViewModelFactory and fragment injectors on it. Callers must
 * obtain the component through builder(), set both appModule and application, then call build().
 */
package com.zenmera.lib.di.component;
import android.app.Application;

import com.google.gson.Gson;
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
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.net.Api;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import android.app.Activity;
import android.app.Service;
import android.arch.lifecycle.ViewModel;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;
import com.zenmera.lib.BaseApplication_MembersInjector;
import com.zenmera.lib.MyApplication;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.AppModule_ProviceZMApiFactory;
import com.zenmera.lib.di.module.AppModule_ProvideGsonFactory;
import com.zenmera.lib.di.module.AppModule_ProvideOkHttpClientFactory;
import com.zenmera.lib.model.repository.EventRepository_Factory;
import com.zenmera.lib.model.repository.UserRepository_Factory;
import com.zenmera.lib.ui.JoinSession.JoinSessionActivity;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.about.AboutActivity;
import com.zenmera.lib.ui.appList.AppListActivity;
import com.zenmera.lib.ui.appList.AppListEditActivity;
import com.zenmera.lib.ui.appList.AppListVM;
import com.zenmera.lib.ui.appList.AppListVM_Factory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;
import com.zenmera.lib.ui.capture.CaptureActivity;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chat.ChatVM;
import com.zenmera.lib.ui.chat.ChatVM_Factory;
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity;
import com.zenmera.lib.ui.chatDetail.ChatDetailVM;
import com.zenmera.lib.ui.chatDetail.ChatDetailVM_Factory;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectVM;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectVM_Factory;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectVM;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectVM_Factory;
import com.zenmera.lib.ui.chatlist.ConversationListFragment;
import com.zenmera.lib.ui.chatlist.ConversationListVM;
import com.zenmera.lib.ui.chatlist.ConversationListVM_Factory;
import com.zenmera.lib.ui.contact.ContactFragment;
import com.zenmera.lib.ui.contact.ContactTabFragment;
import com.zenmera.lib.ui.contact.ContactVM;
import com.zenmera.lib.ui.contact.ContactVM_Factory;
import com.zenmera.lib.ui.contact.MostOftenUserListFragment;
import com.zenmera.lib.ui.contact.SessionFragment;
import com.zenmera.lib.ui.contact.SessionVM;
import com.zenmera.lib.ui.contact.SessionVM_Factory;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseVM;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseVM_Factory;
import com.zenmera.lib.ui.feedback.FeedbackActivity;
import com.zenmera.lib.ui.file.MyFileActivity;
import com.zenmera.lib.ui.filePreview.FileOpenActivity;
import com.zenmera.lib.ui.filePreview.FilePreviewActivity;
import com.zenmera.lib.ui.fileSearch.FileSearchActivity;
import com.zenmera.lib.ui.fileSearch.FileSearchVM;
import com.zenmera.lib.ui.fileSearch.FileSearchVM_Factory;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM_Factory;
import com.zenmera.lib.ui.home.HomeFragment;
import com.zenmera.lib.ui.home.HomeViewModel;
import com.zenmera.lib.ui.home.HomeViewModel_Factory;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryActivity;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM_Factory;
import com.zenmera.lib.ui.image_preview.ImagePreviewActivity;
import com.zenmera.lib.ui.localtion.LocaltionSearchActivity;
import com.zenmera.lib.ui.localtion.LocationActivity;
import com.zenmera.lib.ui.localtion_preview.LocationPreview;
import com.zenmera.lib.ui.login.LoginActivity;
import com.zenmera.lib.ui.login.LoginViewModel;
import com.zenmera.lib.ui.login.LoginViewModel_Factory;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.main.MainActivity_MembersInjector;
import com.zenmera.lib.ui.main.MainVm;
import com.zenmera.lib.ui.main.MainVm_Factory;
import com.zenmera.lib.ui.me.MeFragment;
import com.zenmera.lib.ui.messageHistory.MessageHistoryActivity;
import com.zenmera.lib.ui.messageHistory.MessageHistoryVM;
import com.zenmera.lib.ui.messageHistory.MessageHistoryVM_Factory;
import com.zenmera.lib.ui.messageSearch.MessageSearchActivity;
import com.zenmera.lib.ui.messageSearch.MessageSearchVM;
import com.zenmera.lib.ui.messageSearch.MessageSearchVM_Factory;
import com.zenmera.lib.ui.mostOftenUser.BaseListVm;
import com.zenmera.lib.ui.mostOftenUser.BaseListVm_Factory;
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity;
import com.zenmera.lib.ui.newsList.NewsListActivity;
import com.zenmera.lib.ui.notification.NotificationListActivity;
import com.zenmera.lib.ui.notification.NotificationViewModel;
import com.zenmera.lib.ui.notification.NotificationViewModel_Factory;
import com.zenmera.lib.ui.pcLogin.PcLoginActivity;
import com.zenmera.lib.ui.receipt.ReceiptActivity;
import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity;
import com.zenmera.lib.ui.search.SearchActivity;
import com.zenmera.lib.ui.search.SearchVM;
import com.zenmera.lib.ui.search.SearchVM_Factory;
import com.zenmera.lib.ui.search.messageSearchList.MessageSearchListActivity;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM_Factory;
import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity;
import com.zenmera.lib.ui.session_manager.SessionManagerActivity;
import com.zenmera.lib.ui.setting.SettingActivity;
import com.zenmera.lib.ui.splash.SplashActivity;
import com.zenmera.lib.ui.user.search.UserSearchActivity;
import com.zenmera.lib.ui.user.search.UserSearchVM;
import com.zenmera.lib.ui.user.search.UserSearchVM_Factory;
import com.zenmera.lib.ui.userinfo.UserInfoActivity;
import com.zenmera.lib.ui.userinfo.UserInfoVm;
import com.zenmera.lib.ui.userinfo.UserInfoVm_Factory;
import com.zenmera.lib.ui.userselect.SelectUserResultVM;
import com.zenmera.lib.ui.userselect.SelectUserResultVM_Factory;
import com.zenmera.lib.ui.userselect.UserSelectActivity;
import com.zenmera.lib.ui.userselect.UserSelectVM;
import com.zenmera.lib.ui.userselect.UserSelectVM_Factory;
import com.zenmera.lib.ui.videoMeeting.VideoMeetingInviteActivity;
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity;
import com.zenmera.lib.ui.videorecord.VideoPickActivity;
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import com.zenmera.lib.ui.webview.WebViewActivity;
import com.zenmera.lib.ui.webview.WebViewFragment;
import com.zenmera.lib.ui.work.WorkFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

/**
 * Root of the graph. Its fields are filled once, by initialize from the private constructor, and
 * every inner subcomponent class reads them through the enclosing instance; this is why those
 * classes are inner rather than static. Construction is reachable only through builder(), because
 * the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Cached Api provider. It is built from the OkHttp and Gson providers below and in turn feeds
     * userRepositoryProvider; MainActivitySubcomponentImpl also reads it directly to set the
     * activity's Api field.
     */
    private Provider<Api> proviceZMApiProvider;

    /**
     * Cached Gson provider; within this class its only consumer is the Api factory, so it is read
     * only when the Api is requested.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * Cached OkHttpClient provider, also read here only by the Api factory; DoubleCheck keeps the
     * first client created and returns that same instance on later calls.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Cached EventRepository provider. The ChatDetailVM and ChatVM factories of every subcomponent
     * are built on this one field, so once a repository exists they all receive the same instance.
     */
    private Provider<EventRepository> eventRepositoryProvider;

    /**
     * Cached UserRepository provider, built on the Api provider. Each subcomponent's
     * LoginViewModel factory is built on this field, so all screens share one UserRepository
     * instance.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Provider of builders for one screen class. Its get() returns a new builder each time, so
     * each injected instance gets a subcomponent of its own. This field and the similar ones below
     * are placed in the table built by getMapOfClassOfAndProviderOfFactoryOf, keyed by the
     * screen's class.
     */
    private Provider<ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

    /**
     * Builder provider for AppListActivity; reaches the table under AppListActivity.class and is
     * assigned in initialize like every other builder provider.
     */
    private Provider<ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder> appListActivitySubcomponentBuilderProvider;

    /**
     * Builder provider for AppListEditActivity, keyed by AppListEditActivity.class.
     */
    private Provider<ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder> appListEditActivitySubcomponentBuilderProvider;

    /**
     * Builder provider for CaptureActivity, keyed by CaptureActivity.class.
     */
    private Provider<ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder> captureActivitySubcomponentBuilderProvider;

    /**
     * Builder provider for ChatActivity. When the activity injector sees a ChatActivity, this is
     * the provider the table lookup returns.
     */
    private Provider<ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent.Builder> chatDetailActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.Builder> chatUserSelectActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.Builder> conversationChooseActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeDeleteSessionMemberActivity.DeleteSessionMemberActivitySubcomponent.Builder> deleteSessionMemberActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.Builder> fileOpenActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.Builder> filePreviewActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.Builder> fileSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.Builder> groupMemberListActivitySubcomponentBuilderProvider;

    /**
     * Builder provider for HomeFragment. Fragment builder providers sit among the activity ones
     * here; only the map key decides which injector finds a given builder, not the field order.
     */
    private Provider<FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent.Builder> imageMessageHistoryActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder> imagePreviewActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent.Builder> joinSessionActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent.Builder> localtionSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.Builder> locationActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.Builder> locationPreviewSubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent.Builder> messageHistoryActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent.Builder> messageSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent.Builder> messageSearchListActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeMostOftenUserListActivity.MostOftenUserListActivitySubcomponent.Builder> mostOftenUserListActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent.Builder> myFileActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent.Builder> newsListActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Builder> notificationListActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent.Builder> pcLoginActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent.Builder> recordMsgDetailActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent.Builder> sessionManagerActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

    /**
     * Its type is declared under FragmentBuildModule_ContributeUserInfoFragment, but the table key
     * for it is UserInfoActivity.class, and its subcomponent injects with the activity member
     * injector.
     */
    private Provider<FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent.Builder> userSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent.Builder> userSelectActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder> videoMeetingInviteActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent.Builder> videoPlayerActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent.Builder> voiceChatActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent.Builder> voiceChatUserSelectActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

    /**
     * Builder provider for ContactFragment, keyed by ContactFragment.class and reached through the
     * support fragment injector.
     */
    private Provider<FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder> contactFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder> contactTabFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder> conversationListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent.Builder> mostOftenUserListFragmentSubcomponentBuilderProvider;

    /**
     * Keyed by ReceiptActivity.class in the table. The builder type carries the
     * ContributeReceiptFragment module name as it stands, yet its subcomponent injects a
     * ReceiptActivity.
     */
    private Provider<ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder> receiptActivitySubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent.Builder> sessionFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent.Builder> videoPickActivitySubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

    /**
     * Last of the builder provider fields. Together with the fields above it, there is one field
     * per entry in the 54-entry table.
     */
    private Provider<FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent.Builder> workFragmentSubcomponentBuilderProvider;

    /**
     * Only Builder.build calls this, after both arguments have passed the null and presence
     * checks, so initialize can rely on a non-null appModule.
     */
    private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

        initialize(appModuleParam, applicationParam);
    }

    /**
     * Entry point for creating the component. Callers must set appModule and application on the
     * returned builder before build, or build throws.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    /**
     * Holds the two required inputs until build. Each setter returns this same builder, so calls
     * can be chained in either order; calling a setter twice keeps the later value.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;

        private Application application;

        @Override
        public DaggerAppComponent.Builder application(Application application) {
            // Rejects null immediately with a NullPointerException, so a null application is
            // reported at the call that passed it rather than later at build.
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public DaggerAppComponent.Builder appModule(AppModule appModule) {
            // Same null rule as for application. The stored module is later handed to every
            // AppModule factory in initialize.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        @Override
        public AppComponent build() {
            // Throws IllegalStateException naming AppModule if appModule was never set. For
            // example, builder().application(app).build() fails here before any provider is
            // created.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Checked second, so when neither input was set the error names AppModule, not
            // Application.
            Preconditions.checkBuilderRequirement(application, Application.class);

            // Both checks passed, so the constructor runs initialize with non-null arguments. Each
            // build call yields a separate component with its own cached singletons.
            return new DaggerAppComponent(appModule, application);
        }
    }

  /**
   * Builds the table that maps each injectable activity or fragment class to the provider of its
   * subcomponent builder. The capacity 54 equals the number of entries: nine fragments,
   * UserInfoActivity, and 44 other activities. A new map is built on every call, but its values
   * are the component's own provider fields, so every copy leads to the same builder providers.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Each value is cast to raw Provider, because a provider of one specific builder type cannot
    // be assigned directly to Provider<AndroidInjector.Factory<?>>. Adding a screen means adding
    // its field, its anonymous provider in initialize and an entry here, with the capacity kept
    // equal to the entry count.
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
   * Injector for support-library fragments. Given a fragment, it looks up the fragment's runtime
   * class in the shared table, builds that class's subcomponent and injects it. The second
   * argument, an empty map, supplies no string-keyed entries. A new injector and a new table are
   * made on every call.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Activity injector over the same table. For example, injecting a ChatActivity finds
   * ChatActivity.class, obtains a fresh ChatActivitySubcomponentBuilder, seeds it with the
   * activity, builds ChatActivitySubcomponentImpl and calls its inject.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * BroadcastReceiver injector over the same table. The table's keys are only activity and
   * fragment classes, so no receiver class has an entry in it.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Injector for framework android.app fragments, again over the same table. This is the one each
   * activity subcomponent sets as the activity's framework fragment injector.
   */
  private DispatchingAndroidInjector<android.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Service injector over the same table; no Service class is among its keys.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * ContentProvider injector over the same table; no ContentProvider class is among its keys.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
  }

  /**
   * Fills every provider field exactly once. The builder providers come first; they only create
   * builder objects when get() is called, so their order among themselves does not matter. The
   * singleton providers at the end depend on one another and are ordered to match.
   */
  private void initialize(final AppModule appModule, Application applicationParam) {
    // Each anonymous provider returns a new inner builder per get(). Because the builders and the
    // subcomponents they build are inner classes, they can read this component's fields.
    this.contactTabFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder get() {
        // A new builder per lookup means a seed stored by one injection is never seen by the next
        // one.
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
    // The ConversationListFragment entry comes from the ContributeChatListFragment module type, as
    // the field's type shows.
    this.conversationListFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder>() {
      @Override
      public FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder get() {
        return new ConversationListFragmentSubcomponentBuilder();
      }
    };
    // Keyed by UserInfoActivity.class in the table, although its builder type comes from the
    // fragment build module.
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
    // MainActivity's builder provider. Its subcomponent is the one that also reads
    // proviceZMApiProvider during injection.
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
    // Builds ReceiptActivitySubcomponentBuilder, which seeds and injects ReceiptActivity
    // instances.
    this.receiptActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder get() {
        return new ReceiptActivitySubcomponentBuilder();
      }
    };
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
    // The last builder provider. After this point every field used by
    // getMapOfClassOfAndProviderOfFactoryOf is non-null.
    this.videoMeetingInviteActivitySubcomponentBuilderProvider = new Provider<ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder get() {
        return new VideoMeetingInviteActivitySubcomponentBuilder();
      }
    };
    // Set before the Api provider because the Api factory below receives this field; moved after
    // it, that factory would be handed a null provider. DoubleCheck makes the first get() create
    // the client and later calls return the same one.
    this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModule));
    // Must also come before the Api provider, for the same reason. The Gson instance is cached
    // after its first get().
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(appModule));
    // Takes the module plus the two providers assigned just above. The Api is created on the first
    // get() and reused after that.
    this.proviceZMApiProvider = DoubleCheck.provider(AppModule_ProviceZMApiFactory.create(appModule, provideOkHttpClientProvider, provideGsonProvider));
    // Depends on proviceZMApiProvider, so it must come after it. Subcomponents later hand this
    // field to their LoginViewModel factories.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(proviceZMApiProvider));
    // Has no dependencies, so it only needs to be set before any subcomponent initialize runs, and
    // none can run until this constructor has returned.
    this.eventRepositoryProvider = DoubleCheck.provider(EventRepository_Factory.create());
  }

  /**
   * Public injection point for the application object. It delegates to injectMyApplication and
   * ignores the returned instance.
   */
  @Override
  public void inject(final MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  /**
   * Sets the application's six dispatching injectors, one per Android component type, all backed
   * by the same class-keyed table, then calls injectSetInjected once every field is in place.
   */
  private MyApplication injectMyApplication(final MyApplication instance) {
    // Support fragment injector, newly built over the shared table.
    BaseApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    // Activity injector. It is the one that reaches the 45 activity builders, including
    // UserInfoActivity's.
    BaseApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    BaseApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    // Framework fragment injector, distinct from the support fragment injector set three lines
    // above.
    BaseApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    BaseApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    BaseApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Runs only after all six injector assignments above have completed, so it is reached only
    // once they have succeeded.
    BaseApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Builder obtained from voiceChatUserSelectActivitySubcomponentBuilderProvider. The dispatching
   * injector calls seedInstance with the activity and then build, so both steps run for each
   * injection.
   */
  private final class VoiceChatUserSelectActivitySubcomponentBuilder extends ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent.Builder {
    /**
     * The activity to inject. It stays null until seedInstance is called, and build checks for
     * that.
     */
    private VoiceChatUserSelectActivity seedInstance;

    @Override
    public void seedInstance(final VoiceChatUserSelectActivity instance) {
      // A null activity is rejected here with NullPointerException instead of being stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent build() {
      // If seedInstance was skipped the field is still null, and this throws IllegalStateException
      // naming VoiceChatUserSelectActivity.
      Preconditions.checkBuilderRequirement(seedInstance, VoiceChatUserSelectActivity.class);
      // Passes the stored activity to a new subcomponent, so two builds from one builder make two
      // independent subcomponents.
      return new VoiceChatUserSelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one VoiceChatUserSelectActivity. It owns three ViewModel providers tied to
   * the shared repositories, and on inject it sets the activity's model factory and both fragment
   * injectors.
   */
  private final class VoiceChatUserSelectActivitySubcomponentImpl implements ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent {
    /**
     * Raw-typed provider of LoginViewModel objects, built on the component's
     * userRepositoryProvider. Unlike the root singletons, it is not wrapped in DoubleCheck.
     */
    private Provider loginViewModelProvider;

    /**
     * ChatDetailVM provider, built on the shared eventRepositoryProvider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    /**
     * ChatVM provider, built on the same shared event repository as chatDetailVMProvider.
     */
    private Provider<ChatVM> chatVMProvider;

    /**
     * The fields are set here, before inject can be reached, because the map built during inject
     * reads them.
     */
    private VoiceChatUserSelectActivitySubcomponentImpl(final VoiceChatUserSelectActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Returns a fresh 27-entry map from ViewModel class to provider on every call. Three values
     * come from this subcomponent's fields; the other 24 come from create() calls made during this
     * method. For example, ChatVM.class maps to chatVMProvider, while MainVm.class maps to a newly
     * created MainVm_Factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ((Provider) ContactVM_Factory.create())).put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create())).put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create())).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create())).put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create())).put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create())).put(SearchVM.class, ((Provider) SearchVM_Factory.create())).put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create())).put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create())).put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create())).put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create())).put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create())).put(SessionVM.class, ((Provider) SessionVM_Factory.create())).put(BaseListVm.class, ((Provider) BaseListVm_Factory.create())).put(AppListVM.class, ((Provider) AppListVM_Factory.create())).put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create())).put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create())).put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create())).put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create())).put(MainVm.class, ((Provider) MainVm_Factory.create())).put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create())).put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create())).put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create())).put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create())).build();
    }

    /**
     * Builds a new ViewModelFactory over a new map on each call, so two injections through this
     * subcomponent do not share a factory object.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * All three lines read only root fields that were set before the component was returned to any
     * caller, so their order is free.
     */
    private void initialize(final VoiceChatUserSelectActivity seedInstance) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(final VoiceChatUserSelectActivity voiceChatUserSelectActivity) {
      // Delegates to the private helper and ignores the instance it returns.
      injectVoiceChatUserSelectActivity(voiceChatUserSelectActivity);
    }

    private VoiceChatUserSelectActivity injectVoiceChatUserSelectActivity(
        final VoiceChatUserSelectActivity instance) {
      // Sets the model factory first, then the two fragment injectors; each value is newly built
      // for this call.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector over the shared table, which lets fragments hosted by this
      // activity find their builders by class.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector over the same table.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Same contract as the voice-chat user-select builder: seedInstance first, then build. A fresh
   * instance comes from voiceChatActivitySubcomponentBuilderProvider for each injection.
   */
  private final class VoiceChatActivitySubcomponentBuilder extends ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent.Builder {
    private VoiceChatActivity seedInstance;

    @Override
    public void seedInstance(final VoiceChatActivity instance) {
      // Throws NullPointerException on a null activity; the stored value is what build passes on.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent build() {
      // Throws IllegalStateException naming VoiceChatActivity when build is called before
      // seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, VoiceChatActivity.class);
      return new VoiceChatActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-VoiceChatActivity subcomponent; its three provider fields are its only state.
   */
  private final class VoiceChatActivitySubcomponentImpl implements ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent {
    /**
     * Raw Provider, so it can go into the Provider<ViewModel> map through the raw cast in the map
     * method.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Runs initialize so that inject, which builds the map, never sees unset providers.
     */
    private VoiceChatActivitySubcomponentImpl(final VoiceChatActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * The map contents match every other subcomponent's. VoiceChatVM.class, the last entry, maps
     * to a VoiceChatVM_Factory created during this call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ((Provider) ContactVM_Factory.create())).put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create())).put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create())).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create())).put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create())).put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create())).put(SearchVM.class, ((Provider) SearchVM_Factory.create())).put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create())).put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create())).put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create())).put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create())).put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create())).put(SessionVM.class, ((Provider) SessionVM_Factory.create())).put(BaseListVm.class, ((Provider) BaseListVm_Factory.create())).put(AppListVM.class, ((Provider) AppListVM_Factory.create())).put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create())).put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create())).put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create())).put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create())).put(MainVm.class, ((Provider) MainVm_Factory.create())).put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create())).put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create())).put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create())).put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create())).build();
    }

    /**
     * Wraps a newly built map, so each injected VoiceChatActivity gets its own factory object.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Wires LoginViewModel to the shared UserRepository and both chat ViewModels to the shared
     * EventRepository.
     */
    private void initialize(final VoiceChatActivity seedInstance) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(final VoiceChatActivity voiceChatActivity) {
      // Entry called by the dispatching activity injector once build has produced this
      // subcomponent.
      injectVoiceChatActivity(voiceChatActivity);
    }

    private VoiceChatActivity injectVoiceChatActivity(final VoiceChatActivity instance) {
      // The model factory comes from this subcomponent's own map, so its three field-backed
      // entries are the providers created in initialize.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector; like every activity subcomponent here, it reuses the root's
      // table-building method.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector over the same table.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for VideoMeetingInviteActivity subcomponents. Its outer type name uses
   * VideoConferenceInvite, while the activity class is VideoMeetingInviteActivity; the table key
   * is the activity class.
   */
  private final class VideoMeetingInviteActivitySubcomponentBuilder extends ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder {
    private VideoMeetingInviteActivity seedInstance;

    @Override
    public void seedInstance(final VideoMeetingInviteActivity instance) {
      // Stores the non-null activity; a null argument raises NullPointerException here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent build() {
      // Throws IllegalStateException naming VideoMeetingInviteActivity if nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, VideoMeetingInviteActivity.class);
      // One new subcomponent per build call.
      return new VideoMeetingInviteActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent that injects a VideoMeetingInviteActivity with a model factory and the two
   * fragment injectors.
   */
  private final class VideoMeetingInviteActivitySubcomponentImpl implements ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent {
    /**
     * LoginViewModel provider held raw and created in initialize from the shared user repository.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initialization happens in the constructor, so the object is complete before build returns
     * it.
     */
    private VideoMeetingInviteActivitySubcomponentImpl(final VideoMeetingInviteActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Builds the same 27-entry map shape as the other subcomponents; only the three field-backed
     * entries differ per subcomponent instance.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ((Provider) ContactVM_Factory.create())).put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create())).put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create())).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create())).put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create())).put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create())).put(SearchVM.class, ((Provider) SearchVM_Factory.create())).put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create())).put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create())).put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create())).put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create())).put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create())).put(SessionVM.class, ((Provider) SessionVM_Factory.create())).put(BaseListVm.class, ((Provider) BaseListVm_Factory.create())).put(AppListVM.class, ((Provider) AppListVM_Factory.create())).put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create())).put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create())).put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create())).put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create())).put(MainVm.class, ((Provider) MainVm_Factory.create())).put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create())).put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create())).put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create())).put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create())).build();
    }

    /**
     * New factory, new map, per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Providers built from the enclosing component's cached repositories.
     */
    private void initialize(final VideoMeetingInviteActivity seedInstance) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(final VideoMeetingInviteActivity videoMeetingInviteActivity) {
      // Delegates to the helper below.
      injectVideoMeetingInviteActivity(videoMeetingInviteActivity);
    }

    private VideoMeetingInviteActivity injectVideoMeetingInviteActivity(
        final VideoMeetingInviteActivity instance) {
      // Model factory built for this activity from this subcomponent's map.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector over the shared table.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector over the shared table.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent for PcLoginActivity. Here the fields are declared in the order chat-detail, chat,
   * login, but initialize still assigns them all before any use.
   */
  private final class PcLoginActivitySubcomponentImpl
      implements ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent {
    /**
     * ChatDetailVM provider on the shared event repository.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider; the rawtypes suppression on the map method covers its use
     * there.
     */
    private Provider loginViewModelProvider;

    /**
     * Runs initialize immediately, so every field is set before inject.
     */
    private PcLoginActivitySubcomponentImpl(PcLoginActivity arg) {
      initialize(arg);
    }

    /**
     * Suppresses the unchecked and raw-type warnings raised by the raw casts, which are needed to
     * put each specific provider under a Provider<ViewModel> value type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Capacity 27 matches the 27 puts below, one per ViewModel class, each key appearing once.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * Creates the factory from the map just built.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The qualified DaggerAppComponent.this references below read the root's fields, which are the
     * same ones the unqualified forms elsewhere read.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PcLoginActivity arg) {
      // LoginViewModel factory over the component's cached UserRepository provider.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      // ChatVM factory over the cached EventRepository provider.
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(PcLoginActivity arg) {
      // Public inject, forwarding to the helper.
      injectPcLoginActivity(arg);
    }

    private PcLoginActivity injectPcLoginActivity(PcLoginActivity instance) {
      // Model factory first.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector for fragments inside PcLoginActivity.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector for android.app fragments inside it.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder placed after its subcomponent class; declaration order does not matter for inner
   * classes.
   */
  private final class PcLoginActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent.Builder {
    private PcLoginActivity seedInstance;

    @Override
    public void seedInstance(PcLoginActivity instance) {
      // Null check on the incoming PcLoginActivity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent build() {
      // Fails with IllegalStateException naming PcLoginActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PcLoginActivity.class);
      // Makes the subcomponent from the seeded activity.
      return new PcLoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for JoinSessionActivity. Its map includes JoinSessionVm.class, backed by a
   * JoinSessionVm_Factory made when the map is built.
   */
  private final class JoinSessionActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent {
    /**
     * ChatDetailVM provider over the shared event repository.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Sets the providers at construction time.
     */
    private JoinSessionActivitySubcomponentImpl(JoinSessionActivity arg) {
      initialize(arg);
    }

    /**
     * Warning suppression for the raw Provider casts in the 27-entry map.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Builds 27 entries; for example JoinSessionVm.class maps to a JoinSessionVm_Factory created
      // during this call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * Wraps the new map in a new ViewModelFactory.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates the three repository-backed ViewModel providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final JoinSessionActivity arg) {
      // Uses the root's userRepositoryProvider, so LoginViewModel objects share one
      // UserRepository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      // Uses the root's eventRepositoryProvider.
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(JoinSessionActivity arg) {
      // Forwards to injectJoinSessionActivity.
      injectJoinSessionActivity(arg);
    }

    private JoinSessionActivity injectJoinSessionActivity(JoinSessionActivity instance) {
      // Model factory for this JoinSessionActivity.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for JoinSessionActivity subcomponents, returned fresh by
   * joinSessionActivitySubcomponentBuilderProvider.
   */
  private final class JoinSessionActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeJoinSessionActivity
      .JoinSessionActivitySubcomponent.Builder {
    private JoinSessionActivity seedInstance;

    @Override
    public void seedInstance(JoinSessionActivity instance) {
      // Rejects a null JoinSessionActivity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent build() {
      // IllegalStateException naming JoinSessionActivity if build comes before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, JoinSessionActivity.class);
      return new JoinSessionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for CaptureActivity; it has the same three providers and the same injection steps
   * as the other activity subcomponents.
   */
  private final class CaptureActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent {
    /**
     * ChatDetailVM provider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Calls initialize at once.
     */
    private CaptureActivitySubcomponentImpl(CaptureActivity arg) {
      initialize(arg);
    }

    /**
     * Allows the raw casts in the map below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // 27 entries: three from fields, 24 from factory create() calls made now.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New ViewModelFactory for this call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the three providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CaptureActivity arg) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      // ChatVM over the shared event repository.
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(CaptureActivity arg) {
      // Forwards to the helper.
      injectCaptureActivity(arg);
    }

    private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
      // Sets the model factory on the CaptureActivity.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for CaptureActivity subcomponents.
   */
  private final class CaptureActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder {
    private CaptureActivity seedInstance;

    @Override
    public void seedInstance(CaptureActivity instance) {
      // Stores a non-null CaptureActivity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent build() {
      // Throws IllegalStateException naming CaptureActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, CaptureActivity.class);
      return new CaptureActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for LocationPreview; the key in the table is LocationPreview.class, and injection
   * uses the activity member injector.
   */
  private final class LocationPreviewSubcomponentImpl
      implements ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent {
    /**
     * ChatDetailVM provider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Sets the providers before any inject.
     */
    private LocationPreviewSubcomponentImpl(LocationPreview arg) {
      initialize(arg);
    }

    /**
     * Suppresses the warnings from the raw casts below.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Same 27 keys as the other subcomponents.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LocationPreview arg) {
      // LoginViewModel on the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      // ChatVM on the shared event repository.
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(LocationPreview arg) {
      // Forwards to injectLocationPreview.
      injectLocationPreview(arg);
    }

    private LocationPreview injectLocationPreview(LocationPreview instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent that injects ReceiptActivity, although its interface comes from the
   * ContributeReceiptFragment module type.
   */
  private final class ReceiptActivitySubcomponentImpl implements ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent {
    /**
     * ChatDetailVM provider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider; here it goes into the map without an explicit cast.
     */
    private Provider loginViewModelProvider;

    /**
     * Initializes the providers in the constructor.
     */
    private ReceiptActivitySubcomponentImpl(ReceiptActivity activity) {

      initialize(activity);

    }

    /**
     * Returns a fresh 27-entry ViewModel map; the field-backed entries are this subcomponent's
     * providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * A new factory around that map.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Creates the three providers from the root's cached repositories.
     */
    private void initialize(final ReceiptActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ReceiptActivity activity) {
      // Forwards to injectReceiptActivity.
      injectReceiptActivity(activity);
    }

    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      // Model factory first.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for ReceiptActivity subcomponents.
   */
  private final class ReceiptActivitySubcomponentBuilder extends ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder {
    private ReceiptActivity seedInstance;

    @Override
    public void seedInstance(ReceiptActivity activity) {
      // Null check on the activity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent build() {
      // IllegalStateException naming ReceiptActivity if nothing was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ReceiptActivity.class);
      // Builds the subcomponent.
      return new ReceiptActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FeedbackActivity.
   */
  private final class FeedbackActivitySubcomponentImpl implements ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent {
    /**
     * ChatDetailVM provider on the shared event repository.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Runs initialize during construction.
     */
    private FeedbackActivitySubcomponentImpl(FeedbackActivity activity) {

      initialize(activity);

    }

    /**
     * Builds the 27-entry map, with FeedbackActivity's subcomponent supplying its own three
     * providers.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * Wraps that map in a new factory.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Three providers over the cached repositories.
     */
    private void initialize(final FeedbackActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      // Forwards to the helper.
      injectFeedbackActivity(activity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for FeedbackActivity subcomponents.
   */
  private final class FeedbackActivitySubcomponentBuilder extends ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public void seedInstance(FeedbackActivity activity) {
      // Rejects a null FeedbackActivity.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent build() {
      // IllegalStateException naming FeedbackActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, FeedbackActivity.class);
      return new FeedbackActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FileOpenActivity.
   */
  private final class FileOpenActivitySubcomponentImpl implements ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent {
    /**
     * ChatDetailVM provider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Initializes in the constructor.
     */
    private FileOpenActivitySubcomponentImpl(FileOpenActivity activity) {

      initialize(activity);

    }

    /**
     * 27-entry map built anew per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Three repository-backed providers.
     */
    private void initialize(final FileOpenActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(FileOpenActivity activity) {
      // Forwards to injectFileOpenActivity.
      injectFileOpenActivity(activity);
    }

    private FileOpenActivity injectFileOpenActivity(FileOpenActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for FileOpenActivity subcomponents.
   */
  private final class FileOpenActivitySubcomponentBuilder extends ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.Builder {
    private FileOpenActivity seedInstance;

    @Override
    public void seedInstance(FileOpenActivity activity) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent build() {
      // IllegalStateException naming FileOpenActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, FileOpenActivity.class);
      return new FileOpenActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for LocationPreview subcomponents; its subcomponent class appears earlier in this
   * component.
   */
  private final class LocationPreviewSubcomponentBuilder extends ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.Builder {
    private LocationPreview seedInstance;

    @Override
    public void seedInstance(LocationPreview preview) {
      // Rejects a null LocationPreview.
      this.seedInstance = Preconditions.checkNotNull(preview);
    }

    @Override
    public ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent build() {
      // IllegalStateException naming LocationPreview if seedInstance was not called.
      Preconditions.checkBuilderRequirement(seedInstance, LocationPreview.class);
      // Builds LocationPreviewSubcomponentImpl.
      return new LocationPreviewSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for MyFileActivity subcomponents.
   */
  private final class MyFileActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent.Builder {
    private MyFileActivity seedInstance;

    @Override
    public void seedInstance(MyFileActivity instance) {
      // Stores the non-null activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent build() {
      // IllegalStateException naming MyFileActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, MyFileActivity.class);
      return new MyFileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for MyFileActivity.
   */
  private final class MyFileActivitySubcomponentImpl implements ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    /**
     * ChatVM provider.
     */
    private Provider<ChatVM> chatVMProvider;

    /**
     * Runs initialize first.
     */
    private MyFileActivitySubcomponentImpl(MyFileActivity activity) {
      initialize(activity);

    }

    /**
     * Unchecked suppression for the raw casts on the three field-backed entries.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Only the three field values are cast here; the 24 factory values are passed as created.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Providers over the root's cached repositories, reached through DaggerAppComponent.this.
     */
    private void initialize(final MyFileActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MyFileActivity activity) {
      // Forwards to the helper.
      injectMyFileActivity(activity);
    }

    private MyFileActivity injectMyFileActivity(MyFileActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector, built by the enclosing component.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector, built by the enclosing component.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for NotificationListActivity subcomponents.
   */
  private final class NotificationListActivitySubcomponentBuilder extends ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Builder {
    private NotificationListActivity seedInstance;

    @Override
    public void seedInstance(NotificationListActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent build() {
      // IllegalStateException naming NotificationListActivity when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, NotificationListActivity.class);
      return new NotificationListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for NotificationListActivity. Its map includes NotificationViewModel.class,
   * backed by a NotificationViewModel_Factory made per map.
   */
  private final class NotificationListActivitySubcomponentImpl implements ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private NotificationListActivitySubcomponentImpl(NotificationListActivity activity) {
      initialize(activity);

    }

    /**
     * Suppresses the unchecked warnings from the casts.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // 27 entries, rebuilt per call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final NotificationListActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(NotificationListActivity activity) {
      // Forwards to the helper.
      injectNotificationListActivity(activity);
    }

    private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for AppListEditActivity subcomponents.
   */
  private final class AppListEditActivitySubcomponentBuilder extends ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder {
    private AppListEditActivity seedInstance;

    @Override
    public void seedInstance(AppListEditActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent build() {
      // IllegalStateException naming AppListEditActivity.
      Preconditions.checkBuilderRequirement(seedInstance, AppListEditActivity.class);
      return new AppListEditActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for AppListEditActivity. Its map offers AppListVM among the 27 classes.
   */
  private final class AppListEditActivitySubcomponentImpl implements ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private AppListEditActivitySubcomponentImpl(AppListEditActivity activity) {
      initialize(activity);

    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Fresh map on each call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Three providers built from the shared repositories.
     */
    private void initialize(final AppListEditActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(AppListEditActivity activity) {
      // Forwards to the helper.
      injectAppListEditActivity(activity);
    }

    private AppListEditActivity injectAppListEditActivity(AppListEditActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent for NewsListActivity; its builder class is declared further down.
   */
  private final class NewsListActivitySubcomponentImpl implements ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private NewsListActivitySubcomponentImpl(NewsListActivity activity) {
      initialize(activity);

    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Same 27 keys.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final NewsListActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(NewsListActivity activity) {
      // Forwards to the helper.
      injectNewsListActivity(activity);
    }

    private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

    /**
     * Builder for ImageMessageHistoryActivity subcomponents.
     */
    private final class ImageMessageHistoryActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeImageMessageHistoryActivity
            .ImageMessageHistoryActivitySubcomponent.Builder {
        private ImageMessageHistoryActivity seedInstance;

        @Override
        public void seedInstance(ImageMessageHistoryActivity instance) {
            // Rejects a null activity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeImageMessageHistoryActivity
        .ImageMessageHistoryActivitySubcomponent build() {
            // IllegalStateException naming ImageMessageHistoryActivity when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, ImageMessageHistoryActivity.class);
            // New subcomponent from the seeded activity.
            return new ImageMessageHistoryActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for ImageMessageHistoryActivity; its map offers ImageMessageHistoryVM through a
     * factory created per map.
     */
    private final class ImageMessageHistoryActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent {
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Initializes in the constructor.
         */
        private ImageMessageHistoryActivitySubcomponentImpl(ImageMessageHistoryActivity activity) {
            initialize(activity);
        }

        /**
         * 27 entries built anew on every call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // Capacity matches the 27 puts.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .put(ContactVM.class, (Provider) ContactVM_Factory.create())
                    .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
                    .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
                    .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
                    .put(ChatVM.class, (Provider) chatVMProvider)
                    .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
                    .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
                    .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
                    .put(SearchVM.class, (Provider) SearchVM_Factory.create())
                    .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
                    .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
                    .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
                    .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
                    .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
                    .put(SessionVM.class, (Provider) SessionVM_Factory.create())
                    .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
                    .put(AppListVM.class, (Provider) AppListVM_Factory.create())
                    .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
                    .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
                    .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
                    .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
                    .put(MainVm.class, (Provider) MainVm_Factory.create())
                    .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
                    .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
                    .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
                    .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
                    .build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Three providers from the cached repositories.
         */
        private void initialize(ImageMessageHistoryActivity activity) {
            // LoginViewModel over userRepositoryProvider.
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            // ChatVM over eventRepositoryProvider.
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(ImageMessageHistoryActivity activity) {
            // Forwards to the helper.
            injectImageMessageHistoryActivity(activity);
        }

        private ImageMessageHistoryActivity injectImageMessageHistoryActivity(
                ImageMessageHistoryActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for MostOftenUserListActivity subcomponents. It is distinct from the fragment of a
     * similar name, which has its own builder.
     */
    private final class MostOftenUserListActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeMostOftenUserListActivity
            .MostOftenUserListActivitySubcomponent.Builder {
        private MostOftenUserListActivity seedInstance;

        @Override
        public void seedInstance(MostOftenUserListActivity instance) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeMostOftenUserListActivity
        .MostOftenUserListActivitySubcomponent build() {
            // IllegalStateException naming MostOftenUserListActivity.
            Preconditions.checkBuilderRequirement(seedInstance, MostOftenUserListActivity.class);
            return new MostOftenUserListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for MostOftenUserListActivity. Its map offers BaseListVm, backed by a
     * BaseListVm_Factory.
     */
    private final class MostOftenUserListActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeMostOftenUserListActivity.MostOftenUserListActivitySubcomponent {
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Initializes in the constructor.
         */
        private MostOftenUserListActivitySubcomponentImpl(MostOftenUserListActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map, rebuilt per call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .put(ContactVM.class, (Provider) ContactVM_Factory.create())
                    .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
                    .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
                    .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
                    .put(ChatVM.class, (Provider) chatVMProvider)
                    .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
                    .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
                    .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
                    .put(SearchVM.class, (Provider) SearchVM_Factory.create())
                    .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
                    .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
                    .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
                    .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
                    .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
                    .put(SessionVM.class, (Provider) SessionVM_Factory.create())
                    .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
                    .put(AppListVM.class, (Provider) AppListVM_Factory.create())
                    .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
                    .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
                    .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
                    .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
                    .put(MainVm.class, (Provider) MainVm_Factory.create())
                    .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
                    .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
                    .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
                    .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
                    .build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(MostOftenUserListActivity activity) {
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(MostOftenUserListActivity activity) {
            // Forwards to the helper.
            injectMostOftenUserListActivity(activity);
        }

        private MostOftenUserListActivity injectMostOftenUserListActivity(
                MostOftenUserListActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector; fragments inside this activity, such as
            // MostOftenUserListFragment, are looked up through it.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for AppListActivity subcomponents.
     */
    private final class AppListActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder {
        private AppListActivity seedInstance;

        @Override
        public void seedInstance(AppListActivity instance) {
            // Null-checked store.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent build() {
            // IllegalStateException naming AppListActivity.
            Preconditions.checkBuilderRequirement(seedInstance, AppListActivity.class);
            return new AppListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for AppListActivity.
     */
    private final class AppListActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent {
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Initializes in the constructor.
         */
        private AppListActivitySubcomponentImpl(AppListActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map per call; AppListVM.class maps to an AppListVM_Factory created here.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
                    .put(LoginViewModel.class, (Provider) loginViewModelProvider)
                    .put(ContactVM.class, (Provider) ContactVM_Factory.create())
                    .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
                    .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
                    .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
                    .put(ChatVM.class, (Provider) chatVMProvider)
                    .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
                    .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
                    .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
                    .put(SearchVM.class, (Provider) SearchVM_Factory.create())
                    .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
                    .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
                    .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
                    .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
                    .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
                    .put(SessionVM.class, (Provider) SessionVM_Factory.create())
                    .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
                    .put(AppListVM.class, (Provider) AppListVM_Factory.create())
                    .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
                    .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
                    .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
                    .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
                    .put(MainVm.class, (Provider) MainVm_Factory.create())
                    .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
                    .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
                    .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
                    .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
                    .build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Three providers over the shared repositories.
         */
        private void initialize(AppListActivity activity) {
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(AppListActivity activity) {
            // Forwards to the helper.
            injectAppListActivity(activity);
        }

        private AppListActivity injectAppListActivity(AppListActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for NewsListActivity subcomponents; its subcomponent class appears earlier.
     */
    private final class NewsListActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent.Builder {
        private NewsListActivity seedInstance;

        @Override
        public void seedInstance(NewsListActivity instance) {
            // Rejects a null NewsListActivity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent build() {
            // IllegalStateException naming NewsListActivity.
            Preconditions.checkBuilderRequirement(seedInstance, NewsListActivity.class);
            // Builds NewsListActivitySubcomponentImpl.
            return new NewsListActivitySubcomponentImpl(seedInstance);
        }
    }

  /**
   * Builder for SessionManagerActivity subcomponents.
   */
  private final class SessionManagerActivitySubcomponentBuilder extends ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent.Builder {
    private SessionManagerActivity seedInstance;

    @Override
    public void seedInstance(SessionManagerActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent build() {
      // IllegalStateException naming SessionManagerActivity.
      Preconditions.checkBuilderRequirement(seedInstance, SessionManagerActivity.class);
      return new SessionManagerActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for SessionManagerActivity. Here initialize and inject come before the map
   * method, which makes no difference to behaviour.
   */
  private final class SessionManagerActivitySubcomponentImpl implements ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private SessionManagerActivitySubcomponentImpl(SessionManagerActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Unchecked suppression for the provider assignments.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SessionManagerActivity seedInstance) {
      // LoginViewModel over the root's userRepositoryProvider; unqualified access reaches the
      // enclosing component's field.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(SessionManagerActivity instance) {
      // Forwards to the helper.
      injectSessionManagerActivity(instance);
    }

    private SessionManagerActivity injectSessionManagerActivity(SessionManagerActivity instance) {
      // Model factory from getViewModelFactory below.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each value is cast first to raw Provider and then to Provider<ViewModel>. The raw step is
     * needed because a direct cast between two different Provider parameterizations does not
     * compile.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }

  /**
   * Builder for UserSelectActivity subcomponents.
   */
  private final class UserSelectActivitySubcomponentBuilder extends ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent.Builder {
    private UserSelectActivity seedInstance;

    @Override
    public void seedInstance(UserSelectActivity instance) {
      // Null-checked store.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent build() {
      // IllegalStateException naming UserSelectActivity.
      Preconditions.checkBuilderRequirement(seedInstance, UserSelectActivity.class);
      return new UserSelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for UserSelectActivity. Its map offers both UserSelectVM and SelectUserResultVM,
   * each from a factory created per map.
   */
  private final class UserSelectActivitySubcomponentImpl implements ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private UserSelectActivitySubcomponentImpl(UserSelectActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final UserSelectActivity seedInstance) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(UserSelectActivity instance) {
      // Forwards to the helper.
      injectUserSelectActivity(instance);
    }

    private UserSelectActivity injectUserSelectActivity(UserSelectActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Uses the double raw-then-generic cast on each of the 27 values.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }

  /**
   * Builder for SettingActivity subcomponents.
   */
  private final class SettingActivitySubcomponentBuilder extends ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public void seedInstance(SettingActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent build() {
      // IllegalStateException naming SettingActivity.
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for SettingActivity.
   */
  private final class SettingActivitySubcomponentImpl implements ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private SettingActivitySubcomponentImpl(SettingActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingActivity seedInstance) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(SettingActivity instance) {
      // Forwards to the helper.
      injectSettingActivity(instance);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Same double-cast 27-entry map as SessionManagerActivity's.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }

  /**
   * Subcomponent for AboutActivity.
   */
  private final class AboutActivitySubcomponentImpl implements ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private AboutActivitySubcomponentImpl(AboutActivity seedInstance) {
      initialize(seedInstance);
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AboutActivity seedInstance) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(AboutActivity instance) {
      // Forwards to the helper.
      injectAboutActivity(instance);
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * 27 entries with the raw-then-generic cast on each value.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }

    /**
     * Builder for AboutActivity subcomponents, declared after the subcomponent it builds.
     */
    private final class AboutActivitySubcomponentBuilder extends ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder {
        private AboutActivity seedInstance;

        @Override
        public void seedInstance(AboutActivity instance) {
            // Rejects a null AboutActivity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent build() {
            // IllegalStateException naming AboutActivity.
            Preconditions.checkBuilderRequirement(seedInstance, AboutActivity.class);
            return new AboutActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for ImagePreviewActivity.
     */
    private final class ImagePreviewActivitySubcomponentImpl implements ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent {
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Initializes in the constructor.
         */
        private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {
            initialize(activity);
        }

        /**
         * Map rebuilt per call, with 27 keys.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(final ImagePreviewActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
        }

        @Override
        public void inject(ImagePreviewActivity activity) {
            // Forwards to the helper.
            injectImagePreviewActivity(activity);
        }

        private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for ImagePreviewActivity subcomponents.
     */
    private final class ImagePreviewActivitySubcomponentBuilder extends ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder {
        private ImagePreviewActivity seedInstance;

        @Override
        public void seedInstance(ImagePreviewActivity instance) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent build() {
            // IllegalStateException naming ImagePreviewActivity.
            Preconditions.checkBuilderRequirement(seedInstance, ImagePreviewActivity.class);
            return new ImagePreviewActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for MessageSearchListActivity. Its map offers MessageSearchVM and SearchVM,
     * among the other classes.
     */
    private final class MessageSearchListActivitySubcomponentImpl implements ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent {
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Initializes in the constructor.
         */
        private MessageSearchListActivitySubcomponentImpl(MessageSearchListActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map per call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(final MessageSearchListActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
        }

        @Override
        public void inject(MessageSearchListActivity activity) {
            // Forwards to the helper.
            injectMessageSearchListActivity(activity);
        }

        private MessageSearchListActivity injectMessageSearchListActivity(MessageSearchListActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for MessageSearchListActivity subcomponents.
     */
    private final class MessageSearchListActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent.Builder {
        private MessageSearchListActivity seedInstance;

        @Override
        public void seedInstance(MessageSearchListActivity instance) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent build() {
            // IllegalStateException naming MessageSearchListActivity.
            Preconditions.checkBuilderRequirement(seedInstance, MessageSearchListActivity.class);
            return new MessageSearchListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for GroupMemberListActivity; its map offers GroupMemberListVM through
     * GroupMemberListVM_Factory.
     */
    private final class GroupMemberListActivitySubcomponentImpl implements ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent {
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Initializes in the constructor.
         */
        private GroupMemberListActivitySubcomponentImpl(GroupMemberListActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map per call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(final GroupMemberListActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
        }

        @Override
        public void inject(GroupMemberListActivity activity) {
            // Forwards to the helper.
            injectGroupMemberListActivity(activity);
        }

        private GroupMemberListActivity injectGroupMemberListActivity(GroupMemberListActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for GroupMemberListActivity subcomponents.
     */
    private final class GroupMemberListActivitySubcomponentBuilder extends ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.Builder {
        private GroupMemberListActivity seedInstance;

        @Override
        public void seedInstance(GroupMemberListActivity instance) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent build() {
            // IllegalStateException naming GroupMemberListActivity.
            Preconditions.checkBuilderRequirement(seedInstance, GroupMemberListActivity.class);
            return new GroupMemberListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for RecordMsgDetailActivity. Its private inject helper is declared before the
     * public inject that calls it.
     */
    private final class RecordMsgDetailActivitySubcomponentImpl implements ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent {
        /**
         * ChatDetailVM provider.
         */
        private Provider<ChatDetailVM> chatDetailVMProvider;
        private Provider<ChatVM> chatVMProvider;
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        /**
         * Initializes in the constructor.
         */
        private RecordMsgDetailActivitySubcomponentImpl(RecordMsgDetailActivity activity) {
            initialize(activity);
        }

        /**
         * Some keys here are written with fully qualified names. They name the same classes as the
         * imported simple names elsewhere, so the 27 keys match the other maps.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(com.zenmera.lib.ui.login.LoginViewModel.class, this.loginViewModelProvider).put(com.zenmera.lib.ui.contact.ContactVM.class, ContactVM_Factory.create()).put(com.zenmera.lib.ui.userselect.UserSelectVM.class, UserSelectVM_Factory.create()).put(com.zenmera.lib.ui.userselect.SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(com.zenmera.lib.ui.chatDetail.ChatDetailVM.class, this.chatDetailVMProvider).put(com.zenmera.lib.ui.chat.ChatVM.class, this.chatVMProvider).put(com.zenmera.lib.ui.chatlist.ConversationListVM.class, ConversationListVM_Factory.create()).put(com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(com.zenmera.lib.ui.fileSearch.FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Providers from the root's cached repositories.
         */
        private void initialize(RecordMsgDetailActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        private RecordMsgDetailActivity injectRecordMsgDetailActivity(RecordMsgDetailActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }

        @Override
        public void inject(RecordMsgDetailActivity activity) {
            // Forwards to the helper above.
            injectRecordMsgDetailActivity(activity);
        }
    }

    /**
     * Builder for RecordMsgDetailActivity subcomponents.
     */
    private final class RecordMsgDetailActivitySubcomponentBuilder extends ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent.Builder {
        private RecordMsgDetailActivity seedInstance;

        @Override
        public void seedInstance(RecordMsgDetailActivity activity) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent build() {
            // IllegalStateException naming RecordMsgDetailActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, RecordMsgDetailActivity.class);
            return new RecordMsgDetailActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for ConversationChooseActivity; its map offers ConversationChooseVM from
     * ConversationChooseVM_Factory.
     */
    private final class ConversationChooseActivitySubcomponentImpl implements ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent {
        /**
         * ChatDetailVM provider.
         */
        private Provider<ChatDetailVM> chatDetailVMProvider;
        private Provider<ChatVM> chatVMProvider;
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        /**
         * Initializes in the constructor.
         */
        private ConversationChooseActivitySubcomponentImpl(ConversationChooseActivity activity) {
            initialize(activity);
        }

        /**
         * Uses qualified class names for several keys; they are the same classes as the imported
         * ones.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(com.zenmera.lib.ui.login.LoginViewModel.class, this.loginViewModelProvider).put(com.zenmera.lib.ui.contact.ContactVM.class, ContactVM_Factory.create()).put(com.zenmera.lib.ui.userselect.UserSelectVM.class, UserSelectVM_Factory.create()).put(com.zenmera.lib.ui.userselect.SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(com.zenmera.lib.ui.chatDetail.ChatDetailVM.class, this.chatDetailVMProvider).put(com.zenmera.lib.ui.chat.ChatVM.class, this.chatVMProvider).put(com.zenmera.lib.ui.chatlist.ConversationListVM.class, ConversationListVM_Factory.create()).put(com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(com.zenmera.lib.ui.fileSearch.FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(ConversationChooseActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        private ConversationChooseActivity injectConversationChooseActivity(ConversationChooseActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }

        @Override
        public void inject(ConversationChooseActivity activity) {
            // Forwards to the helper.
            injectConversationChooseActivity(activity);
        }
    }

    /**
     * Builder for ConversationChooseActivity subcomponents.
     */
    private final class ConversationChooseActivitySubcomponentBuilder extends ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.Builder {
        private ConversationChooseActivity seedInstance;

        @Override
        public void seedInstance(ConversationChooseActivity activity) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent build() {
            // IllegalStateException naming ConversationChooseActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, ConversationChooseActivity.class);
            return new ConversationChooseActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for FileSearchActivity; FileSearchVM.class is keyed here by its qualified name.
     */
    private final class FileSearchActivitySubcomponentImpl implements ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent {
        /**
         * ChatDetailVM provider.
         */
        private Provider<ChatDetailVM> chatDetailVMProvider;
        private Provider<ChatVM> chatVMProvider;
        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        /**
         * Initializes in the constructor.
         */
        private FileSearchActivitySubcomponentImpl(FileSearchActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map per call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(com.zenmera.lib.ui.login.LoginViewModel.class, this.loginViewModelProvider).put(com.zenmera.lib.ui.contact.ContactVM.class, ContactVM_Factory.create()).put(com.zenmera.lib.ui.userselect.UserSelectVM.class, UserSelectVM_Factory.create()).put(com.zenmera.lib.ui.userselect.SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(com.zenmera.lib.ui.chatDetail.ChatDetailVM.class, this.chatDetailVMProvider).put(com.zenmera.lib.ui.chat.ChatVM.class, this.chatVMProvider).put(com.zenmera.lib.ui.chatlist.ConversationListVM.class, ConversationListVM_Factory.create()).put(com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(com.zenmera.lib.ui.fileSearch.FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(FileSearchActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        private FileSearchActivity injectFileSearchActivity(FileSearchActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }

        @Override
        public void inject(FileSearchActivity activity) {
            // Forwards to the helper.
            injectFileSearchActivity(activity);
        }
    }

    /**
     * Builder for FileSearchActivity subcomponents.
     */
    private final class FileSearchActivitySubcomponentBuilder extends ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.Builder {
        private FileSearchActivity seedInstance;

        @Override
        public void seedInstance(FileSearchActivity activity) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent build() {
            // IllegalStateException naming FileSearchActivity.
            Preconditions.checkBuilderRequirement(this.seedInstance, FileSearchActivity.class);
            return new FileSearchActivitySubcomponentImpl(this.seedInstance);
        }
    }

  /**
   * Subcomponent for ChatUserSelectActivity; its map offers ChatUserSelectVM through
   * ChatUserSelectVM_Factory.
   */
  private final class ChatUserSelectActivitySubcomponentImpl implements ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private ChatUserSelectActivitySubcomponentImpl(ChatUserSelectActivity activity) {

      initialize(activity);

    }

    /**
     * Unchecked suppression for the raw casts.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Casts all 27 values to raw Provider.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactVM.class, (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider) chatVMProvider).put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final ChatUserSelectActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(ChatUserSelectActivity activity) {
      // Forwards to the helper.
      injectChatUserSelectActivity(activity);
    }

    private ChatUserSelectActivity injectChatUserSelectActivity(ChatUserSelectActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for ChatUserSelectActivity subcomponents.
   */
  private final class ChatUserSelectActivitySubcomponentBuilder extends ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.Builder {
    private ChatUserSelectActivity seedInstance;

    @Override
    public void seedInstance(ChatUserSelectActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent build(
        ) {
      // IllegalStateException naming ChatUserSelectActivity.
      Preconditions.checkBuilderRequirement(seedInstance, ChatUserSelectActivity.class);
      return new ChatUserSelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for MessageSearchActivity.
   */
  private final class MessageSearchActivitySubcomponentImpl implements ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private MessageSearchActivitySubcomponentImpl(MessageSearchActivity activity) {

      initialize(activity);

    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // 27 raw-cast entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactVM.class, (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider) chatVMProvider).put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final MessageSearchActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MessageSearchActivity activity) {
      // Forwards to the helper.
      injectMessageSearchActivity(activity);
    }

    private MessageSearchActivity injectMessageSearchActivity(MessageSearchActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for MessageSearchActivity subcomponents.
   */
  private final class MessageSearchActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent.Builder {
    private MessageSearchActivity seedInstance;

    @Override
    public void seedInstance(MessageSearchActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent build(
        ) {
      // IllegalStateException naming MessageSearchActivity.
      Preconditions.checkBuilderRequirement(seedInstance, MessageSearchActivity.class);
      return new MessageSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for MessageHistoryActivity; its map offers MessageHistoryVM.
   */
  private final class MessageHistoryActivitySubcomponentImpl implements ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private MessageHistoryActivitySubcomponentImpl(MessageHistoryActivity activity) {

      initialize(activity);

    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // 27 raw-cast entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactVM.class, (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider) chatVMProvider).put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final MessageHistoryActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MessageHistoryActivity activity) {
      // Forwards to the helper.
      injectMessageHistoryActivity(activity);
    }

    private MessageHistoryActivity injectMessageHistoryActivity(MessageHistoryActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for MessageHistoryActivity subcomponents.
   */
  private final class MessageHistoryActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent.Builder {
    private MessageHistoryActivity seedInstance;

    @Override
    public void seedInstance(MessageHistoryActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent build(
        ) {
      // IllegalStateException naming MessageHistoryActivity.
      Preconditions.checkBuilderRequirement(seedInstance, MessageHistoryActivity.class);
      return new MessageHistoryActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for SearchActivity.
   */
  private final class SearchActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private SearchActivitySubcomponentImpl(SearchActivity activity) {

      initialize(activity);
    }

    /**
     * 27-entry map per call; SearchVM.class maps to a SearchVM_Factory created here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(SearchActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
      // Forwards to the helper.
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for SearchActivity subcomponents.
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    @Override
    public void seedInstance(SearchActivity activity) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      // IllegalStateException naming SearchActivity.
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FilePreviewActivity.
   */
  private final class FilePreviewActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private FilePreviewActivitySubcomponentImpl(FilePreviewActivity activity) {

      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(FilePreviewActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(FilePreviewActivity activity) {
      // Forwards to the helper.
      injectFilePreviewActivity(activity);
    }

    private FilePreviewActivity injectFilePreviewActivity(FilePreviewActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for FilePreviewActivity subcomponents.
   */
  private final class FilePreviewActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.Builder {
    private FilePreviewActivity seedInstance;

    @Override
    public void seedInstance(FilePreviewActivity activity) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent build() {
      // IllegalStateException naming FilePreviewActivity.
      Preconditions.checkBuilderRequirement(seedInstance, FilePreviewActivity.class);
      return new FilePreviewActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for WebViewActivity. It is separate from WebViewFragment, which has a fragment
   * subcomponent further down.
   */
  private final class WebViewActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(WebViewActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(WebViewActivity activity) {
      // Forwards to the helper.
      injectWebViewActivity(activity);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector; a WebViewFragment hosted here is found through it.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for WebViewActivity subcomponents.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    @Override
    public void seedInstance(WebViewActivity activity) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent build() {
      // IllegalStateException naming WebViewActivity.
      Preconditions.checkBuilderRequirement(seedInstance, WebViewActivity.class);
      return new WebViewActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for UserSearchActivity; its map offers UserSearchVM.
   */
  private final class UserSearchActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private UserSearchActivitySubcomponentImpl(UserSearchActivity activity) {

      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(UserSearchActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(UserSearchActivity activity) {
      // Forwards to the helper.
      injectUserSearchActivity(activity);
    }

    private UserSearchActivity injectUserSearchActivity(UserSearchActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for UserSearchActivity subcomponents.
   */
  private final class UserSearchActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent
          .Builder {
    private UserSearchActivity seedInstance;

    @Override
    public void seedInstance(UserSearchActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent build() {
      // IllegalStateException naming UserSearchActivity.
      Preconditions.checkBuilderRequirement(seedInstance, UserSearchActivity.class);
      return new UserSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for LocationActivity subcomponents.
   */
  private final class LocationActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.Builder {
    private LocationActivity seedInstance;

    @Override
    public void seedInstance(LocationActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent build() {
      // IllegalStateException naming LocationActivity.
      Preconditions.checkBuilderRequirement(seedInstance, LocationActivity.class);
      return new LocationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for LocaltionSearchActivity subcomponents, a class and key distinct from
   * LocationActivity.
   */
  private final class LocaltionSearchActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeLocaltionSearchActivity
          .LocaltionSearchActivitySubcomponent.Builder {
    private LocaltionSearchActivity seedInstance;

    @Override
    public void seedInstance(LocaltionSearchActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent
        build() {
      // IllegalStateException naming LocaltionSearchActivity.
      Preconditions.checkBuilderRequirement(seedInstance, LocaltionSearchActivity.class);
      return new LocaltionSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for DeleteSessionMemberActivity subcomponents.
   */
  private final class DeleteSessionMemberActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeDeleteSessionMemberActivity
          .DeleteSessionMemberActivitySubcomponent.Builder {
    private DeleteSessionMemberActivity seedInstance;

    @Override
    public void seedInstance(DeleteSessionMemberActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeDeleteSessionMemberActivity
        .DeleteSessionMemberActivitySubcomponent build() {
      // IllegalStateException naming DeleteSessionMemberActivity.
      Preconditions.checkBuilderRequirement(seedInstance, DeleteSessionMemberActivity.class);
      return new DeleteSessionMemberActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for LocationActivity. It declares the chat provider before the chat-detail one;
   * initialize sets both regardless of that order.
   */
  private final class LocationActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    /**
     * Initializes in the constructor.
     */
    private LocationActivitySubcomponentImpl(LocationActivity activity) {
      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(ContactVM.class, ContactVM_Factory.create())
          .put(UserSelectVM.class, UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, chatDetailVMProvider)
          .put(ChatVM.class, chatVMProvider)
          .put(ConversationListVM.class, ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, UserSearchVM_Factory.create())
          .put(SearchVM.class, SearchVM_Factory.create())
          .put(MessageHistoryVM.class, MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, HomeViewModel_Factory.create())
          .put(SessionVM.class, SessionVM_Factory.create())
          .put(BaseListVm.class, BaseListVm_Factory.create())
          .put(AppListVM.class, AppListVM_Factory.create())
          .put(ConversationChooseVM.class, ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, UserInfoVm_Factory.create())
          .put(MainVm.class, MainVm_Factory.create())
          .put(NotificationViewModel.class, NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final LocationActivity activity) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(LocationActivity activity) {
      // Forwards to the helper.
      injectLocationActivity(activity);
    }

    private LocationActivity injectLocationActivity(LocationActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent for LocaltionSearchActivity.
   */
  private final class LocaltionSearchActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeLocaltionSearchActivity
          .LocaltionSearchActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    /**
     * Initializes in the constructor.
     */
    private LocaltionSearchActivitySubcomponentImpl(LocaltionSearchActivity activity) {
      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(ContactVM.class, ContactVM_Factory.create())
          .put(UserSelectVM.class, UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, chatDetailVMProvider)
          .put(ChatVM.class, chatVMProvider)
          .put(ConversationListVM.class, ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, UserSearchVM_Factory.create())
          .put(SearchVM.class, SearchVM_Factory.create())
          .put(MessageHistoryVM.class, MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, HomeViewModel_Factory.create())
          .put(SessionVM.class, SessionVM_Factory.create())
          .put(BaseListVm.class, BaseListVm_Factory.create())
          .put(AppListVM.class, AppListVM_Factory.create())
          .put(ConversationChooseVM.class, ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, UserInfoVm_Factory.create())
          .put(MainVm.class, MainVm_Factory.create())
          .put(NotificationViewModel.class, NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final LocaltionSearchActivity activity) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(LocaltionSearchActivity activity) {
      // Forwards to the helper.
      injectLocaltionSearchActivity(activity);
    }

    private LocaltionSearchActivity injectLocaltionSearchActivity(LocaltionSearchActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteSessionMemberActivity; its map offers DeleteMemberVM through
   * DeleteMemberVM_Factory.
   */
  private final class DeleteSessionMemberActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeDeleteSessionMemberActivity
          .DeleteSessionMemberActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private DeleteSessionMemberActivitySubcomponentImpl(DeleteSessionMemberActivity activity) {
      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(ContactVM.class, ContactVM_Factory.create())
          .put(UserSelectVM.class, UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, chatDetailVMProvider)
          .put(ChatVM.class, chatVMProvider)
          .put(ConversationListVM.class, ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, UserSearchVM_Factory.create())
          .put(SearchVM.class, SearchVM_Factory.create())
          .put(MessageHistoryVM.class, MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, HomeViewModel_Factory.create())
          .put(SessionVM.class, SessionVM_Factory.create())
          .put(BaseListVm.class, BaseListVm_Factory.create())
          .put(AppListVM.class, AppListVM_Factory.create())
          .put(ConversationChooseVM.class, ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, UserInfoVm_Factory.create())
          .put(MainVm.class, MainVm_Factory.create())
          .put(NotificationViewModel.class, NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final DeleteSessionMemberActivity activity) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(DeleteSessionMemberActivity activity) {
      // Forwards to the helper.
      injectDeleteSessionMemberActivity(activity);
    }

    private DeleteSessionMemberActivity injectDeleteSessionMemberActivity(
        DeleteSessionMemberActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

    /**
     * Subcomponent for SplashActivity.
     */
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent {
        /**
         * ChatDetailVM provider.
         */
        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        /**
         * Initializes in the constructor.
         */
        private SplashActivitySubcomponentImpl(SplashActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map per call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
                    .put(LoginViewModel.class, loginViewModelProvider)
                    .put(ContactVM.class, ContactVM_Factory.create())
                    .put(UserSelectVM.class, UserSelectVM_Factory.create())
                    .put(SelectUserResultVM.class, SelectUserResultVM_Factory.create())
                    .put(ChatDetailVM.class, chatDetailVMProvider)
                    .put(ChatVM.class, chatVMProvider)
                    .put(ConversationListVM.class, ConversationListVM_Factory.create())
                    .put(DeleteMemberVM.class, DeleteMemberVM_Factory.create())
                    .put(UserSearchVM.class, UserSearchVM_Factory.create())
                    .put(SearchVM.class, SearchVM_Factory.create())
                    .put(MessageHistoryVM.class, MessageHistoryVM_Factory.create())
                    .put(MessageSearchVM.class, MessageSearchVM_Factory.create())
                    .put(FileSearchVM.class, FileSearchVM_Factory.create())
                    .put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create())
                    .put(HomeViewModel.class, HomeViewModel_Factory.create())
                    .put(SessionVM.class, SessionVM_Factory.create())
                    .put(BaseListVm.class, BaseListVm_Factory.create())
                    .put(AppListVM.class, AppListVM_Factory.create())
                    .put(ConversationChooseVM.class, ConversationChooseVM_Factory.create())
                    .put(GroupMemberListVM.class, GroupMemberListVM_Factory.create())
                    .put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create())
                    .put(UserInfoVm.class, UserInfoVm_Factory.create())
                    .put(MainVm.class, MainVm_Factory.create())
                    .put(NotificationViewModel.class, NotificationViewModel_Factory.create())
                    .put(JoinSessionVm.class, JoinSessionVm_Factory.create())
                    .put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create())
                    .put(VoiceChatVM.class, VoiceChatVM_Factory.create())
                    .build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(SplashActivity activity) {
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(SplashActivity activity) {
            // Forwards to the helper.
            injectSplashActivity(activity);
        }

        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for SplashActivity subcomponents.
     */
    private final class SplashActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent
            .Builder {
        private SplashActivity seedInstance;

        @Override
        public void seedInstance(SplashActivity instance) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
            // IllegalStateException naming SplashActivity.
            Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for VideoPlayerActivity.
     */
    private final class VideoPlayerActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeVideoPlayerActivity
            .VideoPlayerActivitySubcomponent {
        /**
         * ChatDetailVM provider.
         */
        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        /**
         * Initializes in the constructor.
         */
        private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map per call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
                    .put(LoginViewModel.class, loginViewModelProvider)
                    .put(ContactVM.class, ContactVM_Factory.create())
                    .put(UserSelectVM.class, UserSelectVM_Factory.create())
                    .put(SelectUserResultVM.class, SelectUserResultVM_Factory.create())
                    .put(ChatDetailVM.class, chatDetailVMProvider)
                    .put(ChatVM.class, chatVMProvider)
                    .put(ConversationListVM.class, ConversationListVM_Factory.create())
                    .put(DeleteMemberVM.class, DeleteMemberVM_Factory.create())
                    .put(UserSearchVM.class, UserSearchVM_Factory.create())
                    .put(SearchVM.class, SearchVM_Factory.create())
                    .put(MessageHistoryVM.class, MessageHistoryVM_Factory.create())
                    .put(MessageSearchVM.class, MessageSearchVM_Factory.create())
                    .put(FileSearchVM.class, FileSearchVM_Factory.create())
                    .put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create())
                    .put(HomeViewModel.class, HomeViewModel_Factory.create())
                    .put(SessionVM.class, SessionVM_Factory.create())
                    .put(BaseListVm.class, BaseListVm_Factory.create())
                    .put(AppListVM.class, AppListVM_Factory.create())
                    .put(ConversationChooseVM.class, ConversationChooseVM_Factory.create())
                    .put(GroupMemberListVM.class, GroupMemberListVM_Factory.create())
                    .put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create())
                    .put(UserInfoVm.class, UserInfoVm_Factory.create())
                    .put(MainVm.class, MainVm_Factory.create())
                    .put(NotificationViewModel.class, NotificationViewModel_Factory.create())
                    .put(JoinSessionVm.class, JoinSessionVm_Factory.create())
                    .put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create())
                    .put(VoiceChatVM.class, VoiceChatVM_Factory.create())
                    .build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(VideoPlayerActivity activity) {
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(VideoPlayerActivity activity) {
            // Forwards to the helper.
            injectVideoPlayerActivity(activity);
        }

        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for VideoPlayerActivity subcomponents.
     */
    private final class VideoPlayerActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent
            .Builder {
        private VideoPlayerActivity seedInstance;

        @Override
        public void seedInstance(VideoPlayerActivity instance) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent
        build() {
            // IllegalStateException naming VideoPlayerActivity.
            Preconditions.checkBuilderRequirement(seedInstance, VideoPlayerActivity.class);
            return new VideoPlayerActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for ChatDetailActivity. Its map entry for ChatDetailVM.class is this
     * subcomponent's chatDetailVMProvider, built on the shared event repository.
     */
    private final class ChatDetailActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeChatDetailActivity
            .ChatDetailActivitySubcomponent {
        /**
         * ChatDetailVM provider.
         */
        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        /**
         * Raw LoginViewModel provider.
         */
        private Provider loginViewModelProvider;

        /**
         * Initializes in the constructor.
         */
        private ChatDetailActivitySubcomponentImpl(ChatDetailActivity activity) {
            initialize(activity);
        }

        /**
         * 27-entry map per call.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
                    .put(LoginViewModel.class, loginViewModelProvider)
                    .put(ContactVM.class, ContactVM_Factory.create())
                    .put(UserSelectVM.class, UserSelectVM_Factory.create())
                    .put(SelectUserResultVM.class, SelectUserResultVM_Factory.create())
                    .put(ChatDetailVM.class, chatDetailVMProvider)
                    .put(ChatVM.class, chatVMProvider)
                    .put(ConversationListVM.class, ConversationListVM_Factory.create())
                    .put(DeleteMemberVM.class, DeleteMemberVM_Factory.create())
                    .put(UserSearchVM.class, UserSearchVM_Factory.create())
                    .put(SearchVM.class, SearchVM_Factory.create())
                    .put(MessageHistoryVM.class, MessageHistoryVM_Factory.create())
                    .put(MessageSearchVM.class, MessageSearchVM_Factory.create())
                    .put(FileSearchVM.class, FileSearchVM_Factory.create())
                    .put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create())
                    .put(HomeViewModel.class, HomeViewModel_Factory.create())
                    .put(SessionVM.class, SessionVM_Factory.create())
                    .put(BaseListVm.class, BaseListVm_Factory.create())
                    .put(AppListVM.class, AppListVM_Factory.create())
                    .put(ConversationChooseVM.class, ConversationChooseVM_Factory.create())
                    .put(GroupMemberListVM.class, GroupMemberListVM_Factory.create())
                    .put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create())
                    .put(UserInfoVm.class, UserInfoVm_Factory.create())
                    .put(MainVm.class, MainVm_Factory.create())
                    .put(NotificationViewModel.class, NotificationViewModel_Factory.create())
                    .put(JoinSessionVm.class, JoinSessionVm_Factory.create())
                    .put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create())
                    .put(VoiceChatVM.class, VoiceChatVM_Factory.create())
                    .build();
        }

        /**
         * New factory per call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Repository-backed providers.
         */
        private void initialize(ChatDetailActivity activity) {
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            // ChatDetailVM factory over the root's cached EventRepository.
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(ChatDetailActivity activity) {
            // Forwards to the helper.
            injectChatDetailActivity(activity);
        }

        private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
            // Model factory.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // Support fragment injector.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            // Framework fragment injector.
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for ChatDetailActivity subcomponents.
     */
    private final class ChatDetailActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent
            .Builder {
        private ChatDetailActivity seedInstance;

        @Override
        public void seedInstance(ChatDetailActivity instance) {
            // Null check.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent
        build() {
            // IllegalStateException naming ChatDetailActivity.
            Preconditions.checkBuilderRequirement(seedInstance, ChatDetailActivity.class);
            return new ChatDetailActivitySubcomponentImpl(seedInstance);
        }
    }

  /**
   * Subcomponent for VideoPickActivity.
   */
  private final class VideoPickActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private VideoPickActivitySubcomponentImpl(VideoPickActivity activity) {
      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(ContactVM.class, ContactVM_Factory.create())
          .put(UserSelectVM.class, UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, chatDetailVMProvider)
          .put(ChatVM.class, chatVMProvider)
          .put(ConversationListVM.class, ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, UserSearchVM_Factory.create())
          .put(SearchVM.class, SearchVM_Factory.create())
          .put(MessageHistoryVM.class, MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, HomeViewModel_Factory.create())
          .put(SessionVM.class, SessionVM_Factory.create())
          .put(BaseListVm.class, BaseListVm_Factory.create())
          .put(AppListVM.class, AppListVM_Factory.create())
          .put(ConversationChooseVM.class, ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, UserInfoVm_Factory.create())
          .put(MainVm.class, MainVm_Factory.create())
          .put(NotificationViewModel.class, NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unchecked suppression for the provider assignments.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VideoPickActivity activity) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      // ChatDetailVM over the shared event repository.
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      // ChatVM over the shared event repository.
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(VideoPickActivity activity) {
      // Forwards to the helper.
      injectVideoPickActivity(activity);
    }

    private VideoPickActivity injectVideoPickActivity(VideoPickActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Builder for VideoPickActivity subcomponents.
   */
  private final class VideoPickActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent.Builder {
    private VideoPickActivity seedInstance;

    @Override
    public void seedInstance(VideoPickActivity activity) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent build() {
      // IllegalStateException naming VideoPickActivity.
      Preconditions.checkBuilderRequirement(seedInstance, VideoPickActivity.class);
      return new VideoPickActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ChatActivity, reached when the activity injector looks up ChatActivity.class.
   * Its map entry for ChatVM.class is chatVMProvider, built on the shared event repository.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    /**
     * ChatVM provider that the model factory set on the ChatActivity will find under ChatVM.class.
     */
    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private ChatActivitySubcomponentImpl(ChatActivity activity) {
      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatActivity activity) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      // ChatVM over the shared event repository.
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ChatActivity activity) {
      // Forwards to the helper.
      injectChatActivity(activity);
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Builder for ChatActivity subcomponents.
   */
  private final class ChatActivitySubcomponentBuilder extends ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public void seedInstance(ChatActivity activity) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent build() {
      // IllegalStateException naming ChatActivity.
      Preconditions.checkBuilderRequirement(seedInstance, ChatActivity.class);
      return new ChatActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for LoginActivity; its LoginViewModel entry is the one tied to the shared
   * UserRepository.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent {
    /**
     * Raw LoginViewModel provider built on userRepositoryProvider; each LoginActivity injection
     * gets its own subcomponent, but the repository is shared.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity activity) {
      // LoginViewModel over the cached UserRepository provider.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      // Forwards to the helper.
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      // Support fragment injector.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Builder for LoginActivity subcomponents.
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity activity) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      // IllegalStateException naming LoginActivity.
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for MainActivity. It is the only subcomponent in this class that also injects an
   * Api, taken from the root's cached proviceZMApiProvider.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    /**
     * 27-entry map per call; MainVm.class maps to a MainVm_Factory created here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      // Forwards to the helper.
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      // Support fragment injector; the fragments under MainActivity are looked up through it.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Framework fragment injector.
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      // Calls get() on the cached Api provider at injection time. The first such call creates the
      // Api, together with the client and Gson it is built from, and later MainActivity injections
      // receive the same Api instance.
      MainActivity_MembersInjector.injectApi(instance, proviceZMApiProvider.get());

      return instance;
    }
  }

  /**
   * Builder for MainActivity subcomponents.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // IllegalStateException naming MainActivity.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for WebViewFragment subcomponents, reached through the support fragment injector.
   */
  private final class WebViewFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder {
    private WebViewFragment seedInstance;

    @Override
    public void seedInstance(WebViewFragment instance) {
      // Null check on the fragment.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
      // IllegalStateException naming WebViewFragment.
      Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
      return new WebViewFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment subcomponent: on inject it sets only a child fragment injector and a model factory,
   * using the fragment member injector rather than the activity one.
   */
  private final class WebViewFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
    /**
     * ChatDetailVM provider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Initializes in the constructor.
     */
    private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {
      initialize(fragment);
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WebViewFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      // Forwards to the helper.
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      // Child fragment injector over the shared table, so fragments nested in this fragment are
      // found by class as well.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Model factory from this subcomponent's own map.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for MostOftenUserListFragment subcomponents.
   */
  private final class MostOftenUserListFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent.Builder {
    private MostOftenUserListFragment seedInstance;

    @Override
    public void seedInstance(MostOftenUserListFragment instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent build() {
      // IllegalStateException naming MostOftenUserListFragment.
      Preconditions.checkBuilderRequirement(seedInstance, MostOftenUserListFragment.class);
      return new MostOftenUserListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment subcomponent for MostOftenUserListFragment.
   */
  private final class MostOftenUserListFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent {
    /**
     * ChatDetailVM provider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Initializes in the constructor.
     */
    private MostOftenUserListFragmentSubcomponentImpl(MostOftenUserListFragment fragment) {
      initialize(fragment);
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MostOftenUserListFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MostOftenUserListFragment fragment) {
      // Forwards to the helper.
      injectMostOftenUserListFragment(fragment);
    }

    private MostOftenUserListFragment injectMostOftenUserListFragment(
        MostOftenUserListFragment instance) {
      // Child fragment injector.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Model factory.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for WorkFragment subcomponents.
   */
  private final class WorkFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent.Builder {
    private WorkFragment seedInstance;

    @Override
    public void seedInstance(WorkFragment instance) {
      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent build() {
      // IllegalStateException naming WorkFragment.
      Preconditions.checkBuilderRequirement(seedInstance, WorkFragment.class);
      return new WorkFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment subcomponent for WorkFragment.
   */
  private final class WorkFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent {
    /**
     * ChatDetailVM provider.
     */
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    /**
     * Initializes in the constructor.
     */
    private WorkFragmentSubcomponentImpl(WorkFragment fragment) {
      initialize(fragment);
    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(WorkFragment fragment) {
      // Forwards to the helper.
      injectWorkFragment(fragment);
    }

    private WorkFragment injectWorkFragment(WorkFragment instance) {
      // Child fragment injector.
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Model factory.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Fragment subcomponent for MeFragment.
   */
  private final class MeFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private MeFragmentSubcomponentImpl(MeFragment fragment) {


      initialize(fragment);

    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final MeFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(MeFragment fragment) {

      // Forwards to the helper.
      injectMeFragment(fragment);

    }

    private MeFragment injectMeFragment(MeFragment instance) {

      // Child fragment injector, built by the enclosing component.
      BaseFragment_MembersInjector
          .injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Model factory.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Builder for MeFragment subcomponents.
   */
  private final class MeFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    @Override
    public void seedInstance(MeFragment instance) {

      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);

    }

    @Override
    public FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent build() {
      // IllegalStateException naming MeFragment.
      Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);

      return new MeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for UserInfoActivity. It is declared through the fragment build module type, but
   * it injects with the activity member injector and sets all three activity fields.
   */
  private final class UserInfoActivitySubcomponentImpl
      implements FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private UserInfoActivitySubcomponentImpl(UserInfoActivity activity) {

      initialize(activity);

    }

    /**
     * 27-entry map per call; UserInfoVm.class maps to a UserInfoVm_Factory created here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final UserInfoActivity activity) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(UserInfoActivity activity) {

      // Forwards to the helper.
      injectUserInfoActivity(activity);

    }

    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {

      // Model factory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      // Support fragment injector.
      BaseActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Framework fragment injector.
      BaseActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Builder for UserInfoActivity subcomponents, handed out by
   * userInfoActivitySubcomponentBuilderProvider.
   */
  private final class UserInfoActivitySubcomponentBuilder
      extends FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent.Builder {
    private UserInfoActivity seedInstance;

    @Override
    public void seedInstance(UserInfoActivity instance) {

      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);

    }

    @Override
    public FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent build() {
      // IllegalStateException naming UserInfoActivity.
      Preconditions.checkBuilderRequirement(seedInstance, UserInfoActivity.class);

      return new UserInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment subcomponent for ConversationListFragment.
   */
  private final class ConversationListFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private ConversationListFragmentSubcomponentImpl(ConversationListFragment fragment) {


      initialize(fragment);

    }

    /**
     * 27-entry map per call; ConversationListVM.class maps to a ConversationListVM_Factory created
     * here.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final ConversationListFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(ConversationListFragment fragment) {

      // Forwards to the helper.
      injectConversationListFragment(fragment);

    }

    private ConversationListFragment injectConversationListFragment(
        ConversationListFragment instance) {

      // Child fragment injector.
      BaseFragment_MembersInjector
          .injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Model factory.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Builder for ConversationListFragment subcomponents.
   */
  private final class ConversationListFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder {
    private ConversationListFragment seedInstance;

    @Override
    public void seedInstance(ConversationListFragment instance) {

      // Null check.
      this.seedInstance = Preconditions.checkNotNull(instance);

    }

    @Override
    public FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent build() {
      // IllegalStateException naming ConversationListFragment.
      Preconditions.checkBuilderRequirement(seedInstance, ConversationListFragment.class);

      return new ConversationListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment subcomponent for SessionFragment; its map offers SessionVM through SessionVM_Factory.
   */
  private final class SessionFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private SessionFragmentSubcomponentImpl(SessionFragment fragment) {


      initialize(fragment);

    }

    /**
     * 27-entry map per call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Repository-backed providers.
     */
    private void initialize(final SessionFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(SessionFragment fragment) {

      // Forwards to the helper.
      injectSessionFragment(fragment);

    }

    private SessionFragment injectSessionFragment(SessionFragment instance) {

      // Child fragment injector.
      BaseFragment_MembersInjector
          .injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      // Model factory.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Builder for SessionFragment subcomponents.
   */
  private final class SessionFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent.Builder {
    private SessionFragment seedInstance;

    @Override
    public void seedInstance(SessionFragment seedInstance) {
      // Null check; the parameter shares the field's name, so this. selects the field.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent
        build() {
      // IllegalStateException naming SessionFragment.
      Preconditions.checkBuilderRequirement(seedInstance, SessionFragment.class);
      return new SessionFragmentSubcomponentImpl(seedInstance);
    }

  }

  /**
   * Fragment subcomponent for HomeFragment. For example, injecting a HomeFragment through the
   * support fragment injector finds HomeFragment.class, gets a new
   * HomeFragmentSubcomponentBuilder, seeds it, builds this class and calls inject.
   */
  private final class HomeFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {

      initialize(fragment);

    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // 27-entry map per call; HomeViewModel.class maps to a HomeViewModel_Factory created here.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Suppresses the unchecked and raw-type warnings on the assignments.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final HomeFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      // Forwards to the helper.
      injectHomeFragment(fragment);
    }

    private HomeFragment injectHomeFragment(HomeFragment instance) {
      // Child fragment injector.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Model factory.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for HomeFragment subcomponents.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment seedInstance) {
      // Null check; this. picks the field over the same-named parameter.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent
        build() {
      // IllegalStateException naming HomeFragment.
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(seedInstance);
    }

  }

  /**
   * Fragment subcomponent for ContactFragment; its map offers ContactVM through ContactVM_Factory.
   */
  private final class ContactFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private ContactFragmentSubcomponentImpl(ContactFragment fragment) {

      initialize(fragment);

    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // 27-entry map per call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Raw-type and unchecked suppression.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ContactFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ContactFragment fragment) {
      // Forwards to the helper.
      injectContactFragment(fragment);
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      // Child fragment injector.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Model factory.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ContactFragment subcomponents.
   */
  private final class ContactFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment seedInstance;

    @Override
    public void seedInstance(ContactFragment seedInstance) {
      // Null check; this. selects the field.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent
        build() {
      // IllegalStateException naming ContactFragment.
      Preconditions.checkBuilderRequirement(seedInstance, ContactFragment.class);
      return new ContactFragmentSubcomponentImpl(seedInstance);
    }

  }

  /**
   * Fragment subcomponent for ContactTabFragment, the first entry in the component's class-keyed
   * table.
   */
  private final class ContactTabFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent {
    /**
     * Raw LoginViewModel provider.
     */
    private Provider loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Initializes in the constructor.
     */
    private ContactTabFragmentSubcomponentImpl(ContactTabFragment fragment) {

      initialize(fragment);

    }

    /**
     * Unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // 27-entry map per call.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, (Provider) loginViewModelProvider)
          .put(ContactVM.class, (Provider) ContactVM_Factory.create())
          .put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create())
          .put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create())
          .put(ChatDetailVM.class, (Provider) chatDetailVMProvider)
          .put(ChatVM.class, (Provider) chatVMProvider)
          .put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create())
          .put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create())
          .put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create())
          .put(SearchVM.class, (Provider) SearchVM_Factory.create())
          .put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create())
          .put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create())
          .put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create())
          .put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create())
          .put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create())
          .put(SessionVM.class, (Provider) SessionVM_Factory.create())
          .put(BaseListVm.class, (Provider) BaseListVm_Factory.create())
          .put(AppListVM.class, (Provider) AppListVM_Factory.create())
          .put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create())
          .put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create())
          .put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create())
          .put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create())
          .put(MainVm.class, (Provider) MainVm_Factory.create())
          .put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create())
          .put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create())
          .put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create())
          .put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create())
          .build();
    }

    /**
     * New factory per call.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Raw-type and unchecked suppression.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ContactTabFragment fragment) {
      // LoginViewModel over the shared user repository.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      // ChatDetailVM over the shared event repository.
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      // ChatVM over the shared event repository.
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ContactTabFragment fragment) {
      // Forwards to the helper.
      injectContactTabFragment(fragment);
    }

    private ContactTabFragment injectContactTabFragment(ContactTabFragment instance) {
      // Child fragment injector over the shared table.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Model factory from this subcomponent's map.
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ContactTabFragment subcomponents, returned fresh by
   * contactTabFragmentSubcomponentBuilderProvider for each lookup.
   */
  private final class ContactTabFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent
          .Builder {
    private ContactTabFragment seedInstance;

    @Override
    public void seedInstance(ContactTabFragment seedInstance) {
      // Null check; this. selects the field over the same-named parameter.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent
        build() {
      // IllegalStateException naming ContactTabFragment if build comes before seedInstance.
      Preconditions.checkBuilderRequirement(seedInstance, ContactTabFragment.class);
      // Builds the subcomponent from the seeded fragment.
      return new ContactTabFragmentSubcomponentImpl(seedInstance);
    }

  }
}
