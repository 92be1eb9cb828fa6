/*
 * Converts ReadMeProfileQuery.Me, the profile object found under me, to and from JSON. toJson
 * writes twelve named fields in RESPONSE_NAMES order and then lets MyChildrenAdapter add its own
 * fields to the same object. fromJson reads the twelve fields in a loop keyed by RESPONSE_NAMES
 * indices. It then rewinds the reader and hands the whole object to MyChildrenAdapter for a second
 * pass. Required fields are asserted non-null only when Me is built, after both passes.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql.adapter4.MyChildrenAdapter
import app.graphql.adapter7.SignUpPhaseAdapter as SignUpPhaseEnumAdapter
import app.graphql2.ReadMeProfileQuery
import app.model.input.DateTimeScalarType
import app.model.input.SignUpPhase
import app.model.input.UserLocale
import java.time.ZonedDateTime
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object UserAdapter5 : Adapter2<ReadMeProfileQuery.Me> {
    /**
     * Order matters, because each position is a case number in fromJson's when. For example, when
     * selectName returns 5 for the name email, the email variable is assigned.
     */
    val RESPONSE_NAMES = listOf(
        "__typename",
        "id",
        "partnerId",
        "insertedAt",
        "locale",
        "email",
        "avatar",
        "username",
        "signUpPhase",
        "wishToConceive",
        "bio",
        "canChangeUsername",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadMeProfileQuery.Me) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("partnerId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerId)

        writer.name("insertedAt")
        // insertedAt is a custom DateTime scalar. Its ZonedDateTime adapter is looked up in
        // customScalarAdapters by DateTimeScalarType.type, and fromJson does the same lookup when
        // reading.
        customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)

        writer.name("locale")
        // locale is written as its rawValue string, the form that fromJson matches back to a
        // UserLocale.
        writer.value(value.locale.rawValue)

        writer.name("email")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)

        writer.name("avatar")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.avatar)

        writer.name("username")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

        writer.name("signUpPhase")
        NullableValueAdapter(SignUpPhaseEnumAdapter).toJson(writer, customScalarAdapters, value.signUpPhase)

        writer.name("wishToConceive")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.wishToConceive)

        writer.name("bio")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bio)

        writer.name("canChangeUsername")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeUsername)

        // No name is written before this call, so MyChildrenAdapter's output lands inside the same
        // JSON object as the fields above.
        MyChildrenAdapter.toJson(writer, customScalarAdapters, value.myChildren)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadMeProfileQuery.Me {
        // Each field starts null, so the loop can fill the fields in whatever order the JSON gives
        // them. Nullable schema fields stay null if they are absent.
        var __typename: String? = null
        var id: String? = null
        var partnerId: String? = null
        var insertedAt: ZonedDateTime? = null
        var locale: UserLocale? = null
        var email: String? = null
        var avatar: String? = null
        var username: String? = null
        var signUpPhase: SignUpPhase? = null
        var wishToConceive: Boolean? = null
        var bio: String? = null
        var canChangeUsername: Boolean? = null

        while(true) {

            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> partnerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
                // A locale string that matches no entry becomes UserLocale.UNKNOWN__, while a JSON
                // null fails the !!.
                4 -> locale = reader.nextString()!!.let { rawValue ->
                    UserLocale.values().find { it.rawValue == rawValue } ?: UserLocale.UNKNOWN__
                }
                5 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> avatar = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> signUpPhase = NullableValueAdapter(SignUpPhaseEnumAdapter).fromJson(reader, customScalarAdapters)
                9 -> wishToConceive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> canChangeUsername = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
       }

       // The loop has already consumed the object's names. rewind returns the reader to the
       // object's start so MyChildrenAdapter can read the fields it needs. MeQueryAdapter wraps
       // this adapter with true as ObjectAdapter's second argument.
       reader.rewind()
       val myChildren = MyChildrenAdapter.run {
           read(reader, customScalarAdapters)
       }

       // __typename, id, insertedAt, locale, wishToConceive and canChangeUsername are required. If
       // any of them was absent from the response, its !! throws NullPointerException here.
       return ReadMeProfileQuery.Me(
            __typename = __typename!!,
            id = id!!,
            partnerId = partnerId,
            insertedAt = insertedAt!!,
            locale = locale!!,
            email = email,
            avatar = avatar,
            username = username,
            signUpPhase = signUpPhase,
            wishToConceive = wishToConceive!!,
            bio = bio,
            canChangeUsername = canChangeUsername!!,
            myChildren = myChildren
        )
    }
}
