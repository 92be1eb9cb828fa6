/*
 * When run, applies a tracked state at a given timestamp, clears the tracker's pending state, and
 * then queues a new service task on the service connector.
 */
package app.analytics.internal;

import tasks.ServiceTask;

public final class DisconnectTask implements Runnable {
   public final TrackedState state;
   public final long timestamp;
   public final StateTracker tracker;

   public DisconnectTask(StateTracker tracker, TrackedState state, long timestamp) {
      this.state = state;
      this.timestamp = timestamp;
      this.tracker = tracker;
   }

   @Override
   public final void run() {
      StateTracker tracker = this.tracker;
      // The state is applied before pendingState is cleared, so the tracker has no pending state
      // left once this value is in effect.
      tracker.applyState(this.state, false, this.timestamp);
      tracker.pendingState = null;
      ServiceConnector connector = ((AppMeasurementService)tracker.host).getServiceConnector();
      // The thread check and ensureReady both run before enqueue, so the task is queued on the
      // worker thread after the connector has been readied.
      connector.checkOnWorkerThread();
      connector.ensureReady();
      connector.enqueue(new ServiceTask(1, connector, null));
   }
}
