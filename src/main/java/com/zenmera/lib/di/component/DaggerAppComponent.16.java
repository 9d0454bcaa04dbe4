package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeChatActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLoginActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMainActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVideoPickActivity;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.net.Api;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.appList.AppListVM;
import com.zenmera.lib.ui.appList.AppListVM_Factory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;
import com.zenmera.lib.ui.chat.ChatActivity;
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
import com.zenmera.lib.ui.login.LoginActivity;
import com.zenmera.lib.ui.login.LoginViewModel;
import com.zenmera.lib.ui.login.LoginViewModel_Factory;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.main.MainActivity_MembersInjector;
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
import com.zenmera.lib.ui.user.search.UserSearchVM;
import com.zenmera.lib.ui.user.search.UserSearchVM_Factory;
import com.zenmera.lib.ui.userinfo.UserInfoVm;
import com.zenmera.lib.ui.userinfo.UserInfoVm_Factory;
import com.zenmera.lib.ui.userselect.SelectUserResultVM;
import com.zenmera.lib.ui.userselect.SelectUserResultVM_Factory;
import com.zenmera.lib.ui.userselect.UserSelectVM;
import com.zenmera.lib.ui.userselect.UserSelectVM_Factory;
import com.zenmera.lib.ui.videorecord.VideoPickActivity;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Api> proviceZMApiProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  /**
   * Builds the activity-scoped graph for VideoPickActivity. The outer userRepositoryProvider and
   * eventRepositoryProvider must already be set when this is created, because initialize reads
   * them once and keeps what it read.
   */
  private final class VideoPickActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private VideoPickActivitySubcomponentImpl(VideoPickActivity activity) {
      initialize(activity);
    }

    /**
     * Maps each ViewModel class to the provider that creates it. The ViewModelFactory looks up the
     * requested class here, so a ViewModel missing from this map cannot be obtained through the
     * injected factory. The size hint 27 matches the 27 entries below and should change when an
     * entry is added or removed.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Only LoginViewModel, ChatDetailVM and ChatVM use providers held in fields, because their
      // factories need a repository provider. The other entries call create() with no arguments,
      // so they take nothing from this graph.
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
     * Each call builds a new map and a new factory. Nothing here caches either, so every injection
     * gets its own ViewModelFactory instance.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs once, from the constructor, before inject can be called. The three providers wrap the
     * outer repository providers, so the repositories they hand out come from the outer component,
     * not from this subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VideoPickActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(VideoPickActivity activity) {
      injectVideoPickActivity(activity);
    }

    /**
     * Sets the model factory first, then the support and framework fragment injectors, all through
     * the members injector shared by every activity that extends BaseActivity. The instance is
     * returned so the calls can be chained.
     */
    private VideoPickActivity injectVideoPickActivity(VideoPickActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Collects the activity before build. An activity must be seeded before build is called, or
   * build fails.
   */
  private final class VideoPickActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent.Builder {
    private VideoPickActivity seedInstance;

    /**
     * A null activity is rejected here with a NullPointerException, so it is never stored.
     */
    @Override
    public void seedInstance(VideoPickActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Throws IllegalStateException if seedInstance was never called, so a subcomponent is never
     * built without an activity.
     */
    @Override
    public ActivityBuildModule_ContributeVideoPickActivity.VideoPickActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VideoPickActivity.class);
      return new VideoPickActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same graph as the VideoPickActivity subcomponent, keyed to ChatActivity. It must be created
   * only after the outer repository providers are set.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private ChatActivitySubcomponentImpl(ChatActivity activity) {
      initialize(activity);
    }

    /**
     * The same 27 ViewModel entries as the other activities. Keep the four copies in step, or a
     * ViewModel becomes available in one activity and fails in another.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Captures the outer repository providers once, at construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChatActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Injects only the BaseActivity members. ChatActivity takes nothing of its own here.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Requires a non-null ChatActivity before build, the same way the VideoPickActivity builder
   * does.
   */
  private final class ChatActivitySubcomponentBuilder extends ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public void seedInstance(ChatActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeChatActivity.ChatActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ChatActivity.class);
      return new ChatActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same graph as the other activity subcomponents, keyed to LoginActivity. LoginViewModel gets
   * its UserRepository through the outer userRepositoryProvider.
   */
  private final class LoginActivitySubcomponentImpl implements ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private LoginActivitySubcomponentImpl(LoginActivity activity) {
      initialize(activity);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The same 27 entries as the other subcomponents. LoginActivity can ask for any of these
      // ViewModels, not only LoginViewModel.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads the outer repository providers once, so they must be set before this subcomponent is
     * built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LoginActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Builds a subcomponent only after a non-null LoginActivity has been seeded.
   */
  private final class LoginActivitySubcomponentBuilder extends ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public void seedInstance(LoginActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LoginActivity.class);
      return new LoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The only activity subcomponent here that also injects members declared on its own activity
   * class, beyond the BaseActivity members.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    /**
     * The same 27 entries as the other subcomponents. A new ViewModel must be added here too, or
     * MainActivity cannot obtain it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Reads the outer repository providers once, when the subcomponent is constructed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);

      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);

      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * BaseActivity members are injected first, then MainActivity's own Api field.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      // Calls get() at injection time, so proviceZMApiProvider must be initialised before
      // MainActivity is injected. The Api instance comes from that outer provider.
      MainActivity_MembersInjector.injectApi(instance, proviceZMApiProvider.get());

      return instance;
    }
  }
}
