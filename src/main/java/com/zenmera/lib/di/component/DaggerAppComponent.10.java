package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeAboutActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeGroupMemberListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeImagePreviewActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMessageSearchListActivity;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.about.AboutActivity;
import com.zenmera.lib.ui.appList.AppListVM;
import com.zenmera.lib.ui.appList.AppListVM_Factory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;
import com.zenmera.lib.ui.chat.ChatVM;
import com.zenmera.lib.ui.chat.ChatVM_Factory;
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
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM_Factory;
import com.zenmera.lib.ui.home.HomeViewModel;
import com.zenmera.lib.ui.home.HomeViewModel_Factory;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM_Factory;
import com.zenmera.lib.ui.image_preview.ImagePreviewActivity;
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
import com.zenmera.lib.ui.search.messageSearchList.MessageSearchListActivity;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM_Factory;
import com.zenmera.lib.ui.user.search.UserSearchVM;
import com.zenmera.lib.ui.user.search.UserSearchVM_Factory;
import com.zenmera.lib.ui.userinfo.UserInfoVm;
import com.zenmera.lib.ui.userinfo.UserInfoVm_Factory;
import com.zenmera.lib.ui.userselect.SelectUserResultVM;
import com.zenmera.lib.ui.userselect.SelectUserResultVM_Factory;
import com.zenmera.lib.ui.userselect.UserSelectVM;
import com.zenmera.lib.ui.userselect.UserSelectVM_Factory;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that builds a subcomponent per activity and hands each one a ViewModelFactory. Each
 * subcomponent reads the two repository providers held here, so those providers must be assigned
 * before any subcomponent's initialize runs.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every subcomponent. ChatDetailVM and ChatVM providers are built from it in each
     * subcomponent's initialize.
     */
    private Provider<EventRepository> eventRepositoryProvider;

    /**
     * Shared by every subcomponent. The LoginViewModel provider in each subcomponent is built from
     * it.
     */
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Collects the AboutActivity seed and builds its subcomponent. build fails if seedInstance was
     * never called.
     */
    private final class AboutActivitySubcomponentBuilder extends ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent.Builder {
        private AboutActivity seedInstance;

        @Override
        public void seedInstance(AboutActivity instance) {
            // A null activity is rejected here at seeding time, so build never sees a null seed
            // that was passed in explicitly.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent build() {
            // Throws if seedInstance was never called, because the subcomponent cannot be created
            // without its activity.
            Preconditions.checkBuilderRequirement(seedInstance, AboutActivity.class);
            return new AboutActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for ImagePreviewActivity. It keeps its own providers for the three view models
     * that need a repository. The other view model factories take no arguments and are created
     * inline in the map.
     */
    private final class ImagePreviewActivitySubcomponentImpl implements ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent {
        /**
         * These three fields are null until initialize runs. The constructor calls initialize, so
         * the map never picks up a null provider.
         */
        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private ImagePreviewActivitySubcomponentImpl(ImagePreviewActivity activity) {
            initialize(activity);
        }

        /**
         * A new map is built on every call, with 27 entries keyed by view model class. Each key
         * may appear only once. If the size hint drifts from the number of put calls, only the
         * preallocation is affected, not the contents.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * A new ViewModelFactory is created per call, wrapping a freshly built map. It is called
         * once per inject.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The activity parameter is not read. The providers depend only on the outer component's
         * repository providers, which must already be set.
         */
        private void initialize(final ImagePreviewActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
        }

        @Override
        public void inject(ImagePreviewActivity activity) {
            injectImagePreviewActivity(activity);
        }

        /**
         * This order follows BaseActivity_MembersInjector: view model factory first, then the
         * support and framework fragment injectors. The instance is returned so that calls can be
         * chained.
         */
        private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builder for ImagePreviewActivitySubcomponentImpl. It has the same null and missing-seed
     * rules as the AboutActivity builder.
     */
    private final class ImagePreviewActivitySubcomponentBuilder extends ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.Builder {
        private ImagePreviewActivity seedInstance;

        @Override
        public void seedInstance(ImagePreviewActivity instance) {
            // Rejects a null activity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent build() {
            // Throws if no activity was seeded before build.
            Preconditions.checkBuilderRequirement(seedInstance, ImagePreviewActivity.class);
            return new ImagePreviewActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for MessageSearchListActivity. It has the same provider wiring and map contents
     * as the ImagePreviewActivity subcomponent, so any change to the view model set has to be made
     * in each copy.
     */
    private final class MessageSearchListActivitySubcomponentImpl implements ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent {
        /**
         * Null until initialize runs from the constructor.
         */
        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private MessageSearchListActivitySubcomponentImpl(MessageSearchListActivity activity) {
            initialize(activity);
        }

        /**
         * A new map with 27 entries is built on every call. Keys are view model classes and must
         * not repeat.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * Returns a new factory each call, backed by a new map.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The activity argument is not used. Providers are built from the outer component's
         * repository providers.
         */
        private void initialize(final MessageSearchListActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
        }

        @Override
        public void inject(MessageSearchListActivity activity) {
            injectMessageSearchListActivity(activity);
        }

        /**
         * Fields are injected in a fixed order: model factory, then the support fragment injector,
         * then the framework fragment injector.
         */
        private MessageSearchListActivity injectMessageSearchListActivity(MessageSearchListActivity instance) {
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builds MessageSearchListActivitySubcomponentImpl. It needs a non-null seeded activity.
     */
    private final class MessageSearchListActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent.Builder {
        private MessageSearchListActivity seedInstance;

        @Override
        public void seedInstance(MessageSearchListActivity instance) {
            // A null instance is rejected here.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeMessageSearchListActivity.MessageSearchListActivitySubcomponent build() {
            // Throws when build is called before seedInstance.
            Preconditions.checkBuilderRequirement(seedInstance, MessageSearchListActivity.class);
            return new MessageSearchListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * Subcomponent for GroupMemberListActivity. It is wired the same way as the other activity
     * subcomponents, and its view model map must match theirs.
     */
    private final class GroupMemberListActivitySubcomponentImpl implements ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent {
        /**
         * Null until initialize runs from the constructor.
         */
        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private GroupMemberListActivitySubcomponentImpl(GroupMemberListActivity activity) {
            initialize(activity);
        }

        /**
         * A fresh 27-entry map is built per call. Each view model class key appears once.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        /**
         * A new factory over a new map is created on each call.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The activity argument is unused. The providers depend on the outer repository providers.
         */
        private void initialize(final GroupMemberListActivity activity) {
            this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
        }

        @Override
        public void inject(GroupMemberListActivity activity) {
            injectGroupMemberListActivity(activity);
        }

        /**
         * The model factory is injected before both fragment injectors, in the same order as the
         * other activities.
         */
        private GroupMemberListActivity injectGroupMemberListActivity(GroupMemberListActivity instance) {
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * Builds GroupMemberListActivitySubcomponentImpl from a seeded, non-null activity.
     */
    private final class GroupMemberListActivitySubcomponentBuilder extends ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent.Builder {
        private GroupMemberListActivity seedInstance;

        @Override
        public void seedInstance(GroupMemberListActivity instance) {
            // Rejects a null activity.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeGroupMemberListActivity.GroupMemberListActivitySubcomponent build() {
            // Throws if build is called without a seeded activity.
            Preconditions.checkBuilderRequirement(seedInstance, GroupMemberListActivity.class);
            return new GroupMemberListActivitySubcomponentImpl(seedInstance);
        }
    }
}
