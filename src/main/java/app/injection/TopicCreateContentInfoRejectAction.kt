package app.injection

import kotlin.jvm.internal.Lambda
import nl24.baby.android.TopicCreateContentInformationFragment

internal class TopicCreateContentInfoRejectAction(private val fragment: TopicCreateContentInformationFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The second choice picks a picture from the gallery, passing the fragment.
        fragment.picturePickViewModel.pickFromGallery(fragment)
    }
}
