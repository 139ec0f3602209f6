/*
 * Binds the password-change screen layout to typed fields. These cover the toolbar, save button,
 * three password inputs with their TextInputLayouts, and a nested binding for the included
 * full-screen loading indicator. The inflate overloads inflate fragment_change_password and end in
 * bind. bind resolves each child in field order and throws a NullPointerException naming the first
 * missing one. The loading indicator is exposed only through its nested binding, so its inner
 * views are reached through loadingScreen.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentChangePasswordBinding implements ViewBinding {

    /**
     * The bound view itself, cast to ConstraintLayout in bind; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSaveNewPassword;

    @NonNull
    public final DefaultToolbar changePasswordToolbar;

    @NonNull
    public final AppCompatEditText edNewPassword;

    @NonNull
    public final AppCompatEditText edOldPassword;

    @NonNull
    public final AppCompatEditText edPasswordRepeat;

    /**
     * A nested binding built from the included loadingScreen view, not the view itself.
     */
    @NonNull
    public final LoadingIndicatorAllScreenBinding loadingScreen;

    @NonNull
    public final TextInputLayout tilNewPassword;

    @NonNull
    public final TextInputLayout tilOldPassword;

    @NonNull
    public final TextInputLayout tilPasswordRepeat;

    private FragmentChangePasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSaveNewPassword,
            @NonNull DefaultToolbar changePasswordToolbar,
            @NonNull AppCompatEditText edNewPassword,
            @NonNull AppCompatEditText edOldPassword,
            @NonNull AppCompatEditText edPasswordRepeat,
            @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
            @NonNull TextInputLayout tilNewPassword,
            @NonNull TextInputLayout tilOldPassword,
            @NonNull TextInputLayout tilPasswordRepeat
    ) {
        this.rootView = rootView;
        this.btnSaveNewPassword = btnSaveNewPassword;
        this.changePasswordToolbar = changePasswordToolbar;
        this.edNewPassword = edNewPassword;
        this.edOldPassword = edOldPassword;
        this.edPasswordRepeat = edPasswordRepeat;
        this.loadingScreen = loadingScreen;
        this.tilNewPassword = tilNewPassword;
        this.tilOldPassword = tilOldPassword;
        this.tilPasswordRepeat = tilPasswordRepeat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached because attaching would make inflate return the parent instead of
        // the new root that bind needs. The later addView requires a non-null parent when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View view) {
        int id;
        // Every lookup sets id before searching, so breaking out leaves the id of the first child
        // not found; the checks run from btnSaveNewPassword to tilPasswordRepeat.
        missingId:
        {
            id = R.id.btnSaveNewPassword;
            MaterialButton btnSaveNewPassword = ViewBindings.findChildViewById(view, id);
            if (btnSaveNewPassword == null) {
                break missingId;
            }

            id = R.id.changePasswordToolbar;
            DefaultToolbar changePasswordToolbar = ViewBindings.findChildViewById(view, id);
            if (changePasswordToolbar == null) {
                break missingId;
            }

            id = R.id.edNewPassword;
            AppCompatEditText edNewPassword = ViewBindings.findChildViewById(view, id);
            if (edNewPassword == null) {
                break missingId;
            }

            id = R.id.edOldPassword;
            AppCompatEditText edOldPassword = ViewBindings.findChildViewById(view, id);
            if (edOldPassword == null) {
                break missingId;
            }

            id = R.id.edPasswordRepeat;
            AppCompatEditText edPasswordRepeat = ViewBindings.findChildViewById(view, id);
            if (edPasswordRepeat == null) {
                break missingId;
            }

            id = R.id.loadingScreen;
            // Fetched as a plain View because it only serves as the host for the nested binding
            // created below.
            View loadingScreen = ViewBindings.findChildViewById(view, id);
            if (loadingScreen == null) {
                break missingId;
            }
            LoadingIndicatorAllScreenBinding binding;
            {
                // Reached only after the include was found, so a missing loadingScreen is reported
                // by its own id before any nested binding is attempted.
                binding = LoadingIndicatorAllScreenBinding.bind(loadingScreen);
            }

            id = R.id.tilNewPassword;
            TextInputLayout tilNewPassword = ViewBindings.findChildViewById(view, id);
            if (tilNewPassword == null) {
                break missingId;
            }

            id = R.id.tilOldPassword;
            TextInputLayout tilOldPassword = ViewBindings.findChildViewById(view, id);
            if (tilOldPassword == null) {
                break missingId;
            }

            id = R.id.tilPasswordRepeat;
            TextInputLayout tilPasswordRepeat = ViewBindings.findChildViewById(view, id);
            if (tilPasswordRepeat == null) {
                break missingId;
            }

            // The nested binding, not the raw included view, is stored in loadingScreen; the root
            // must be a ConstraintLayout or this cast throws.
            return new FragmentChangePasswordBinding((ConstraintLayout) view, btnSaveNewPassword, changePasswordToolbar, edNewPassword, edOldPassword, edPasswordRepeat, binding, tilNewPassword, tilOldPassword, tilPasswordRepeat);
        }
        // getResourceName gives the readable full name, for example
        // ru.velvovex.android:id/edPasswordRepeat, used in the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
