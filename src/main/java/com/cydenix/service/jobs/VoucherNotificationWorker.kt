/*
 * Checks stored vouchers for upcoming expiry and posts reminder notifications that open the
 * contract screen. doWork reads all vouchers synchronously, keeps those neither expired nor
 * activated and still valid, and compares their remaining days against 30, 7 and 1.
 * showNotification packs a PushMessage into an intent for ContractActivity, wraps it in a one-shot
 * pending intent and posts it under the contract number. Three flags limit each reminder kind to
 * one notification per worker instance.
 */
package com.cydenix.service.jobs

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cydenix.activities.ContractActivity
import com.cydenix.application.CydeNixApplication
import com.cydenix.logic.VoucherController
import com.cydenix.model.gcm.PushMessage
import com.cydenix.model.gcm.PushMessageType
import com.cydenix.persistance.entities.Voucher
import com.cydenix.stadel.clientapp.R
import com.cydenix.util.DateFormatter
import timber.log.Timber

class VoucherNotificationWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {

    /**
     * Each flag is set once its reminder kind has been shown, so later vouchers hitting the same
     * day count in the same run get no notification.
     */
    @JvmField
    var NOTIF_EXPIRING_IN_30_DAYS_SHOWN = false
    @JvmField
    var NOTIF_EXPIRING_7_DAYS_SHOWN = false
    @JvmField
    var NOTIF_EXPIRING_TODAY_SHOWN = false

    override fun doWork(): Result {
        Timber.d("Job Started Check Vouchers Expiring")
        val vouchers = VoucherController.getInstance().allVouchersSync
        for (voucher in vouchers) {
            if (!voucher.expired && !voucher.activated && voucher.valid) {
                val validUntil = DateFormatter.parseDate(voucher.validUntil)
                if (validUntil != null) {
                    // A daysBetween of 30 triggers the 30-day text and 7 the 7-day text, while any
                    // value other than 30, 7 or 1 posts nothing.
                    val daysBetween = DateFormatter.getDaysBetweenTodayIncludingLastDay(validUntil.time)
                    if (daysBetween == 30 && !NOTIF_EXPIRING_IN_30_DAYS_SHOWN) {
                        showNotification(context, voucher, context.getString(R.string.VoucherNotificationReminderTitle), String.format(context.getString(R.string.VoucherNotificationReminderMessage), 30))
                        NOTIF_EXPIRING_IN_30_DAYS_SHOWN = true
                    }
                    if (daysBetween == 7 && !NOTIF_EXPIRING_7_DAYS_SHOWN) {
                        showNotification(context, voucher, context.getString(R.string.VoucherNotificationReminderTitle), String.format(context.getString(R.string.VoucherNotificationReminderMessage), 7))
                        NOTIF_EXPIRING_7_DAYS_SHOWN = true
                    }
                    // A count of 1 is treated as the expiry day and uses the separate today
                    // message, which carries no day number.
                    if (daysBetween == 1 && !NOTIF_EXPIRING_TODAY_SHOWN) {
                        showNotification(context, voucher, context.getString(R.string.VoucherNotificationReminderTitle), context.getString(R.string.VoucherNotificationRemiderMessageToday))
                        NOTIF_EXPIRING_TODAY_SHOWN = true
                    }
                }
            }
        }
        // Success is returned however many reminders were posted, including none.
        return Result.success()
    }

    fun showNotification(context: Context, voucher: Voucher, title: String, message: String) {
        val contractNumber = voucher.contractId
        val pushMessage = PushMessage()
        pushMessage.type = PushMessageType.VOUCHER_REMINDER
        pushMessage.message = message
        pushMessage.contractNumber = contractNumber
        val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
        val resultPendingIntent: PendingIntent?
        val stackBuilder = TaskStackBuilder.create(context)
        val resultIntent = Intent(context, ContractActivity::class.java)
        // The activity receives the message under the push_message key, typed as a voucher
        // reminder and carrying the contract number.
        resultIntent.putExtra("push_message", pushMessage)
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        stackBuilder.addNextIntentWithParentStack(resultIntent)
        // Create the pending intent and add it to the notification
        resultPendingIntent = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // The voucher id, converted to Int, is the request code, so each voucher gets its own
            // pending intent; FLAG_IMMUTABLE is added only from API 23.
            stackBuilder.getPendingIntent(
                    voucher.id.toInt(),
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            stackBuilder.getPendingIntent(voucher.id.toInt(), PendingIntent.FLAG_ONE_SHOT)
        }
        val vibrationPattern = longArrayOf(0, 500)
        // Below API 26 the channel id stays empty because notification channels do not exist
        // there; from API 26 the helper picks a channel for the reminder type.
        var chanelId = ""
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            chanelId = CydeNixApplication.getNotificationHelper().getNotificationChanel(pushMessage.type)
        }
        val notificationBuilder = NotificationCompat.Builder(context, chanelId)
                .setContentIntent(resultPendingIntent)
                .setSmallIcon(R.drawable.notif_icon)
                .setColor(context.resources.getColor(R.color.primary_light))
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setAutoCancel(true)
                .setTicker(context.getString(R.string.real_garant_label_name))
                .setVibrate(vibrationPattern)
                .setLocalOnly(true)
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        notificationBuilder.setLights(-0xffff01, 500, 500)
        // The contract number serves as the notification id, so a later reminder for the same
        // contract replaces the one already shown.
        notificationManager.notify(contractNumber, notificationBuilder.build())
    }
}
