package nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageActionBindingBase
import app.diary.ui.DiaryClickListener
import coil.load
import nl24.baby.android.R

/**
 * The photos of the diary card being made or edited; each photo's remove button hands its Uri and
 * whether it is already on the server (PhotoItem.ImageItem.selected) to [listener] (through
 * DiaryClickListener, kind 0).
 */
class PhotoAdapter(diffCallback: DiffUtil.ItemCallback<PhotoItem>) :
    ListAdapter<PhotoItem, PhotoAdapter.PhotoViewHolder>(diffCallback) {

    interface Listener {
        fun onRemoveImage(image: Uri, isRemote: Boolean)
    }

    var listener: Listener? = null

    class PhotoViewHolder(val binding: ImageActionBindingBase) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder =
        PhotoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_diary_card_create_image, parent, false))

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        val item = getItem(position) as PhotoItem.ImageItem
        holder.binding.icon.load(item.image)
        holder.binding.closeButton.setOnClickListener(DiaryClickListener(0, this, item))
    }
}
