/*
 * Binding adapter that appends SpecialCharacterFilter to a field's filters. Filters already set,
 * such as a length limit, keep working.
 */
package app.imageloader

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputEditText

object TextFilterBindings {

    @JvmStatic
    @BindingAdapter("allowSpecialCharacters")
    fun TextInputEditText.setAllowSpecialCharacters() {
        filters = filters.plus(SpecialCharacterFilter())
    }
}
