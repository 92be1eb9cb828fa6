/*
 * Captures one response (app id, status, error, body and headers) and, when run, hands all of it
 * unchanged to a single listener.
 */
package app.analytics.internal;

import androidx.annotation.WorkerThread;

import common.Checks;

import java.io.IOException;
import java.util.List;
import java.util.Map;

@WorkerThread
public final class DeliverResponseTask implements Runnable {
   public final ResponseListener listener;
   public final int status;
   public final IOException error;
   public final byte[] body;
   public final String appId;
   public final Map<String, List<String>> headers;

   /**
    * Only the listener is required to be non-null. The other values are stored as given, and the
    * raw headers Map is assigned to the typed field without a check.
    */
   public DeliverResponseTask(String appId, ResponseListener listener, int status, IOException error, byte[] body, Map headers) {
      Checks.checkNotNull(listener);
      this.listener = listener;
      this.status = status;
      this.error = error;
      this.body = body;
      this.appId = appId;
      this.headers = headers;
   }

   @Override
   public final void run() {
      this.listener.onResponse(this.appId, this.status, this.error, this.body, this.headers);
   }
}
