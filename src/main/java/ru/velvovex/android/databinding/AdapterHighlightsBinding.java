/*
 * Binds the adapter_highlights layout to typed references for its banner frame, card and icon,
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind finds the
 * three children in a fixed order and returns a binding only if all exist; otherwise it throws
 * naming the first one missing.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class AdapterHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so any view type with the bannerFrame id is accepted, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View bannerFrame;

  @NonNull
  public final MaterialCardView cardLayout;

  @NonNull
  public final AppCompatImageView highlightIcon;

  private AdapterHighlightsBinding(@NonNull ConstraintLayout rootView, @NonNull View bannerFrame,
      @NonNull MaterialCardView cardLayout, @NonNull AppCompatImageView highlightIcon) {
    this.rootView = rootView;
    this.bannerFrame = bannerFrame;
    this.cardLayout = cardLayout;
    this.highlightIcon = highlightIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; the addView below attaches the root only when attachToParent is true,
    // and it needs parent to be non-null then.
    View root = inflater.inflate(R.layout.adapter_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // The id is updated before each search, so after a break it names the failing view. With
    // bannerFrame present and cardLayout absent, the message names cardLayout.
    missingId: {
      id = R.id.bannerFrame;
      View bannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (bannerFrame == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      MaterialCardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.highlightIcon;
      AppCompatImageView highlightIcon = ViewBindings.findChildViewById(rootView, id);
      if (highlightIcon == null) {
        break missingId;
      }

      return new AdapterHighlightsBinding((ConstraintLayout) rootView, bannerFrame, cardLayout,
          highlightIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
