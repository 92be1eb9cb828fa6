package app.chart

/**
 * A growable list of chart entries; once sealed (see DefaultChartEntryModel.normalize) it is
 * handed on as is. [empty] is the shared sealed empty collection.
 */
public class EntryCollection<T>(initialCapacity: Int) : ArrayList<T>(initialCapacity) {
    public var isSealed: Boolean = false

    public companion object {
        public val empty: EntryCollection<Any?> = EntryCollection<Any?>(0).apply { isSealed = true }
    }
}
