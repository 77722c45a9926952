/*
 * Wraps the notification DAO and the network notification fetch. Each task method runs its DAO
 * work on a background executor and delivers the result on the main thread. getNotifications
 * answers twice: first with the stored rows, then with the network list after that list has
 * replaced the contract's stored rows. The replacement happens only when no notification is still
 * pending, so that unsent pending flags are not overwritten. getAllNotifications fetches several
 * contracts one after another on the network executor and reports through LiveData. The single
 * instance is created lazily under a lock.
 */
package com.cydenix.logic;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.persistance.dao.NotificationDao;
import com.cydenix.persistance.database.AppDatabase;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.NoConnectivityException;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class NotificationRepository {

    public static NotificationRepository notificationRepository;

    public final NotificationDao mNotificationDao;
    /**
     * This value is obtained from the DAO once, in the constructor, and is returned unchanged by
     * getUnreadNotificationCount().
     */
    public LiveData<Integer> mUnreadCount;
    public AppExecutors mAppExecutors;

    public synchronized static NotificationRepository getInstance() {
        if (notificationRepository == null) {
            AppDatabase applicationDatabase = AppDatabase.getApplicationDatabase(CydeNixApplication.getContext());
            notificationRepository = new NotificationRepository(new AppExecutors(), applicationDatabase.notificationDao());
        }
        return notificationRepository;
    }

    public NotificationRepository(AppExecutors appExecutors, NotificationDao notificationDao){
        mNotificationDao = notificationDao;
        mAppExecutors = appExecutors;
        mUnreadCount = mNotificationDao.getNotificationUnreadCount();
    }

    /**
     * The callback can receive onSuccess twice: once with the stored rows and once with the
     * network list. The second call is skipped while any notification is pending, because the
     * network list is then discarded without being stored. The delete runs on the network executor
     * and the insert on the disk executor. Chaining them through main-thread listeners is what
     * keeps the delete ahead of the insert.
     */
    public void getNotifications(int contractNumber, final NotificationCallback callback){
        WeakReference<NotificationCallback> notificationCallbackWeakReference = new WeakReference<>(callback);
        getNotificationsFromDbTask(contractNumber, callback);
        getNotificationsFromNetwork(contractNumber, new NotificationCallback() {
            @Override
            public void onSuccess(List<Notification> notificationList) {
                // The check runs after the network fetch, so a notification marked pending while
                // the fetch was in flight still blocks the replacement.
                getPendingNotificationSizeTask(remaining -> {
                    if(remaining > 0){
                        Timber.d("Still have %d pending notifications. Stop updating database until they are processed", remaining);
                    } else{
                        deleteAllNotificationsForContract(contractNumber, () -> {
                            insertAllNotificationsTask(notificationList, () -> {
                                if(notificationCallbackWeakReference.get() != null){
                                    notificationCallbackWeakReference.get().onSuccess(notificationList);
                                }
                            });
                        });
                    }
                });
            }

            @Override
            public void onError(Response response) {
                if(notificationCallbackWeakReference.get() != null){
                    notificationCallbackWeakReference.get().onError(response);
                }
            }

            @Override
            public void onFailure() {
                if(notificationCallbackWeakReference.get() != null){
                    notificationCallbackWeakReference.get().onFailure();
                }
            }
        });
    }

    /**
     * setValue requires the main thread, so the method must be called on the main thread, and the
     * loading value is set before the method returns. For each contract, the local rows are read
     * first and the remote list is then fetched. On success the contract's stored rows are
     * replaced and the remote list is appended. A NoConnectivityException appends the local rows
     * and posts an interim success. Because postValue can coalesce, for contracts [A, B] where A
     * succeeds and B has no connectivity, observers may see only one success holding A's remote
     * rows plus B's local rows.
     */
    public LiveData<Resource<List<Notification>>> getAllNotifications(@NonNull final List<Integer> contractNumbers) {
        final MutableLiveData<Resource<List<Notification>>> listResource = new MutableLiveData<>();
        listResource.setValue(Resource.loading(null));
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                // The value is still loading(null) here, so this always starts from a new empty
                // list.
                List<Notification> notificationList = listResource.getValue().data;
                if(notificationList == null){
                    notificationList = new ArrayList<>();
                }
                boolean failed = false;
                for (int contractNumber : contractNumbers){
                    List<Notification> localNotifications = mNotificationDao.getAllNotifications(contractNumber);
                    Call<List<Notification>> notificationCall = CydeNixApplication.getService().getNotifications(contractNumber);
                    try {
                        Response<List<Notification>> response = notificationCall.execute();
                        if(response != null && response.isSuccessful()) {
                            mNotificationDao.deleteAllForContract(contractNumber);
                            mNotificationDao.insertAllNotifications(response.body());
                            notificationList.addAll(response.body());
                        } else{
                            failed = true;
                            // Once an error has been posted, any rows already gathered are dropped
                            // from what observers see. Later contracts are still fetched and
                            // stored locally.
                            listResource.postValue(Resource.error(new ErrorMessage(response.code(), "Error getting notifications"), Collections.emptyList()));
                        }
                    } catch (IOException e) {
                        if(e instanceof NoConnectivityException) {
                            notificationList.addAll(localNotifications);
                            if(!failed) {
                                listResource.postValue(Resource.success(notificationList));
                            }
                        }else{
                            failed = true;
                            listResource.postValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error fetching notifications"), Collections.emptyList()));
                        }
                    }
                }
                // A success holding everything gathered is posted after the loop, unless an
                // error was posted above.
                if(!failed) {
                    listResource.postValue(Resource.success(notificationList));
                }
            }
        });
        return listResource;
    }

    public void getAllPendingNotifications(final NotificationCallback callback) {
        getPendingNotificationsTask(callback);
    }

    public void updateNotification(Notification notification, final Callback callback){
        updateNotificationTask(notification, callback);
    }

    public void getPendingNotificationSize(RemainingNotificationListener listener){
        getPendingNotificationSizeTask(listener);
    }

    public void removeAllNotifications(int contractID, final TaskListener callback){
        deleteAllNotificationsForContract(contractID, callback);
    }

    /**
     * The callback is held weakly, so the read still runs but its result is dropped if the caller
     * has been collected.
     */
    public final void getNotificationsFromDbTask(final int contractNumber, final NotificationCallback callback){
        WeakReference<NotificationCallback> notificationCallbackWeakReference = new WeakReference<>(callback);
        mAppExecutors.diskIO().execute(() -> {
            Long startTime = System.currentTimeMillis();
            final List<Notification> notificationList = mNotificationDao.getAllNotifications(contractNumber);
            Timber.d("Loading notifications from database in:" + (System.currentTimeMillis()-startTime) + " ms");
            mAppExecutors.mainThread().execute(() -> {
                if(notificationCallbackWeakReference.get() != null){
                    notificationCallbackWeakReference.get().onSuccess(notificationList);
                }
            });
        });
    }

    /**
     * The callback is passed straight to NotificationService, so the thread and the weak or strong
     * handling are whatever that service uses.
     */
    public final void getNotificationsFromNetwork(final int contractNumber, final NotificationCallback notificationCallback){
        NotificationService notificationService = new NotificationService();
        notificationService.getNotifications(contractNumber, notificationCallback);
    }

    /**
     * The listener runs on the main thread only after the insert has finished, which lets callers
     * chain further work.
     */
    public final void insertAllNotificationsTask(final List<Notification> notificationList, final TaskListener taskListener){
        mAppExecutors.diskIO().execute(() -> {
            mNotificationDao.insertAllNotifications(notificationList);
            mAppExecutors.mainThread().execute(() -> {
                if(taskListener != null) {
                    taskListener.onTaskFinished();
                }
            });
        });
    }

    /**
     * The delete runs on the network executor at HIGH priority rather than the disk executor. Its
     * order relative to disk tasks is therefore set only by callers waiting on the listener.
     */
    public final void deleteAllNotificationsForContract(long contactNumber, final TaskListener taskListener){
        mAppExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {
                mNotificationDao.deleteAllForContract(contactNumber);
                mAppExecutors.mainThread().execute(() -> {
                    if(taskListener != null) {
                        taskListener.onTaskFinished();
                    }
                });
            }
        });
    }

    /**
     * onSuccess is the only callback method this task calls. onFailure and onError are never
     * called.
     */
    public final void updateNotificationTask(final Notification notification, final Callback callback){
        mAppExecutors.diskIO().execute(() -> {
            mNotificationDao.updateNotification(notification);
            mAppExecutors.mainThread().execute(() -> {
                if(callback != null) {
                    callback.onSuccess();
                }
            });
        });
    }

    public final void getPendingNotificationsTask(final NotificationCallback notificationCallback){
        mAppExecutors.diskIO().execute(() -> {
            final List<Notification> pendingNotifications = mNotificationDao.getPendingNotifications();
            mAppExecutors.mainThread().execute(() -> {
                if(notificationCallback != null){
                    notificationCallback.onSuccess(pendingNotifications);
                }
            });
        });
    }

    /**
     * The count is read on the disk executor and delivered on the main thread. The same listener
     * type also carries the unread counts below.
     */
    public final void getPendingNotificationSizeTask(RemainingNotificationListener listener){
        mAppExecutors.diskIO().execute(() -> {
            final int pendingNotificationsSize = mNotificationDao.getPendingNotificationsSize();
            mAppExecutors.mainThread().execute(() -> {
                if(listener != null){
                    listener.remainingNotification(pendingNotificationsSize);
                }
            });
        });
    }

    public void getUnreadNotificationCount(RemainingNotificationListener listener){
        mAppExecutors.diskIO().execute(() -> {
            final int count = mNotificationDao.getUnreadCount();
            mAppExecutors.mainThread().execute(() -> {
                if(listener != null){
                    listener.remainingNotification(count);
                }
            });
        });
    }

    /**
     * The method returns the instance captured at construction and does not query the DAO again.
     */
    public LiveData<Integer> getUnreadNotificationCount() {
        return mUnreadCount;
    }

    /**
     * The count is read once for the given contract and delivered on the main thread. It does not
     * update later.
     */
    public void getUnreadCountForContract(long contractNumber, RemainingNotificationListener listener) {
        mAppExecutors.diskIO().execute(() -> {
            final int count = mNotificationDao.getUnreadCountForContract(contractNumber);
            mAppExecutors.mainThread().execute(() -> {
                if(listener != null){
                    listener.remainingNotification(count);
                }
            });
        });
    }

    /**
     * A single-method listener, so callers can pass a lambda. The parameter is named "remaining",
     * but the unread-count methods also deliver their counts through it.
     */
    public interface RemainingNotificationListener {
        void remainingNotification(int remaining);
    }

}
