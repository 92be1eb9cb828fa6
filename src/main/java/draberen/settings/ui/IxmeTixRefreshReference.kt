/*
 * A callable that asks the view model to invalidate its active pages when invoked.
 */
package draberen.settings.ui

import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

// Adapter for function reference
class IxmeTixRefreshReference(private val receiver: IxmeTixViewModel) :
    Function0<Unit> {
    override fun invoke() {
        receiver.invalidateActivePages()
    }
}
