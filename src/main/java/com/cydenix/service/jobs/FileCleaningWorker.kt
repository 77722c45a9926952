/*
 * Deletes the calendar cache files through CalendarFileHelper as WorkManager work, returning
 * success once deletion completes.
 */
package com.cydenix.service.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.util.CalendarFileHelper
import timber.log.Timber
import java.io.IOException

/**
 * Worker clearing calendar cache files
 */
class FileCleaningWorker(val context: Context, val workerParameters: WorkerParameters) : Worker(context, workerParameters) {
    override fun doWork(): Result {
        try {
            CalendarFileHelper.deleteFiles()
            Timber.d("Successfully called delete files ")
            return Result.success()
        } catch (e: IOException) {
            // An IOException asks WorkManager to reschedule the work under its backoff policy
            // instead of marking it failed.
            return Result.retry()
        }
    }
}
