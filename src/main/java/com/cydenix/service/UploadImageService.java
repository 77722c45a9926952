/*
 * Runs as a JobIntentService job that sends a repair request to RepairService, with any picked
 * images turned into Base64 JPEG strings. onHandleWork reads the intent extras into the instance
 * fields, builds the RepairRequest, posts an upload notification, creates the callback and then
 * dispatches through handleImageRequest. The callback reports STATUS_FINISHED or STATUS_ERROR to
 * the caller's ResultReceiver and replaces the progress notification with a done one. The callback
 * field must be assigned before handleImageRequest runs, because that method hands it to
 * RepairService.
 */
package com.cydenix.service;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.esafirm.imagepicker.model.Image;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.Callback;
import com.cydenix.logic.RepairService;
import com.cydenix.model.RepairRequest;
import com.cydenix.model.helpers.Base64File;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ViewUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Response;

import timber.log.Timber;

public class UploadImageService extends JobIntentService {

    /**
     * Job id passed to JobIntentService by enqueueWork; every enqueue of this class must use the
     * same id.
     */
    public static final int JOB_ID = 1001;
    /**
     * Shared by showNotification and hideNotification, so the done notification replaces the
     * progress one instead of adding a second.
     */
    public static final int NOTIFICATION_ID = 200;
    /**
     * Result codes sent to resultReceiver with an empty Bundle; onFailure and onError both send
     * STATUS_ERROR.
     */
    public static final int STATUS_FINISHED = 102;
    public static final int STATUS_ERROR = 103;

    /**
     * Per-job state, overwritten from the intent extras at the start of each onHandleWork call.
     */
    public ArrayList<Image> images;
    public String token;
    public RepairRequest repairRequest;
    public Base64File files;
    public boolean isUpdate;
    public ResultReceiver resultReceiver;
    /**
     * Stays null on API levels below O, where it is never assigned, and the builder then gets a
     * null channel id.
     */
    public String CHANEL_ID;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Entry point for callers; the intent must carry the extras that onHandleWork reads.
     */
    public static void enqueueWork(Context context, Intent intent) {
        enqueueWork(context, UploadImageService.class, JOB_ID, intent);
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // With no extras the job does nothing: no request, no notification and no result is sent.
        if (intent.getExtras() != null) {
            ServiceBookItem serviceBookItem = intent.getExtras().getParcelable("service_book_item");
            resultReceiver = intent.getExtras().getParcelable("result_receiver");
            images = intent.getExtras().getParcelableArrayList("image");
            token = intent.getExtras().getString("token");
            isUpdate = intent.getExtras().getBoolean("edit_mode");
            // Reset so a job without the "image" extra does not resend the previous job's files.
            files = null;
            if (images != null) {
                ArrayList<String> base64Images = new ArrayList<>();
                for (Image image: images) {
                    // If no bitmap comes back, compress below throws a NullPointerException, which
                    // is caught, so that image is skipped and the rest are still encoded.
                    Bitmap bitmap = ViewUtil.getScaledBitmap(image.getPath(), 1000,0);
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    try {
                        // JPEG at quality 70, then Base64 with NO_WRAP, which gives one unbroken
                        // string per image with no line breaks.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
                        base64Images.add(Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP));
                        outputStream.close();
                    } catch (IOException e) {
                        Timber.d("Error closing output Stream");
                    } catch (NullPointerException e) {
                        Timber.d("Error compresing bitmap, bitmap does not exists ?");
                    } finally {
                        // Recycling frees the pixel memory right after encoding, which matters
                        // when many large images go through one job.
                        if (bitmap != null)
                            bitmap.recycle();
                    }
                }
                //setting images to repairRequest object
                files = new Base64File();
                // files is non-null only when the "image" extra was present; an empty list yields
                // a Base64File with an empty list.
                files.setBase64(base64Images);
            }

            // files may still be null here, for a request without images.
            repairRequest = new RepairRequest(serviceBookItem, files);
            showNotification();
            callback = createCallback(resultReceiver);
            handleImageRequest(isUpdate, repairRequest);
        }
    }

    /**
     * edit_mode chooses updateRepair over addRepair; both use the token field set earlier in
     * onHandleWork.
     */
    public final void handleImageRequest(boolean isUpdate, RepairRequest repairRequest) {
        if (isUpdate) {
            RepairService.getInstance().updateRepair(repairRequest, token, callback);
        } else {
            RepairService.getInstance().addRepair(repairRequest, token, callback);
        }
    }

    /**
     * setProgress(0, 100, true) shows an indeterminate bar, since no upload progress is tracked.
     */
    public final void showNotification() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CHANEL_ID = CydeNixApplication.getNotificationHelper().getDefaultNotificationChanel();
        }
        Notification notification = new NotificationCompat.Builder(this, CHANEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setColor(getResources().getColor(R.color.primary_light))
                .setContentTitle(getString(R.string.real_garant_label_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getString(R.string.UploadImagesTitle)))
                .setAutoCancel(true)
                .setContentText(getString(R.string.UploadingProgress))
                .setProgress(0,100,true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).build();
        manager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * The done notification is posted under the same id and then cancelled at once, so it replaces
     * the progress one and then leaves the shade.
     */
    public final void hideNotification() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CHANEL_ID = CydeNixApplication.getNotificationHelper().getDefaultNotificationChanel();
        }
        Notification notification =  new NotificationCompat.Builder(this, CHANEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setColor(getResources().getColor(R.color.primary_light))
                .setContentTitle(getString(R.string.real_garant_label_name))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getString(R.string.UploadImagesTitle)))
                .setAutoCancel(true)
                .setContentText(getString(R.string.UploadingDone))
                .setProgress(0,0,false)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT).build();
        manager.notify(NOTIFICATION_ID, notification);
        manager.cancel(NOTIFICATION_ID);
    }

    /**
     * Drops the per-job references once the service is torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.d("Upload image call finished");
        callback = null;
        repairRequest = null;
        files = null;
    }

    public Callback callback;

    /**
     * Maps all three outcomes to one result code each and always ends with hideNotification; the
     * Response passed to onError is not read. A null receiver only skips the send.
     */
    private Callback createCallback(final ResultReceiver resultReceiver) {
        return new Callback() {
            @Override
            public void onSuccess() {
                if (resultReceiver != null) {
                    Bundle bundle = new Bundle();
                    resultReceiver.send(STATUS_FINISHED, bundle);
                }
                hideNotification();
            }

            @Override
            public void onFailure() {
                if (resultReceiver != null) {
                    Bundle bundle = new Bundle();
                    resultReceiver.send(STATUS_ERROR, bundle);
                }
                hideNotification();
            }

            @Override
            public void onError(Response response) {
                if (resultReceiver != null) {
                    Bundle bundle = new Bundle();
                    resultReceiver.send(STATUS_ERROR, bundle);
                }
                hideNotification();
            }
        };
    }
}
