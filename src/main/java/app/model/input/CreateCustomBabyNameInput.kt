/*
 * Input pairing a custom baby name with its BabyNameGenderInput gender.
 */
package app.model.input

data class CreateCustomBabyNameInput(
        val gender: BabyNameGenderInput, 
        val name: String
)
