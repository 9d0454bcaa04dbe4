package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeChatUserSelectActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMessageHistoryActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMessageSearchActivity;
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
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity;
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
import com.zenmera.lib.ui.messageHistory.MessageHistoryActivity;
import com.zenmera.lib.ui.messageHistory.MessageHistoryVM;
import com.zenmera.lib.ui.messageHistory.MessageHistoryVM_Factory;
import com.zenmera.lib.ui.messageSearch.MessageSearchActivity;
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
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the repository providers shared by every activity subcomponent below. Each subcomponent is
 * a non-static inner class so it can reach these fields through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Builds the view model map and injects the fields of one ChatUserSelectActivity. The body
   * matches the MessageSearch and MessageHistory subcomponents except for the activity type, so a
   * change to the map belongs in all three.
   */
  private final class ChatUserSelectActivitySubcomponentImpl implements ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * The activity is passed on, but none of the shown initialize bodies read it.
     */
    private ChatUserSelectActivitySubcomponentImpl(ChatUserSelectActivity activity) {

      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The capacity 27 equals the number of put calls below; adding or removing a view model
      // class means changing both. Only LoginViewModel, ChatDetailVM and ChatVM use providers held
      // in fields, because they need a repository. The other entries get a new factory from
      // create() each time this map is built.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactVM.class, (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider) chatVMProvider).put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      // Each call builds a new map and a new factory, so every injection gets its own
      // ViewModelFactory instance.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ChatUserSelectActivity activity) {
      // These three assignments must finish before any call to
      // getMapOfClassOfAndProviderOfViewModel(), because the map reads these fields and would
      // otherwise store null providers. The constructor runs this method, so the fields are set
      // before inject can be reached. The outer eventRepositoryProvider and userRepositoryProvider
      // are read here, so they must already be set on the outer component when this subcomponent
      // is built.
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(ChatUserSelectActivity activity) {
      injectChatUserSelectActivity(activity);
    }

    private ChatUserSelectActivity injectChatUserSelectActivity(ChatUserSelectActivity instance) {
      // The view model factory goes in first, followed by the two fragment injectors. Each is
      // taken from a fresh call, so the activity does not share these objects with other
      // instances.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class ChatUserSelectActivitySubcomponentBuilder extends ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent.Builder {
    /**
     * This stays null until seedInstance is called, and build() refuses to run while it is null.
     */
    private ChatUserSelectActivity seedInstance;

    @Override
    public void seedInstance(ChatUserSelectActivity instance) {
      // A null activity is rejected here, at the time it is supplied, rather than later during
      // injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeChatUserSelectActivity.ChatUserSelectActivitySubcomponent build(
        ) {
      // This throws if seedInstance was never called, so a subcomponent is never built without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, ChatUserSelectActivity.class);
      return new ChatUserSelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the ChatUserSelectActivity subcomponent, for MessageSearchActivity. It keeps
   * its own copies of the three repository-backed providers.
   */
  private final class MessageSearchActivitySubcomponentImpl implements ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private MessageSearchActivitySubcomponentImpl(MessageSearchActivity activity) {

      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // There must be exactly 27 entries to match the capacity. This list is the same as in the
      // other two subcomponents and should be kept in step with them.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactVM.class, (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider) chatVMProvider).put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MessageSearchActivity activity) {
      // This must run before the map above is built, and the outer repository providers must
      // already be set.
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MessageSearchActivity activity) {
      injectMessageSearchActivity(activity);
    }

    private MessageSearchActivity injectMessageSearchActivity(MessageSearchActivity instance) {
      // The model factory is built anew for this injection; the fragment injectors follow.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class MessageSearchActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent.Builder {
    private MessageSearchActivity seedInstance;

    @Override
    public void seedInstance(MessageSearchActivity instance) {
      // A null activity fails fast here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMessageSearchActivity.MessageSearchActivitySubcomponent build(
        ) {
      // This throws if no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, MessageSearchActivity.class);
      return new MessageSearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as the other two subcomponents, for MessageHistoryActivity.
   */
  private final class MessageHistoryActivitySubcomponentImpl implements ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private MessageHistoryActivitySubcomponentImpl(MessageHistoryActivity activity) {

      initialize(activity);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // There must be exactly 27 entries, matching the capacity and the other two copies of this
      // map.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(ContactVM.class, (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider) chatVMProvider).put(ConversationListVM.class, (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider) VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final MessageHistoryActivity activity) {
      // This must be set before the map is read; otherwise the three repository-backed entries
      // would hold null.
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MessageHistoryActivity activity) {
      injectMessageHistoryActivity(activity);
    }

    private MessageHistoryActivity injectMessageHistoryActivity(MessageHistoryActivity instance) {
      // Each injection receives a freshly built ViewModelFactory.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class MessageHistoryActivitySubcomponentBuilder extends ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent.Builder {
    private MessageHistoryActivity seedInstance;

    @Override
    public void seedInstance(MessageHistoryActivity instance) {
      // A null activity is rejected when it is supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMessageHistoryActivity.MessageHistoryActivitySubcomponent build(
        ) {
      // build() cannot proceed until seedInstance has stored a non-null activity.
      Preconditions.checkBuilderRequirement(seedInstance, MessageHistoryActivity.class);
      return new MessageHistoryActivitySubcomponentImpl(seedInstance);
    }
  }
}
