/*
 * Calls the wrapped registration's f.a(container) inside an android.os.Trace section labelled with
 * name, ending the section in finally even if the call throws.
 */
package components;

import X1.b_2;
import X1.e;
import X1.v_2;

import android.os.Trace;

public final class TracedComponentFactory implements e {

  public final String name;
  public final b_2 registration;

  public TracedComponentFactory(String name, b_2 registration) {
    this.name = name;
    this.registration = registration;
  }

  @Override
  public final Object a(v_2 container) {
    try {
      Trace.beginSection(name);
      return registration.f.a(container);
    } finally {
      Trace.endSection();
    }
  }
}
