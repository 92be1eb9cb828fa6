/*
 * Binds one ImageInfo to a ShapeableImageView. setVariable with id 4 stores the item, sets bit 1
 * and requests a rebind, while invalidateAll sets bit 2. On either bit, executeBindings passes the
 * item to ImageBindings.bindImageInfo and sets the stroke color. The stroke gets the placeholder
 * tint when the item has neither an image nor a url, and is transparent otherwise.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.google.android.material.imageview.ShapeableImageView;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import nl24.baby.android.R;

public final class ShapeableImageBindingImpl extends SelectedItemBinding  {
	public long dirtyFlags = -1L;
	@NonNull
	public final ShapeableImageView shapeImage;

	public ShapeableImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// The layout holds a single view, so mapBindings returns one element: the
		// ShapeableImageView, which is also the root.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private ShapeableImageBindingImpl(View root, DataBindingComponent bindingComponent, Object[] object) {
		super(bindingComponent, root, 0);
		this.shapeImage = (ShapeableImageView)object[0];
		this.shapeImage.setTag(null);
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		long l;
		synchronized (this) {
			l = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ImageInfo imageInfo = this.item;
		boolean bl = false;
		// A null item counts as having no image; bit 32 (no image) then gates the url check, so
		// the url is read only when the image is missing.
		boolean bl2 = (3L & l) != 0L ? (imageInfo != null ? imageInfo.image : null) == null : false;
		if ((3L & l) != 0L) {
			l = bl2 ? (l |= 32L) : l | 16L;
		}
		int n2 = 0;
		if ((32L & l) != 0L) {
			String string = imageInfo != null ? imageInfo.url : null;
			bl = string == null;
		}
		if ((3L & l) != 0L) {
			// The stroke is highlighted only when the item has neither an image nor a url.
			bl2 = bl2 && bl;
			if (bl2) {
				l |= 8L;
			} else {
				l |= 4L;
			}
			// Example: a null item has no image and no url, so the stroke gets the placeholder
			// tint; an item with a url but no image gets transparent.
			n2 = ViewDataBinding.getColorFromResource(this.shapeImage, bl2 ? R.color.image_placeholder_tint : android.R.color.transparent);
		}
		if ((3L & l) != 0L) {
			ImageBindings.bindImageInfo(this.shapeImage, imageInfo);
			this.shapeImage.setStrokeColor(Converters.convertColorToColorStateList((int)n2));
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean bl = true;
		if (4 == variableId) {
			// This class has no setter for item, so the field is assigned here and flagged
			// directly.
			this.item = (ImageInfo)variable;
			synchronized (this) {
				this.dirtyFlags |= 1L;
			}
			this.notifyPropertyChanged(4);
			super.requestRebind();
		} else {
			bl = false;
		}
		return bl;
	}
}
