/*
 * A WorkManager worker that asks the voucher controller to send the redemptions stored while
 * offline. It returns success without checking any outcome of that call.
 */
package com.cydenix.service.jobs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.cydenix.logic.VoucherController;

/**
 * Worker sending the voucher redemptions that were made while offline.
 */
public class VoucherSyncWorker extends Worker {

    public VoucherSyncWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        VoucherController.getInstance().processPendingVouchers();
        return Result.success();
    }
}
