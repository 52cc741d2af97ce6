/*
 * Receives Firebase Cloud Messaging callbacks and sends each message down one of three paths.
 * Payloads with a wzrk_pn key are rendered through the CleverTap SDK. Messages with a notification
 * part are wrapped in a Record and passed to the view model's data source. Anything else is logged
 * as unrecognized. From onCreate to onDestroy the service also observes the view model's messages
 * stream and turns a FinishForegroundNotificationShowing event into a system notification that
 * opens the app's launch activity with the message's deep link. New tokens are forwarded only to
 * AppsFlyer.
 */
package com.jalridor.android

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.di.HiltMessagingServiceBase
import app.events3.ForegroundNotificationEvent as MessagingEvent
import com.appsflyer.AppsFlyerLib
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.RemoteMessage
import com.jalridor.android.viewModels.MuniMessagingViewModel
import app.contract.Logger
import java.util.Objects
import javax.inject.Inject
import app.livedata.SingleEvent
import notifications.createChannelIfNeeded
import records.Record

class MuniMessagingService : HiltMessagingServiceBase(), Observer<SingleEvent<MessagingEvent>> {

    /**
     * Lazy, so the system service is looked up on first use, when the service already has a
     * context.
     */
    private val notificationManager by lazy { getSystemService(NOTIFICATION_SERVICE) as NotificationManager }

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModel: MuniMessagingViewModel

    override fun onCreate() {
        super.onCreate()

        // Paired with removeObserver in onDestroy; without that removal the stream would keep a
        // reference to the destroyed service.
        viewModel.messages.observeForever(this)
    }

    override fun onDestroy() {
        viewModel.messages.removeObserver(this)

        super.onDestroy()
    }

    override fun onNewToken(token: String) {
        logger.logError("onNewToken, new FCM token received")

        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        logger.logError("onMessageReceived $remoteMessage", null)

        if (remoteMessage.data.containsKey("wzrk_pn")) {
            // Payloads carrying wzrk_pn are rendered by the push SDK
            val data = remoteMessage.data
            // A channel is created only when the payload names one in wzrk_cid, and it is labelled
            // with the app name.
            val channelId = data["wzrk_cid"]
            if (channelId != null) {
                notificationManager.createChannelIfNeeded(channelId, getString(R.string.app_name))
            }

            val context = applicationContext
            val extras = Bundle()
            // Every data entry is copied as a string extra, because the SDK calls below take a
            // Bundle.
            for ((key, value) in data) {
                extras.putString(key, value)
            }
            // wzrk_acct_id picks the SDK instance; when none is returned, the message is dropped
            // without a log.
            val pushInstance = CleverTapAPI.getGlobalInstance(context, extras.getString("wzrk_acct_id"))
            if (pushInstance != null) {
                try {
                    val pushHandler = pushInstance.coreState.pushProviders
                    pushHandler.pushNotificationRenderer = p7.c_2()
                    // Any throwable from setting the renderer or creating the notification is
                    // caught, so one bad payload does not take down the service.
                    pushHandler._createNotification(context, extras, -1000)
                } catch (e: Throwable) {
                    // rendering failures are logged
                    logger.logError("Push notification rendering failed", e)
                }
            }
        } else if (remoteMessage.notification != null) {
            // notification is a Java getter, so Kotlin cannot smart-cast it; copying it into a
            // local allows the non-null check.
            val notification = remoteMessage.notification
            if (notification != null) {
                logger.logError("Firebase Notification Body: ${notification.body}", null)

                val model = viewModel
                // The data source's result is subscribed below, with its callbacks delivered
                // through dr.b_2.a().
                val single = model.dataSource.n0(Record(remoteMessage))
                    .t(`as`.a_2.b)
                val mainThread = dr.b_2.a()
                val observer = lr.g_2(o8.b_2(model, 29), u2.b_2(model, 24))
                Objects.requireNonNull(observer, "observer is null")
                // A NullPointerException is rethrown unchanged; any other throwable is wrapped
                // with the message subscribeActual failed and thrown.
                try {
                    single.a(rr.p_2.a_2(observer, mainThread))
                } catch (e: NullPointerException) {
                    throw e
                } catch (e: Throwable) {
                    throw androidx.appcompat.widget.u0_2.s(e, "subscribeActual failed", e)
                }
                // Added only after a successful subscribe, since a failure above has already
                // thrown.
                model.disposables.b(observer)
            }
        } else {
            logger.logWarning("Remote message not recognized $remoteMessage", null)
        }
    }

    /**
     * Safe casts mean a null event, an already handled event, or content of any other
     * MessagingEvent type shows nothing.
     */
    override fun onChanged(event: SingleEvent<MessagingEvent>) {
        event
            // the content is handed out only once
            ?.let { single ->
                if (single.hasBeenHandled) {
                    null
                } else {
                    // Marked before the content is returned, so a later delivery of the same
                    // SingleEvent yields null and stops the chain.
                    single.hasBeenHandled = true
                    single.content
                }
            }
            ?.let { content -> content as? MessagingEvent.FinishForegroundNotificationShowing }
            ?.let { finish ->
                with(notificationManager) {
                    val notification = finish.muniRemoteMessageNotification
                    createChannelIfNeeded(notification.channelId, applicationContext.getString(R.string.app_name))

                    // With no deep link the data stays null, and the intent only launches the app.
                    val uri: Uri? = notification.deepLink?.let { linkStr -> Uri.parse(linkStr) }
                    val intent = applicationContext.packageManager
                        .getLaunchIntentForPackage(applicationContext.packageName)
                        ?.setData(uri)

                    // Intents with different deep links give separate PendingIntents, while those
                    // with the same link share one, which FLAG_UPDATE_CURRENT refreshes.
                    val pendingIntent = PendingIntent.getActivity(
                        applicationContext,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )

                    val muniNotification = NotificationCompat.Builder(
                        applicationContext,
                        notification.channelId
                    )
                        .setSmallIcon(R.drawable.ic_notification_muni_logo)
                        .setLargeIcon(notification.largeIconBitmap)
                        .setColor(ContextCompat.getColor(applicationContext, R.color.aquamarine))
                        .setContentTitle(notification.title)
                        .setContentText(notification.body)
                        .setChannelId(notification.channelId)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                        .build()
                    // The tag embeds uptime, for example Notification:53210, so each notification
                    // gets its own tag with id 0 and does not replace an earlier one.
                    notify("Notification:${SystemClock.uptimeMillis()}", 0, muniNotification)
                }
            }
    }

    /**
     * Logs the intent, then leaves handling to the base class.
     */
    override fun handleIntent(intent: Intent) {
        logger.logError("handleIntent: $intent")

        super.handleIntent(intent)
    }
}
