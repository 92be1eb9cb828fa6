/*
 * Declares one method taking a ReportConfirmFragment, for a component that injects that fragment.
 */
package app.injection;

import nl24.baby.android.ReportConfirmFragment;

public interface ReportConfirmFragmentInjector {

    void injectReportConfirmFragment(ReportConfirmFragment reportConfirmFragment);
}
