/*
 * When run, checks the worker thread and, if the service connector is still connected, logs a
 * debug message and disconnects it.
 */
package app.analytics.internal;

public final class InactivityDisconnectTask extends BaseTask {
   public final ServiceConnector connector;

   public InactivityDisconnectTask(ServiceConnector connector, AppMeasurementService service) {
      super(service);
      this.connector = connector;
   }

   @Override
   public final void run() {
      ServiceConnector connector = this.connector;
      connector.checkOnWorkerThread();
      // If the connector is already disconnected the task does nothing, so running it again has no
      // effect.
      if(connector.isConnected()) {
         connector.getLogger().debug.log("Inactivity, disconnecting from the service");
         connector.disconnect();
      }
   }
}
