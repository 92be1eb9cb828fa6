package app.settings

/** A child's gender as the add-kid form picks it; Male and Female come first. */
enum class Gender {
    Male,
    Female,
    Unknown,
}
