/*
 * Loads details for partnerId on model.backgroundDispatcher and, only on PartnerInfoSuccess,
 * writes the partner name into uiState; any other result leaves uiState untouched.
 */
package app.ixmetix

import app.partner.result.PartnerDetailsResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * Implementing suspend (CoroutineScope) -> Unit lets this object be passed wherever a block taking
 * a CoroutineScope is expected.
 */
class PartnerInfoCoroutine(
  private val model: IxmeTixViewModel,
  private val partnerId: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = withContext(model.backgroundDispatcher) {
      model.partnershipRepository.loadPartnerDetails(partnerId);
    }

    if(result is PartnerDetailsResult.PartnerInfoSuccess) {
      model.uiState.update {
        it.copy(partnerName = result.partnerInfo.partnerName)
      }
    }
  }
}
