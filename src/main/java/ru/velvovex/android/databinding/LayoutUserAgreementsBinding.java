/*
 * Binds the layout_user_agreements layout: three text views, an image view named
 * checkUserAgreement, and a nested documentsLayout container. inflate produces the tree and hands
 * its root to bind. bind looks up the five children in order, stops at the first absent one with a
 * NullPointerException naming it, and otherwise builds the binding. getRoot() returns the root as
 * a LinearLayoutCompat.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutUserAgreementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView agreementText;

  /**
   * An image view, not a check box, so any checked state must be tracked outside this binding.
   */
  @NonNull
  public final AppCompatImageView checkUserAgreement;

  /**
   * A nested container found by id, unlike layouts in which a field reuses the root. bind fails if
   * it is absent.
   */
  @NonNull
  public final LinearLayoutCompat documentsLayout;

  @NonNull
  public final AppCompatTextView kariClubText;

  @NonNull
  public final AppCompatTextView policyText;

  /**
   * Private: instances come only from bind, after all five lookups succeed.
   */
  private LayoutUserAgreementsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView agreementText, @NonNull AppCompatImageView checkUserAgreement,
      @NonNull LinearLayoutCompat documentsLayout, @NonNull AppCompatTextView kariClubText,
      @NonNull AppCompatTextView policyText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.checkUserAgreement = checkUserAgreement;
    this.documentsLayout = documentsLayout;
    this.kariClubText = kariClubText;
    this.policyText = policyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout root. The parent argument
    // only gives the inflater a source of layout params.
    View root = inflater.inflate(R.layout.layout_user_agreements, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAgreementsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view's id, which the code after the
    // block reports.
    missingId: {
      id = R.id.agreementText;
      AppCompatTextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.checkUserAgreement;
      AppCompatImageView checkUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkUserAgreement == null) {
        break missingId;
      }

      id = R.id.documentsLayout;
      // The generic return is cast to LinearLayoutCompat on assignment, so a child with this id of
      // another view class throws ClassCastException.
      LinearLayoutCompat documentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (documentsLayout == null) {
        break missingId;
      }

      id = R.id.kariClubText;
      AppCompatTextView kariClubText = ViewBindings.findChildViewById(rootView, id);
      if (kariClubText == null) {
        break missingId;
      }

      id = R.id.policyText;
      AppCompatTextView policyText = ViewBindings.findChildViewById(rootView, id);
      if (policyText == null) {
        break missingId;
      }

      // The unchecked root cast requires the layout's root to be a LinearLayoutCompat.
      return new LayoutUserAgreementsBinding((LinearLayoutCompat) rootView, agreementText,
          checkUserAgreement, documentsLayout, kariClubText, policyText);
    }
    // Only reached after a break. The message carries the full resource name of the first missing
    // view, for example ru.velvovex.android:id/kariClubText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
