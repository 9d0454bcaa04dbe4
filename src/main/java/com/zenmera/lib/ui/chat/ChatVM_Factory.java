/*
 * Builds ChatVM instances. get resolves an EventRepository from the stored provider on each call
 * and passes it to a new ChatVM. newChatVM instead builds one from a repository the caller already
 * holds.
 */
package com.zenmera.lib.ui.chat;

import com.zenmera.lib.model.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatVM_Factory implements Factory<ChatVM> {
  private final Provider<EventRepository> eventBusProvider;

  public ChatVM_Factory(Provider<EventRepository> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ChatVM get() {
    return new ChatVM(eventBusProvider.get());
  }

  public static ChatVM_Factory create(Provider<EventRepository> eventBusProvider) {
    return new ChatVM_Factory(eventBusProvider);
  }

  /** Proxies {@link ChatVM#ChatVM(EventRepository)}. */
  public static ChatVM newChatVM(EventRepository eventBus) {
    return new ChatVM(eventBus);
  }
}
