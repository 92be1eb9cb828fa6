/*
 * Binds the topic creation form to its view model in both directions. Four LiveData values (a
 * selected index, name, content and image) are registered in slots 0 to 3, and a change in slot n
 * sets dirty bit 1<<n. setViewModel sets bit 32 and invalidateAll sets bit 64. executeBindings
 * takes the bits, reads each value whose mask they hit, and updates the progress bar, the inputs,
 * the cover image and the two areas that swap visibility. Two inverse listeners, installed on a
 * full invalidation, write typed text back into the name and content LiveData.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.image.ImageInfo;
import app.imageloader.ImageBindings;
import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.R;
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel;
import nl24.baby.android.viewmodels.TopicCreateViewModel;

public final class TopicCreateBindingImpl extends TopicCreateBinding {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Copies the title input's text into the view model's name LiveData; it does nothing while the
     * view model or that LiveData is null.
     */
    public final InverseBindingListener titleWatcher;

    /**
     * Does the same for the body input and the content LiveData.
     */
    public final InverseBindingListener bodyWatcher;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 64.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.image_btn, 9);
    }

    public TopicCreateBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: 0 is the scroll view root, 1 and 2 are plain layouts, 3 to 8 are the tagged
        // views and 9 is the id-mapped button.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEWS_WITH_IDS));
    }

    private TopicCreateBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes the button, title and body first, so slots 9, 4 and 3 are passed in
        // that order.
        super(bindingComponent, view, (ImageButton) bindings[9], (TextInputEditText) bindings[4], (TextInputEditText) bindings[3], (RelativeLayout) bindings[6], (ImageView) bindings[7], (FrameLayout) bindings[5], (NestedScrollView) bindings[0]);

        this.titleWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(TopicCreateBindingImpl.this.titleInput);
                TopicCreateViewModel vm = TopicCreateBindingImpl.this.mViewModel;
                if (vm != null) {
                    MutableLiveData<String> liveData = vm.getName();
                    if (liveData != null) {
                        liveData.setValue(s);
                    }
                }
            }
        };

        this.bodyWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String s = TextViewBindingAdapter.getTextString(TopicCreateBindingImpl.this.bodyInput);
                TopicCreateViewModel vm = TopicCreateBindingImpl.this.mViewModel;
                if (vm != null) {
                    MutableLiveData<String> liveData = vm.getContent();
                    if (liveData != null) {
                        liveData.setValue(s);
                    }
                }
            }
        };

        // Clears the binding tags that mapBindings read from each tagged view.
        this.titleInput.setTag(null);
        this.bodyInput.setTag(null);
        this.headerLayout.setTag(null);
        this.coverImage.setTag(null);
        this.contentFrame.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(view);
        // Sets bit 64, so the first pass fills every view and installs both watchers.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable TopicCreateViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 32 belongs to each per-value mask, so a new view model re-reads all four
            // LiveData values.
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so a change arriving mid-pass marks
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TopicCreateViewModel viewModel = mViewModel;
        ImageInfo imageInfo = null;
        Integer progress = null;
        String title = null;
        String body = null;
        int vmGone = 0;
        boolean vmGoneInverse = false;

        // 111 is 64+32+8+4+2+1, meaning any bit that needs a LiveData read; each inner mask is 96
        // plus that value's own bit.
        if ((dirtyFlags & 111L) != 0) {
            if ((dirtyFlags & 97L) != 0) {
                LiveData<Integer> progressEvent = viewModel != null ? viewModel.getSelectedIndex() : null;
                // Re-registering slot 0 moves the observer to the current LiveData, or drops it
                // when there is none.
                updateLiveDataRegistration(0, progressEvent);
                // A missing LiveData or value leaves progress null, which is shown as 0 below.
                Integer val = progressEvent != null ? progressEvent.getValue() : null;
                progress = val;
            }

            if ((dirtyFlags & 98L) != 0) {
                LiveData<String> titleData = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(1, titleData);
                if (titleData != null) {
                    title = titleData.getValue();
                }
            }

            if ((dirtyFlags & 100L) != 0) {
                LiveData<String> bodyData = viewModel != null ? viewModel.getContent() : null;
                updateLiveDataRegistration(2, bodyData);
                if (bodyData != null) {
                    body = bodyData.getValue();
                }
            }

            if ((dirtyFlags & 104L) != 0) {
                LiveData<ImageInfo> coverImageEvent = viewModel != null ? viewModel.getImage() : null;
                updateLiveDataRegistration(3, coverImageEvent);
                if (coverImageEvent != null) {
                    imageInfo = coverImageEvent.getValue();
                }

                // Worked case: an ImageInfo with a bitmap gives vmGoneInverse false and vmGone 1;
                // no image, or a null bitmap, gives true and 0.
                Bitmap localBitmap = imageInfo != null ? imageInfo.image : null;

                vmGoneInverse = localBitmap == null;
                vmGone = localBitmap != null ? 1 : 0;
            }
        }
        // 98 is 96+2.
        if ((dirtyFlags & 98L) != 0L)
            TextViewBindingAdapter.setText(this.titleInput, title);

        // Only a full invalidation installs the watchers; they read mViewModel on every change, so
        // they follow a newly set view model.
        if ((dirtyFlags & 64L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, this.titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.bodyInput, null, null, null, this.bodyWatcher);
        }

        // 100 is 96+4.
        if ((dirtyFlags & 100L) != 0L)
            TextViewBindingAdapter.setText(this.bodyInput, body);

        // headerLayout gets true exactly when contentFrame gets false, so only one of the two is
        // flagged at a time; the cover image is bound from the same ImageInfo, which may be null.
        if ((dirtyFlags & 104L) != 0L) {
            ViewVisibilityBindings.setIsGone(headerLayout, vmGoneInverse);
            ImageBindings.bindImageInfo(this.coverImage, imageInfo);
            ViewVisibilityBindings.setIsGone(contentFrame, vmGone > 0);
        }

        // 97 is 96+1; safeUnbox turns a null index into 0.
        if ((dirtyFlags & 97L) != 0L)
            this.progressBar.setProgress(ViewDataBinding.safeUnbox(progress));

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCroppingProgress((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelBody((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelCoverImage((MutableLiveData<ImageInfo>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCroppingProgress(MutableLiveData<Integer> modelCroppingProgress, int fieldId) {
        // Only whole-object changes count; returning true lets ViewDataBinding schedule the rebind
        // that reads mask 97.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> modelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A slot 1 change sets bit 2, which is read under mask 98.
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBody(MutableLiveData<String> modelBody, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A slot 2 change sets bit 4, which is read under mask 100.
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCoverImage(MutableLiveData<ImageInfo> modelCoverImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // A slot 3 change sets bit 8, which is read under mask 104 and so also refreshes
                // both visibility flags.
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Id 87 is the view model's, the one setViewModel notifies; any id not handled here
        // returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            // declared in the layout but not bound here
            CategoryTagsSelectViewModel categoryTagsSelectViewModel = (CategoryTagsSelectViewModel) value;
        } else if (87 == variableId) {
            setViewModel((TopicCreateViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
