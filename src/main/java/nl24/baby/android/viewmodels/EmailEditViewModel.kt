/*
 * Holds LiveData for editing an email address: the typed address, email update mutation data in
 * emailError, and an error mapper in client, with the last two starting null.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.graphql2.UpdateEmailMutation
import app.network.ApolloHolder
import app.network.ErrorMessageMapper

class EmailEditViewModel(client: ApolloHolder) : ViewModel() {
    @JvmField val email = MutableLiveData<String>()
    val emailError = MutableLiveData<UpdateEmailMutation.Data?>(null)
    val client = MutableLiveData<ErrorMessageMapper?>(null)
}
