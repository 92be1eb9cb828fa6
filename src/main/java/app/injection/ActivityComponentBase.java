/*
 * Memberless abstract base joining two listed interfaces with Hilt's GeneratedComponent marker.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase implements q4.a_2.a_3, q4.c_2.c_3, GeneratedComponent {}
