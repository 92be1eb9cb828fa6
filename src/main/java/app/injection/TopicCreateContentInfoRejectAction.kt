package app.injection

import kotlin.jvm.internal.Lambda
import nl24.baby.android.TopicCreateContentInformationFragment

internal class TopicCreateContentInfoRejectAction(private val fragment: TopicCreateContentInformationFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Delegates the reject choice to the view model, passing the fragment.
        fragment.picturePickViewModel.reject(fragment)
    }
}
