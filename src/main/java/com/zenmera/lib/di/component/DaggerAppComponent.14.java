package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeDeleteSessionMemberActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLocaltionSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLocationActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeUserSearchActivity;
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
import com.zenmera.lib.ui.localtion.LocaltionSearchActivity;
import com.zenmera.lib.ui.localtion.LocationActivity;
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
import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity;
import com.zenmera.lib.ui.user.search.UserSearchActivity;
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
 * Dagger-style component implementation that builds per-activity subcomponents. The two repository
 * providers are shared by every subcomponent, which reads them through DaggerAppComponent.this.
 * They must be assigned before any subcomponent's initialize runs, because the ViewModel factories
 * capture the provider reference at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventRepository> eventRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Builder for the UserSearchActivity subcomponent. Exactly one activity instance is seeded, and
   * then build is called once to get the implementation.
   */
  private final class UserSearchActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent
          .Builder {
    private UserSearchActivity seedInstance;

    @Override
    public void seedInstance(UserSearchActivity instance) {
      // A null activity is rejected here, when it is seeded, rather than later inside build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent build() {
      // build fails if seedInstance was never called. This keeps the subcomponent from being
      // created without the activity it serves.
      Preconditions.checkBuilderRequirement(seedInstance, UserSearchActivity.class);
      return new UserSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the LocationActivity subcomponent. seedInstance must be given a non-null activity
   * before build.
   */
  private final class LocationActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent.Builder {
    private LocationActivity seedInstance;

    @Override
    public void seedInstance(LocationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocationActivity.class);
      return new LocationActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the LocaltionSearchActivity subcomponent, with the same seeding rules as the other
   * builders.
   */
  private final class LocaltionSearchActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeLocaltionSearchActivity
          .LocaltionSearchActivitySubcomponent.Builder {
    private LocaltionSearchActivity seedInstance;

    @Override
    public void seedInstance(LocaltionSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeLocaltionSearchActivity.LocaltionSearchActivitySubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocaltionSearchActivity.class);
      return new LocaltionSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the DeleteSessionMemberActivity subcomponent, with the same seeding rules as the
   * other builders.
   */
  private final class DeleteSessionMemberActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeDeleteSessionMemberActivity
          .DeleteSessionMemberActivitySubcomponent.Builder {
    private DeleteSessionMemberActivity seedInstance;

    @Override
    public void seedInstance(DeleteSessionMemberActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeDeleteSessionMemberActivity
        .DeleteSessionMemberActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DeleteSessionMemberActivity.class);
      return new DeleteSessionMemberActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for LocationActivity. It holds its own copies of the three repository-backed
   * ViewModel providers, so they are not shared with other activities' subcomponents.
   */
  private final class LocationActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeLocationActivity.LocationActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    /**
     * The activity is only passed through to initialize. None of the shown bindings depend on it.
     */
    private LocationActivitySubcomponentImpl(LocationActivity activity) {
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The capacity of 27 matches the number of put calls below. Adding or removing a ViewModel
      // here means changing that count and the same list in the other two subcomponents, which are
      // kept identical. Only LoginViewModel, ChatDetailVM and ChatVM use providers built in
      // initialize, because they take a repository. The rest come from argument-free factories.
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
     * Wraps the class-to-provider map so the activity can look up a ViewModel by its class. Each
     * call builds a new map and a new factory.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final LocationActivity activity) {
      // The fields are filled in the constructor through initialize, before inject can be called.
      // If a repository provider on the outer component were still null here, the factory would
      // hold that null and would fail only when the ViewModel is first requested.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(LocationActivity activity) {
      // Called once per activity instance. It fills the fields declared on the base activity.
      injectLocationActivity(activity);
    }

    private LocationActivity injectLocationActivity(LocationActivity instance) {
      // The field injections run in this order: the ViewModel factory first, then the support and
      // framework fragment injectors. A fresh ViewModelFactory and a fresh map are built on every
      // injection, so each activity instance gets its own factory object. The providers inside it
      // are the ones created once for this subcomponent.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent for LocaltionSearchActivity. Its bindings are identical to LocationActivity's, so
   * a change to one map must be mirrored in the others.
   */
  private final class LocaltionSearchActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeLocaltionSearchActivity
          .LocaltionSearchActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private LocaltionSearchActivitySubcomponentImpl(LocaltionSearchActivity activity) {
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The same 27 entries as the LocationActivity map. Keep the capacity and the entries in
      // step.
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

    private void initialize(final LocaltionSearchActivity activity) {
      // The LoginViewModel provider reads the user repository. The chat providers read the event
      // repository.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(LocaltionSearchActivity activity) {
      injectLocaltionSearchActivity(activity);
    }

    private LocaltionSearchActivity injectLocaltionSearchActivity(LocaltionSearchActivity instance) {
      // The ViewModel factory is injected first, followed by both fragment injectors, as in the
      // other subcomponents.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Subcomponent for DeleteSessionMemberActivity. It declares its fields in a different order from
   * the others, but its bindings and map are the same.
   */
  private final class DeleteSessionMemberActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeDeleteSessionMemberActivity
          .DeleteSessionMemberActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private DeleteSessionMemberActivitySubcomponentImpl(DeleteSessionMemberActivity activity) {
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The same 27 entries as the other subcomponents. A duplicate class key here would make
      // building the map fail.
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

    private void initialize(final DeleteSessionMemberActivity activity) {
      // This runs from the constructor, so the three providers are set before any map is built.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(DeleteSessionMemberActivity activity) {
      injectDeleteSessionMemberActivity(activity);
    }

    private DeleteSessionMemberActivity injectDeleteSessionMemberActivity(
        DeleteSessionMemberActivity instance) {
      // Each injection builds a new ViewModelFactory over this subcomponent's providers.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }
}
