package app.graphql.adapter5

import app.graphql2.IxmeTixLikedQuery

object PageInfoAdapter2: T.b_2<IxmeTixLikedQuery.Pagination> {

    /**
     * previousPage is index 0 and nextPage is index 1 in the branches below. Both stay null when
     * their key is absent, and any other index ends the loop.
     */
    val responseNames = listOf("previousPage", "nextPage")

    override fun b(reader: W.f,
            customScalarAdapters: T.A_2): IxmeTixLikedQuery.Pagination {

      var previousPage: Int? = null
      var nextPage: Int? = null
      while (true) {
        when (reader.i0(responseNames)) {
          0 -> previousPage = T.d_2.j.b(reader, customScalarAdapters)
          1 -> nextPage = T.d_2.j.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return IxmeTixLikedQuery.Pagination(
         previousPage = previousPage,
         nextPage = nextPage
      )
    }

    override fun a(writer: W.g, customScalarAdapters:
            T.A_2, value: IxmeTixLikedQuery.Pagination) {
      writer.y0("previousPage")
      T.d_2.j.a(writer, customScalarAdapters, value.previousPage)
      writer.y0("nextPage")
      T.d_2.j.a(writer, customScalarAdapters, value.nextPage)
    }
}
