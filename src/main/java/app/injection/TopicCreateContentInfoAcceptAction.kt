package app.injection

import kotlin.jvm.internal.Lambda
import nl24.baby.android.TopicCreateContentInformationFragment

internal class TopicCreateContentInfoAcceptAction(private val fragment: TopicCreateContentInformationFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // Delegates the accept choice to the view model, passing the fragment.
        fragment.picturePickViewModel.accept(fragment)
    }
}
