/*
 * Holds an elapsed time as one unit plus its count. Because the class is sealed, a when expression
 * over it must cover all six kinds or have an else.
 */
package app.ads2

sealed class TimeAgo {
  data class Years(override val unit: Int) : TimeAgo()
  data class Months(override val unit: Int) : TimeAgo()
  data class Days(override val unit: Int) : TimeAgo()
  data class Weeks(override val unit: Int) : TimeAgo()
  data class Hours(override val unit: Int) : TimeAgo()
  data class Minutes(override val unit: Int) : TimeAgo()

  abstract val unit: Int
}
