/*
 * Shows ImagesUiModel items in a RecyclerView through ListAdapter. Each holder wraps one inflated,
 * data-bound image item layout, and binding sets that layout's item to the Image at the given
 * position. The nested callback decides which list changes DiffUtil reports when a new list is
 * submitted.
 */
package nl24.baby.android.activity.main.fragment.images_viewer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageViewerItemBinding

class ImagesAdapter(callback: DiffUtil.ItemCallback<ImagesUiModel>) :
  ListAdapter<ImagesUiModel, RecyclerView.ViewHolder>(callback) {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val holderInflater = LayoutInflater.from(parent.context)
    val holderBinding = ImageViewerItemBinding.inflate(holderInflater, parent, false)
    return ImageViewHolder(binding = holderBinding)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as ImageViewHolder).binding.item = getItem(position) as ImagesUiModel.Image
  }

  inner class ImageViewHolder(val binding: ImageViewerItemBinding)
    : RecyclerView.ViewHolder(binding.root)

  class ImageDiffCallback : DiffUtil.ItemCallback<ImagesUiModel>() {
    /**
     * Image is not a data class, so == compares references. Images are therefore matched
     * by URL.
     */
    override fun areItemsTheSame(oldItem: ImagesUiModel, newItem: ImagesUiModel): Boolean = when {
      oldItem is ImagesUiModel.Image && newItem is ImagesUiModel.Image -> oldItem.url == newItem.url
      else -> oldItem == newItem
    }
    override fun areContentsTheSame(oldItem: ImagesUiModel, newItem: ImagesUiModel): Boolean = when {
      // Contents count as equal exactly when the URLs match, so an image that keeps its URL is
      // never rebound.
      oldItem is ImagesUiModel.Image && newItem is ImagesUiModel.Image -> oldItem.url == newItem.url
      else -> false
    }
  }

  companion object {
    /**
     * A single shared instance, since the callback keeps no state.
     */
    val DIFF_CALLBACK = ImageDiffCallback()
  }
}
