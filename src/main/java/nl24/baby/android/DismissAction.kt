/*
 * Handler that closes the topic filter fragment when invoked.
 */
package nl24.baby.android

class DismissAction(private val fragment: TopicFilterFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
