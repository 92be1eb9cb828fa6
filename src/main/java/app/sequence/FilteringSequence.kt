/*
 * Lazily yields only the source items that pass predicate. Each iterator pulls from its own source
 * iterator and looks one item ahead. A state flag caches the found item, so repeated hasNext calls
 * do not consume or re-test items.
 */
package app.sequence

internal class FilteringSequence<T>(
    private val source: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilteringIterator()

    private inner class FilteringIterator : Iterator<T> {
        private val iterator = source.iterator()

        // -1: next item not computed yet, 0: no more items, 1: nextItem is ready
        private var state = -1
        private var nextItem: T? = null

        // Advances until an item passes and stores it with state 1. If the source runs out, state
        // becomes 0 and stays there.
        private fun computeNext() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    state = 1
                    nextItem = item
                    return
                }
            }
            state = 0
        }

        override fun hasNext(): Boolean {
            if (state == -1) computeNext()
            return state == 1
        }

        override fun next(): T {
            if (state == -1) computeNext()
            if (state == 0) throw NoSuchElementException()
            // The item may itself be null when T is nullable, which is why state, not nextItem,
            // tracks readiness.
            val result = nextItem
            @Suppress("UNCHECKED_CAST")
            nextItem = null
            // Resetting to -1 makes the following hasNext or next search again.
            state = -1
            return result as T
        }
    }
}
