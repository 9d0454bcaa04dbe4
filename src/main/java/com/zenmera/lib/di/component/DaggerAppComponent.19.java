package com.zenmera.lib.di.component;

import android.app.Application;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.AppModule;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeContactFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeContactTabFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeHomeFragment;
import com.zenmera.lib.di.module.FragmentBuildModule_ContributeSessionFragment;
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
import com.zenmera.lib.ui.contact.ContactFragment;
import com.zenmera.lib.ui.contact.ContactTabFragment;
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
import com.zenmera.lib.ui.home.HomeFragment;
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
import com.zenmera.lib.ui.voiceChat.VoiceChatVM;
import com.zenmera.lib.ui.voiceChat.VoiceChatVM_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<UserRepository> userRepositoryProvider;

  private Provider<EventRepository> eventRepositoryProvider;

  /**
   * Builder for the session fragment subcomponent; the fragment must be seeded before build is
   * called.
   */
  private final class SessionFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent.Builder {
    private SessionFragment seedInstance;

    @Override
    public void seedInstance(SessionFragment seedInstance) {
      // A null fragment is rejected here, at seeding, rather than later at build time.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeSessionFragment.SessionFragmentSubcomponent
        build() {
      // Fails if seedInstance was never called, so build cannot produce a subcomponent without its
      // fragment.
      Preconditions.checkBuilderRequirement(seedInstance, SessionFragment.class);
      return new SessionFragmentSubcomponentImpl(seedInstance);
    }

  }

  /**
   * Subcomponent for HomeFragment; it exposes the same ViewModel map as the contact and contact
   * tab subcomponents, so the three must be kept in step when a ViewModel is added or removed.
   */
  private final class HomeFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private HomeFragmentSubcomponentImpl(HomeFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Capacity 27 matches the 27 entries below; a ViewModel class missing from this map cannot
      // be produced by the factory built from it, and each key may appear only once, so adding a
      // ViewModel means adding one put line here and in the matching maps of the other fragment
      // subcomponents.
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
     * A new ViewModelFactory and a new map are built on every call, so each injected fragment
     * receives its own factory instance; only the providers held in fields are shared across calls
     * on this subcomponent.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final HomeFragment fragment) {
      // These three providers are the only ones that need repository providers from the enclosing
      // component, so they are created once here and kept in fields; all other map entries come
      // from factories that take no arguments.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    /**
     * The child fragment injector and the model factory are both set through the BaseFragment
     * members injector, so every fragment injected here must be a BaseFragment subtype; the same
     * instance is returned for chaining.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the home fragment subcomponent; the fragment must be seeded with a non-null
   * instance before build.
   */
  private final class HomeFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent.Builder {
    private HomeFragment seedInstance;

    @Override
    public void seedInstance(HomeFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeHomeFragment.HomeFragmentSubcomponent
        build() {
      // Fails if no HomeFragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, HomeFragment.class);
      return new HomeFragmentSubcomponentImpl(seedInstance);
    }

  }

  /**
   * Subcomponent for ContactFragment; its ViewModel map and injection steps are identical to those
   * of the home subcomponent.
   */
  private final class ContactFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private ContactFragmentSubcomponentImpl(ContactFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Capacity 27 matches the 27 entries below; keep this map in step with the maps of the home
      // and contact tab subcomponents.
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ContactFragment fragment) {
      // Built once per subcomponent from the enclosing component's repository providers, which
      // must already be initialized.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the contact fragment subcomponent; seedInstance must be called with a non-null
   * fragment before build.
   */
  private final class ContactFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent.Builder {
    private ContactFragment seedInstance;

    @Override
    public void seedInstance(ContactFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeContactFragment.ContactFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ContactFragment.class);
      return new ContactFragmentSubcomponentImpl(seedInstance);
    }

  }

  /**
   * Subcomponent for ContactTabFragment; same ViewModel map and injection steps as the home and
   * contact subcomponents.
   */
  private final class ContactTabFragmentSubcomponentImpl
      implements FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private ContactTabFragmentSubcomponentImpl(ContactTabFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Capacity 27 matches the 27 entries below; keep this map in step with the other two
      // fragment subcomponents.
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

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final ContactTabFragment fragment) {
      // Built once per subcomponent from the enclosing component's repository providers, which
      // must already be initialized.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ContactTabFragment fragment) {
      injectContactTabFragment(fragment);
    }

    private ContactTabFragment injectContactTabFragment(ContactTabFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the contact tab fragment subcomponent; seedInstance must be called with a non-null
   * fragment before build.
   */
  private final class ContactTabFragmentSubcomponentBuilder
      extends FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent
          .Builder {
    private ContactTabFragment seedInstance;

    @Override
    public void seedInstance(ContactTabFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public FragmentBuildModule_ContributeContactTabFragment.ContactTabFragmentSubcomponent
        build() {
      Preconditions.checkBuilderRequirement(seedInstance, ContactTabFragment.class);
      return new ContactTabFragmentSubcomponentImpl(seedInstance);
    }

  }

  /**
   * Root builder; both appModule and application are required, and each setter rejects null
   * immediately.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Both requirements are checked before construction, so the component is never created with
      // a missing module or application.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }
  }
}
