/*
 * Binds the views of the layout_last_product layout, two text views and an image, to typed fields.
 * inflate builds the tree from the layout resource and delegates to bind. bind resolves the three
 * children by id and also exposes the root under the field name root. A missing child makes bind
 * throw with that child's resource name.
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

public final class LayoutLastProductBinding implements ViewBinding {
  /**
   * Holds the same instance as the public root field; getRoot and root return one object.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView lastPairDescription;

  @NonNull
  public final AppCompatTextView lastPairTitle;

  @NonNull
  public final AppCompatImageView productImage;

  /**
   * This is set from the cast root, not from an id lookup, so it cannot be reported missing.
   */
  @NonNull
  public final LinearLayoutCompat root;

  private LayoutLastProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView lastPairDescription, @NonNull AppCompatTextView lastPairTitle,
      @NonNull AppCompatImageView productImage, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.lastPairDescription = lastPairDescription;
    this.lastPairTitle = lastPairTitle;
    this.productImage = productImage;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating into a null parent without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; the addView below performs attaching when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_last_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastProductBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // Only three children are searched, in this order, and the first one not found is the id that
    // gets reported.
    missingId: {
      id = R.id.lastPairDescription;
      AppCompatTextView lastPairDescription = ViewBindings.findChildViewById(rootView, id);
      if (lastPairDescription == null) {
        break missingId;
      }

      id = R.id.lastPairTitle;
      AppCompatTextView lastPairTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastPairTitle == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // If the root is not a LinearLayoutCompat, ClassCastException is thrown here instead of the
      // missing-view exception.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new LayoutLastProductBinding((LinearLayoutCompat) rootView, lastPairDescription,
          lastPairTitle, productImage, root);
    }
    // Reached only by a break, with id holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
