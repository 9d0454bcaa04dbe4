/*
 * Creates ChatDetailVM objects. get resolves an EventRepository from the stored provider on each
 * call and constructs a new ChatDetailVM with it, so every get returns a distinct view model.
 * create wraps a provider in this factory, and newChatDetailVM builds a view model from a
 * repository already in hand.
 */
package com.zenmera.lib.ui.chatDetail;

import com.zenmera.lib.model.repository.EventRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatDetailVM_Factory implements Factory<ChatDetailVM> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public ChatDetailVM_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public ChatDetailVM get() {
    return new ChatDetailVM(eventRepositoryProvider.get());
  }

  public static ChatDetailVM_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new ChatDetailVM_Factory(eventRepositoryProvider);
  }

  /** Proxies {@link ChatDetailVM#ChatDetailVM(EventRepository)}. */
  public static ChatDetailVM newChatDetailVM(EventRepository eventRepository) {
    return new ChatDetailVM(eventRepository);
  }
}
