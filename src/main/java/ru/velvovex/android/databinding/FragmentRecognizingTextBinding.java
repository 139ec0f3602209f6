/*
 * Binds the fragment_recognizing_text layout. Its ConstraintLayout root holds a camera
 * PreviewView, a recognize button, a close icon, two image views and two LinearLayoutCompat
 * containers. inflate creates the view tree and hands it to bind. bind resolves the seven children
 * by id in field order and returns a binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Callers reach each child through the public
 * final fields and the root through getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentRecognizingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat4;

  /**
   * The CameraX view in which a camera preview is shown; this class only stores the reference, so
   * starting a preview on it is left to the caller.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayoutCompat progressRecognizing;

  @NonNull
  public final MaterialButton recognizePhoto;

  @NonNull
  public final ImageView scanCodeCloseIcon;

  @NonNull
  public final AppCompatImageView toRecognizingBarcode;

  private FragmentRecognizingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull LinearLayoutCompat linearLayoutCompat4, @NonNull PreviewView previewView,
      @NonNull LinearLayoutCompat progressRecognizing, @NonNull MaterialButton recognizePhoto,
      @NonNull ImageView scanCodeCloseIcon, @NonNull AppCompatImageView toRecognizingBarcode) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.linearLayoutCompat4 = linearLayoutCompat4;
    this.previewView = previewView;
    this.progressRecognizing = progressRecognizing;
    this.recognizePhoto = recognizePhoto;
    this.scanCodeCloseIcon = scanCodeCloseIcon;
    this.toRecognizingBarcode = toRecognizingBarcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecognizingTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view tree: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecognizingTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself rather than the
    // parent, which is what bind expects as rootView.
    View root = inflater.inflate(R.layout.fragment_recognizing_text, parent, false);
    // Needs a non-null parent; with a null parent and a true flag, addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order. For example, if only scanCodeCloseIcon is missing, the first
   * five succeed and the sixth breaks out, so the message names scanCodeCloseIcon.
   */
  @NonNull
  public static FragmentRecognizingTextBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat4;
      LinearLayoutCompat linearLayoutCompat4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat4 == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressRecognizing;
      LinearLayoutCompat progressRecognizing = ViewBindings.findChildViewById(rootView, id);
      if (progressRecognizing == null) {
        break missingId;
      }

      id = R.id.recognizePhoto;
      MaterialButton recognizePhoto = ViewBindings.findChildViewById(rootView, id);
      if (recognizePhoto == null) {
        break missingId;
      }

      id = R.id.scanCodeCloseIcon;
      ImageView scanCodeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeCloseIcon == null) {
        break missingId;
      }

      id = R.id.toRecognizingBarcode;
      AppCompatImageView toRecognizingBarcode = ViewBindings.findChildViewById(rootView, id);
      if (toRecognizingBarcode == null) {
        break missingId;
      }

      // The root's type is checked only here, after all lookups, so a root of the wrong type
      // passes every child check and then throws ClassCastException.
      return new FragmentRecognizingTextBinding((ConstraintLayout) rootView, appCompatImageView2,
          linearLayoutCompat4, previewView, progressRecognizing, recognizePhoto, scanCodeCloseIcon,
          toRecognizingBarcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
