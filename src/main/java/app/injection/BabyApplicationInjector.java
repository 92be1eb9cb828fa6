/*
 * Declares one method that receives a BabyApplication instance for injection.
 */
package app.injection;

import nl24.baby.android.BabyApplication;

public interface BabyApplicationInjector {
    void injectBabyApplication(BabyApplication application);
}
