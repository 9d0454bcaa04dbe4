package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeChatDetailActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSplashActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVideoPlayerActivity;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.appList.AppListVM;
import com.zenmera.lib.ui.appList.AppListVM_Factory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;
import com.zenmera.lib.ui.chat.ChatVM;
import com.zenmera.lib.ui.chat.ChatVM_Factory;
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity;
import com.zenmera.lib.ui.chatDetail.ChatDetailVM;
import com.zenmera.lib.ui.chatDetail.ChatDetailVM_Factory;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectVM;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectVM_Factory;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectVM;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectVM_Factory;
import com.zenmera.lib.ui.chatlist.ConversationListVM;
import com.zenmera.lib.ui.chatlist.ConversationListVM_Factory;
import com.zenmera.lib.ui.contact.ContactVM;
import com.zenmera.lib.ui.contact.ContactVM_Factory;
import com.zenmera.lib.ui.contact.SessionVM;
import com.zenmera.lib.ui.contact.SessionVM_Factory;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseVM;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseVM_Factory;
import com.zenmera.lib.ui.fileSearch.FileSearchVM;
import com.zenmera.lib.ui.fileSearch.FileSearchVM_Factory;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM_Factory;
import com.zenmera.lib.ui.home.HomeViewModel;
import com.zenmera.lib.ui.home.HomeViewModel_Factory;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM_Factory;
import com.zenmera.lib.ui.login.LoginViewModel;
import com.zenmera.lib.ui.login.LoginViewModel_Factory;
import com.zenmera.lib.ui.main.MainVm;
import com.zenmera.lib.ui.main.MainVm_Factory;
import com.zenmera.lib.ui.messageHistory.MessageHistoryVM;
import com.zenmera.lib.ui.messageHistory.MessageHistoryVM_Factory;
import com.zenmera.lib.ui.messageSearch.MessageSearchVM;
import com.zenmera.lib.ui.messageSearch.MessageSearchVM_Factory;
import com.zenmera.lib.ui.mostOftenUser.BaseListVm;
import com.zenmera.lib.ui.mostOftenUser.BaseListVm_Factory;
import com.zenmera.lib.ui.notification.NotificationViewModel;
import com.zenmera.lib.ui.notification.NotificationViewModel_Factory;
import com.zenmera.lib.ui.search.SearchVM;
import com.zenmera.lib.ui.search.SearchVM_Factory;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM_Factory;
import com.zenmera.lib.ui.splash.SplashActivity;
import com.zenmera.lib.ui.user.search.UserSearchVM;
import com.zenmera.lib.ui.user.search.UserSearchVM_Factory;
import com.zenmera.lib.ui.userinfo.UserInfoVm;
import com.zenmera.lib.ui.userinfo.UserInfoVm_Factory;
import com.zenmera.lib.ui.userselect.SelectUserResultVM;
import com.zenmera.lib.ui.userselect.SelectUserResultVM_Factory;
import com.zenmera.lib.ui.userselect.UserSelectVM;
import com.zenmera.lib.ui.userselect.UserSelectVM_Factory;
import com.zenmera.lib.ui.videoplayer.VideoPlayerActivity;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component holding the repository providers that every activity subcomponent reads. The
 * three activity subcomponents below are identical apart from the activity type they inject.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Read by the subcomponents' initialize methods; it must be assigned before any subcomponent
     * is built.
     */
    private Provider<EventRepository> eventRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Subcomponent for one SplashActivity instance. Its three provider fields are filled in
     * initialize and reused by every factory this subcomponent creates.
     */
    private final class SplashActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent {
        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        /**
         * The constructor runs initialize at once, so the provider fields are set before inject
         * can be called.
         */
        private SplashActivitySubcomponentImpl(SplashActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // Every call builds a new 27-entry map, so each ViewModelFactory gets its own copy;
            // the capacity passed here must stay equal to the number of put calls below. A key
            // added twice fails when the map is built, so each ViewModel class may appear only
            // once.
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
         * Returns a new factory on each call; injecting twice gives two factories, each backed by
         * its own map.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(SplashActivity activity) {
            // These providers read the outer component's repository provider fields at this
            // moment. If those fields are still null when a subcomponent is built, the null is
            // captured here and only fails once a LoginViewModel or ChatDetailVM is requested.
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            // ChatDetailVM and ChatVM share the same event repository provider, so whatever
            // scoping that provider has carries over to both ViewModels.
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }

        /**
         * The ViewModel factory is injected first, then the support fragment injector, then the
         * framework fragment injector. The calls do not depend on each other, so this order is
         * only a convention.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // The support and framework fragment injectors come from the outer component, so all
            // activities share them and none get their own.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for the subcomponent. The activity instance is its only required input.
     */
    private final class SplashActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent
            .Builder {
        private SplashActivity seedInstance;

        /**
         * A null activity is rejected here, at the point it is passed in, and not later in build.
         */
        @Override
        public void seedInstance(SplashActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        /**
         * Throws if seedInstance was never called. Each build call returns a new subcomponent
         * built around the same seeded activity.
         */
        @Override
        public ActivityBuildModule_ContributeSplashActivity.SplashActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Same structure and ViewModel map as the SplashActivity subcomponent, set up for
     * VideoPlayerActivity.
     */
    private final class VideoPlayerActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeVideoPlayerActivity
            .VideoPlayerActivitySubcomponent {
        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private VideoPlayerActivitySubcomponentImpl(VideoPlayerActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // Same 27 keys as the SplashActivity map; the capacity must match the number of puts,
            // and a duplicate key fails when the map is built.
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

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Assigns the three providers from the outer repository providers. Those must already be
         * non-null, or the failure shows up only later, when a ViewModel is created.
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
            injectVideoPlayerActivity(activity);
        }

        /**
         * Injects the activity in the same order as SplashActivity: the ViewModel factory, then
         * the two shared fragment injectors.
         */
        private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for the VideoPlayerActivity subcomponent. A null activity is rejected in
     * seedInstance, and build throws if no activity was seeded.
     */
    private final class VideoPlayerActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent
            .Builder {
        private VideoPlayerActivity seedInstance;

        @Override
        public void seedInstance(VideoPlayerActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeVideoPlayerActivity.VideoPlayerActivitySubcomponent
        build() {
            Preconditions.checkBuilderRequirement(seedInstance, VideoPlayerActivity.class);
            return new VideoPlayerActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Same structure and ViewModel map as the other two subcomponents, set up for
     * ChatDetailActivity.
     */
    private final class ChatDetailActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeChatDetailActivity
            .ChatDetailActivitySubcomponent {
        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private ChatDetailActivitySubcomponentImpl(ChatDetailActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // Same 27 keys; any new ViewModel has to be added to all three maps and the capacity
            // raised in each.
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

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Depends on the outer repository providers being assigned before this subcomponent is
         * built.
         */
        private void initialize(ChatDetailActivity activity) {
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(ChatDetailActivity activity) {
            injectChatDetailActivity(activity);
        }

        /**
         * Injects the activity in the same order as the other two subcomponents.
         */
        private ChatDetailActivity injectChatDetailActivity(ChatDetailActivity instance) {
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for the ChatDetailActivity subcomponent, with the same null and missing-seed checks
     * as the other builders.
     */
    private final class ChatDetailActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent
            .Builder {
        private ChatDetailActivity seedInstance;

        @Override
        public void seedInstance(ChatDetailActivity instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeChatDetailActivity.ChatDetailActivitySubcomponent
        build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChatDetailActivity.class);
            return new ChatDetailActivitySubcomponentImpl(seedInstance);
        }
    }
}
