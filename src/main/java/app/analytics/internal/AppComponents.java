/*
 * Gives components a shared clock, context, settings, scheduler and logger.
 */
package app.analytics.internal;

import android.content.Context;

public interface AppComponents {
   time.WallClock getClock();

   Context getContext();

   AppSettings getSettings();

   WorkerScheduler getScheduler();

   AppLogger getLogger();
}
