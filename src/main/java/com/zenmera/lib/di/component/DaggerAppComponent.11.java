package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeConversationChooseActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFileSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeRecordMsgDetailActivity;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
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
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseVM;
import com.zenmera.lib.ui.conversationChoose.ConversationChooseVM_Factory;
import com.zenmera.lib.ui.fileSearch.FileSearchActivity;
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
import com.zenmera.lib.ui.recordDetail.RecordMsgDetailActivity;
import com.zenmera.lib.ui.search.SearchVM;
import com.zenmera.lib.ui.search.SearchVM_Factory;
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
 * Root component. Its two repository providers are shared by every activity subcomponent it
 * creates.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<EventRepository> eventRepositoryProvider;
    private Provider<UserRepository> userRepositoryProvider;

    /**
     * Subcomponent for one RecordMsgDetailActivity. It is an inner class so it can read the outer
     * component's repository providers and fragment injectors directly.
     */
    private final class RecordMsgDetailActivitySubcomponentImpl implements ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent {
        private Provider<ChatDetailVM> chatDetailVMProvider;
        private Provider<ChatVM> chatVMProvider;
        private Provider<LoginViewModel> loginViewModelProvider;

        private RecordMsgDetailActivitySubcomponentImpl(RecordMsgDetailActivity activity) {
            initialize(activity);
        }

        /**
         * The map is rebuilt on every call, but the three providers that depend on repositories
         * are reused from fields set in initialize, so all factories made by one subcomponent
         * share those provider objects.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // All 27 view-model classes are registered here, so every activity built by this
            // subcomponent can request any of them from the factory; a class left out of this map
            // cannot be created through it. The size hint 27 matches the number of put calls, and
            // MapBuilder rejects a duplicate key, so adding a class twice fails when the map is
            // built.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(com.zenmera.lib.ui.login.LoginViewModel.class, this.loginViewModelProvider).put(com.zenmera.lib.ui.contact.ContactVM.class, ContactVM_Factory.create()).put(com.zenmera.lib.ui.userselect.UserSelectVM.class, UserSelectVM_Factory.create()).put(com.zenmera.lib.ui.userselect.SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(com.zenmera.lib.ui.chatDetail.ChatDetailVM.class, this.chatDetailVMProvider).put(com.zenmera.lib.ui.chat.ChatVM.class, this.chatVMProvider).put(com.zenmera.lib.ui.chatlist.ConversationListVM.class, ConversationListVM_Factory.create()).put(com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(com.zenmera.lib.ui.fileSearch.FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * The activity argument is not used; initialize only wires providers. It must run before
         * the map is built, because the map reads these fields and would otherwise store null
         * providers.
         */
        private void initialize(RecordMsgDetailActivity activity) {
            // These three view models are the only ones here whose factories take a repository,
            // which is why they are built once in initialize instead of inline in the map. The
            // repository providers belong to the outer component, so every activity subcomponent
            // draws on the same repository providers.
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        /**
         * Fills the members declared on the base activity: the view-model factory and the support
         * and framework fragment injectors. The instance is returned unchanged so the call can be
         * chained.
         */
        private RecordMsgDetailActivity injectRecordMsgDetailActivity(RecordMsgDetailActivity instance) {
            // The view-model factory is created fresh for each injection. The two fragment
            // injectors come from the outer component, so fragments hosted by this activity are
            // injected through the application-wide dispatching injectors.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }

        @Override
        public void inject(RecordMsgDetailActivity activity) {
            injectRecordMsgDetailActivity(activity);
        }
    }

    /**
     * Builder for the subcomponent above; seedInstance must be called exactly with the activity
     * being injected before build.
     */
    private final class RecordMsgDetailActivitySubcomponentBuilder extends ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent.Builder {
        private RecordMsgDetailActivity seedInstance;

        @Override
        public void seedInstance(RecordMsgDetailActivity activity) {
            // A null activity fails here, at seeding, instead of later inside injection.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuildModule_ContributeRecordMsgDetailActivity.RecordMsgDetailActivitySubcomponent build() {
            // build fails with an error naming RecordMsgDetailActivity if seedInstance was never
            // called, so a subcomponent always holds a non-null activity.
            Preconditions.checkBuilderRequirement(this.seedInstance, RecordMsgDetailActivity.class);
            return new RecordMsgDetailActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for one ConversationChooseActivity, with the same wiring as the other activity
     * subcomponents.
     */
    private final class ConversationChooseActivitySubcomponentImpl implements ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent {
        private Provider<ChatDetailVM> chatDetailVMProvider;
        private Provider<ChatVM> chatVMProvider;
        private Provider<LoginViewModel> loginViewModelProvider;

        private ConversationChooseActivitySubcomponentImpl(ConversationChooseActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Same 27-entry map as the other activity subcomponents; when a view model is added,
            // every copy must be updated or that activity cannot create it. Duplicate keys are
            // rejected when the map is built.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(com.zenmera.lib.ui.login.LoginViewModel.class, this.loginViewModelProvider).put(com.zenmera.lib.ui.contact.ContactVM.class, ContactVM_Factory.create()).put(com.zenmera.lib.ui.userselect.UserSelectVM.class, UserSelectVM_Factory.create()).put(com.zenmera.lib.ui.userselect.SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(com.zenmera.lib.ui.chatDetail.ChatDetailVM.class, this.chatDetailVMProvider).put(com.zenmera.lib.ui.chat.ChatVM.class, this.chatVMProvider).put(com.zenmera.lib.ui.chatlist.ConversationListVM.class, ConversationListVM_Factory.create()).put(com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(com.zenmera.lib.ui.fileSearch.FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(ConversationChooseActivity activity) {
            // Only these three factories depend on repositories, so they are kept in fields and
            // shared by every map this subcomponent builds.
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        private ConversationChooseActivity injectConversationChooseActivity(ConversationChooseActivity instance) {
            // Injects the base-activity members: a new view-model factory plus the outer
            // component's fragment injectors.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }

        @Override
        public void inject(ConversationChooseActivity activity) {
            injectConversationChooseActivity(activity);
        }
    }

    private final class ConversationChooseActivitySubcomponentBuilder extends ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent.Builder {
        private ConversationChooseActivity seedInstance;

        @Override
        public void seedInstance(ConversationChooseActivity activity) {
            // Rejects a null activity at seeding time.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuildModule_ContributeConversationChooseActivity.ConversationChooseActivitySubcomponent build() {
            // Fails with an error naming ConversationChooseActivity if no activity was seeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, ConversationChooseActivity.class);
            return new ConversationChooseActivitySubcomponentImpl(this.seedInstance);
        }
    }

    /**
     * Subcomponent for one FileSearchActivity, with the same wiring as the other activity
     * subcomponents.
     */
    private final class FileSearchActivitySubcomponentImpl implements ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent {
        private Provider<ChatDetailVM> chatDetailVMProvider;
        private Provider<ChatVM> chatVMProvider;
        private Provider<LoginViewModel> loginViewModelProvider;

        private FileSearchActivitySubcomponentImpl(FileSearchActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
            // Same 27-entry map as the other subcomponents; keep the copies in step so this
            // activity can request any registered view model.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(com.zenmera.lib.ui.login.LoginViewModel.class, this.loginViewModelProvider).put(com.zenmera.lib.ui.contact.ContactVM.class, ContactVM_Factory.create()).put(com.zenmera.lib.ui.userselect.UserSelectVM.class, UserSelectVM_Factory.create()).put(com.zenmera.lib.ui.userselect.SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(com.zenmera.lib.ui.chatDetail.ChatDetailVM.class, this.chatDetailVMProvider).put(com.zenmera.lib.ui.chat.ChatVM.class, this.chatVMProvider).put(com.zenmera.lib.ui.chatlist.ConversationListVM.class, ConversationListVM_Factory.create()).put(com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(com.zenmera.lib.ui.fileSearch.FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
        }

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private void initialize(FileSearchActivity activity) {
            // The repository-backed providers are created once here and read by the map, so this
            // must run before any injection.
            this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        private FileSearchActivity injectFileSearchActivity(FileSearchActivity instance) {
            // Injects the base-activity members: a new view-model factory plus the outer
            // component's fragment injectors.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }

        @Override
        public void inject(FileSearchActivity activity) {
            injectFileSearchActivity(activity);
        }
    }

    private final class FileSearchActivitySubcomponentBuilder extends ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent.Builder {
        private FileSearchActivity seedInstance;

        @Override
        public void seedInstance(FileSearchActivity activity) {
            // Rejects a null activity at seeding time.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }

        @Override
        public ActivityBuildModule_ContributeFileSearchActivity.FileSearchActivitySubcomponent build() {
            // Fails with an error naming FileSearchActivity if no activity was seeded.
            Preconditions.checkBuilderRequirement(this.seedInstance, FileSearchActivity.class);
            return new FileSearchActivitySubcomponentImpl(this.seedInstance);
        }
    }
}
