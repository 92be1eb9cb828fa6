package app.util3

object UppercaseTransform: Function1<MatchResult, String> {
    override fun invoke(p1: MatchResult): String {
        // uppercase() is locale-invariant, so results don't vary with device language.
        return p1.value.last().toString().uppercase()
    }
}
