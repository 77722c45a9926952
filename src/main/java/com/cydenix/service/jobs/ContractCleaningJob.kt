/*
 * Deletes each contract the repository lists as deleted, from a WorkManager worker thread. It
 * blocks until every asynchronous delete has reported back through its callback.
 */
package com.cydenix.service.jobs

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.ContractRepository
import java.util.concurrent.CountDownLatch

class ContractCleaningJob(val context: Context, val workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val list = ContractRepository.getInstance().deletedContracts
        // One count per contract; an empty list yields zero, so await returns at once.
        val latch = CountDownLatch(list.size)
        for (deletedContract in list) {
            ApplicationController.getInstance().deleteContract(deletedContract) { latch.countDown() }
        }
        try {
            latch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return Result.success()
    }
}
