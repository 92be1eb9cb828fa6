/*
 * Serializes an UpdateUserInput for a partial profile update. Every field is Optional, and each is
 * written only when Present, so keys appear in a fixed alphabetical order and an input with
 * nothing set writes no fields. Enum-typed fields go through their own enum adapters made
 * nullable, and text and flag fields use the nullable string and Boolean adapters. read refuses to
 * decode the type.
 */
package app.graphql.adapter7

import api.Adapter2
import api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.Optional
import api.ToStringHelper
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.UpdateUserInput

object UserProfileInputAdapter2 : Adapter2<UpdateUserInput> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateUserInput) {
        val __activityVisibility = value.activityVisibility
        // This pattern repeats for every field. For example, with only bio = Present("hi") and all
        // other fields Absent, the output holds only the bio key. Present(null) still writes the
        // key, with a null value, because each adapter is nullable.
        if (__activityVisibility is Optional.Present)  {
            writer.name("activityVisibility")
            // ActivityVisibilityAdapter writes the constant's rawValue, wrapped here so that a
            // present null can be written too.
            Adapters.optional(Adapters.nullable(ActivityVisibilityAdapter)).write(writer, customScalarAdapters, __activityVisibility)
        }
        val __avatar = value.avatar
        if (__avatar is Optional.Present)  {
            writer.name("avatar")
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, __avatar)
        }
        val __bio = value.bio
        if (__bio is Optional.Present)  {
            writer.name("bio")
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, __bio)
        }
        val __diaryVisibility = value.diaryVisibility
        if (__diaryVisibility is Optional.Present)  {
            writer.name("diaryVisibility")
            // DiaryVisibilityAdapter handles this field the same way ActivityVisibilityAdapter
            // handles activityVisibility.
            Adapters.optional(Adapters.nullable(DiaryVisibilityAdapter)).write(writer, customScalarAdapters, __diaryVisibility)
        }
        val __email = value.email
        if (__email is Optional.Present)  {
            writer.name("email")
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, __email)
        }
        val __locale = value.locale
        if (__locale is Optional.Present)  {
            writer.name("locale")
            // locale is encoded through ConversationKindAdapter, so the value written is whatever
            // that adapter produces for the locale's type.
            Adapters.optional(Adapters.nullable(ConversationKindAdapter)).write(writer, customScalarAdapters, __locale)
        }
        val __onlineVisibility = value.onlineVisibility
        if (__onlineVisibility is Optional.Present)  {
            writer.name("onlineVisibility")
            Adapters.optional(Adapters.nullable(OnlineVisibilityAdapter)).write(writer, customScalarAdapters, __onlineVisibility)
        }
        val __profileVisibility = value.profileVisibility
        if (__profileVisibility is Optional.Present)  {
            writer.name("profileVisibility")
            // ProfileVisibilityAdapter and the other enum adapters in this method are only ever
            // given Present values, because the Absent case is filtered out before the key is
            // written.
            Adapters.optional(Adapters.nullable(ProfileVisibilityAdapter)).write(writer, customScalarAdapters, __profileVisibility)
        }
        val __signUpPhase = value.signUpPhase
        if (__signUpPhase is Optional.Present)  {
            writer.name("signUpPhase")
            Adapters.optional(Adapters.nullable(SignUpPhaseAdapter)).write(writer, customScalarAdapters, __signUpPhase)
        }
        val __username = value.username
        if (__username is Optional.Present)  {
            writer.name("username")
            // username, like avatar, bio and email, goes through the nullable string adapter and
            // is neither validated nor transformed here.
            Adapters.optional(Adapters.NullableStringAdapter).write(writer, customScalarAdapters, __username)
        }
        val __wishToConceive = value.wishToConceive
        if (__wishToConceive is Optional.Present)  {
            writer.name("wishToConceive")
            // wishToConceive is the only Boolean field and is written last, keeping the
            // alphabetical order of keys.
            Adapters.optional(Adapters.NullableBooleanAdapter).write(writer, customScalarAdapters, __wishToConceive)
        }
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInput {
        // Always throws what ToStringHelper.unsupported returns, since an update input is never
        // expected in a response.
        throw ToStringHelper.unsupported(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }
}
