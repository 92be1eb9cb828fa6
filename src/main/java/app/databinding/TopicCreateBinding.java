/*
 * Abstract binding base for the topic creation form. It inflates the form layout with the default
 * component and exposes the submit button, title and body inputs, header and content areas, cover
 * image and scroll view. It also holds the bindable view model. Four observable field slots are
 * reserved for the view model's LiveData values, which the generated subclass registers and
 * refreshes. The view model is set only through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.viewmodels.TopicCreateViewModel;

public abstract class TopicCreateBinding extends ViewDataBinding {

    @NonNull
    public static TopicCreateBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_topic_create_content_information, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageButton submitButton;
    @NonNull
    public final TextInputEditText titleInput;
    @NonNull
    public final TextInputEditText bodyInput;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final NestedScrollView scrollView;

    @Bindable
    public TopicCreateViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views are assigned in parameter order: button to submitButton, the first input to
     * titleInput, the second to bodyInput, then the header layout, cover image, content frame and
     * scroll view.
     */
    public TopicCreateBinding(DataBindingComponent bindingComponent, View view, ImageButton imageButton, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, RelativeLayout relativeLayout, ImageView imageView, FrameLayout frameLayout, NestedScrollView nestedScrollView) {
        // Four slots, one for each LiveData the subclass observes: progress, title, body and cover
        // image.
        super((Object) bindingComponent, view, 4);
        this.submitButton = imageButton;
        this.titleInput = textInputEditText;
        this.bodyInput = textInputEditText2;
        this.headerLayout = relativeLayout;
        this.coverImage = imageView;
        this.contentFrame = frameLayout;
        this.scrollView = nestedScrollView;
    }

    public abstract void setViewModel(@Nullable TopicCreateViewModel topicCreateViewModel);

    @Nullable
    public TopicCreateViewModel getViewModel() {
        return mViewModel;
    }
}
