package app.injection

import kotlin.jvm.internal.Lambda
import nl24.baby.android.TopicCreateContentInformationFragment

internal class TopicCreateContentInfoAcceptAction(private val fragment: TopicCreateContentInformationFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The first choice takes a photo with the camera, passing the fragment.
        fragment.picturePickViewModel.launchCamera(fragment)
    }
}
