/*
 * Memberless abstract base combining GeneratedComponent, BabyApplicationInjector and three further
 * interfaces.
 */
package app.injection;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ApplicationEntryPointBase implements m4.a_2.a_3, q4.c_2.a_2, q4.g.a_2, GeneratedComponent,
        BabyApplicationInjector {}
