package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.BaseApplication_MembersInjector;
import com.zenmera.lib.MyApplication;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVideoConferenceInviteActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVoiceChatActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeVoiceChatUserSelectActivity;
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
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity;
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
import com.zenmera.lib.ui.user.search.UserSearchVM;
import com.zenmera.lib.ui.user.search.UserSearchVM_Factory;
import com.zenmera.lib.ui.userinfo.UserInfoVm;
import com.zenmera.lib.ui.userinfo.UserInfoVm_Factory;
import com.zenmera.lib.ui.userselect.SelectUserResultVM;
import com.zenmera.lib.ui.userselect.SelectUserResultVM_Factory;
import com.zenmera.lib.ui.userselect.UserSelectVM;
import com.zenmera.lib.ui.userselect.UserSelectVM_Factory;
import com.zenmera.lib.ui.videoMeeting.VideoMeetingInviteActivity;
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * This is the application-level component. The two repository providers are shared by every
 * activity subcomponent below, which read them through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  @Override
  public void inject(final MyApplication myApplication) {
    injectMyApplication(myApplication);
  }

  /**
   * The six dispatching injectors are stored on the application before injectSetInjected is
   * called. Only the last step marks the instance as injected, so it has to stay after every field
   * has been filled.
   */
  private MyApplication injectMyApplication(final MyApplication instance) {
    BaseApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    BaseApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    BaseApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    BaseApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    BaseApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    BaseApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // This must run last. If it ran earlier, the application would be flagged as injected while
    // some of its injector fields were still empty.
    BaseApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * This builder creates the subcomponent for one VoiceChatUserSelectActivity. seedInstance must
   * be called with a non-null activity before build, or build throws.
   */
  private final class VoiceChatUserSelectActivitySubcomponentBuilder extends ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent.Builder {
    private VoiceChatUserSelectActivity seedInstance;

    @Override
    public void seedInstance(final VoiceChatUserSelectActivity instance) {
      // Null is rejected here, so a missing activity fails at seeding rather than later at
      // injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent build() {
      // This throws if seedInstance was never called. The seeded activity is only passed to
      // initialize and is not stored by the subcomponent.
      Preconditions.checkBuilderRequirement(seedInstance, VoiceChatUserSelectActivity.class);
      return new VoiceChatUserSelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Each subcomponent owns its own repository-backed providers. Every call to getViewModelFactory
   * builds a new map and a new factory from them.
   */
  private final class VoiceChatUserSelectActivitySubcomponentImpl implements ActivityBuildModule_ContributeVoiceChatUserSelectActivity.VoiceChatUserSelectActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private VoiceChatUserSelectActivitySubcomponentImpl(final VoiceChatUserSelectActivity seedInstance) {
      initialize(seedInstance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The map has exactly 27 entries, matching the capacity passed to newMapBuilder; adding or
      // removing a ViewModel here means changing that number too. Only LoginViewModel,
      // ChatDetailVM and ChatVM use providers built in initialize, because they need a repository;
      // every other entry takes a factory with no dependencies. A key that was never put here
      // cannot be created by the ViewModelFactory built from this map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ((Provider) ContactVM_Factory.create())).put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create())).put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create())).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create())).put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create())).put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create())).put(SearchVM.class, ((Provider) SearchVM_Factory.create())).put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create())).put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create())).put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create())).put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create())).put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create())).put(SessionVM.class, ((Provider) SessionVM_Factory.create())).put(BaseListVm.class, ((Provider) BaseListVm_Factory.create())).put(AppListVM.class, ((Provider) AppListVM_Factory.create())).put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create())).put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create())).put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create())).put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create())).put(MainVm.class, ((Provider) MainVm_Factory.create())).put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create())).put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create())).put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create())).put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create())).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final VoiceChatUserSelectActivity seedInstance) {
      // These providers read the outer component's repository providers at the moment they are
      // created. Those fields must already be set before any subcomponent is built, or the
      // factories capture null and fail when a ViewModel is requested.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(final VoiceChatUserSelectActivity voiceChatUserSelectActivity) {
      injectVoiceChatUserSelectActivity(voiceChatUserSelectActivity);
    }

    private VoiceChatUserSelectActivity injectVoiceChatUserSelectActivity(
        final VoiceChatUserSelectActivity instance) {
      // The ViewModel factory is set before the fragment injectors. A fresh factory is created for
      // every injection, so two activities never share one.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * This builder works like the other activity builders: it takes a required, non-null
   * VoiceChatActivity and builds one subcomponent per call.
   */
  private final class VoiceChatActivitySubcomponentBuilder extends ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent.Builder {
    private VoiceChatActivity seedInstance;

    @Override
    public void seedInstance(final VoiceChatActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent build() {
      // This throws when no activity was seeded, so no subcomponent can exist without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, VoiceChatActivity.class);
      return new VoiceChatActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * This is the subcomponent for VoiceChatActivity. Its providers and map are the same as those of
   * the other activity subcomponents.
   */
  private final class VoiceChatActivitySubcomponentImpl implements ActivityBuildModule_ContributeVoiceChatActivity.VoiceChatActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private VoiceChatActivitySubcomponentImpl(final VoiceChatActivity seedInstance) {
      initialize(seedInstance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // This map must stay identical to the ones in the other activity subcomponents, 27 entries
      // with the same keys, so that any activity sharing the base class can ask for any of these
      // ViewModels. The capacity 27 has to follow the number of put calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ((Provider) ContactVM_Factory.create())).put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create())).put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create())).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create())).put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create())).put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create())).put(SearchVM.class, ((Provider) SearchVM_Factory.create())).put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create())).put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create())).put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create())).put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create())).put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create())).put(SessionVM.class, ((Provider) SessionVM_Factory.create())).put(BaseListVm.class, ((Provider) BaseListVm_Factory.create())).put(AppListVM.class, ((Provider) AppListVM_Factory.create())).put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create())).put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create())).put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create())).put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create())).put(MainVm.class, ((Provider) MainVm_Factory.create())).put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create())).put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create())).put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create())).put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create())).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final VoiceChatActivity seedInstance) {
      // The outer component's repository providers are captured here. If they are still unset,
      // LoginViewModel, ChatDetailVM and ChatVM cannot be created later, while the other map
      // entries still work.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(final VoiceChatActivity voiceChatActivity) {
      injectVoiceChatActivity(voiceChatActivity);
    }

    private VoiceChatActivity injectVoiceChatActivity(final VoiceChatActivity instance) {
      // A new ViewModelFactory is built on every inject call. Fields inherited from the base
      // activity are filled in the same order as in the other subcomponents.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * The module method here is named for a video conference, while the activity is
   * VideoMeetingInviteActivity. Both names have to stay as they are, because the builder types are
   * tied to the module.
   */
  private final class VideoMeetingInviteActivitySubcomponentBuilder extends ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent.Builder {
    private VideoMeetingInviteActivity seedInstance;

    @Override
    public void seedInstance(final VideoMeetingInviteActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent build() {
      // This fails fast if the activity was not seeded first.
      Preconditions.checkBuilderRequirement(seedInstance, VideoMeetingInviteActivity.class);
      return new VideoMeetingInviteActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * This is the subcomponent for VideoMeetingInviteActivity. It has the same three
   * repository-backed providers as its siblings.
   */
  private final class VideoMeetingInviteActivitySubcomponentImpl implements ActivityBuildModule_ContributeVideoConferenceInviteActivity.VideoMeetingInviteActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private VideoMeetingInviteActivitySubcomponentImpl(final VideoMeetingInviteActivity seedInstance) {
      initialize(seedInstance);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // The keys and their count (27) repeat those of the other two subcomponents. Only the three
      // repository-backed entries read fields set in initialize, so this method must not run
      // before the constructor has finished.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, ((Provider) loginViewModelProvider)).put(ContactVM.class, ((Provider) ContactVM_Factory.create())).put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create())).put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create())).put(ChatDetailVM.class, ((Provider) chatDetailVMProvider)).put(ChatVM.class, ((Provider) chatVMProvider)).put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create())).put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create())).put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create())).put(SearchVM.class, ((Provider) SearchVM_Factory.create())).put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create())).put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create())).put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create())).put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create())).put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create())).put(SessionVM.class, ((Provider) SessionVM_Factory.create())).put(BaseListVm.class, ((Provider) BaseListVm_Factory.create())).put(AppListVM.class, ((Provider) AppListVM_Factory.create())).put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create())).put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create())).put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create())).put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create())).put(MainVm.class, ((Provider) MainVm_Factory.create())).put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create())).put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create())).put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create())).put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create())).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final VideoMeetingInviteActivity seedInstance) {
      // This is the same capture of the outer repository providers as in the other subcomponents,
      // and it has the same requirement that they are set first.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(final VideoMeetingInviteActivity videoMeetingInviteActivity) {
      injectVideoMeetingInviteActivity(videoMeetingInviteActivity);
    }

    private VideoMeetingInviteActivity injectVideoMeetingInviteActivity(
        final VideoMeetingInviteActivity instance) {
      // The activity receives its own ViewModelFactory plus the component's two fragment
      // dispatchers, which come from the enclosing component rather than from this subcomponent.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }
}
