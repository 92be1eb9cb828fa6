/*
 * Models a diary card either as a light Partial, with an optional url and a checked flag, or as a
 * Full form with two optional Card blocks and a titled list of strings.
 */
package app.diary.cards

sealed class BraveVanState {
    data class Partial(
        val id: String,
        val name: String,
        val url: String?,
        val isChecked: Boolean
    ) : BraveVanState()

    data class Full(
        val id: String,
        val name: String,
        val cardOne: Card?,
        val cardTwo: Card?,
        val contentListTitle: String?,
        val contentList: List<String>,
    ) : BraveVanState() {

        /**
         * Every Card field is nullable, so a card may carry only some of its parts.
         */
        data class Card(
            val title: String?,
            val label: String?,
            val content: String?,
            val image: String?,
            val buttonLabel: String?,
            val buttonUrl: String?,
        )
    }
}
