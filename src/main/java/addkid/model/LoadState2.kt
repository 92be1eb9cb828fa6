/*
 * Four load states without payloads, so a when over them can be exhaustive.
 */
package addkid.model

sealed class LoadState2 {
  object  LoadStateIdle : LoadState2()
  object LoadStateLoading : LoadState2()
  object LoadStateError : LoadState2()
  object LoadStateSuccess : LoadState2()
}
