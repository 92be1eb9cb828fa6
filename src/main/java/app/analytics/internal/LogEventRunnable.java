/*
 * When run, builds an event from eventName and params with origin "auto" and the current time,
 * then logs it for appId through the forwarder's service.
 */
package app.analytics.internal;

import analytics.EventForwarder;

import android.os.Bundle;

import common.Checks;

public final class LogEventRunnable implements Runnable {
   public final String appId;
   public final String eventName;
   public final Bundle params;
   public final EventForwarder forwarder;

   public LogEventRunnable(EventForwarder forwarder, String appId, String eventName, Bundle params) {
      this.appId = appId;
      this.eventName = eventName;
      this.params = params;
      this.forwarder = forwarder;
   }

   @Override
   public final void run() {
      EventForwarder forwarder = this.forwarder;
      EventFactory factory = ((AppEventService)forwarder.service).getEventFactory();
      AppEventService service = (AppEventService)forwarder.service;
      // The getClass call makes a missing clock fail with NullPointerException. The timestamp
      // itself comes from System.currentTimeMillis, not from that clock.
      service.getClock().getClass();
      long currentTimeMillis = System.currentTimeMillis();
      AnalyticsEvent event = factory.createEvent(this.eventName, this.params, "auto", currentTimeMillis, false);
      // createEvent must return an event; the null check fails before logEvent is reached.
      Checks.checkNotNull(event);
      service.logEvent(event, this.appId);
   }
}
