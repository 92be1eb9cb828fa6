/*
 * Forwards an analytics event. With a non-empty origin it schedules a LogEventRunnable on the
 * service's scheduler; with an empty one it writes a warning through the measurement logger
 * instead. logEvent treats the stored appMeasurement as an AppEventService, which the first
 * constructor supplies.
 */
package analytics

import android.os.Bundle
import android.text.TextUtils
import app.analytics.internal.AnalyticsEventSink
import app.analytics.internal.AppEventService
import app.analytics.internal.AppMeasurementService
import app.analytics.internal.LogEventRunnable
import app.analytics.internal.MeasurementLogger
import app.network.connect.IdleConnectionPool
import app.network.tasks.TaskScheduler
import java.util.HashMap
import java.util.concurrent.TimeUnit

class EventForwarder : AnalyticsEventSink {
    @JvmField
    val appMeasurement: Any

    /**
     * Creates a forwarder that logs events through the given service.
     */
    constructor(appMeasurement: AppEventService) {
        this.appMeasurement = appMeasurement
    }

    /**
     * Variant 1 stores an IdleConnectionPool, and any other value stores an empty HashMap.
     */
    constructor(variant: Int) {
        appMeasurement =
            when (variant) {
                1 -> IdleConnectionPool(TaskScheduler.DEFAULT, TimeUnit.MINUTES)
                else -> HashMap<Any?, Any?>(3)
            }
    }

    override fun logEvent(
        origin: String?,
        name: String?,
        extras: Bundle?,
    ) {
        // True for a null origin as well as a zero-length one.
        val empty = TextUtils.isEmpty(origin)
        val service = appMeasurement as AppEventService
        if (empty) {
            // Without an origin the event is not logged.
            val measurementService: AppMeasurementService? = service.measurementService
            // With no measurement service, the event is dropped and no warning is written.
            if (measurementService != null) {
                val logger: MeasurementLogger = measurementService.logger
                AppMeasurementService.checkInitialized(logger)
                logger.warn.log(name, "AppId not known when logging event")
                return
            }
        } else {
            // The runnable gets this forwarder and the event's values, and the scheduler does the
            // logging rather than this call.
            service.scheduler().schedule(LogEventRunnable(this, origin, name, extras))
        }
    }
}
