/*
 * Gathers small helpers for atomic request counters, array copying and filling, and min, max and
 * null-aware comparisons. The two AtomicLong helpers treat Long.MAX_VALUE as an unbounded count
 * that stays fixed. Each copy helper passes its range to System.arraycopy as startIndex and a
 * length of endIndex minus startIndex. The argument order differs from one copy helper to the
 * next.
 */
package app.util2

import androidx.compose.ui.unit.Dp
import app.plugins.ErrorHooks
import app.state.StateSymbol
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong

internal object Utils
{

    // A compare-and-set loop retries until no other thread changed the value in between. It
    // returns the value held before the add. For example, with 10 stored and l of 5, it stores 15
    // and returns 10. Once MAX_VALUE is stored, it returns MAX_VALUE without writing.
    fun addSaturated(al: AtomicLong, l: Long): Long {
        while (true) {
            val get = al.get()
            if (get == Long.MAX_VALUE) {
                return Long.MAX_VALUE
            }
            if (al.compareAndSet(get, saturatedAdd(get, l)))
                return get

        }
    }

    // Any negative sum becomes MAX_VALUE. For example, MAX_VALUE minus 1 plus 5 wraps around to a
    // negative number and is capped.
    fun saturatedAdd(a: Long, b: Long): Long {
        val sum = a + b

        return if (sum < 0)
            Long.MAX_VALUE
        else sum
    }

    fun <T> asList2(os: Array<T>): List<T> {
        return os.asList()
    }

    // The same reference gives 0, and that includes both being null. Otherwise null sorts before
    // any non-null value.
    fun compareNullable(comparable: Comparable<Any>?, comparable2: Comparable<Any>?): Int {
        if(comparable === comparable2)
            return 0
        if (comparable == null)
            return -1
        if (comparable2 == null)
            return 1

        return comparable.compareTo(comparable2)
    }

    // For example, startIndex 2, endIndex 5 and insert 0 copy the 3 elements at original[2..4] to
    // destination[0..2].
    fun copyInts(insert: Int,startIndex: Int, original: IntArray, destination: IntArray, endIndex: Int) = System.arraycopy(original, startIndex, destination, insert, endIndex - startIndex)
    fun copyBytes( original: ByteArray, insert: Int,destination: ByteArray,startIndex: Int, endIndex: Int) =  System.arraycopy(original, startIndex, destination, insert, endIndex - startIndex)
    fun copyChars(original: CharArray, destination: CharArray, insert: Int, startIndex: Int, endIndex: Int) = System.arraycopy(original, startIndex, destination, insert, endIndex - startIndex)
    fun copyFloats(original: FloatArray,insert: Int,destination: FloatArray,startIndex: Int, endIndex: Int) =  System.arraycopy(original, startIndex, destination, insert, endIndex - startIndex)
    fun copyLongs(original: LongArray, destination: LongArray, insert: Int, startIndex: Int, endIndex: Int) = System.arraycopy(original, startIndex, destination, insert, endIndex - startIndex)
    fun <T> copyObjects(original: Array<T>, destination: Array<T>,insert: Int, startIndex: Int, endIndex: Int) = System.arraycopy(original, startIndex, destination, insert, endIndex - startIndex)

    // The copy always starts at source index 0. Here endIndex is therefore also the number of
    // elements copied.
    fun copyIntsWithDefaults(original: IntArray,destination: IntArray,insert: Int = 0, endIndex: Int = original.size,) = copyInts(insert, 0, original, destination, endIndex)
    fun copyFloatsWithDefaults(original: FloatArray,destination: FloatArray,insert: Int = 0,endIndex: Int = original.size,) = copyFloats(original, insert, destination, 0, endIndex)
    fun <T> copyObjectsWithDefaults(original: Array<T>,destination: Array<T>,insert: Int  = 0,startIndex: Int   = 0,endIndex: Int   = original.size) = copyObjects(original, destination, insert, startIndex, endIndex)

    // Arrays.copyOfRange would accept a toIndex past the end and pad the result with zeros. The
    // check rejects that first, with its own message.
    fun copyRangeBytes(fromIndex: Int, toIndex: Int, original: ByteArray): ByteArray {
        checkToIndex(toIndex, original.size)
        return Arrays.copyOfRange(original, fromIndex, toIndex)
    }

    fun <T> copyRangeObjects(fromIndex: Int, toIndex: Int, original: Array<T>): Array<T> {
        checkToIndex(toIndex, original.size)
        return Arrays.copyOfRange(original, fromIndex, toIndex)
    }

    fun checkToIndex(toIndex: Int, size: Int) {
        if (toIndex > size) {
            throw IndexOutOfBoundsException(
                "toIndex ($toIndex) is greater than size ($size)."
            )
        }
    }

    // Every slot in the range gets the same StateSymbol instance.
    fun fillRange(os: Array<Any?>, c: StateSymbol, fromIndex: Int, toIndex: Int) {
        Arrays.fill(os, fromIndex, toIndex, c)
    }
    fun fillInts(original: IntArray, value: Int, endIndex: Int = original.size) = Arrays.fill(original, 0, endIndex, value)
    // Sets every byte of every element to 0x80.
    fun fillEmptyMarkers(array: LongArray) = Arrays.fill(array, 0, array.size, -9187201950435737472L)
    fun fillAll(os: Array<Any?>, c: StateSymbol) = fillRange(os, c, 0, os.size)


    // When a and b are equal, a is returned.
    fun maxDp(a: Dp, b: Dp): Dp {
        return if (a < b) b else a
    }


    // With no extra values, a is returned. Math.min passes on a NaN from any argument.
    fun minOf(a: Float, vararg other: Float): Float {

        var min = a

        for (element in other) {

            min = Math.min(min, element)
        }

        return min
    }
    // For example, [1,2] plus [3] is first copied to [1,2,0] of length 3, and then the 3 is
    // written at index 2.
    fun plusInts(original: IntArray, elements: IntArray): IntArray {
        val index = original.size
        val result = Arrays.copyOf(original, index + elements.size)
        System.arraycopy(elements, 0, result, index, elements.size)
        return result
    }

    // Subtracts l produced items from the outstanding request. An unbounded count of MAX_VALUE
    // stays as it is. A result below zero is reported to ErrorHooks and stored as 0. For example,
    // 3 requested and 5 produced reports −2 and stores 0.
    fun decrementRequested(al: AtomicLong, l: Long) {
        while (true) {
            val get = al.get()

            if (get == Long.MAX_VALUE) {
                return
            }
            val max = get - l
            val l3 =
                if (max < 0) {
                    ErrorHooks.onError(
                        IllegalStateException("More produced than requested: $max")
                    )
                    0L
                } else
                    max

            if (al.compareAndSet(get, l3))
                return

        }

    }
}
