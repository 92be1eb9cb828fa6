package app.chart

import java.util.Collections

public open class DefaultChartEntryModel : ChartEntryModel {

    public companion object {
        // Seals the collection and hands back the shared empty instance when it holds nothing.
        public fun normalize(collection: EntryCollection<*>): EntryCollection<*> {
            collection.trimToSize()
            collection.isSealed = true
            if (collection.size <= 0) {
                return EntryCollection.empty
            } else {
                return collection
            }
        }

        public fun createWithCapacity(): EntryCollection<*> {
            // Starts with room for 10 elements. normalize trims it back afterwards.
            return EntryCollection<Any?>(10)
        }

        public fun <E> toSingletonList(element: E): List<E> {
            // The returned list is fixed-size and holds exactly one element, which may be null.
            return Collections.singletonList(element)
        }

        // Clears the slot at the given index when the array reaches that far.
        public fun clearElement(i: Int, array: Array<Any?>) {
            // An index at or past the array's end is ignored.
            if (i < array.size) {
                array[i] = null
            }
        }
    }
}
