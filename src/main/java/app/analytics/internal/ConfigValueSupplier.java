/*
 * Singleton ValueSupplier that casts a statically held object to the expected type and returns the
 * value read from it.
 */
package app.analytics.internal;

import com.google.android.gms.internal.measurement.j6_2;
import com.google.android.gms.internal.measurement.k6_2;

import java.util.List;

public final class ConfigValueSupplier implements ValueSupplier {
   public static final ConfigValueSupplier INSTANCE = new ConfigValueSupplier();

   @Override
   public final Object get() {
      List items = ListHolder.items;
      return ((j6_2) k6_2.k.get()).c();
   }
}
