package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeCaptureActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeJoinSessionActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLocationPreview;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributePcLoginActivity;
import com.zenmera.lib.model.repository.EventRepository;
import com.zenmera.lib.model.repository.UserRepository;
import com.zenmera.lib.ui.JoinSession.JoinSessionActivity;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm;
import com.zenmera.lib.ui.JoinSession.JoinSessionVm_Factory;
import com.zenmera.lib.ui.appList.AppListVM;
import com.zenmera.lib.ui.appList.AppListVM_Factory;
import com.zenmera.lib.ui.base.BaseActivity_MembersInjector;
import com.zenmera.lib.ui.capture.CaptureActivity;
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
import com.zenmera.lib.ui.localtion_preview.LocationPreview;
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
import com.zenmera.lib.ui.pcLogin.PcLoginActivity;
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
   * Subcomponent for PcLoginActivity. It shares the repository providers of the enclosing
   * DaggerAppComponent and builds its own ViewModel factory map for the activity it injects.
   */
  private final class PcLoginActivitySubcomponentImpl
      implements ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * The constructor sets up the providers at once, so initialize must finish before the map
     * built from them is read, or the LoginViewModel, ChatDetailVM and ChatVM entries would be
     * null.
     */
    private PcLoginActivitySubcomponentImpl(PcLoginActivity arg) {
      initialize(arg);
    }

    /**
     * The raw Provider casts let each typed factory sit in a map whose values are declared as
     * Provider<ViewModel>; the casts are unchecked, so a key must always be paired with the
     * factory for that same class or a later lookup hands back the wrong type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The map holds 27 entries, one per ViewModel class, and the capacity passed here matches
      // that count; adding a ViewModel means adding a put and raising the number. ViewModelFactory
      // looks up the requested class in this map, so a class left out cannot be created through
      // it.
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
     * A new factory and a new map are built on every call, so each injected activity gets its own
     * instance rather than one shared across activities.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PcLoginActivity arg) {
      // Only these three ViewModels need repository providers from the outer component, so they
      // are built once per subcomponent here; the rest take no arguments and are created inline
      // while the map is built.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(PcLoginActivity arg) {
      injectPcLoginActivity(arg);
    }

    private PcLoginActivity injectPcLoginActivity(PcLoginActivity instance) {
      // The ViewModel factory, the support fragment injector and the framework fragment injector
      // are all set on the BaseActivity fields before the activity returns; a field left out here
      // stays unset in the activity.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder that collects the one required activity instance before the subcomponent is created.
   */
  private final class PcLoginActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent.Builder {
    private PcLoginActivity seedInstance;

    @Override
    public void seedInstance(PcLoginActivity instance) {
      // A null instance is rejected here, so a failure shows up at the seeding call and not later
      // on.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributePcLoginActivity.PcLoginActivitySubcomponent build() {
      // Fails if seedInstance was never called, so build cannot produce a subcomponent without its
      // activity.
      Preconditions.checkBuilderRequirement(seedInstance, PcLoginActivity.class);
      return new PcLoginActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for JoinSessionActivity, wired the same way as the PcLoginActivity one: the same
   * 27 map entries and the same three repository-backed providers.
   */
  private final class JoinSessionActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private JoinSessionActivitySubcomponentImpl(JoinSessionActivity arg) {
      initialize(arg);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keep this map in step with the other subcomponents; they list the same classes, and a
      // ViewModel missing here only fails when this activity asks for it.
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

    @SuppressWarnings("unchecked")
    private void initialize(final JoinSessionActivity arg) {
      // These read the outer userRepositoryProvider and eventRepositoryProvider, which must
      // already be set when the subcomponent is built.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(JoinSessionActivity arg) {
      injectJoinSessionActivity(arg);
    }

    private JoinSessionActivity injectJoinSessionActivity(JoinSessionActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for the JoinSessionActivity subcomponent; seedInstance must be called before build.
   */
  private final class JoinSessionActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeJoinSessionActivity
      .JoinSessionActivitySubcomponent.Builder {
    private JoinSessionActivity seedInstance;

    @Override
    public void seedInstance(JoinSessionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeJoinSessionActivity.JoinSessionActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, JoinSessionActivity.class);
      return new JoinSessionActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for CaptureActivity, matching the other activity subcomponents in both its map
   * and its providers.
   */
  private final class CaptureActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private CaptureActivitySubcomponentImpl(CaptureActivity arg) {
      initialize(arg);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Same 27 entries as the other maps; a change to one should go to all four.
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

    @SuppressWarnings("unchecked")
    private void initialize(final CaptureActivity arg) {
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(CaptureActivity arg) {
      injectCaptureActivity(arg);
    }

    private CaptureActivity injectCaptureActivity(CaptureActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for the CaptureActivity subcomponent; a null or missing instance fails in seedInstance
   * or in build.
   */
  private final class CaptureActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent.Builder {
    private CaptureActivity seedInstance;

    @Override
    public void seedInstance(CaptureActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityBuildModule_ContributeCaptureActivity.CaptureActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, CaptureActivity.class);
      return new CaptureActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for LocationPreview. It is injected through the BaseActivity members injector, so
   * it is given the same three fields as the activities above.
   */
  private final class LocationPreviewSubcomponentImpl
      implements ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private LocationPreviewSubcomponentImpl(LocationPreview arg) {
      initialize(arg);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Same 27-entry map as the other subcomponents; keep the capacity and the put calls matched.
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

    @SuppressWarnings("unchecked")
    private void initialize(final LocationPreview arg) {
      // The repository-backed providers are created here, before any map is read by
      // getViewModelFactory during injection.
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider =
          ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    @Override
    public void inject(LocationPreview arg) {
      injectLocationPreview(arg);
    }

    private LocationPreview injectLocationPreview(LocationPreview instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }
}
