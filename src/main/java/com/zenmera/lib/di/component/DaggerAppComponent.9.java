package com.zenmera.lib.di.component;

import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeAboutActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSessionManagerActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSettingActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeUserSelectActivity;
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
import com.zenmera.lib.ui.session_manager.SessionManagerActivity;
import com.zenmera.lib.ui.setting.SettingActivity;
import com.zenmera.lib.ui.user.search.UserSearchVM;
import com.zenmera.lib.ui.user.search.UserSearchVM_Factory;
import com.zenmera.lib.ui.userinfo.UserInfoVm;
import com.zenmera.lib.ui.userinfo.UserInfoVm_Factory;
import com.zenmera.lib.ui.userselect.SelectUserResultVM;
import com.zenmera.lib.ui.userselect.SelectUserResultVM_Factory;
import com.zenmera.lib.ui.userselect.UserSelectActivity;
import com.zenmera.lib.ui.userselect.UserSelectVM;
import com.zenmera.lib.ui.userselect.UserSelectVM_Factory;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app. The user and event repository providers held here are shared by
 * every activity subcomponent below. Each subcomponent wraps them in its own view model factories.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read by every subcomponent's initialize method to build LoginViewModel providers. It must be
   * set before any subcomponent is built.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Read by every subcomponent to build the ChatDetailVM and ChatVM providers. The same rule
   * applies as for userRepositoryProvider.
   */
  private Provider<EventRepository> eventRepositoryProvider;

  /**
   * Collects the SessionManagerActivity before its subcomponent is created. It is an inner class
   * so the subcomponent it builds can reach the outer repository providers.
   */
  private final class SessionManagerActivitySubcomponentBuilder extends ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent.Builder {
    private SessionManagerActivity seedInstance;

    @Override
    public void seedInstance(SessionManagerActivity instance) {
      // Rejects a null activity right away, so build() never sees a half-set builder because of a
      // null argument.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent build() {
      // Fails if seedInstance was never called. A builder must be seeded before build(), and every
      // call to build() makes a new subcomponent.
      Preconditions.checkBuilderRequirement(seedInstance, SessionManagerActivity.class);
      return new SessionManagerActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one SessionManagerActivity. It keeps providers only for view models that need
   * repositories, and it creates the rest when the map is built.
   */
  private final class SessionManagerActivitySubcomponentImpl implements ActivityBuildModule_ContributeSessionManagerActivity.SessionManagerActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * The seed activity is passed to initialize but is not stored or used there. Only inject()
     * touches an activity.
     */
    private SessionManagerActivitySubcomponentImpl(SessionManagerActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SessionManagerActivity seedInstance) {
      // These three view models are the only ones with dependencies. They read the outer
      // component's repository providers when this subcomponent is created, so those outer fields
      // must already be assigned by then, or the factories capture null.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(SessionManagerActivity instance) {
      injectSessionManagerActivity(instance);
    }

    /**
     * Sets the three BaseActivity members on the given activity and returns the same instance.
     */
    private SessionManagerActivity injectSessionManagerActivity(SessionManagerActivity instance) {
      // Gives the activity a new ViewModelFactory, so view model instances come from the providers
      // in this subcomponent's map.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    /**
     * Builds a new factory on each call. Nothing is cached between injections.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This map is rebuilt on every call, so each injection gets its own ViewModelFactory over a
     * fresh map. LoginViewModel, ChatDetailVM and ChatVM reuse the providers created in
     * initialize; the other 24 entries get a new factory from create() each time. The 27 passed to
     * newMapBuilder matches the 27 put calls, so adding or removing a view model means updating
     * that count too. The double cast through raw Provider is needed because
     * Provider<LoginViewModel> is not a subtype of Provider<ViewModel> in Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }

  /**
   * Collects the UserSelectActivity in the same way as the SessionManagerActivity builder. It also
   * rejects null and an unseeded build().
   */
  private final class UserSelectActivitySubcomponentBuilder extends ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent.Builder {
    private UserSelectActivity seedInstance;

    @Override
    public void seedInstance(UserSelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, UserSelectActivity.class);
      return new UserSelectActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one UserSelectActivity. Its view model map has the same 27 entries as the other
   * activity subcomponents.
   */
  private final class UserSelectActivitySubcomponentImpl implements ActivityBuildModule_ContributeUserSelectActivity.UserSelectActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private UserSelectActivitySubcomponentImpl(UserSelectActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UserSelectActivity seedInstance) {
      // This depends on the outer repository providers already being assigned, as it does in each
      // subcomponent.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(UserSelectActivity instance) {
      injectUserSelectActivity(instance);
    }

    /**
     * Sets the view model factory and both fragment injectors on the activity, then returns the
     * same instance.
     */
    private UserSelectActivity injectUserSelectActivity(UserSelectActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This builds a fresh map per call. The 27 given as the size hint must stay equal to the
     * number of put calls.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }

  /**
   * Collects the SettingActivity. A null argument is rejected in seedInstance, and build() fails
   * if the builder was not seeded.
   */
  private final class SettingActivitySubcomponentBuilder extends ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public void seedInstance(SettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SettingActivity.class);
      return new SettingActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injects one SettingActivity. It has the same shape as the other activity subcomponents.
   */
  private final class SettingActivitySubcomponentImpl implements ActivityBuildModule_ContributeSettingActivity.SettingActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private SettingActivitySubcomponentImpl(SettingActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingActivity seedInstance) {
      // The outer repository providers are read here once, when the subcomponent is created.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(SettingActivity instance) {
      injectSettingActivity(instance);
    }

    /**
     * Sets the view model factory and the two fragment injectors on the activity, then returns it.
     */
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This builds a fresh map per call. The size hint of 27 must match the number of entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }

  /**
   * Injects one AboutActivity. It builds its three repository-backed providers once and the same
   * 27-entry view model map as the other activity subcomponents.
   */
  private final class AboutActivitySubcomponentImpl implements ActivityBuildModule_ContributeAboutActivity.AboutActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * The seed instance goes only to initialize, which does not keep it.
     */
    private AboutActivitySubcomponentImpl(AboutActivity seedInstance) {
      initialize(seedInstance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutActivity seedInstance) {
      // This relies on userRepositoryProvider and eventRepositoryProvider already being set on the
      // enclosing component.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(AboutActivity instance) {
      injectAboutActivity(instance);
    }

    /**
     * Sets the view model factory and both fragment injectors on the given activity, then returns
     * it.
     */
    private AboutActivity injectAboutActivity(AboutActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * This map is rebuilt on every call. Keep the size hint of 27 in step with the put calls when
     * changing entries.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    return
      MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, (Provider<ViewModel>) (Provider) loginViewModelProvider).put(ContactVM.class, (Provider<ViewModel>) (Provider) ContactVM_Factory.create()).put(UserSelectVM.class, (Provider<ViewModel>) (Provider) UserSelectVM_Factory.create()).put(SelectUserResultVM.class, (Provider<ViewModel>) (Provider) SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, (Provider<ViewModel>) (Provider) chatDetailVMProvider).put(ChatVM.class, (Provider<ViewModel>) (Provider) chatVMProvider).put(ConversationListVM.class, (Provider<ViewModel>) (Provider) ConversationListVM_Factory.create()).put(DeleteMemberVM.class, (Provider<ViewModel>) (Provider) DeleteMemberVM_Factory.create()).put(UserSearchVM.class, (Provider<ViewModel>) (Provider) UserSearchVM_Factory.create()).put(SearchVM.class, (Provider<ViewModel>) (Provider) SearchVM_Factory.create()).put(MessageHistoryVM.class, (Provider<ViewModel>) (Provider) MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, (Provider<ViewModel>) (Provider) MessageSearchVM_Factory.create()).put(FileSearchVM.class, (Provider<ViewModel>) (Provider) FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, (Provider<ViewModel>) (Provider) ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, (Provider<ViewModel>) (Provider) HomeViewModel_Factory.create()).put(SessionVM.class, (Provider<ViewModel>) (Provider) SessionVM_Factory.create()).put(BaseListVm.class, (Provider<ViewModel>) (Provider) BaseListVm_Factory.create()).put(AppListVM.class, (Provider<ViewModel>) (Provider) AppListVM_Factory.create()).put(ConversationChooseVM.class, (Provider<ViewModel>) (Provider) ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, (Provider<ViewModel>) (Provider) GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, (Provider<ViewModel>) (Provider) ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, (Provider<ViewModel>) (Provider) UserInfoVm_Factory.create()).put(MainVm.class, (Provider<ViewModel>) (Provider) MainVm_Factory.create()).put(NotificationViewModel.class, (Provider<ViewModel>) (Provider) NotificationViewModel_Factory.create()).put(JoinSessionVm.class, (Provider<ViewModel>) (Provider) JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, (Provider<ViewModel>) (Provider) VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, (Provider<ViewModel>) (Provider) VoiceChatVM_Factory.create()).build();
    }
  }
}
