/*
 * One-method interface that HiltReportFragment casts its component to on first attach.
 */
package app.injection;

import nl24.baby.android.ReportFragment;

public interface ReportFragmentInjector {
    void injectReportFragment(ReportFragment reportFragment);
}
