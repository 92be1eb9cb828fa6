/*
 * Holds observable state for a pregnancy loss form: loading and submitted flags, the chosen group,
 * a note and an error state.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.graphql.adapter4.PregnancyLossGroup
import app.network.ApolloHolder
import app.network.ErrorMessageMapper

class PregnancyLossViewModel(client: ApolloHolder) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    /**
     * Starts as false, while isLoading holds no value until it is set.
     */
    val isSubmitted = MutableLiveData<Boolean>().apply { value = false }

    val result = MutableLiveData<PregnancyLossGroup>(null)
    val note = MutableLiveData<String>(null)

    val errorState = MutableLiveData<ErrorMessageMapper>()
}
