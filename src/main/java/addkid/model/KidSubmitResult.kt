/*
 * A two-case sealed result, success or failure, with no payload.
 */
package addkid.model

sealed class KidSubmitResult {
  object KidSubmitSuccess : KidSubmitResult()
  object KidSubmitFailure : KidSubmitResult()

}
