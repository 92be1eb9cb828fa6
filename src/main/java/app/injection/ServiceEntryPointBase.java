/*
 * Memberless abstract base pairing one interface with Hilt's GeneratedComponent marker.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceEntryPointBase implements p4.b_2.d_2, GeneratedComponent {}
