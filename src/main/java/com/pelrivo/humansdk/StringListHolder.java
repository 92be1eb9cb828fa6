/*
 * Holds a string list; only the int constructor completes, since the no-arg one throws.
 */
package com.pelrivo.humansdk;

import java.util.List;

public final class StringListHolder {
  public List<String> names;

  public StringListHolder() {
    throw null;
  }

  public StringListHolder(int i) {}
}
