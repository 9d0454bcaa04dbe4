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

/**
 * Root Dagger component for the app. It holds one Provider per application-wide binding, plus one
 * Provider per activity or fragment subcomponent builder. The builder providers feed the Android
 * injectors, which select a subcomponent by the concrete activity or fragment class. An activity
 * or fragment added to the build modules therefore needs a matching field and registration here,
 * or it cannot be injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The field name keeps the spelling "provice" and the "ZM" infix. Code that refers to it by
     * name must use it exactly as written.
     */
    private Provider<Api> proviceZMApiProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Gson, OkHttpClient and Api are held as Providers rather than instances. Whether each call
     * returns the same object depends on the scope of the binding in AppModule, not on this field.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * The repository providers depend on the network-layer providers above. They must be created
     * after those providers, or they would capture null references.
     */
    private Provider<EventRepository> eventRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder> aboutActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder> appListActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder> appListEditActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder> captureActivitySubcomponentBuilderProvider;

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
     * The declaration order here is not the construction order. Each provider is wired inside
     * initialize, and that method alone decides the sequence.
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
     * This fragment module declares a subcomponent named for an activity. The type name and the
     * field name must stay in step with the name declared in
     * FragmentBuildModule_ContributeUserInfoFragment.
     */
    private Provider<FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent.Builder> userSearchActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent.Builder> userSelectActivitySubcomponentBuilderProvider;

    /**
     * The module is named for a video conference but the subcomponent is named VideoMeetingInvite.
     * Both names are used as they are declared.
     */
    private Provider<ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder> videoMeetingInviteActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent.Builder> videoPlayerActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent.Builder> voiceChatActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent.Builder> voiceChatUserSelectActivitySubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder> contactFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent.Builder> contactTabFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder> meFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder> conversationListFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent.Builder> mostOftenUserListFragmentSubcomponentBuilderProvider;

    /**
     * An activity build module supplies this receipt subcomponent even though its module name ends
     * in Fragment. It is registered as an activity binding.
     */
    private Provider<ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder> receiptActivitySubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent.Builder> sessionFragmentSubcomponentBuilderProvider;

    private Provider<ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent.Builder> videoPickActivitySubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder> webViewFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent.Builder> workFragmentSubcomponentBuilderProvider;

    /**
     * The constructor is private, so instances can only come from Builder.build(). That path
     * guarantees that both arguments are non-null. All provider fields are assigned in initialize,
     * so none may be read before this constructor returns.
     */
    private DaggerAppComponent(AppModule appModuleParam, Application applicationParam) {

        initialize(appModuleParam, applicationParam);
    }

    /**
     * Entry point for creating the component. The returned builder must be given both an
     * Application and an AppModule before build() is called.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder();
    }

    /**
     * This builder collects the two required inputs. It is not thread-safe and is meant to be used
     * once, on a single thread, during application start-up.
     */
    private static final class Builder implements AppComponent.Builder {
        private AppModule appModule;

        private Application application;

        /**
         * Rejects null straight away with a NullPointerException, so a missing Application is
         * reported at the call site instead of later during injection. Calling this again replaces
         * the earlier value.
         */
        @Override
        public DaggerAppComponent.Builder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        /**
         * Same null rule as application(). The module instance passed here is the one whose
         * provide methods back the Gson, OkHttpClient and Api bindings.
         */
        @Override
        public DaggerAppComponent.Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Checks both inputs before construction. If either setter was never called,
         * checkBuilderRequirement throws an IllegalStateException naming the missing class, and no
         * component is created.
         */
        @Override
        public AppComponent build() {
            // The appModule check runs first. When both inputs are missing, the exception
            // therefore names AppModule.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            Preconditions.checkBuilderRequirement(application, Application.class);

            return new DaggerAppComponent(appModule, application);
        }
    }

}
