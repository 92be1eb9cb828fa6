/*
 * Abstract binding that exposes six FrameLayout containers of the fragment_general layout and has
 * no bindable values.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SixFrameBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static SixFrameBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_general with the default binding component and passes attachToRoot
        // through.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_general, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public final FrameLayout firstFrame;
    @NonNull
    public final FrameLayout fifthFrame;
    @NonNull
    public final FrameLayout fourthFrame;
    @NonNull
    public final FrameLayout secondFrame;
    @NonNull
    public final FrameLayout sixthFrame;
    @NonNull
    public final FrameLayout thirdFrame;

    public SixFrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame) {
        // Zero local observable fields. The frames arrive in order from first to sixth and are
        // stored in the matching fields, whatever order the fields are declared in.
        super((Object) bindingComponent, root, 0);
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
    }

    public static final int INCLUDE_ID = 0;
}
