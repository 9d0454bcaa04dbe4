package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeAppListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeImageMessageHistoryActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMostOftenUserListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeNewsListActivity;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.appList.AppListActivity;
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
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM_Factory;
import com.zenmera.lib.ui.home.HomeViewModel;
import com.zenmera.lib.ui.home.HomeViewModel_Factory;
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryActivity;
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
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity;
import com.zenmera.lib.ui.newsList.NewsListActivity;
import com.zenmera.lib.ui.notification.NotificationViewModel;
import com.zenmera.lib.ui.notification.NotificationViewModel_Factory;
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

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
    private Provider<UserRepository> userRepositoryProvider;

    private Provider<EventRepository> eventRepositoryProvider;

    /**
     * This builder collects the ImageMessageHistoryActivity that is being injected and creates its
     * subcomponent. It throws if build is called before seedInstance.
     */
    private final class ImageMessageHistoryActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeImageMessageHistoryActivity
            .ImageMessageHistoryActivitySubcomponent.Builder {
        private ImageMessageHistoryActivity seedInstance;

        @Override
        public void seedInstance(ImageMessageHistoryActivity instance) {
            // The activity that is passed in can't be null. checkNotNull throws right here instead
            // of storing a null that would only fail later in build.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeImageMessageHistoryActivity
        .ImageMessageHistoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ImageMessageHistoryActivity.class);
            // Builds the subcomponent from the seeded activity. checkBuilderRequirement throws if
            // seedInstance was never set, so seedInstance must be called before build on every
            // builder.
            return new ImageMessageHistoryActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * This subcomponent injects ImageMessageHistoryActivity. Its three field-backed providers are
     * set up once per subcomponent, in the constructor.
     */
    private final class ImageMessageHistoryActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeImageMessageHistoryActivity.ImageMessageHistoryActivitySubcomponent {
        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private ImageMessageHistoryActivitySubcomponentImpl(ImageMessageHistoryActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // Each activity subcomponent rebuilds the whole class-to-provider map every time it is
            // called. The sizing hint of 27 matches the number of put calls that follow. If an
            // entry is added or removed, this count should change with it so the builder stays
            // sized right.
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
         * A new ViewModelFactory, wrapping a freshly built map, is made for each call. Injecting
         * one activity therefore never hands out a factory that is shared with another activity.
         */
        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * These assignments have to run before any call to getMapOfClassOfAndProviderOfViewModel.
         * Otherwise the three field-backed entries would put null providers into the map. The
         * constructor makes sure of this by calling initialize first.
         */
        private void initialize(ImageMessageHistoryActivity activity) {
            // This reads the outer component's userRepositoryProvider. That field has to be set
            // before this subcomponent is built, or LoginViewModel_Factory would get a null
            // provider.
            this.loginViewModelProvider =
                    LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
            // ChatDetailVM and ChatVM both use the outer eventRepositoryProvider. Whatever scoping
            // that provider has is shared between them, and also across all activity
            // subcomponents.
            this.chatDetailVMProvider =
                    ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
            this.chatVMProvider =
                    ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
        }

        @Override
        public void inject(ImageMessageHistoryActivity activity) {
            injectImageMessageHistoryActivity(activity);
        }

        /**
         * Writes the three BaseActivity members on the instance and then returns that same
         * instance. The view model factory is new for each injection, while both fragment
         * injectors come from the outer component.
         */
        private ImageMessageHistoryActivity injectImageMessageHistoryActivity(
                ImageMessageHistoryActivity instance) {
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            // The support and framework fragment injectors are two separate outer methods. They
            // must be kept apart, because each one serves its own fragment type.
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * This builder collects the MostOftenUserListActivity that is being injected. It throws if
     * build is called without a seeded instance.
     */
    private final class MostOftenUserListActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeMostOftenUserListActivity
            .MostOftenUserListActivitySubcomponent.Builder {
        private MostOftenUserListActivity seedInstance;

        @Override
        public void seedInstance(MostOftenUserListActivity instance) {
            // A null activity is rejected here, at the time it is seeded.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeMostOftenUserListActivity
        .MostOftenUserListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MostOftenUserListActivity.class);
            // checkBuilderRequirement above makes sure seedInstance is not null at this point.
            return new MostOftenUserListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * This subcomponent injects MostOftenUserListActivity. Its map and providers are the same as
     * those of the other activity subcomponents, so any change to the view model set has to be
     * repeated in each one.
     */
    private final class MostOftenUserListActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeMostOftenUserListActivity.MostOftenUserListActivitySubcomponent {
        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private MostOftenUserListActivitySubcomponentImpl(MostOftenUserListActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // The sizing hint of 27 is tied to the 27 put calls below.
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

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This must finish before the map is built. The constructor runs it first, so the
         * field-backed entries are never null.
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
            injectMostOftenUserListActivity(activity);
        }

        private MostOftenUserListActivity injectMostOftenUserListActivity(
                MostOftenUserListActivity instance) {
            // A new ViewModelFactory is created for each injection of this activity.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * This builder collects the AppListActivity that is being injected. It throws if build is
     * called before seedInstance.
     */
    private final class AppListActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent.Builder {
        private AppListActivity seedInstance;

        @Override
        public void seedInstance(AppListActivity instance) {
            // A null activity fails fast here instead of failing later in build.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, AppListActivity.class);
            return new AppListActivitySubcomponentImpl(seedInstance);
        }
    }

    /**
     * This subcomponent injects AppListActivity. It shares the same 27-entry view model map shape
     * as its sibling subcomponents.
     */
    private final class AppListActivitySubcomponentImpl
            implements ActivityBuildModule_ContributeAppListActivity.AppListActivitySubcomponent {
        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<ChatDetailVM> chatDetailVMProvider;

        private Provider<ChatVM> chatVMProvider;

        private AppListActivitySubcomponentImpl(AppListActivity activity) {
            initialize(activity);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
            // The sizing hint of 27 is tied to the number of put calls that follow.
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

        private ViewModelFactory getViewModelFactory() {
            return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * This runs from the constructor before any map is built, so the LoginViewModel,
         * ChatDetailVM and ChatVM entries are set.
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
            injectAppListActivity(activity);
        }

        private AppListActivity injectAppListActivity(AppListActivity instance) {
            // Each injection gets its own ViewModelFactory over a newly built map.
            BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
            BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
            BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
            return instance;
        }
    }

    /**
     * This builder collects the NewsListActivity that is being injected. It follows the same
     * seed-then-build rule as the other builders.
     */
    private final class NewsListActivitySubcomponentBuilder
            extends ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent.Builder {
        private NewsListActivity seedInstance;

        @Override
        public void seedInstance(NewsListActivity instance) {
            // A null activity is rejected at the time it is seeded.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, NewsListActivity.class);
            // This is only reached once checkBuilderRequirement has confirmed that a
            // NewsListActivity was seeded.
            return new NewsListActivitySubcomponentImpl(seedInstance);
        }
    }

}
