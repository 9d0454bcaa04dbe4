package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeChatListFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeMeFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeSessionFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeUserInfoFragment;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.appList.AppListVM;
import com.zenmera.lib.ui.appList.AppListVM_Factory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;
import com.zenmera.lib.ui.chat.ChatVM;
import com.zenmera.lib.ui.chat.ChatVM_Factory;
import com.zenmera.lib.ui.chatDetail.ChatDetailVM;
import com.zenmera.lib.ui.chatDetail.ChatDetailVM_Factory;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectVM;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectVM_Factory;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectVM;
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectVM_Factory;
import com.zenmera.lib.ui.chatlist.ConversationListFragment;
import com.zenmera.lib.ui.chatlist.ConversationListVM;
import com.zenmera.lib.ui.chatlist.ConversationListVM_Factory;
import com.zenmera.lib.ui.contact.ContactVM;
import com.zenmera.lib.ui.contact.ContactVM_Factory;
import com.zenmera.lib.ui.contact.SessionFragment;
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
import com.zenmera.lib.ui.me.MeFragment;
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
import com.zenmera.lib.ui.userinfo.UserInfoActivity;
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
 * Dagger component for the app. Each nested subcomponent below injects one screen type and builds
 * its own ViewModelFactory from a map of 27 ViewModel classes to providers. The four map-building
 * methods are identical, so a ViewModel added to one map must be added to all four, or that
 * ViewModel cannot be created from the screens whose map lacks it.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Shared by every subcomponent through DaggerAppComponent.this. Each nested initialize reads it,
   * so it must be assigned before any subcomponent is built, or ChatDetailVM_Factory and
   * ChatVM_Factory are created over a null provider.
   */
  private Provider<EventRepository> eventRepositoryProvider;

  /**
   * Read by each subcomponent's initialize when it creates LoginViewModel_Factory, so it must be
   * set before any subcomponent is built.
   */
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Subcomponent created once per MeFragment injection. It holds the three providers that need
   * app-level repositories; all other ViewModel factories are created without arguments while the
   * map is built.
   */
  private final class MeFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * initialize must run here, before inject can be called, because the map reads the three
     * provider fields and would store null providers if they were still unset.
     */
    private MeFragmentSubcomponentImpl(MeFragment fragment) {


      initialize(fragment);

    }

    /**
     * Builds a new map on every call, 27 entries: 3 from fields and 24 from no-argument factories.
     * The 27 passed to newMapBuilder is the expected size and has to match the number of put calls
     * if entries are added or removed. Keys are the ViewModel classes, so a class must appear only
     * once.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The raw Provider casts let Provider<LoginViewModel> and the others be stored as
      // Provider<ViewModel>. Each cast is unchecked, so the key class and the provider's type must
      // match, or the factory returns an object of the wrong type.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    /**
     * Returns a new factory and a new map each time it is called, so each injected screen gets its
     * own ViewModelFactory instance.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Wires the three ViewModels that take constructor dependencies: LoginViewModel takes the user
     * repository, and ChatDetailVM and ChatVM both take the event repository. The fragment
     * argument is not read.
     */
    private void initialize(final MeFragment fragment) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(MeFragment fragment) {

      injectMeFragment(fragment);

    }

    /**
     * Sets the two BaseFragment members: the child-fragment injector first, then the ViewModel
     * factory. Both are set before the method returns, so the fragment can use either one once
     * inject is done.
     */
    private MeFragment injectMeFragment(MeFragment instance) {

      BaseFragment_MembersInjector
          .injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Built by the Android injector for each MeFragment. seedInstance must be called with a non-null
   * fragment before build.
   */
  private final class MeFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent.Builder {
    private MeFragment seedInstance;

    @Override
    public void seedInstance(MeFragment instance) {

      // Rejects a null fragment here, so the failure shows at the seeding call and not later
      // during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);

    }

    @Override
    public FragmentBuildModule_ContributeMeFragment.MeFragmentSubcomponent build() {
      // Fails if seedInstance was never called, so a subcomponent is never built without its
      // fragment.
      Preconditions.checkBuilderRequirement(seedInstance, MeFragment.class);

      return new MeFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for UserInfoActivity, although it is declared in the user-info fragment module.
   * It extends BaseActivity, so it is injected through BaseActivity_MembersInjector and not the
   * fragment injector.
   */
  private final class UserInfoActivitySubcomponentImpl
      implements FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Fills the provider fields before any map is built. Without this, the LoginViewModel,
     * ChatDetailVM and ChatVM entries would hold null providers.
     */
    private UserInfoActivitySubcomponentImpl(UserInfoActivity activity) {

      initialize(activity);

    }

    /**
     * Same 27-entry map as in the other subcomponents. Keep the four copies in sync.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The activity argument is not read. Only the app-level repository providers are used here.
     */
    private void initialize(final UserInfoActivity activity) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(UserInfoActivity activity) {

      injectUserInfoActivity(activity);

    }

    /**
     * An activity takes three members, unlike a fragment: the ViewModel factory, a
     * support-fragment injector and a framework-fragment injector. The two fragment injectors come
     * from different getters because they serve different fragment types.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {

      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      BaseActivity_MembersInjector
          .injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseActivity_MembersInjector
          .injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());

      return instance;
    }
  }

  /**
   * Builder that requires a non-null UserInfoActivity before build.
   */
  private final class UserInfoActivitySubcomponentBuilder
      extends FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent.Builder {
    private UserInfoActivity seedInstance;

    @Override
    public void seedInstance(UserInfoActivity instance) {

      // A null activity fails here, at the seeding call.
      this.seedInstance = Preconditions.checkNotNull(instance);

    }

    @Override
    public FragmentBuildModule_ContributeUserInfoFragment.UserInfoActivitySubcomponent build() {
      // Fails if no activity was seeded before build.
      Preconditions.checkBuilderRequirement(seedInstance, UserInfoActivity.class);

      return new UserInfoActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for ConversationListFragment, declared in the chat-list module. It is wired the
   * same way as the MeFragment subcomponent.
   */
  private final class ConversationListFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Provider fields must be assigned before the map reads them.
     */
    private ConversationListFragmentSubcomponentImpl(ConversationListFragment fragment) {


      initialize(fragment);

    }

    /**
     * Identical 27-entry map. Adding a ViewModel means updating this copy too.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fragment argument is not read.
     */
    private void initialize(final ConversationListFragment fragment) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(ConversationListFragment fragment) {

      injectConversationListFragment(fragment);

    }

    /**
     * Injects the child-fragment injector, then the ViewModel factory, just as for MeFragment.
     */
    private ConversationListFragment injectConversationListFragment(
        ConversationListFragment instance) {

      BaseFragment_MembersInjector
          .injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Builder that requires a non-null ConversationListFragment before build.
   */
  private final class ConversationListFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent.Builder {
    private ConversationListFragment seedInstance;

    @Override
    public void seedInstance(ConversationListFragment instance) {

      // A null fragment fails here, at the seeding call.
      this.seedInstance = Preconditions.checkNotNull(instance);

    }

    @Override
    public FragmentBuildModule_ContributeChatListFragment.ConversationListFragmentSubcomponent build() {
      // Fails if seedInstance was not called before build.
      Preconditions.checkBuilderRequirement(seedInstance, ConversationListFragment.class);

      return new ConversationListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for SessionFragment, wired the same way as the other fragment subcomponents.
   */
  private final class SessionFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Provider fields must be set before the map is built.
     */
    private SessionFragmentSubcomponentImpl(SessionFragment fragment) {


      initialize(fragment);

    }

    /**
     * Identical 27-entry map. Keep it in sync with the other three.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
          .put(LoginViewModel.class, ((Provider) loginViewModelProvider))
          .put(ContactVM.class, ((Provider) ContactVM_Factory.create()))
          .put(UserSelectVM.class, ((Provider) UserSelectVM_Factory.create()))
          .put(SelectUserResultVM.class, ((Provider) SelectUserResultVM_Factory.create()))
          .put(ChatDetailVM.class, ((Provider) chatDetailVMProvider))
          .put(ChatVM.class, ((Provider) chatVMProvider))
          .put(ConversationListVM.class, ((Provider) ConversationListVM_Factory.create()))
          .put(DeleteMemberVM.class, ((Provider) DeleteMemberVM_Factory.create()))
          .put(UserSearchVM.class, ((Provider) UserSearchVM_Factory.create()))
          .put(SearchVM.class, ((Provider) SearchVM_Factory.create()))
          .put(MessageHistoryVM.class, ((Provider) MessageHistoryVM_Factory.create()))
          .put(MessageSearchVM.class, ((Provider) MessageSearchVM_Factory.create()))
          .put(FileSearchVM.class, ((Provider) FileSearchVM_Factory.create()))
          .put(ChatUserSelectVM.class, ((Provider) ChatUserSelectVM_Factory.create()))
          .put(HomeViewModel.class, ((Provider) HomeViewModel_Factory.create()))
          .put(SessionVM.class, ((Provider) SessionVM_Factory.create()))
          .put(BaseListVm.class, ((Provider) BaseListVm_Factory.create()))
          .put(AppListVM.class, ((Provider) AppListVM_Factory.create()))
          .put(ConversationChooseVM.class, ((Provider) ConversationChooseVM_Factory.create()))
          .put(GroupMemberListVM.class, ((Provider) GroupMemberListVM_Factory.create()))
          .put(ImageMessageHistoryVM.class, ((Provider) ImageMessageHistoryVM_Factory.create()))
          .put(UserInfoVm.class, ((Provider) UserInfoVm_Factory.create()))
          .put(MainVm.class, ((Provider) MainVm_Factory.create()))
          .put(NotificationViewModel.class, ((Provider) NotificationViewModel_Factory.create()))
          .put(JoinSessionVm.class, ((Provider) JoinSessionVm_Factory.create()))
          .put(VoiceChatUserSelectVM.class, ((Provider) VoiceChatUserSelectVM_Factory.create()))
          .put(VoiceChatVM.class, ((Provider) VoiceChatVM_Factory.create()))
          .build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The fragment argument is not read.
     */
    private void initialize(final SessionFragment fragment) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);

      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

      this.chatVMProvider =
          ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);

    }

    @Override
    public void inject(SessionFragment fragment) {

      injectSessionFragment(fragment);

    }

    /**
     * Sets the same two BaseFragment members as the other fragment subcomponents.
     */
    private SessionFragment injectSessionFragment(SessionFragment instance) {

      BaseFragment_MembersInjector
          .injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

}
