package app.ralrimex.state

/**
 * A name card of the swipe stack and of the custom-name suggestions: the name ([info], which some
 * callers read as [baby]), the text on the card ([label]) and the card's outline ([variant]). The
 * outline follows from the name's id, so a card keeps its shape on every composition.
 */
data class BabyName(val info: BabyNameInfo) {
    val baby: BabyNameInfo get() = info

    /** The name as a picked suggestion. */
    val suggestion: BabyNameInfo.SuggestionSelected get() = BabyNameInfo.SuggestionSelected(info.id, info.name)

    val label: Label get() = Label(info.name)

    val variant: Variant get() = Variant.entries[Math.floorMod(info.id.hashCode(), Variant.entries.size)]

    data class Label(val text: String)

    enum class Variant { TopLeft, TopRight, BottomLeft }
}
