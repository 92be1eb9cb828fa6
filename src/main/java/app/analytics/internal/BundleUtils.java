/*
 * Reads typed values out of a Bundle with a default for missing keys, and writes one value under
 * the key "value", keeping Double and Long as numbers and storing anything else as its string
 * form. As a ValueSupplier, a shared instance returns a value read from a statically held object.
 */
package app.analytics.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.List;

import text.ToStringHelper;

public final class BundleUtils implements ValueSupplier {
   public static final BundleUtils INSTANCE = new BundleUtils();

   /**
    * Returns defaultValue when the key is absent or maps to null. Otherwise the value must be an
    * instance of type, or an IllegalStateException names the key and the expected and actual class
    * names.
    */
   public static Object getValue(@NonNull Bundle bundle, String key, Class type, Object defaultValue) {
      Object value = bundle.get(key);
      if(value == null) {
         return defaultValue;
      }
      if(!type.isAssignableFrom(value.getClass())) {
         String expectedName = type.getCanonicalName();
         String actualName = value.getClass().getCanonicalName();
         String message = ToStringHelper.build(new StringBuilder("Invalid conditional user property field type. '").append(key)
               .append("' expected [").append(expectedName).append("] but was ["), actualName, "]");
         throw new IllegalStateException(message);
      }
      return value;
   }

   public static void putValue(@NonNull Bundle bundle, @NonNull Object value) {
      // Double is checked first, then Long. For example, an Integer 3 fits neither and is stored
      // as the string "3".
      if(value instanceof Double) {
         bundle.putDouble("value", (Double)value);
         return;
      }
      if(value instanceof Long) {
         bundle.putLong("value", (Long)value);
         return;
      }
      bundle.putString("value", value.toString());
   }

   @Override
   public Object get() {
      List items = ListHolder.items;
      // The held object is cast before the call, so a holder of another type fails with
      // ClassCastException.
      return ((com.google.android.gms.internal.measurement.T4_2) com.google.android.gms.internal.measurement.U4.k.get())
            .b();
   }
}
