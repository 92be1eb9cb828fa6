/*
 * Mutable holder whose values array stays null until assigned.
 */
package com.pelrivo.humansdk;

public final class DoubleArrayHolder {
  public double[] values;
}
