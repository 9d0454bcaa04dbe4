/*
 * Supplies EventRepository instances for Dagger. The single shared factory from create() builds a
 * new repository on each get(), and newEventRepository constructs one directly without a factory.
 */
package com.zenmera.lib.model.repository;

import dagger.internal.Factory;

public final class EventRepository_Factory implements Factory<EventRepository> {
  private static final EventRepository_Factory INSTANCE = new EventRepository_Factory();

  @Override
  public EventRepository get() {
    return new EventRepository();
  }

  public static EventRepository_Factory create() {
    return INSTANCE;
  }

  public static EventRepository newEventRepository() {
    return new EventRepository();
  }
}
