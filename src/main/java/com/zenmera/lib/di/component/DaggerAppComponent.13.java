package com.zenmera.lib.di.component;

import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFilePreviewActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeUserSearchActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeWebViewActivity;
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
import com.zenmera.lib.ui.filePreview.FilePreviewActivity;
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
import com.zenmera.lib.ui.search.SearchActivity;
import com.zenmera.lib.ui.search.SearchVM;
import com.zenmera.lib.ui.search.SearchVM_Factory;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM;
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM_Factory;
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
import com.zenmera.lib.ui.webview.WebViewActivity;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw Provider casts in every view-model map below need this. A Provider<ChatVM> is not a
 * Provider<ViewModel> in Java's generics, so each entry is widened through the raw type.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Both repository providers are read by every activity subcomponent below. They must be assigned
   * before any subcomponent is built, or its login, chat-detail and chat factories receive
   * whatever these fields hold at that moment.
   */
  private Provider<EventRepository> eventRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Subcomponent that injects one SearchActivity. It keeps the three view-model providers that
   * depend on a repository. Every other view model comes from an argument-free factory created
   * fresh each time the map is built.
   */
  private final class SearchActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * The seed activity is only forwarded to initialize. The instance that actually gets injected
     * is the one later passed to inject.
     */
    private SearchActivitySubcomponentImpl(SearchActivity activity) {

      // This must run in the constructor, before any call to
      // getMapOfClassOfAndProviderOfViewModel, or the three repository-backed entries would map to
      // null providers.
      initialize(activity);
    }

    /**
     * Builds a new map on every call, keyed by view-model class. A class missing from this map
     * cannot be created through the factory built from it.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The expected size 27 matches the 27 entries that follow. Adding a view model means adding
      // both an entry and a matching increment here. Keys are distinct classes, so each one maps
      // to exactly one provider.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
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
     * A new ViewModelFactory, wrapping a newly built map, is made for every injection. Two
     * activities never share one factory object.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Login depends on the user repository, while chat detail and chat depend on the event
     * repository. Each subcomponent wraps the outer component's providers rather than holding
     * repositories of its own.
     */
    private void initialize(SearchActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    /**
     * Entry point for injecting a SearchActivity. All of the work is delegated to
     * injectSearchActivity.
     */
    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    /**
     * The view-model factory is injected first, followed by the support fragment injector and then
     * the framework fragment injector. The same instance that was passed in is returned.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Collects the one required input, the SearchActivity, before the subcomponent is built.
   */
  private final class SearchActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    private SearchActivity seedInstance;

    /**
     * Rejects a null activity straight away through checkNotNull, instead of failing later inside
     * build.
     */
    @Override
    public void seedInstance(SearchActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Fails if seedInstance was never called, because the requirement check sees a null seed. Each
     * call to build returns a new subcomponent.
     */
    @Override
    public ActivityBuildModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SearchActivity.class);
      return new SearchActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for FilePreviewActivity. Its view-model map, provider wiring and injection order
   * are the same as the search subcomponent's. A change made to one map has to be made to all
   * four.
   */
  private final class FilePreviewActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * initialize must run here so that the providers exist before the map is first built.
     */
    private FilePreviewActivitySubcomponentImpl(FilePreviewActivity activity) {

      initialize(activity);
    }

    /**
     * Returns a fresh map of 27 entries on each call, keyed by view-model class.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The expected size 27 must stay equal to the number of put calls below.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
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
     * Each injection gets its own factory and its own map.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The providers for login, chat detail and chat wrap the outer component's repository
     * providers.
     */
    private void initialize(FilePreviewActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    /**
     * Entry point for injecting a FilePreviewActivity. The work is delegated to
     * injectFilePreviewActivity.
     */
    @Override
    public void inject(FilePreviewActivity activity) {
      injectFilePreviewActivity(activity);
    }

    /**
     * The factory is injected before the two fragment injectors, and the same instance is
     * returned.
     */
    private FilePreviewActivity injectFilePreviewActivity(FilePreviewActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Holds the FilePreviewActivity until build is called.
   */
  private final class FilePreviewActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent.Builder {
    private FilePreviewActivity seedInstance;

    /**
     * A null activity is rejected here.
     */
    @Override
    public void seedInstance(FilePreviewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Fails when no activity was seeded. Otherwise it returns a new subcomponent.
     */
    @Override
    public ActivityBuildModule_ContributeFilePreviewActivity.FilePreviewActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FilePreviewActivity.class);
      return new FilePreviewActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for WebViewActivity, with the same 27-entry view-model map and the same wiring as
   * the other activity subcomponents.
   */
  private final class WebViewActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * Providers are set up before any map can be built.
     */
    private WebViewActivitySubcomponentImpl(WebViewActivity activity) {

      initialize(activity);
    }

    /**
     * Built anew on every call. Missing keys cannot be created by the resulting factory.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The expected size 27 matches the entries listed below.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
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
     * A separate factory is made for every injection.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Login uses the user repository, while chat detail and chat use the event repository
     * provider.
     */
    private void initialize(WebViewActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    /**
     * Entry point for injecting a WebViewActivity. The work is delegated to injectWebViewActivity.
     */
    @Override
    public void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * Injection order is the model factory, then the support fragment injector, then the framework
     * fragment injector.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Holds the WebViewActivity until build is called.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    /**
     * A null activity is rejected here.
     */
    @Override
    public void seedInstance(WebViewActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    /**
     * Fails when no activity was seeded. Otherwise it returns a new subcomponent.
     */
    @Override
    public ActivityBuildModule_ContributeWebViewActivity.WebViewActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, WebViewActivity.class);
      return new WebViewActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for UserSearchActivity, wired the same way as the other three activity
   * subcomponents.
   */
  private final class UserSearchActivitySubcomponentImpl
      implements ActivityBuildModule_ContributeUserSearchActivity.UserSearchActivitySubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    /**
     * initialize runs before any map can be built.
     */
    private UserSearchActivitySubcomponentImpl(UserSearchActivity activity) {

      initialize(activity);
    }

    /**
     * A new map with 27 entries is built on each call.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Keep 27 in step with the number of put calls below.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27)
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
     * A fresh factory and map are made per injection.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * These wrap the outer component's repository providers, which must already be set.
     */
    private void initialize(UserSearchActivity activity) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerAppComponent.this.userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(DaggerAppComponent.this.eventRepositoryProvider);
    }

    /**
     * Entry point for injecting a UserSearchActivity. The work is delegated to
     * injectUserSearchActivity.
     */
    @Override
    public void inject(UserSearchActivity activity) {
      injectUserSearchActivity(activity);
    }

    /**
     * The model factory is injected first, then both fragment injectors, and the same instance is
     * returned.
     */
    private UserSearchActivity injectUserSearchActivity(UserSearchActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }
}
