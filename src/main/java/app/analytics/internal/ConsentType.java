/*
 * Groups consent kinds: STORAGE covers ad and analytics storage, and DMA covers ad user data.
 */
package app.analytics.internal;

public enum ConsentType {
   STORAGE(ConsentSettings.Kind.AD_STORAGE, ConsentSettings.Kind.ANALYTICS_STORAGE),
   DMA(ConsentSettings.Kind.AD_USER_DATA);

   public final ConsentSettings.Kind[] kinds;

   ConsentType(ConsentSettings.Kind... kinds) {
      this.kinds = kinds;
   }
}
