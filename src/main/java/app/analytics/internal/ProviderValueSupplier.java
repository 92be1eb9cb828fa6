/*
 * ValueSupplier with two shared instances. The variant field picks which statically held object,
 * and which method on it, supplies the value.
 */
package app.analytics.internal;

import java.util.List;

public final class ProviderValueSupplier implements ValueSupplier {
   public static final ProviderValueSupplier primary = new ProviderValueSupplier(0);
   public static final ProviderValueSupplier secondary = new ProviderValueSupplier(1);
   public final int variant;

   public ProviderValueSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object get() {
      // Variant 0 uses the first holder. Any other value, including the secondary instance's 1,
      // takes the default branch and reads from a second holder.
      switch(this.variant) {
      case 0: {
         List items = ListHolder.items;
         return ((com.google.android.gms.internal.measurement.G4_2) com.google.android.gms.internal.measurement.E4_2.k.get())
               .c();
      }
      default: {
         List items = ListHolder.items;
         return ((com.google.android.gms.internal.measurement.S4_2) com.google.android.gms.internal.measurement.P4_2.k.get())
               .b();
      }
      }
   }
}
