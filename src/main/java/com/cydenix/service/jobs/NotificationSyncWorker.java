package com.cydenix.service.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cydenix.logic.Callback;
import com.cydenix.logic.NotificationControler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import retrofit2.Response;
import timber.log.Timber;

/**
 * Worker sending the seen status of notifications that were read while offline.
 */
public class NotificationSyncWorker extends Worker {

    public static final long TIMEOUT_SECONDS = 60;

    public final CountDownLatch done = new CountDownLatch(1);
    public volatile boolean succeeded;

    /**
     * Kept in a field: the repository holds its callbacks only weakly.
     */
    public final Callback callback = new Callback() {
        @Override
        public void onSuccess() {
            succeeded = true;
            done.countDown();
        }

        @Override
        public void onFailure() {
            done.countDown();
        }

        @Override
        public void onError(Response response) {
            done.countDown();
        }
    };

    public NotificationSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        NotificationControler.getInstance().sendPendingNotifications(callback);
        // The results arrive on the main thread; the first one decides. Notifications that could
        // not be sent stay pending and are sent on the next run of the chain, so the workers after
        // this one are not held back by a retry.
        try {
            if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                Timber.d("Sending pending notifications timed out");
            } else if (!succeeded) {
                Timber.d("Some pending notifications could not be sent");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Result.success();
    }
}
