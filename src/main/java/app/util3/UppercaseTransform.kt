/*
 * Given a regex match, returns its last character uppercased, so "_b" becomes "B". An empty match
 * throws.
 */
package app.util3

object UppercaseTransform: Function1<MatchResult, String> {
    override fun invoke(input: MatchResult): String {
        return input.value.last().toString().uppercase()
    }
}
