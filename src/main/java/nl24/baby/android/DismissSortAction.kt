/*
 * Handler that closes the topic sort fragment when invoked.
 */
package nl24.baby.android

class DismissSortAction(private val fragment: TopicSortFragment) : () -> Unit {
    override fun invoke() {
        fragment.dismiss()
    }
}
