/*
 * Lets Dagger create NotificationViewModel objects. The view model takes no constructor arguments,
 * so create always hands back the one stateless INSTANCE, while get() and newNotificationViewModel
 * each build a new object.
 */
package com.zenmera.lib.ui.notification;

import dagger.internal.Factory;

public final class NotificationViewModel_Factory implements Factory<NotificationViewModel> {
  private static final NotificationViewModel_Factory INSTANCE = new NotificationViewModel_Factory();

  @Override
  public NotificationViewModel get() {
    return new NotificationViewModel();
  }

  public static NotificationViewModel_Factory create() {
    return INSTANCE;
  }

  public static NotificationViewModel newNotificationViewModel() {
    return new NotificationViewModel();
  }
}
