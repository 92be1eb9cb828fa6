/*
 * Rebuilds each component from a Firebase ComponentRegistrar, keeping order. A component with
 * non-null a gets a copy with every field kept except the sixth constructor argument, which
 * becomes a TracedComponentFactory wrapping the original. Components with null a pass through
 * unchanged.
 */
package components;

import X1.b_2;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

public final class ComponentTracingMapper {

  public final List<b_2<?>> wrapComponents(ComponentRegistrar registrar) {
    List<b_2<?>> newComponents = new ArrayList<>();
    for (b_2<?> component : registrar.getComponents()) {
      if (component.a != null) {
        TracedComponentFactory newFactory = new TracedComponentFactory(component.a, component);

        component =
            new b_2<>(
                component.a,
                component.b,
                component.c,
                component.d,
                component.e,
                newFactory,
                component.g);
      }
      newComponents.add(component);
    }
    return newComponents;
  }
}
