// Stand-in for the BR class that the data-binding compiler generates for the base adapters library:
// _all, the one id the app's bindings read from it.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
}
