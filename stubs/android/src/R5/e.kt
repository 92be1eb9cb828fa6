// Stand-in for kotlin.text.MatchResult (short name R5.e).
package R5

typealias e = kotlin.text.MatchResult
