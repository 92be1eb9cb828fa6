/*
 * Lazily applies transformer to each source item only when next asks for it. hasNext defers to the
 * source without transforming anything.
 */
package app.sequence

class MappingSequence<T, R>(
    private val source: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = MappingIterator()

    private inner class MappingIterator : Iterator<R> {
        private val iterator = source.iterator()

        override fun hasNext() = iterator.hasNext()

        override fun next(): R = transformer(iterator.next())
    }
}
