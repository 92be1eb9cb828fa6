package app.ralrimex.state

/** A baby name's gender, and the gender a search or a custom name is limited to. */
enum class Gender {
    Boy,
    Girl,
    Unisex,
}
