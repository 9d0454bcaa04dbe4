package com.zenmera.lib.di.component;
import android.arch.lifecycle.ViewModel;
import com.zenmera.lib.di.ViewModelFactory;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFeedbackActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeFileOpenActivity;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeLocationPreview;
import com.zenmera.lib.di.module.ActivityBuildModule_ContributeReceiptFragment;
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
import com.zenmera.lib.ui.feedback.FeedbackActivity;
import com.zenmera.lib.ui.filePreview.FileOpenActivity;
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
import com.zenmera.lib.ui.receipt.ReceiptActivity;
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
  private Provider<EventRepository> eventRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  /**
   * Per-activity graph for ReceiptActivity. It holds no state of its own beyond three ViewModel
   * providers and reaches the app-wide repositories through the enclosing DaggerAppComponent, so
   * it can only exist as an inner instance of that component.
   */
  private final class ReceiptActivitySubcomponentImpl implements ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * The activity is handed to initialize but not stored or read there; only the
     * repository-backed providers are created.
     */
    private ReceiptActivitySubcomponentImpl(ReceiptActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Builds the class-to-provider map that ViewModelFactory looks up by ViewModel class. The
      // size hint 27 matches the 27 put calls; adding or removing an entry without changing it
      // leaves the hint out of step with the map. Each key must appear once, since MapBuilder
      // backs onto a map and a second put of the same class replaces the first. Only
      // LoginViewModel, ChatDetailVM and ChatVM use the providers set up in initialize, because
      // they depend on a repository; the rest come from parameterless factory create calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final ReceiptActivity activity) {
      // These three providers read the outer component's repository providers, so those fields
      // must already be assigned before any subcomponent is built, otherwise the null provider is
      // captured here and the failure only shows when the ViewModel is first requested.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      // ChatDetailVM and ChatVM share the same EventRepository provider, so whatever scoping that
      // provider has decides whether both see the same repository instance.
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(ReceiptActivity activity) {
      injectReceiptActivity(activity);
    }

    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      // A new ViewModelFactory and a new map are built on every inject call; nothing is cached on
      // the subcomponent.
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      // The support and framework fragment injectors are passed as two separate values, one per
      // fragment type, and must not be swapped.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Collects the ReceiptActivity before build. seedInstance rejects null immediately, and build
   * throws if seedInstance was never called, so a subcomponent is never created without its
   * activity.
   */
  private final class ReceiptActivitySubcomponentBuilder extends ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent.Builder {
    private ReceiptActivity seedInstance;

    @Override
    public void seedInstance(ReceiptActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeReceiptFragment.ReceiptActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReceiptActivity.class);
      return new ReceiptActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-activity graph for FeedbackActivity, wired exactly like the ReceiptActivity one: the same
   * 27 ViewModel bindings and the same three repository-backed providers. A binding changed in one
   * of these copies has to be changed in all of them to keep the activities consistent.
   */
  private final class FeedbackActivitySubcomponentImpl implements ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private FeedbackActivitySubcomponentImpl(FeedbackActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same 27-entry map as the other activity subcomponents; the size hint must track the number
      // of put calls.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final FeedbackActivity activity) {
      // Depends on the outer userRepositoryProvider being set before this subcomponent is created.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      injectFeedbackActivity(activity);
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Requires a non-null FeedbackActivity through seedInstance before build; build fails otherwise.
   */
  private final class FeedbackActivitySubcomponentBuilder extends ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder {
    private FeedbackActivity seedInstance;

    @Override
    public void seedInstance(FeedbackActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FeedbackActivity.class);
      return new FeedbackActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Per-activity graph for FileOpenActivity, another copy of the same bindings as the Receipt and
   * Feedback subcomponents.
   */
  private final class FileOpenActivitySubcomponentImpl implements ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent {
    private Provider<ChatDetailVM> chatDetailVMProvider;

    private Provider<ChatVM> chatVMProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private FileOpenActivitySubcomponentImpl(FileOpenActivity activity) {

      initialize(activity);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Same 27-entry map as the other activity subcomponents; keys must stay unique and the size
      // hint must match the entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(27).put(LoginViewModel.class, loginViewModelProvider).put(ContactVM.class, ContactVM_Factory.create()).put(UserSelectVM.class, UserSelectVM_Factory.create()).put(SelectUserResultVM.class, SelectUserResultVM_Factory.create()).put(ChatDetailVM.class, chatDetailVMProvider).put(ChatVM.class, chatVMProvider).put(ConversationListVM.class, ConversationListVM_Factory.create()).put(DeleteMemberVM.class, DeleteMemberVM_Factory.create()).put(UserSearchVM.class, UserSearchVM_Factory.create()).put(SearchVM.class, SearchVM_Factory.create()).put(MessageHistoryVM.class, MessageHistoryVM_Factory.create()).put(MessageSearchVM.class, MessageSearchVM_Factory.create()).put(FileSearchVM.class, FileSearchVM_Factory.create()).put(ChatUserSelectVM.class, ChatUserSelectVM_Factory.create()).put(HomeViewModel.class, HomeViewModel_Factory.create()).put(SessionVM.class, SessionVM_Factory.create()).put(BaseListVm.class, BaseListVm_Factory.create()).put(AppListVM.class, AppListVM_Factory.create()).put(ConversationChooseVM.class, ConversationChooseVM_Factory.create()).put(GroupMemberListVM.class, GroupMemberListVM_Factory.create()).put(ImageMessageHistoryVM.class, ImageMessageHistoryVM_Factory.create()).put(UserInfoVm.class, UserInfoVm_Factory.create()).put(MainVm.class, MainVm_Factory.create()).put(NotificationViewModel.class, NotificationViewModel_Factory.create()).put(JoinSessionVm.class, JoinSessionVm_Factory.create()).put(VoiceChatUserSelectVM.class, VoiceChatUserSelectVM_Factory.create()).put(VoiceChatVM.class, VoiceChatVM_Factory.create()).build();
    }

    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final FileOpenActivity activity) {
      // Depends on the outer repository providers being set before this subcomponent is created.
      this.loginViewModelProvider = LoginViewModel_Factory.create(userRepositoryProvider);
      this.chatDetailVMProvider = ChatDetailVM_Factory.create(eventRepositoryProvider);
      this.chatVMProvider = ChatVM_Factory.create(eventRepositoryProvider);
    }

    @Override
    public void inject(FileOpenActivity activity) {
      injectFileOpenActivity(activity);
    }

    private FileOpenActivity injectFileOpenActivity(FileOpenActivity instance) {
      BaseActivity_MembersInjector.injectMModelFactory(instance, getViewModelFactory());
      BaseActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Requires a non-null FileOpenActivity through seedInstance before build; build fails otherwise.
   */
  private final class FileOpenActivitySubcomponentBuilder extends ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent.Builder {
    private FileOpenActivity seedInstance;

    @Override
    public void seedInstance(FileOpenActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ActivityBuildModule_ContributeFileOpenActivity.FileOpenActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, FileOpenActivity.class);
      return new FileOpenActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder for the LocationPreview graph. It follows the same rule as the other builders:
   * seedInstance rejects null, and build throws unless seedInstance has been called first.
   */
  private final class LocationPreviewSubcomponentBuilder extends ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent.Builder {
    private LocationPreview seedInstance;

    @Override
    public void seedInstance(LocationPreview preview) {
      this.seedInstance = Preconditions.checkNotNull(preview);
    }

    @Override
    public ActivityBuildModule_ContributeLocationPreview.LocationPreviewSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocationPreview.class);
      return new LocationPreviewSubcomponentImpl(seedInstance);
    }
  }
}
