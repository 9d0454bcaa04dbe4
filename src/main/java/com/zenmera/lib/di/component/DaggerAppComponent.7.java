package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeAppListEditActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMyFileActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeNewsListActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeNotificationListActivity;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.appList.AppListEditActivity;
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
import com.zenmera.lib.ui.file.MyFileActivity;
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
import com.zenmera.lib.ui.newsList.NewsListActivity;
import com.zenmera.lib.ui.notification.NotificationListActivity;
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

/**
 * Root component. Its repository providers are shared by every activity subcomponent through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by each subcomponent's initialize to build ChatDetailVM and ChatVM providers.
   */
  private Provider<EventRepository> eventRepositoryProvider;

  /**
   * Read by each subcomponent's initialize to build the LoginViewModel provider.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Builder for the MyFileActivity subcomponent. The activity must be seeded before build.
   */
  private final class MyFileActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent.Builder {
    private MyFileActivity seedInstance;

    /**
     * Stores the activity this subcomponent will inject. A null instance is rejected here by
     * checkNotNull, rather than failing later in build.
     */
    @Override
    public void seedInstance(MyFileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent build() {
      // build fails if seedInstance was never called, so a subcomponent always has a non-null
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, MyFileActivity.class);
      return new MyFileActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent that injects a MyFileActivity. It holds its own providers for the three
   * repository-backed ViewModels and reads the repositories from the enclosing DaggerAppComponent.
   */
  private final class MyFileActivitySubcomponentImpl implements ActivityBuildModule_ContributeMyFileActivity.MyFileActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private MyFileActivitySubcomponentImpl(MyFileActivity activity) {
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Each ViewModel class maps to the provider that builds it, and this map is what the factory
      // looks up. The capacity 27 matches the 27 put calls below, so adding or removing an entry
      // means changing this number too. LoginViewModel, ChatDetailVM and ChatVM use the providers
      // built in initialize, because they need the outer component's repositories. Every other
      // entry calls its factory's create() with no arguments. The raw Provider casts widen each
      // typed provider to Provider<ViewModel>, which is why the unchecked warning is suppressed.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    /**
     * Returns a new ViewModelFactory over a freshly built map on every call. Each injected
     * activity therefore gets its own factory instance.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Builds the three providers that depend on repositories owned by DaggerAppComponent. This
     * runs from the constructor, so the providers are ready before inject can read them through
     * the map. LoginViewModel is wired to userRepositoryProvider, and the two chat ViewModels are
     * wired to eventRepositoryProvider.
     */
    private void initialize(final MyFileActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MyFileActivity activity) {
      injectMyFileActivity(activity);
    }

    /**
     * Fills the fields of MyFileActivity that BaseActivity declares. The ViewModel factory comes
     * from this subcomponent's map. The two fragment injectors are taken from the outer component,
     * so fragments are resolved against app-wide bindings.
     */
    private MyFileActivity injectMyFileActivity(MyFileActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for the NotificationListActivity subcomponent. The activity must be seeded before
   * build.
   */
  private final class NotificationListActivitySubcomponentBuilder extends ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent.Builder {
    private NotificationListActivity seedInstance;

    @Override
    public void seedInstance(NotificationListActivity instance) {
      // Rejects a null NotificationListActivity as soon as it is supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent build() {
      // Requires seedInstance to have been called before a subcomponent can be built.
      Preconditions.checkBuilderRequirement(seedInstance, NotificationListActivity.class);
      return new NotificationListActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent that injects a NotificationListActivity, with the same ViewModel map and
   * injectors as the other activity subcomponents.
   */
  private final class NotificationListActivitySubcomponentImpl implements ActivityBuildModule_ContributeNotificationListActivity.NotificationListActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private NotificationListActivitySubcomponentImpl(NotificationListActivity activity) {
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Same 27-entry map as in the other activity subcomponents. The capacity must equal the
      // number of put calls, and the three repository-backed providers come from this
      // subcomponent's initialize. If an entry is added to one subcomponent, it must also be added
      // to the others, or that ViewModel will be missing only for some activities.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Wires the repository-backed providers from the outer component. It is called once, from the
     * constructor, before any injection.
     */
    private void initialize(final NotificationListActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(NotificationListActivity activity) {
      injectNotificationListActivity(activity);
    }

    /**
     * Injects the BaseActivity fields of NotificationListActivity: its own ViewModel factory and
     * the outer component's support and framework fragment injectors.
     */
    private NotificationListActivity injectNotificationListActivity(NotificationListActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for the AppListEditActivity subcomponent. The activity must be seeded before build.
   */
  private final class AppListEditActivitySubcomponentBuilder extends ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent.Builder {
    private AppListEditActivity seedInstance;

    @Override
    public void seedInstance(AppListEditActivity instance) {
      // Rejects a null AppListEditActivity as soon as it is supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent build() {
      // build refuses to proceed without a seeded AppListEditActivity.
      Preconditions.checkBuilderRequirement(seedInstance, AppListEditActivity.class);
      return new AppListEditActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent that injects an AppListEditActivity through BaseActivity's injected fields.
   */
  private final class AppListEditActivitySubcomponentImpl implements ActivityBuildModule_ContributeAppListEditActivity.AppListEditActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private AppListEditActivitySubcomponentImpl(AppListEditActivity activity) {
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Same 27-entry ViewModel map. The count passed to newMapBuilder matches the puts that
      // follow. LoginViewModel takes the user repository, while ChatDetailVM and ChatVM take the
      // event repository through the fields set in initialize.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets the three repository-backed providers. The map getter reads these fields, so this must
     * run before injectAppListEditActivity.
     */
    private void initialize(final AppListEditActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(AppListEditActivity activity) {
      injectAppListEditActivity(activity);
    }

    /**
     * Injects the BaseActivity fields of AppListEditActivity, giving it the ViewModel factory plus
     * both fragment dispatching injectors from the outer component.
     */
    private AppListEditActivity injectAppListEditActivity(AppListEditActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent that injects a NewsListActivity. Its structure matches the other activity
   * subcomponents.
   */
  private final class NewsListActivitySubcomponentImpl implements ActivityBuildModule_ContributeNewsListActivity.NewsListActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private NewsListActivitySubcomponentImpl(NewsListActivity activity) {
      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Same 27-entry ViewModel map as the other subcomponents. The capacity and the list of puts
      // have to change together, and the three cast providers must already be set by initialize
      // before this runs.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets the three repository-backed providers from the outer component's repositories. The
     * constructor runs this first, so the map never sees these fields unset.
     */
    private void initialize(final NewsListActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(NewsListActivity activity) {
      injectNewsListActivity(activity);
    }

    /**
     * Injects the BaseActivity fields of NewsListActivity in the same order as the other
     * subcomponents: ViewModel factory first, then the support and framework fragment injectors.
     */
    private NewsListActivity injectNewsListActivity(NewsListActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }
}
