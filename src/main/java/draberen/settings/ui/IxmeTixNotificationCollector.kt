/*
 * Collects refreshEvents for as long as the calling coroutine runs. For each card in every emitted
 * list, it enqueues a Coil request for imageUrl so the image loads in the background.
 */
package draberen.settings.ui

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

// Preloads the images of every card in each emitted list
private suspend fun IxmeTixViewModel.collectRefreshNotifications(context: Context) {
    refreshEvents.events.collect { refreshEvent ->
        refreshEvent.forEach { birthcard ->
            val imageLoader = Coil.imageLoader(context)
            val request = ImageRequest.Builder(context)
                .data(birthcard.imageUrl)
                .build()
            imageLoader.enqueue(request)
        }
    }
}
