/*
 * Abstract binding for a topic detail layout. It holds a message input, an empty label, a message
 * list and send, camera, gallery and voice buttons, plus a bindable view model whose setter a
 * subclass implements. It reserves eight local field slots in ViewDataBinding for observed values.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl24.baby.android.activity.main.fragment.topic_detail.TopicDetailViewModel;

public abstract class TopicDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @Bindable
    public TopicDetailViewModel mViewModel;
    @NonNull
    public final TextInputEditText messageInput;
    @NonNull
    public final TextView emptyLabel;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final ImageButton cameraButton;
    @NonNull
    public final ImageButton galleryButton;
    @NonNull
    public final ImageButton voiceButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public TopicDetailBinding(DataBindingComponent bindingComponent, View root, TextInputEditText messageInput, TextView emptyLabel, RecyclerView messageList, Button sendButton, ImageButton cameraButton, ImageButton galleryButton, ImageButton voiceButton) {
        // The count of 8 sizes the array of observer registrations, so any slot number used with
        // it must be between 0 and 7.
        super((Object) bindingComponent, root, 8);
        this.messageInput = messageInput;
        this.emptyLabel = emptyLabel;
        this.messageList = messageList;
        this.sendButton = sendButton;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
        this.voiceButton = voiceButton;
    }
    /**
     * Implementations receive the view model here. A null argument is allowed by the annotation.
     */
    public abstract void setViewModel(@Nullable TopicDetailViewModel ViewModel);
}
