/*
 * Serializable value holding a start index, an end index and a TextLayoutResult, compared field by
 * field; two instances are equal only when all three match.
 */
package kotlin

import androidx.compose.ui.text.TextLayoutResult
import java.io.Serializable

public class TextLayoutTriple<out A, out B, out C>(
	public val startIndex: Int,
	public val endIndex: Int,
	public val layoutResult: TextLayoutResult,
) : Serializable {
	override fun toString(): String = "($startIndex, $endIndex, $layoutResult)"

	override fun hashCode(): Int {
		// Int hashCode is the value itself; for example, startIndex 1 and endIndex 2 give 31 * (31
		// + 2) + h = 1023 + h, where h is the layout result's hash.
		return 31 * (31 * startIndex.hashCode() + endIndex.hashCode()) + layoutResult.hashCode()
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is TextLayoutTriple<*, *, *>) return false
		if (startIndex != other.startIndex) return false
		if (endIndex != other.endIndex) return false
		if (layoutResult != other.layoutResult) return false
		return true
	}
}
