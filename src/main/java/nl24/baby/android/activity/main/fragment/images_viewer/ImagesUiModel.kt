/*
 * Carries one image's URL, and Image is the sealed model's only subtype.
 */
package nl24.baby.android.activity.main.fragment.images_viewer

sealed class ImagesUiModel {
  class Image(val url: String) : ImagesUiModel()
}
