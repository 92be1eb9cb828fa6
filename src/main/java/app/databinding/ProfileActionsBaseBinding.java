/*
 * Base for the profile action bar binding. It holds seven buttons and two bindable values, the
 * profile state and an enabled flag, and leaves setProfileState to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem;

public abstract class ProfileActionsBaseBinding extends ViewDataBinding {
    @NonNull
    public final Button editButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final Button logoutButton;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final Button helpButton;
    @Bindable
    public ProfileFeedItem.DiaryItem profileState;
    /**
     * No setter for enabled is declared here, unlike profileState.
     */
    @Bindable
    public Boolean enabled;

    public abstract void setProfileState(@Nullable ProfileFeedItem.DiaryItem value);

    /**
     * The seven buttons are assigned in argument order, so the first is editButton and the last is
     * helpButton; zero local fields are passed on.
     */
    public ProfileActionsBaseBinding(DataBindingComponent component, View root, Button button, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7) {
        super((Object) component, root, 0);
        this.editButton = button;
        this.saveButton = button2;
        this.cancelButton = button3;
        this.deleteButton = button4;
        this.logoutButton = button5;
        this.shareButton = button6;
        this.helpButton = button7;
    }
}
