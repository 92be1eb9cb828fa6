/*
 * Behaviour is chosen by kind: 0 expects a String path, and any other kind expects a DynamicScheme
 * and returns MaterialDynamicColors.I1 of it. A mismatched argument type throws
 * ClassCastException.
 */
package com.pelrivo.humansdk;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class ColorTokenMapper implements Function {

  public final int kind;

  public ColorTokenMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object arg) {
    switch (kind) {
      case 0: {
        // prefixes a non-empty path with the base URL
        String path = (String) arg;
        // An empty path yields an empty string, not the bare base URL.
        if (path.isEmpty()) {
          return "";
        }
        return T.f.c(new StringBuilder(), HumanKitServer.baseUrl, path);
      }
      default:
        return MaterialDynamicColors.I1((DynamicScheme) arg);
    }
  }
}
