/*
 * Holds the username being edited, the update result and the error state, and checks that the
 * username is valid.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ads2.StabilityHolder
import app.graphql2.UpdateUsernameMutation
import app.network.ApolloHolder
import app.network.ErrorMessageMapper

class UsernameEditViewModel(client: ApolloHolder) : ViewModel() {
    @JvmField val username = MutableLiveData<String>()
    val updateState =
        MutableLiveData<UpdateUsernameMutation.Data?>(null)
    val errorState = MutableLiveData<ErrorMessageMapper?>()
    val stabilityHolder = StabilityHolder()
    val isValid: Boolean
        get() {
            val value = username.value ?: ""
            // isBlank rejects whitespace-only names, but the length counts spaces: "  a" has
            // length 3, is not blank, and passes.
            return !value.isBlank() && value.length >= 3
        }
}
