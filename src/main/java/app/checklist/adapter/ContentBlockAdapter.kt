/*
 * Converts one checklist item with its display content between JSON and
 * ChecklistItemQuery.CheckListItem in a single pass without rewinding, which is why
 * CheckListItemWrapperAdapter can wrap it with obj(false). fromJson fills one local per name in
 * RESPONSE_NAMES and builds the item once the object is exhausted. toJson writes every field,
 * nulls included, in RESPONSE_NAMES order. id, name and __typename are required strings,
 * contentList is an optional list of strings, and every other field is an optional string.
 */
package app.checklist.adapter

import app.checklist.ChecklistItemQuery.CheckListItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object ContentBlockAdapter : Adapter<CheckListItem> {
    /**
     * Each name's position here is the index that selectName returns and that a branch of the when
     * in fromJson matches. Inserting, removing or reordering a name therefore means renumbering
     * the branches: for example, contentList is at 6 and __typename is at 16.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "buttonLabelOne",
        "buttonLabelTwo",
        "buttonUrlOne",
        "buttonUrlTwo",
        "contentList",
        "contentListTitle",
        "contentOne",
        "contentTwo",
        "imageOne",
        "imageTwo",
        "labelOne",
        "labelTwo",
        "titleOne",
        "titleTwo",
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckListItem {
        // Every field starts as null, so an optional key missing from the JSON ends up null in the
        // result, the same as an explicit JSON null.
        var id: String? = null
        var name: String? = null
        var buttonLabelOne: String? = null
        var buttonLabelTwo: String? = null
        var buttonUrlOne: String? = null
        var buttonUrlTwo: String? = null
        var contentList: List<String>? = null
        var contentListTitle: String? = null
        var contentOne: String? = null
        var contentTwo: String? = null
        var imageOne: String? = null
        var imageTwo: String? = null
        var labelOne: String? = null
        var labelTwo: String? = null
        var titleOne: String? = null
        var titleTwo: String? = null
        var typeName: String? = null

        while (true) {
            // Keys may arrive in any order, and each index stores into its own variable. A
            // repeated key keeps the last value, and -1 after the last field ends the loop.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // StringAdapter reads the three required fields (id, name, __typename);
                    // NullableStringAdapter is what admits a JSON null for the optional ones.
                    id = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    name = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                2 -> {
                    buttonLabelOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                3 -> {
                    buttonLabelTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                4 -> {
                    buttonUrlOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                5 -> {
                    buttonUrlTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                6 -> {
                    // nullable() lets the whole array be absent: "contentList": null gives null,
                    // while ["a","b"] gives a two-element list in the same order.
                    contentList = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                }
                7 -> {
                    contentListTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                8 -> {
                    contentOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                9 -> {
                    contentTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                10 -> {
                    imageOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                11 -> {
                    imageTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                12 -> {
                    labelOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                13 -> {
                    labelTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                14 -> {
                    titleOne = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                15 -> {
                    titleTwo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                }
                16 -> {
                    typeName = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> break
            }
        }
        // Arguments follow RESPONSE_NAMES order. A missing id, name or __typename makes !! throw,
        // while absent optional fields pass null.
        return CheckListItem(id!!, name!!, buttonLabelOne, buttonLabelTwo, buttonUrlOne, buttonUrlTwo, contentList, contentListTitle, contentOne, contentTwo, imageOne, imageTwo, labelOne, labelTwo, titleOne, titleTwo, typeName!!)
    }

    /**
     * Only the name/value pairs are written; opening and closing the object are left to the obj()
     * wrapper that callers use, as CheckListItemWrapperAdapter does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckListItem) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("buttonLabelOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonLabelOne)
        writer.name("buttonLabelTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonLabelTwo)
        writer.name("buttonUrlOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonUrlOne)
        writer.name("buttonUrlTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.buttonUrlTwo)
        writer.name("contentList")
        // A null contentList is written as JSON null rather than omitted, so every call writes all
        // 17 keys.
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.contentList)
        writer.name("contentListTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentListTitle)
        writer.name("contentOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentOne)
        writer.name("contentTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.contentTwo)
        writer.name("imageOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageOne)
        writer.name("imageTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageTwo)
        writer.name("labelOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelOne)
        writer.name("labelTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.labelTwo)
        writer.name("titleOne")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleOne)
        writer.name("titleTwo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.titleTwo)
        // __typename is written last, matching its place in RESPONSE_NAMES, so output from this
        // method read back by fromJson yields the same field values.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typeName)
    }
}
