/*
 * Binds the layout_subscribe_back_in_store layout: an email field, a text input layout, a
 * RecyclerView of product sizes, two labels and a subscribe button. inflate loads the layout and
 * hands the tree to bind, which finds six children by id in a fixed order and throws naming the
 * first absent one. The root is not exposed as a public field, only through getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class LayoutSubscribeBackInStoreBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputEditText email;

  /**
   * Only the view reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView productSizes;

  /**
   * Found separately from email; the binding does not relate the two views.
   */
  @NonNull
  public final TextInputLayout tilFlat;

  @NonNull
  public final AppCompatTextView toSayForBackInStoreLabel;

  @NonNull
  public final AppCompatTextView toSelectSizeAndToSayForBackInStoreLabel;

  @NonNull
  public final MaterialButton toSubscribe;

  private LayoutSubscribeBackInStoreBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputEditText email, @NonNull RecyclerView productSizes,
      @NonNull TextInputLayout tilFlat, @NonNull AppCompatTextView toSayForBackInStoreLabel,
      @NonNull AppCompatTextView toSelectSizeAndToSayForBackInStoreLabel,
      @NonNull MaterialButton toSubscribe) {
    this.rootView = rootView;
    this.email = email;
    this.productSizes = productSizes;
    this.tilFlat = tilFlat;
    this.toSayForBackInStoreLabel = toSayForBackInStoreLabel;
    this.toSelectSizeAndToSayForBackInStoreLabel = toSelectSizeAndToSayForBackInStoreLabel;
    this.toSubscribe = toSubscribe;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeBackInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeBackInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below rather than by the inflater; true with a null
    // parent is not a valid call.
    View root = inflater.inflate(R.layout.layout_subscribe_back_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeBackInStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run email, productSizes, tilFlat, then the three remaining views; this order
      // decides which id is reported when several are missing.
      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.productSizes;
      RecyclerView productSizes = ViewBindings.findChildViewById(rootView, id);
      if (productSizes == null) {
        break missingId;
      }

      id = R.id.tilFlat;
      TextInputLayout tilFlat = ViewBindings.findChildViewById(rootView, id);
      if (tilFlat == null) {
        break missingId;
      }

      id = R.id.toSayForBackInStoreLabel;
      AppCompatTextView toSayForBackInStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (toSayForBackInStoreLabel == null) {
        break missingId;
      }

      id = R.id.toSelectSizeAndToSayForBackInStoreLabel;
      AppCompatTextView toSelectSizeAndToSayForBackInStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (toSelectSizeAndToSayForBackInStoreLabel == null) {
        break missingId;
      }

      id = R.id.toSubscribe;
      MaterialButton toSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (toSubscribe == null) {
        break missingId;
      }

      // The root cast here happens only after all six children were found; a root of another type
      // throws ClassCastException.
      return new LayoutSubscribeBackInStoreBinding((LinearLayoutCompat) rootView, email,
          productSizes, tilFlat, toSayForBackInStoreLabel, toSelectSizeAndToSayForBackInStoreLabel,
          toSubscribe);
    }
    // Example: a tree with email and productSizes but no tilFlat stops at the third check, so id
    // is R.id.tilFlat and the exception message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
