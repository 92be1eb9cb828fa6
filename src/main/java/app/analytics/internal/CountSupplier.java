/*
 * Singleton ValueSupplier that reads a value from a statically held object and casts it to int, so
 * get returns a boxed Integer.
 */
package app.analytics.internal;

import java.util.List;

public final class CountSupplier implements ValueSupplier {
   public static final CountSupplier INSTANCE = new CountSupplier();

   @Override
   public final Object get() {
      List items = ListHolder.items;
      return (int) ((com.google.android.gms.internal.measurement.H4_2) com.google.android.gms.internal.measurement.I4_2.k.get())
            .c();
   }
}
