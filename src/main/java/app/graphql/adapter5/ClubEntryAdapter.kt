package app.graphql.adapter5

import app.graphql2.ReadMyGroupsQuery

object ClubEntryAdapter : T.b_2<ReadMyGroupsQuery.GroupEntry> {
    /**
     * Each name's position in this array is the index the when branches below match on. Reordering
     * the names without renumbering the branches would put values in the wrong fields.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "memberCount", "topicCount", "name", "member")

    /**
     * Reads one group entry in two passes: first the plain fields, then each inline fragment whose
     * type condition matches __typename.
     */
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ReadMyGroupsQuery.GroupEntry {
        var __typename: String? = null
        var id: String? = null
        var memberCount: Int? = null
        var topicCount: Int? = null
        var name: String? = null
        var member: ReadMyGroupsQuery.Member? = null

        while (true) {
            // Any index other than 0 to 5 ends the loop, so fields are read only until that first
            // such result.
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> __typename = T.d_2.a.b(reader, customScalarAdapters)
                1 -> id = T.d_2.a.b(reader, customScalarAdapters)
                2 -> memberCount = T.d_2.b.b(reader, customScalarAdapters)
                3 -> topicCount = T.d_2.b.b(reader, customScalarAdapters)
                4 -> name = T.d_2.a.b(reader, customScalarAdapters)
                5 -> member = T.d_2.b(T.d_2.c(EntryIdAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every type-condition check below needs __typename, so a response without it fails here
        // instead of silently leaving every fragment null.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each inline fragment is read again from the start of the object when its type condition matches
        var onBirthClub: ReadMyGroupsQuery.OnBirthClub? = null
        // If the condition does not match, onBirthClub stays null and nothing more is read.
        if (T.o_2.b(T.o_2.c("BirthClub"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
            // The field loop above has already moved the reader past these fields. Without the
            // rewind, the fragment adapter would start after them.
            reader.rewind()
            onBirthClub = ImageAdapterA.fromJson(reader, customScalarAdapters)
        }
        var onButterflyGarden: ReadMyGroupsQuery.OnButterflyGarden? = null
        if (T.o_2.b(T.o_2.c("ButterflyGarden"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
            reader.rewind()
            onButterflyGarden = ImageAdapterB.fromJson(reader, customScalarAdapters)
        }
        var onWishToConceiveClub: ReadMyGroupsQuery.OnWishToConceiveClub? = null
        if (T.o_2.b(T.o_2.c("WishToConceiveClub"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
            reader.rewind()
            onWishToConceiveClub = ImageAdapter.fromJson(reader, customScalarAdapters)
        }
        var onSimpleGroup: ReadMyGroupsQuery.OnSimpleGroup? = null
        if (T.o_2.b(T.o_2.c("SimpleGroup"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
            reader.rewind()
            onSimpleGroup = ImageAdapterD.fromJson(reader, customScalarAdapters)
        }
        var onMiscarriage: ReadMyGroupsQuery.OnMiscarriage? = null
        if (T.o_2.b(T.o_2.c("Miscarriage"), customScalarAdapters.a.b(), __typename, customScalarAdapters.a)) {
            reader.rewind()
            onMiscarriage = ImageAdapterC.fromJson(reader, customScalarAdapters)
        }

        // id, memberCount, topicCount and name are required, so a response lacking any of them
        // makes !! throw NullPointerException. member and all fragments may stay null.
        return ReadMyGroupsQuery.GroupEntry(
                __typename = __typename,
                id = id!!,
                memberCount = memberCount!!,
                topicCount = topicCount!!,
                name = name!!,
                member = member,
                onBirthClub = onBirthClub,
                onButterflyGarden = onButterflyGarden,
                onWishToConceiveClub = onWishToConceiveClub,
                onSimpleGroup = onSimpleGroup,
                onMiscarriage = onMiscarriage
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ReadMyGroupsQuery.GroupEntry) {
        writer.y0("__typename")
        T.d_2.a.a(writer, customScalarAdapters, value.__typename)

        writer.y0("id")
        T.d_2.a.a(writer, customScalarAdapters, value.id)

        writer.y0("memberCount")
        T.d_2.b.a(writer, customScalarAdapters, value.memberCount)

        writer.y0("topicCount")
        T.d_2.b.a(writer, customScalarAdapters, value.topicCount)

        writer.y0("name")
        T.d_2.a.a(writer, customScalarAdapters, value.name)

        writer.y0("member")
        T.d_2.b(T.d_2.c(EntryIdAdapter, false)).a(writer, customScalarAdapters, value.member)

        // A fragment is written only when present. A null fragment adds no key at all, not an
        // explicit null.
        if (value.onBirthClub != null) {
            writer.y0("image")
            T.d_2.i.a(writer, customScalarAdapters, value.onBirthClub.image)
        }
        if (value.onButterflyGarden != null) {
            writer.y0("image")
            T.d_2.i.a(writer, customScalarAdapters, value.onButterflyGarden.image)
        }
        if (value.onWishToConceiveClub != null) {
            writer.y0("image")
            T.d_2.i.a(writer, customScalarAdapters, value.onWishToConceiveClub.image)
        }
        if (value.onSimpleGroup != null) {
            writer.y0("image")
            T.d_2.i.a(writer, customScalarAdapters, value.onSimpleGroup.image)
        }
        if (value.onMiscarriage != null) {
            writer.y0("image")
            T.d_2.i.a(writer, customScalarAdapters, value.onMiscarriage.image)
        }
    }
}
