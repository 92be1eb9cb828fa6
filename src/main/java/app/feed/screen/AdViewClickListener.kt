/*
 * On click, passes the shared holder's selectedTagsList and the ad data to the binder; before a
 * binding is stored in the holder, a click does nothing.
 */
package app.feed.screen

import android.view.View
import app.model.AdData
import kotlin.jvm.internal.Ref
import app.databinding.TagsListBinding

internal class AdViewClickListener(
    private val adViewHolder: Ref.ObjectRef<TagsListBinding?>,
    private val binder: AdViewBinder,
    private val adData: AdData,
) : (View) -> Unit {
    override fun invoke(view: View) {
        adViewHolder.element?.let { adHolder ->
            binder(adHolder.selectedTagsList, adData)
        }
    }
}
