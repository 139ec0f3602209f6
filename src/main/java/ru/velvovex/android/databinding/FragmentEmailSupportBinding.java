/*
 * Binds the email-support layout: name, email, phone and comment inputs, each a TextInputLayout
 * paired with an AppCompatEditText, a label and FragmentContainerView for attached photos, a send
 * button, a toolbar, a scroll view and a nested loading-screen binding. inflate builds
 * R.layout.fragment_email_support, attaches it by hand if asked, and passes the root to bind. bind
 * checks each required view in field order, stopping at the first absent one with a
 * NullPointerException that names its resource, so a returned binding has no null fields. The root
 * must be a FrameLayout and is stored twice, as rootView and as emailSupportRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentEmailSupportBinding implements ViewBinding {
  /**
   * Same object as emailSupportRoot; getRoot returns this field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView attachedPhotosLabel;

  @NonNull
  public final DefaultToolbar emailSupportAppbar;

  /**
   * A container in which a fragment can be placed; the binding holds only the container, not any
   * fragment inside it.
   */
  @NonNull
  public final FragmentContainerView emailSupportAttachedPhotos;

  @NonNull
  public final TextInputLayout emailSupportCommentInput;

  @NonNull
  public final AppCompatEditText emailSupportCommentText;

  @NonNull
  public final LinearLayoutCompat emailSupportConstraintLayout;

  @NonNull
  public final TextInputLayout emailSupportEmailInput;

  @NonNull
  public final AppCompatEditText emailSupportEmailText;

  /**
   * Binding of the included loading-indicator layout rather than a view; reach the included views
   * through its own fields.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding emailSupportLoadingScreen;

  @NonNull
  public final TextInputLayout emailSupportNameInput;

  @NonNull
  public final AppCompatEditText emailSupportNameText;

  @NonNull
  public final TextInputLayout emailSupportPhoneInput;

  @NonNull
  public final AppCompatEditText emailSupportPhoneText;

  @NonNull
  public final FrameLayout emailSupportRoot;

  @NonNull
  public final ScrollView emailSupportScrollView;

  @NonNull
  public final MaterialButton emailSupportSend;

  /**
   * Private, so bind is the one path that builds an instance, and it does so only after checking
   * each view for null.
   */
  private FragmentEmailSupportBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView attachedPhotosLabel,
      @NonNull DefaultToolbar emailSupportAppbar,
      @NonNull FragmentContainerView emailSupportAttachedPhotos,
      @NonNull TextInputLayout emailSupportCommentInput,
      @NonNull AppCompatEditText emailSupportCommentText,
      @NonNull LinearLayoutCompat emailSupportConstraintLayout,
      @NonNull TextInputLayout emailSupportEmailInput,
      @NonNull AppCompatEditText emailSupportEmailText,
      @NonNull LoadingIndicatorAllScreenBinding emailSupportLoadingScreen,
      @NonNull TextInputLayout emailSupportNameInput,
      @NonNull AppCompatEditText emailSupportNameText,
      @NonNull TextInputLayout emailSupportPhoneInput,
      @NonNull AppCompatEditText emailSupportPhoneText, @NonNull FrameLayout emailSupportRoot,
      @NonNull ScrollView emailSupportScrollView, @NonNull MaterialButton emailSupportSend) {
    this.rootView = rootView;
    this.attachedPhotosLabel = attachedPhotosLabel;
    this.emailSupportAppbar = emailSupportAppbar;
    this.emailSupportAttachedPhotos = emailSupportAttachedPhotos;
    this.emailSupportCommentInput = emailSupportCommentInput;
    this.emailSupportCommentText = emailSupportCommentText;
    this.emailSupportConstraintLayout = emailSupportConstraintLayout;
    this.emailSupportEmailInput = emailSupportEmailInput;
    this.emailSupportEmailText = emailSupportEmailText;
    this.emailSupportLoadingScreen = emailSupportLoadingScreen;
    this.emailSupportNameInput = emailSupportNameInput;
    this.emailSupportNameText = emailSupportNameText;
    this.emailSupportPhoneInput = emailSupportPhoneInput;
    this.emailSupportPhoneText = emailSupportPhoneText;
    this.emailSupportRoot = emailSupportRoot;
    this.emailSupportScrollView = emailSupportScrollView;
    this.emailSupportSend = emailSupportSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because with true the inflater would return parent, not the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.fragment_email_support, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // id is reassigned before each lookup, so a failed check leaves the absent view's resource ID
    // in it for the error path.
    missingId: {
      id = R.id.attachedPhotosLabel;
      AppCompatTextView attachedPhotosLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachedPhotosLabel == null) {
        break missingId;
      }

      id = R.id.emailSupportAppbar;
      DefaultToolbar emailSupportAppbar = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportAppbar == null) {
        break missingId;
      }

      id = R.id.emailSupportAttachedPhotos;
      // findChildViewById returns null when nothing below rootView carries this ID, which triggers
      // the break.
      FragmentContainerView emailSupportAttachedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportAttachedPhotos == null) {
        break missingId;
      }

      id = R.id.emailSupportCommentInput;
      TextInputLayout emailSupportCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportCommentInput == null) {
        break missingId;
      }

      id = R.id.emailSupportCommentText;
      AppCompatEditText emailSupportCommentText = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportCommentText == null) {
        break missingId;
      }

      id = R.id.emailSupportConstraintLayout;
      LinearLayoutCompat emailSupportConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportConstraintLayout == null) {
        break missingId;
      }

      id = R.id.emailSupportEmailInput;
      TextInputLayout emailSupportEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportEmailInput == null) {
        break missingId;
      }

      id = R.id.emailSupportEmailText;
      AppCompatEditText emailSupportEmailText = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportEmailText == null) {
        break missingId;
      }

      id = R.id.emailSupportLoadingScreen;
      // Found as a plain View, since its concrete type comes from the included layout; it is
      // wrapped in its binding on the next step.
      View emailSupportLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportLoadingScreen == null) {
        break missingId;
      }
      // Delegates to the included layout's bind, giving it only the include root just found.
      LoadingIndicatorAllScreenBinding binding_emailSupportLoadingScreen = LoadingIndicatorAllScreenBinding.bind(emailSupportLoadingScreen);

      id = R.id.emailSupportNameInput;
      TextInputLayout emailSupportNameInput = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportNameInput == null) {
        break missingId;
      }

      id = R.id.emailSupportNameText;
      AppCompatEditText emailSupportNameText = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportNameText == null) {
        break missingId;
      }

      id = R.id.emailSupportPhoneInput;
      TextInputLayout emailSupportPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportPhoneInput == null) {
        break missingId;
      }

      id = R.id.emailSupportPhoneText;
      AppCompatEditText emailSupportPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportPhoneText == null) {
        break missingId;
      }

      // Taken from the root itself, because findChildViewById looks only below rootView and would
      // never match it; id is left unchanged. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout emailSupportRoot = (FrameLayout) rootView;

      id = R.id.emailSupportScrollView;
      ScrollView emailSupportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportScrollView == null) {
        break missingId;
      }

      id = R.id.emailSupportSend;
      MaterialButton emailSupportSend = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportSend == null) {
        break missingId;
      }

      // Reachable only once each lookup above returned non-null.
      return new FragmentEmailSupportBinding((FrameLayout) rootView, attachedPhotosLabel,
          emailSupportAppbar, emailSupportAttachedPhotos, emailSupportCommentInput,
          emailSupportCommentText, emailSupportConstraintLayout, emailSupportEmailInput,
          emailSupportEmailText, binding_emailSupportLoadingScreen, emailSupportNameInput,
          emailSupportNameText, emailSupportPhoneInput, emailSupportPhoneText, emailSupportRoot,
          emailSupportScrollView, emailSupportSend);
    }
    // getResourceName gives the package:type/entry form, so a missing send button yields a message
    // ending in :id/emailSupportSend. The local reuses the label's name without clashing, since
    // labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the layout fails here at bind time instead of leaving a null
    // field for callers to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
