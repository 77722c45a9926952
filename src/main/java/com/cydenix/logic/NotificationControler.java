/*
 * Sends "seen" acknowledgements for stored notifications and passes reads, counts and deletions
 * through to the NotificationRepository singleton. sendPendingNotifications loads the pending
 * notifications and sends the seen status for each one through its own NotificationService. For
 * each acknowledgement it clears the pending flag, saves the row, and then checks the stored
 * pending count, reporting success once that count reaches zero. setSeenStatus does the same for a
 * single notification. If that send fails, it stores the notification as both pending and seen.
 */
package com.cydenix.logic;

import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.persistance.entities.Notification;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;

public class NotificationControler {

    /**
     * A single instance is created lazily on the first getInstance call and shared from then on.
     */
    public static NotificationControler mInstance;
    public NotificationRepository mNotificationRepository;

    public static NotificationControler getInstance() {
        if(mInstance == null) {
            mInstance = new NotificationControler();
        }
        return mInstance;
    }

    public NotificationControler() {
        this.mNotificationRepository = NotificationRepository.getInstance();
    }

    /**
     * An empty pending list reports onSuccess at once and starts no sends. Otherwise every
     * notification is acknowledged concurrently. onFailure or onError can then reach the caller
     * once per failing notification, and success is reported only when a count check after a save
     * finds no pending rows left.
     */
    public void sendPendingNotifications(final Callback callback) {
        mNotificationRepository.getAllPendingNotifications(new NotificationCallback() {
            @Override
            public void onSuccess(List<Notification> notificationList) {
                if(0 == notificationList.size()) {
                    if(callback != null) {
                        callback.onSuccess();
                    }
                }
                // The flag is shared by all the per-notification callbacks so that success is
                // reported at most once. For example, with three pending notifications whose saves
                // finish close together, two count checks might both see 0, but compareAndSet lets
                // only the first one through.
                final AtomicBoolean successReported = new AtomicBoolean(false);
                for (Notification notification : notificationList) {
                    NotificationService notificationService = new NotificationService();
                    notificationService.sendSeenStatus(notification.getFirebaseMessageId(), new Callback() {
                        @Override
                        public void onSuccess() {
                            // The change is only in memory until updateNotification writes it, and
                            // the pending count read below depends on that write having finished.
                            notification.setPending(false);
                            //update notification
                            mNotificationRepository.updateNotification(notification, new Callback() {
                                @Override
                                public void onSuccess() {
                                    mNotificationRepository.getPendingNotificationSize(remaining -> {
                                        if(remaining == 0 && callback != null && successReported.compareAndSet(false, true)) {
                                            callback.onSuccess();
                                        }
                                    });
                                }

                                @Override
                                public void onFailure() {
                                    if(callback != null) {
                                        callback.onFailure();
                                    }
                                }

                                @Override
                                public void onError(Response response) {
                                    if(callback != null) {
                                        callback.onError(response);
                                    }
                                }
                            });
                        }

                        @Override
                        public void onFailure() {
                            if(callback != null) {
                                callback.onFailure();
                            }
                        }

                        @Override
                        public void onError(Response response) {
                            if(callback != null) {
                                callback.onError(response);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(Response response) {
                if(callback != null) {
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure() {
                if(callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The caller's callback is held weakly, so if nothing else references it the result is
     * dropped, but the local update still happens. On success the notification is stored as not
     * pending. On failure it is stored as pending and seen so that it stays among the pending
     * rows. An error response changes nothing locally.
     */
    public void setSeenStatus(Notification notification, final Callback callback){
        WeakReference<Callback> callbackWeakReference = new WeakReference<>(callback);
        final Callback sendSeenStatusCallback = new Callback() {
            @Override
            public void onSuccess() {
                notification.setPending(false);
                //update notification
                mNotificationRepository.updateNotification(notification, null);
                if(callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onSuccess();
                }
            }

            @Override
            public void onFailure() {
                notification.setPending(true);
                notification.setSeen(true);
                //update notification
                mNotificationRepository.updateNotification(notification, null);
                if(callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onFailure();
                }
            }

            @Override
            public void onError(Response response) {
                if(callbackWeakReference.get() != null) {
                    callbackWeakReference.get().onError(response);
                }
            }
        };

        NotificationService notificationService = new NotificationService();
        notificationService.sendSeenStatus(notification.getFirebaseMessageId(), sendSeenStatusCallback);
    }

    public void getAllNotifications(int contractNumber, final NotificationCallback callback) {
        mNotificationRepository.getNotifications(contractNumber, callback);
    }

    /**
     * Only the local rows for the contract are deleted. The callback gets onSuccess on the main
     * thread once the delete finishes, and no failure path exists.
     */
    public void removeAllNotifications(int contractNumber, final Callback callback) {
        mNotificationRepository.removeAllNotifications(contractNumber, () -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * The count is read once on the disk executor and delivered on the main thread.
     */
    public void getUnreadNotificationCount(NotificationRepository.RemainingNotificationListener callback) {
        mNotificationRepository.getUnreadNotificationCount(callback);
    }

    public void getUnreadNotificationCountForContract(int contractNumber, NotificationRepository.RemainingNotificationListener callback) {
        mNotificationRepository.getUnreadCountForContract(contractNumber, callback);
    }
}
