/*
 * Adapts one target to an activity-result callback for picked image URIs and to a mode-switched
 * apply that serves as both Function and Transformer. Casts happen only when a callback runs, so a
 * mismatched target or input surfaces then as a ClassCastException.
 */
package app.compose.runtime

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.arch.core.util.Function
import androidx.paging.ItemKeyedDataSource
import app.function.ValueMapper
import completables.CallableCompletable
import function.Transformer
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditFragment

/**
 * mode 0 expects a RateLimiter target and Image input. Other modes expect a ValueMapper and a
 * List. onActivityResult always expects BraveVanCreateEditFragment.
 */
class DiaryUriHandler(
    @JvmField val target: Any,
    @JvmField val mode: Int,
) : Function<Any?, Any?>, ActivityResultCallback<List<Uri>?>, Transformer<Any?, Any?> {
    /**
     * A null list throws at uris!!, and an empty one does nothing; each URI is resolved through
     * pickViewModel.imageFor and cropped in list order.
     */
    override fun onActivityResult(uris: List<Uri>?) {
        (target as BraveVanCreateEditFragment).also { f ->
            for (uri in uris!!) f.cropImage(f.pickViewModel.imageFor(f, uri))
        }
    }

    /**
     * Any mode other than 0, including negative ones, takes the paging-map branch.
     */
    override fun apply(input: Any?): Any? = when (mode) {
        0 -> {
            val image = input as Image
            val limiter = target as RateLimiter
            // storage is read at each apply call, and CacheRefresh is attached to the write
            // through whenDone.
            val storage = limiter.storage
            CallableCompletable(StorageWrite(storage, image)).whenDone(CacheRefresh(limiter, image))
        }
        else ->
            @Suppress("UNCHECKED_CAST")
            ItemKeyedDataSource.mapKeyedPage(target as ValueMapper<Any?, Any?>, input as List<Any?>)
    }
}
