package com.cydenix.helpers.eventbus;

/**
 * Posted with the current number of unread notifications.
 */
public class UnreadNotificationEvent {

    public final int unreadNotificationCount;

    public UnreadNotificationEvent(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }
}
