/*
 * Holds direct references to the views of the request-failed layout: an image, a contact button, a
 * back text view, and title and description text views. Both inflate overloads build the tree from
 * that layout and pass its root to bind. bind looks up each child by id in a fixed order and
 * either returns a filled binding or throws naming the first id it failed to find. bind can also
 * be called on a tree that is already inflated.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

/**
 * Instances come only from bind, so the five public fields always hold views that were found, and
 * none is ever reassigned.
 */
public final class FragmentRefreshableRequestFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView11;

  @NonNull
  public final MaterialButton requestFailedContactSupport;

  @NonNull
  public final TextView requestFailedDescription;

  @NonNull
  public final AppCompatTextView requestFailedNavigateBack;

  @NonNull
  public final TextView requestFailedTitle;

  private FragmentRefreshableRequestFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView11,
      @NonNull MaterialButton requestFailedContactSupport,
      @NonNull TextView requestFailedDescription,
      @NonNull AppCompatTextView requestFailedNavigateBack, @NonNull TextView requestFailedTitle) {
    this.rootView = rootView;
    this.appCompatImageView11 = appCompatImageView11;
    this.requestFailedContactSupport = requestFailedContactSupport;
    this.requestFailedDescription = requestFailedDescription;
    this.requestFailedNavigateBack = requestFailedNavigateBack;
    this.requestFailedTitle = requestFailedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that bind cast to ConstraintLayout; callers attach or return this view.
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableRequestFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableRequestFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, not the parent. The
    // parent, if given, still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.fragment_refreshable_request_failed, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableRequestFailedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // If the image and the contact button were both absent, this image id is the one reported,
      // because the checks stop at the first miss.
      id = R.id.appCompatImageView11;
      AppCompatImageView appCompatImageView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView11 == null) {
        break missingId;
      }

      id = R.id.requestFailedContactSupport;
      MaterialButton requestFailedContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (requestFailedContactSupport == null) {
        break missingId;
      }

      id = R.id.requestFailedDescription;
      TextView requestFailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestFailedDescription == null) {
        break missingId;
      }

      id = R.id.requestFailedNavigateBack;
      AppCompatTextView requestFailedNavigateBack = ViewBindings.findChildViewById(rootView, id);
      if (requestFailedNavigateBack == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means all five lookups succeeded.
      id = R.id.requestFailedTitle;
      TextView requestFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestFailedTitle == null) {
        break missingId;
      }

      return new FragmentRefreshableRequestFailedBinding((ConstraintLayout) rootView,
          appCompatImageView11, requestFailedContactSupport, requestFailedDescription,
          requestFailedNavigateBack, requestFailedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A miss surfaces as a NullPointerException carrying the resource name, never as a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
