/*
 * Exposes the baby-name page address as LiveData, chosen once from the community locale, together
 * with a selected name that starts out empty.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads2.CommunityDomains
import app.model.input.UserLocale

class RalriMexViewModel(
    communityDomains: CommunityDomains
) : ViewModel() {

    /**
     * DE_DE and NL_BE each get their own site, and every other locale gets the third address.
     */
    val ralriMexUrl = MutableLiveData(
        when (communityDomains.locale) {
        UserLocale.DE_DE -> "https://www.names-de.example/babynamen/?utm_source=ExampleApp&utm_medium=app"
        UserLocale.NL_BE -> "https://www.names-be.example/babynamen/?utm_source=ExampleApp&utm_medium=app"
        else -> "https://www.names-nl.example/babynamen/?utm_source=ExampleApp&utm_medium=app"
        }
    )

    val selectedName : MutableLiveData<String?> = MutableLiveData<String?>(null)

}
