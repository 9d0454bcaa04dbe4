package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeMainActivity;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeMostOftenUserListFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeWebViewFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeWorkFragment;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.appList.AppListVM;
import com.zenmera.lib.ui.appList.AppListVM_Factory;
import com.zenmera.lib.ui.base.BaseFragment_MembersInjector;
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
import com.zenmera.lib.ui.contact.MostOftenUserListFragment;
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
import com.zenmera.lib.ui.main.MainActivity;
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
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import com.zenmera.lib.ui.webview.WebViewFragment;
import com.zenmera.lib.ui.work.WorkFragment;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component for the app. Each fragment subcomponent builds its own ViewModelFactory from a
 * map of the same 27 ViewModel classes, so adding a ViewModel means adding it to every map below
 * and raising the map size in each.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every fragment subcomponent through DaggerAppComponent.this. It must be assigned
   * before any subcomponent's initialize runs, or the login, chat detail and chat factories
   * capture null.
   */
  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Builder for the MainActivity subcomponent. It holds the activity passed to seedInstance until
   * build is called.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity instance) {
      // Rejects null at seeding time, so a missing activity fails at the call site rather than
      // later inside injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Fails if seedInstance was never called. Build may not proceed without the activity it is
      // scoped to.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the WebViewFragment subcomponent. It follows the same seed-then-build rule as the
   * activity builder.
   */
  private final class WebViewFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent.Builder {
    private WebViewFragment seedInstance;

    @Override
    public void seedInstance(WebViewFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebViewFragment.class);
      return new WebViewFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent that injects a WebViewFragment. Its three providers are built once per
   * subcomponent; every other ViewModel factory is created fresh each time the map is built.
   */
  private final class WebViewFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeWebViewFragment.WebViewFragmentSubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * The fragment passed here is not kept, and initialize does not read it. Injection uses the
     * instance given to inject.
     */
    private WebViewFragmentSubcomponentImpl(WebViewFragment fragment) {
      initialize(fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebViewFragment fragment) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    /**
     * Order matters only in that both fields are set before the instance is returned. The child
     * injector lets nested fragments be injected, and the factory is what the fragment uses to
     * obtain ViewModels.
     */
    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Keys are ViewModel classes. The raw (Provider) casts let each typed provider sit in a map of
     * Provider<ViewModel>. The size 27 matches the number of put calls here. A duplicate key is
     * expected to fail when the map is built, so each class may appear once.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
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
     * A new factory and a new map are built on every call. Each injected fragment therefore gets
     * its own factory instance.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Builder for the MostOftenUserListFragment subcomponent. It rejects a null or unset fragment
   * the same way as the other builders.
   */
  private final class MostOftenUserListFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent.Builder {
    private MostOftenUserListFragment seedInstance;

    @Override
    public void seedInstance(MostOftenUserListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MostOftenUserListFragment.class);
      return new MostOftenUserListFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent that injects a MostOftenUserListFragment. Its wiring is identical to the
   * WebViewFragment one, so changes to one map usually belong in all three.
   */
  private final class MostOftenUserListFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeMostOftenUserListFragment.MostOftenUserListFragmentSubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private MostOftenUserListFragmentSubcomponentImpl(MostOftenUserListFragment fragment) {
      initialize(fragment);
    }

    /**
     * Builds the repository-backed providers from the enclosing component's repositories. The
     * fragment argument is unused.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MostOftenUserListFragment fragment) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(MostOftenUserListFragment fragment) {
      injectMostOftenUserListFragment(fragment);
    }

    /**
     * Sets the child fragment injector and the ViewModel factory declared on the base fragment,
     * then returns the same instance.
     */
    private MostOftenUserListFragment injectMostOftenUserListFragment(
        MostOftenUserListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Holds the same 27 entries, in the same order, as the other subcomponents. If the number of
      // put calls changes, the size argument should change with it.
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
  }

  /**
   * Builder for the WorkFragment subcomponent. seedInstance must be called with a non-null
   * fragment before build.
   */
  private final class WorkFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent.Builder {
    private WorkFragment seedInstance;

    @Override
    public void seedInstance(WorkFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WorkFragment.class);
      return new WorkFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent that injects a WorkFragment. Its wiring matches the other two fragment
   * subcomponents.
   */
  private final class WorkFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeWorkFragment.WorkFragmentSubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private WorkFragmentSubcomponentImpl(WorkFragment fragment) {
      initialize(fragment);
    }

    /**
     * Login, chat detail and chat providers are fixed here for the life of this subcomponent. The
     * other ViewModels get new factories each time the map is built.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WorkFragment fragment) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(WorkFragment fragment) {
      injectWorkFragment(fragment);
    }

    /**
     * Both base fragment fields are filled from this subcomponent. The child injector comes from
     * the enclosing component and is shared across fragments.
     */
    private WorkFragment injectWorkFragment(WorkFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(
          instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Maps each ViewModel class to its provider for ViewModelFactory. A class missing here
      // cannot be produced by the factory this fragment receives.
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
  }
}
