/*
 * Adapts the response-listener callback to the service, forwarding every response unchanged to
 * AppEventService.handleResponse.
 */
package app.analytics.internal;

import java.io.IOException;
import java.util.Map;

public final class ResultCallbackAdapter implements ResponseListener {
   public final AppEventService service;

   public ResultCallbackAdapter(AppEventService service) {
      this.service = service;
   }

   @Override
   public final void onResponse(String appId, int status, IOException error, byte[] body, Map headers) {
      this.service.handleResponse(appId, status, error, body, headers);
   }
}
