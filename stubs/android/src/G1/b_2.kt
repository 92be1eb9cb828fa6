// Stand-in: the code's short name for Play In-App Review's ReviewManager.
package G1

typealias b_2 = com.google.android.play.core.review.ReviewManager
