/*
 * ValueSupplier with two shared instances. The variant field picks which method on the same
 * statically held object supplies the value.
 */
package app.analytics.internal;

import java.util.List;

public final class CountValueSupplier implements ValueSupplier {
   public static final CountValueSupplier primary = new CountValueSupplier(0);
   public static final CountValueSupplier secondary = new CountValueSupplier(1);
   public final int variant;

   public CountValueSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object get() {
      // Variant 0 casts its result to int and so yields an Integer. The default branch returns its
      // result uncast, so the two instances can return different boxed types.
      switch(this.variant) {
      case 0: {
         List items = ListHolder.items;
         return (int) ((com.google.android.gms.internal.measurement.G4_2) com.google.android.gms.internal.measurement.E4_2.k.get())
               .D();
      }
      default: {
         List items = ListHolder.items;
         return ((com.google.android.gms.internal.measurement.G4_2) com.google.android.gms.internal.measurement.E4_2.k.get())
               .I();
      }
      }
   }
}
