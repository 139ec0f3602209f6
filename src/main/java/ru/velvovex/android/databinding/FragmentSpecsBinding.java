/*
 * Binds the fragment_specs layout to typed final fields: a FrameLayout root holding a toolbar, a
 * logo card, a scroll view and seven pairs of value and label text views. inflate builds the tree
 * and hands its root to bind. bind casts the root, looks up each of the seventeen children by id
 * in declaration order, and calls the private constructor only when all of them are present. The
 * first missing child stops binding with a NullPointerException carrying its resource name, and
 * the children after it are not checked.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentSpecsBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field holds the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final DefaultToolbar specsAppbar;

  /**
   * Each value text view, such as specsDid, is paired with a label view that has the Label suffix,
   * and bind requires both halves.
   */
  @NonNull
  public final TextView specsDid;

  @NonNull
  public final TextView specsDidLabel;

  @NonNull
  public final TextView specsDomain;

  @NonNull
  public final TextView specsDomainLabel;

  @NonNull
  public final TextView specsLocation;

  @NonNull
  public final TextView specsLocationLabel;

  @NonNull
  public final CardView specsLogoCard;

  @NonNull
  public final TextView specsModel;

  @NonNull
  public final TextView specsModelLabel;

  @NonNull
  public final TextView specsOs;

  @NonNull
  public final TextView specsOsLabel;

  /**
   * Found through findChildViewById like the text views. That call searches the whole subtree of
   * each child of the root, so this view may sit at any depth below the root.
   */
  @NonNull
  public final ScrollView specsScrollView;

  @NonNull
  public final TextView specsSid;

  @NonNull
  public final TextView specsSidLabel;

  @NonNull
  public final TextView specsVersion;

  @NonNull
  public final TextView specsVersionLabel;

  /**
   * Arguments follow the alphabetical field order. Swapping two same-typed TextView arguments
   * would still compile but would bind the wrong views.
   */
  private FragmentSpecsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull DefaultToolbar specsAppbar, @NonNull TextView specsDid,
      @NonNull TextView specsDidLabel, @NonNull TextView specsDomain,
      @NonNull TextView specsDomainLabel, @NonNull TextView specsLocation,
      @NonNull TextView specsLocationLabel, @NonNull CardView specsLogoCard,
      @NonNull TextView specsModel, @NonNull TextView specsModelLabel, @NonNull TextView specsOs,
      @NonNull TextView specsOsLabel, @NonNull ScrollView specsScrollView,
      @NonNull TextView specsSid, @NonNull TextView specsSidLabel, @NonNull TextView specsVersion,
      @NonNull TextView specsVersionLabel) {
    this.rootView = rootView;
    this.root = root;
    this.specsAppbar = specsAppbar;
    this.specsDid = specsDid;
    this.specsDidLabel = specsDidLabel;
    this.specsDomain = specsDomain;
    this.specsDomainLabel = specsDomainLabel;
    this.specsLocation = specsLocation;
    this.specsLocationLabel = specsLocationLabel;
    this.specsLogoCard = specsLogoCard;
    this.specsModel = specsModel;
    this.specsModelLabel = specsModelLabel;
    this.specsOs = specsOs;
    this.specsOsLabel = specsOsLabel;
    this.specsScrollView = specsScrollView;
    this.specsSid = specsSid;
    this.specsSidLabel = specsSidLabel;
    this.specsVersion = specsVersion;
    this.specsVersionLabel = specsVersionLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With parent given, the inflater uses it to create the root's layout params but attaches
   * nothing. addView below runs only when attachToParent is true, and then parent must be
   * non-null.
   */
  @NonNull
  public static FragmentSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing child could be reported. The root is not looked up
      // by id because findChildViewById searches only below rootView.
      FrameLayout root = (FrameLayout) rootView;

      // Lookups follow field order, from specsAppbar first to specsVersionLabel last.
      id = R.id.specsAppbar;
      DefaultToolbar specsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (specsAppbar == null) {
        break missingId;
      }

      id = R.id.specsDid;
      TextView specsDid = ViewBindings.findChildViewById(rootView, id);
      if (specsDid == null) {
        break missingId;
      }

      id = R.id.specsDidLabel;
      TextView specsDidLabel = ViewBindings.findChildViewById(rootView, id);
      if (specsDidLabel == null) {
        break missingId;
      }

      id = R.id.specsDomain;
      TextView specsDomain = ViewBindings.findChildViewById(rootView, id);
      if (specsDomain == null) {
        break missingId;
      }

      id = R.id.specsDomainLabel;
      TextView specsDomainLabel = ViewBindings.findChildViewById(rootView, id);
      if (specsDomainLabel == null) {
        break missingId;
      }

      id = R.id.specsLocation;
      TextView specsLocation = ViewBindings.findChildViewById(rootView, id);
      if (specsLocation == null) {
        break missingId;
      }

      id = R.id.specsLocationLabel;
      TextView specsLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (specsLocationLabel == null) {
        break missingId;
      }

      id = R.id.specsLogoCard;
      CardView specsLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (specsLogoCard == null) {
        break missingId;
      }

      id = R.id.specsModel;
      TextView specsModel = ViewBindings.findChildViewById(rootView, id);
      if (specsModel == null) {
        break missingId;
      }

      id = R.id.specsModelLabel;
      TextView specsModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (specsModelLabel == null) {
        break missingId;
      }

      id = R.id.specsOs;
      TextView specsOs = ViewBindings.findChildViewById(rootView, id);
      if (specsOs == null) {
        break missingId;
      }

      id = R.id.specsOsLabel;
      TextView specsOsLabel = ViewBindings.findChildViewById(rootView, id);
      if (specsOsLabel == null) {
        break missingId;
      }

      id = R.id.specsScrollView;
      ScrollView specsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (specsScrollView == null) {
        break missingId;
      }

      id = R.id.specsSid;
      TextView specsSid = ViewBindings.findChildViewById(rootView, id);
      if (specsSid == null) {
        break missingId;
      }

      id = R.id.specsSidLabel;
      TextView specsSidLabel = ViewBindings.findChildViewById(rootView, id);
      if (specsSidLabel == null) {
        break missingId;
      }

      id = R.id.specsVersion;
      TextView specsVersion = ViewBindings.findChildViewById(rootView, id);
      if (specsVersion == null) {
        break missingId;
      }

      id = R.id.specsVersionLabel;
      TextView specsVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (specsVersionLabel == null) {
        break missingId;
      }

      // rootView and root receive the same FrameLayout, one cast here and one at the top of the
      // block.
      return new FragmentSpecsBinding((FrameLayout) rootView, root, specsAppbar, specsDid,
          specsDidLabel, specsDomain, specsDomainLabel, specsLocation, specsLocationLabel,
          specsLogoCard, specsModel, specsModelLabel, specsOs, specsOsLabel, specsScrollView,
          specsSid, specsSidLabel, specsVersion, specsVersionLabel);
    }
    // Example: with specsOsLabel absent, the block breaks right after id was set to
    // R.id.specsOsLabel. The message names that resource, and specsScrollView and the views after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
