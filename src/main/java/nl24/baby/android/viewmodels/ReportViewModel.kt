/*
 * Holds the state of a report form. Title and description are plain fields, while the text,
 * reported item and report state are observable and start empty or null.
 */
package nl24.baby.android.viewmodels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.input.MutationStatus
import app.network.ApolloHolder
import app.network.ErrorMessageMapper

@StabilityInferred(parameters = 0)
class ReportViewModel(
    client: ApolloHolder,
) : ViewModel() {
    var title: String? = null
    var description: String? = null

    val reportText = MutableLiveData<String>()

    val reportedItem: MutableLiveData<MutationStatus?> = MutableLiveData(null)
    val reportState: MutableLiveData<ErrorMessageMapper?> = MutableLiveData(null)
}
