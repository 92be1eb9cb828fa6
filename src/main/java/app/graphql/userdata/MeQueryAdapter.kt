package app.graphql.userdata

import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g
import app.graphql.operations.ReadAccountQuery

object MeQueryAdapter : b_2<ReadAccountQuery.ReadAccountData> {


  val RESPONSE_NAMES = listOf(
      "me"
  )

  override fun b(reader: f, customScalarAdapters: A_2): ReadAccountQuery.ReadAccountData {
    var _me: ReadAccountQuery.Me? = null
    while (true) {
      when (reader.i0(RESPONSE_NAMES)) {
        // If the "me" field never appears, "me" stays null and ReadAccountData is built with it.
        0 -> _me = d_2.b(d_2.c(UserDataAdapter, false)).b(reader, customScalarAdapters)
                else -> break
      }
    }
    return ReadAccountQuery.ReadAccountData(
      me = _me
    )
  }

  /**
   * Writes "me" through the same adapter chain that b() reads it with.
   */
  override fun a(writer: g, customScalarAdapters: A_2, value: ReadAccountQuery.ReadAccountData) {
    writer.y0("me")
    d_2.b(d_2.c(UserDataAdapter, false)).a(writer, customScalarAdapters, value.me)
  }
}
