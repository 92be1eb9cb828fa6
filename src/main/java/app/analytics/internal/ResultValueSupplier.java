/*
 * ValueSupplier with two shared instances. The variant field picks which method on the same
 * statically held object supplies the value.
 */
package app.analytics.internal;

import java.util.List;

public final class ResultValueSupplier implements ValueSupplier {
   public static final ResultValueSupplier primary = new ResultValueSupplier(0);
   public static final ResultValueSupplier secondary = new ResultValueSupplier(1);
   public final int variant;

   public ResultValueSupplier(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object get() {
      // Variant 0 returns its result uncast. The default branch casts to int and yields an
      // Integer, so the two instances can return different boxed types.
      switch(this.variant) {
      case 0: {
         List items = ListHolder.items;
         return ((com.google.android.gms.internal.measurement.G4_2) com.google.android.gms.internal.measurement.E4_2.k.get())
               .l();
      }
      default: {
         List items = ListHolder.items;
         return (int) ((com.google.android.gms.internal.measurement.G4_2) com.google.android.gms.internal.measurement.E4_2.k.get())
               .n();
      }
      }
   }
}
