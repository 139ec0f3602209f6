/*
 * Wraps the captcha screen layout and keeps typed references to its image, check button,
 * new-captcha text and answer field, so callers read these as fields instead of looking them up.
 * Both inflate overloads inflate fragment_captcha and then call bind. bind finds each required
 * child and builds the instance. bind can also be called alone on a view inflated elsewhere. If a
 * child is missing, bind throws, so any binding it returns has all four fields set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentCaptchaBinding implements ViewBinding {

    /**
     * The bound view itself, cast in bind, and the value getRoot returns.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView captchaView;

    @NonNull
    public final MaterialButton checkCaptcha;

    @NonNull
    public final AppCompatTextView getNewCaptcha;

    @NonNull
    public final AppCompatEditText summResult;

    private FragmentCaptchaBinding(
            @NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView captchaView,
            @NonNull MaterialButton checkCaptcha,
            @NonNull AppCompatTextView getNewCaptcha,
            @NonNull AppCompatEditText summResult
    ) {
        this.rootView = rootView;
        this.captchaView = captchaView;
        this.checkCaptcha = checkCaptcha;
        this.getNewCaptcha = getNewCaptcha;
        this.summResult = summResult;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCaptchaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false because LayoutInflater returns the parent, not the new view,
        // when it attaches. The view is added afterwards so bind still gets the inflated root. A
        // true attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_captcha, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentCaptchaBinding bind(@NonNull View view) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first child not found,
        // checked in field order.
        missingId:
        {
            id = R.id.captchaView;
            AppCompatImageView captchaView = ViewBindings.findChildViewById(view, id);
            if (captchaView == null) {
                break missingId;
            }

            id = R.id.checkCaptcha;
            MaterialButton checkCaptcha = ViewBindings.findChildViewById(view, id);
            if (checkCaptcha == null) {
                break missingId;
            }

            id = R.id.getNewCaptcha;
            AppCompatTextView getNewCaptcha = ViewBindings.findChildViewById(view, id);
            if (getNewCaptcha == null) {
                break missingId;
            }

            id = R.id.summResult;
            AppCompatEditText summResult = ViewBindings.findChildViewById(view, id);
            if (summResult == null) {
                break missingId;
            }

            // The bound view must itself be a LinearLayoutCompat, or this cast throws
            // ClassCastException instead of the missing-view error.
            return new FragmentCaptchaBinding((LinearLayoutCompat) view, captchaView, checkCaptcha, getNewCaptcha, summResult);
        }
        // getResourceName gives the full name, such as ru.velvovex.android:id/summResult when the
        // answer field is absent.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
