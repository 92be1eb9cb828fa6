/*
 * Turns incoming push messages into system notifications and passes new push tokens on for
 * registration. For each message, e picks an entry of TopicDetailsScreenLambdas.all by its title
 * and body keys. It then resolves the localized title and body, copies selected values into the
 * entry's navigation arguments and posts a notification whose tap opens MainActivity with those
 * extras. When a group key is given, it also posts a group summary. Token registration runs on an
 * IO coroutine scope that lasts until onDestroy cancels it.
 */
package nl24.baby.android.push

import R2.H_2
import R2.N_2
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import messaging.BaseMessagingService
import app.util3.UppercaseTransform
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import org.json.JSONArray
import org.json.JSONException
import diary.repository.LocalFeedHeaderSource

class BabyFirebaseMessagingService : BaseMessagingService() {

    /**
     * SupervisorJob keeps one failed registration from cancelling the scope, so later tokens can
     * still be launched on it.
     */
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.IO + job)

    /**
     * These are set from outside before any callback runs; reading one while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracking: Tracking
    lateinit var notificationManager: NotificationManagerCompat
    lateinit var pushTokenRepository: LocalFeedHeaderSource

    // Handles an incoming push message
    override fun e(message: N_2) {
        // Notification part of the message, created from its raw extras on first use
        fun notificationPayload(): N_2.a_2? {
            // The payload is built only when none is cached and H_2.k accepts message.j. The
            // result is stored back on message.l, so the repeated calls below reuse it.
            if (message.l == null && H_2.k(message.j)) {
                message.l = N_2.a_2(H_2(message.j))
            }
            return message.l
        }

        // Takes the first entry whose title key equals title_loc_key from message.c() or the
        // payload's a, and whose body key equals body_loc_key or b in the same way. With no match,
        // the message is dropped without a notification or tracking.
        val notification = TopicDetailsScreenLambdas.all.firstOrNull {
            (it.titleKey == message.c()["title_loc_key"] || it.titleKey == notificationPayload()?.a)
                    && (it.bodyKey == message.c()["body_loc_key"] || it.bodyKey == notificationPayload()?.b)
        }
        if (notification != null) {
            val groupKey = message.c()["group_key"]
            // A missing flag becomes "", and only "true" in any letter case gives true.
            val groupDismissable = (message.c()["group_dismissable"] ?: "").toBoolean()
            val title =
                resolveLocalizedText(notification.titleKey, message.c()["title_loc_args"])
            val body =
                resolveLocalizedText(notification.bodyKey, message.c()["body_loc_args"])
            val valueLookup = DataValueLookup(message)
            val bundle = bundleOf(
                *notification.dataKeys
                    .mapNotNull {
                        // Each "_" plus lowercase letter in the key, such as "_i" in "card_id", is
                        // replaced through UppercaseTransform. Keys with no value in message.c()
                        // are left out of the bundle.
                        Regex("_[a-z]").replace(it, UppercaseTransform) to (valueLookup(it) ?: return@mapNotNull null)
                    }
                    .toTypedArray()
            )
            // The catalogue's entry is new for each message, so its arguments hold this message's values alone.
            notification.navigationArguments.putAll(bundle)
            val cardId = message.c()["card_id"]
            // The request code is the current time truncated to Int, so intents from different
            // messages rarely share a code. If they did, FLAG_UPDATE_CURRENT would overwrite the
            // earlier intent's extras.
            val pendingIntent = PendingIntent.getActivity(
                this,
                System.currentTimeMillis().toInt(),
                Intent(this, MainActivity::class.java)
                    .setFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    .setAction("nl24.baby.android.notificationTap")
                    .also {
                        // The dismiss extra is added only for dismissable groups, and it holds
                        // null when group_key is absent.
                        if (groupDismissable) {
                            it.putExtra("nl24.baby.android.dismissGroup", groupKey)
                        }
                    }
                    .putExtra("nl24.baby.android.route", notification.route)
                    .putExtra("nl24.baby.android.title_key", notification.titleKey)
                    .putExtra("nl24.baby.android.body_key", notification.bodyKey)
                    .also {
                        if (cardId != null) {
                            it.putExtra("nl24.baby.android.card_id", cardId)
                        }
                    }
                    .putExtra("nl24.baby.android.navigationArguments", notification.navigationArguments),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // Uses the channel created in onCreate; a notification posted to an unknown channel id
            // is not shown on Android 8 and later.
            val like = NotificationCompat.Builder(this, getString(R.string.channel_id))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_toet)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setContentIntent(pendingIntent)
                .also {
                    if (groupKey != null) {
                        it.setGroup(groupKey)
                    }
                }
                .build()
            tracking.track(AnalyticsEvent.PushReceived(message.c()["card_id"], notification.titleKey, notification.bodyKey))
            // The tag joins each data key's value with "-", using "" for missing ones. For
            // example, keys card_id and week with only card_id = "42" give "42-".
            val notificationTag = notification.dataKeys.joinToString("-", transform = DataValueOrEmpty(message))
            // A millisecond-based id keeps notifications that share a tag from replacing each
            // other.
            val id = System.currentTimeMillis().toInt()
            notificationManager.notify(notificationTag, id, like)
            // The summary uses the group key as its tag and the entry's fixed notificationId. Each
            // new message in a group therefore re-posts one summary rather than adding another.
            if (groupKey != null) {
                notificationManager.notify(
                    groupKey,
                    notification.notificationId,
                    NotificationCompat.Builder(
                        this,
                        getString(R.string.channel_id)
                    )
                        .setGroup(groupKey)
                        .setGroupSummary(true)
                        .setStyle(NotificationCompat.InboxStyle())
                        .setSmallIcon(R.drawable.ic_toet)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .build()
                )
            }
        }
    }

    // Handles a newly issued push token
    override fun f(token: String) {
        // Runs on the IO dispatcher so the callback returns at once; a registration still pending
        // at onDestroy is cancelled with the job.
        scope.launch {
            pushTokenRepository.registerPushToken(token)
        }
    }

    // Looks up a string resource by name and fills in the JSON-encoded arguments
    fun resolveLocalizedText(key: String, args: String?): String {
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException.
        val identifier = resources.getIdentifier(key, "string", packageName)
        return if (args != null) {
            getString(
                identifier,
                *try {
                    // Each array element becomes one format argument, so args ["a","3"] fill %1$s
                    // with a and %2$s with 3.
                    JSONArray(args).run {
                        ArrayList<String>().apply {
                            for (i in 0 until length()) {
                                add(getString(i))
                            }
                        }.toTypedArray()
                    }
                } catch (e: JSONException) {
                    // Malformed JSON falls back to the resource's own text as the only argument.
                    arrayOf(getString(identifier))
                }
            )
        } else {
            getString(identifier)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before any message is shown, since every notification here uses
        // this id. Creating an existing channel again does not add a second one.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat
                .Builder(
                    getString(R.string.channel_id),
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
                )
                .setName(getString(R.string.channel_name))
                .build()
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }
}
