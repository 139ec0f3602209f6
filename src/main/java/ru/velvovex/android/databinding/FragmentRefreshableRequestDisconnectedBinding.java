/*
 * Holds direct references to the views of the request-disconnected layout: an image, two text
 * views and a button. Both inflate overloads build the tree from that layout and pass its root to
 * bind. bind looks up each child by id, then either returns a filled binding or throws naming the
 * first id it failed to find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

/**
 * Only bind constructs it, so each public field is a view that bind actually found, and none is
 * ever reassigned.
 */
public final class FragmentRefreshableRequestDisconnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noInternetImage;

  @NonNull
  public final TextView requestDisconnectedDescription;

  @NonNull
  public final TextView requestDisconnectedTitle;

  @NonNull
  public final MaterialButton toShowKariClub;

  private FragmentRefreshableRequestDisconnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noInternetImage,
      @NonNull TextView requestDisconnectedDescription,
      @NonNull TextView requestDisconnectedTitle, @NonNull MaterialButton toShowKariClub) {
    this.rootView = rootView;
    this.noInternetImage = noInternetImage;
    this.requestDisconnectedDescription = requestDisconnectedDescription;
    this.requestDisconnectedTitle = requestDisconnectedTitle;
    this.toShowKariClub = toShowKariClub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableRequestDisconnectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableRequestDisconnectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params. attachToRoot false makes the
    // call return the inflated root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_refreshable_request_disconnected, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableRequestDisconnectedBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so with several views absent the error names only the first,
      // here the image.
      id = R.id.noInternetImage;
      AppCompatImageView noInternetImage = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImage == null) {
        break missingId;
      }

      id = R.id.requestDisconnectedDescription;
      TextView requestDisconnectedDescription = ViewBindings.findChildViewById(rootView, id);
      if (requestDisconnectedDescription == null) {
        break missingId;
      }

      id = R.id.requestDisconnectedTitle;
      TextView requestDisconnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (requestDisconnectedTitle == null) {
        break missingId;
      }

      id = R.id.toShowKariClub;
      MaterialButton toShowKariClub = ViewBindings.findChildViewById(rootView, id);
      if (toShowKariClub == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, even when all four children
      // were found.
      return new FragmentRefreshableRequestDisconnectedBinding((ConstraintLayout) rootView,
          noInternetImage, requestDisconnectedDescription, requestDisconnectedTitle,
          toShowKariClub);
    }
    // Turns the numeric id into its readable resource name for the message, for example
    // package:id/requestDisconnectedTitle when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
