/*
 * Singleton ValueSupplier whose get casts a statically held object to the expected type and
 * returns a value read from it.
 */
package app.analytics.internal;

import java.util.List;

public final class ClientSupplier implements ValueSupplier {
   public static final ClientSupplier INSTANCE = new ClientSupplier();

   @Override
   public final Object get() {
      List items = ListHolder.items;
      return ((com.google.android.gms.internal.measurement.G4_2) com.google.android.gms.internal.measurement.E4_2.k.get())
            .C();
   }
}
