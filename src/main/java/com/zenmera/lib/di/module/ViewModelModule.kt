/*
 * Builds a map from ViewModel classes to ViewModel bindings and exposes ViewModelFactory under the
 * ViewModelProvider.Factory type. Each @Binds @IntoMap entry adds a concrete model under a
 * @ViewModelKey naming its class. Dagger gathers all the entries into one multibound map, also
 * offered as a map of Providers, which the factory or any other injected class can receive.
 */
package com.zenmera.lib.di.module

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.zenmera.lib.di.ViewModelFactory
import com.zenmera.lib.di.ViewModelKey
import com.zenmera.lib.ui.JoinSession.JoinSessionVm
import com.zenmera.lib.ui.appList.AppListVM
import com.zenmera.lib.ui.chat.ChatVM
import com.zenmera.lib.ui.chatDetail.ChatDetailVM
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectVM
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectVM
import com.zenmera.lib.ui.chatlist.ConversationListVM
import com.zenmera.lib.ui.contact.ContactVM
import com.zenmera.lib.ui.contact.SessionVM
import com.zenmera.lib.ui.conversationChoose.ConversationChooseVM
import com.zenmera.lib.ui.fileSearch.FileSearchVM
import com.zenmera.lib.ui.groupMemberList.GroupMemberListVM
import com.zenmera.lib.ui.home.HomeViewModel
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryVM
import com.zenmera.lib.ui.login.LoginViewModel
import com.zenmera.lib.ui.main.MainVm
import com.zenmera.lib.ui.messageHistory.MessageHistoryVM
import com.zenmera.lib.ui.messageSearch.MessageSearchVM
import com.zenmera.lib.ui.mostOftenUser.BaseListVm
import com.zenmera.lib.ui.notification.NotificationViewModel
import com.zenmera.lib.ui.search.SearchVM
import com.zenmera.lib.ui.session.deleteMember.DeleteMemberVM
import com.zenmera.lib.ui.user.search.UserSearchVM
import com.zenmera.lib.ui.userinfo.UserInfoVm
import com.zenmera.lib.ui.userselect.SelectUserResultVM
import com.zenmera.lib.ui.userselect.UserSelectVM
import com.zenmera.lib.ui.voiceChat.VoiceChatVM

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(AppListVM::class)
    abstract fun bindAppListVM(model: AppListVM): ViewModel

    /**
     * The map key, not the parameter type, decides which class this entry is found under; in this
     * entry both are BaseListVm.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BaseListVm::class)
    abstract fun bindBaseListVm(model: BaseListVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatDetailVM::class)
    abstract fun bindChatDetailVM(model: ChatDetailVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatUserSelectVM::class)
    abstract fun bindChatUserSelectVM(model: ChatUserSelectVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChatVM::class)
    abstract fun bindChatVM(model: ChatVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ContactVM::class)
    abstract fun bindContactVM(model: ContactVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConversationChooseVM::class)
    abstract fun bindConversationChooseVM(model: ConversationChooseVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ConversationListVM::class)
    abstract fun bindConversationListVM(model: ConversationListVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DeleteMemberVM::class)
    abstract fun bindDeleteMemberVM(model: DeleteMemberVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FileSearchVM::class)
    abstract fun bindFileSearchVM(model: FileSearchVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GroupMemberListVM::class)
    abstract fun bindGroupMemberListVM(model: GroupMemberListVM): ViewModel

    /**
     * Method names carry no meaning here: this entry sits under HomeViewModel whatever the method
     * is called.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun bindHomeVM(model: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImageMessageHistoryVM::class)
    abstract fun bindImageMessageHistoryVM(model: ImageMessageHistoryVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(JoinSessionVm::class)
    abstract fun bindJoinSessionVm(model: JoinSessionVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MainVm::class)
    abstract fun bindMainVm(model: MainVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageHistoryVM::class)
    abstract fun bindMessageHistoryVM(model: MessageHistoryVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MessageSearchVM::class)
    abstract fun bindMessageSearchVM(model: MessageSearchVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationViewModel::class)
    abstract fun bindNotificationViewModel(model: NotificationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchVM::class)
    abstract fun bindSearchVM(model: SearchVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SelectUserResultVM::class)
    abstract fun bindSelectUserResultVM(model: SelectUserResultVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SessionVM::class)
    abstract fun bindSessionVM(model: SessionVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserInfoVm::class)
    abstract fun bindUserInfoVm(model: UserInfoVm): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserSearchVM::class)
    abstract fun bindUserSearchVM(model: UserSearchVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserSelectVM::class)
    abstract fun bindUserSelectVM(model: UserSelectVM): ViewModel

    /**
     * Although it is named bindViewModel, this method contributes the LoginViewModel entry, so
     * renaming it changes nothing at runtime.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindViewModel(model: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VoiceChatUserSelectVM::class)
    abstract fun bindVoiceChatUserSelectVM(model: VoiceChatUserSelectVM): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VoiceChatVM::class)
    abstract fun bindVoiceChatVM(model: VoiceChatVM): ViewModel
}
