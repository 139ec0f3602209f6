/*
 * Binds the discounts layout built around a barcode: an image, three text views before, on and
 * after it, a confirm button, and the LinearLayoutCompat root. Both inflate variants create the
 * tree from R.layout.layout_discounts_and_presenters and pass it to bind. bind resolves the five
 * children in a fixed order and stops at the first missing one. The root is exposed twice, through
 * getRoot and through the public root field, and both hold the same object.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutDiscountsAndPresentersBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView barcodeImage;

  @NonNull
  public final MaterialButton confirm;

  /**
   * This is the same instance as rootView; bind assigns it from the cast root rather than
   * searching for a child with that id.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView textAfterBarcode;

  @NonNull
  public final AppCompatTextView textBarcode;

  @NonNull
  public final AppCompatTextView textBeforeBarcode;

  private LayoutDiscountsAndPresentersBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView barcodeImage, @NonNull MaterialButton confirm,
      @NonNull LinearLayoutCompat root, @NonNull AppCompatTextView textAfterBarcode,
      @NonNull AppCompatTextView textBarcode, @NonNull AppCompatTextView textBeforeBarcode) {
    this.rootView = rootView;
    this.barcodeImage = barcodeImage;
    this.confirm = confirm;
    this.root = root;
    this.textAfterBarcode = textAfterBarcode;
    this.textBarcode = textBarcode;
    this.textBeforeBarcode = textBeforeBarcode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountsAndPresentersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountsAndPresentersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from that container without adding it. If attaching is requested, it happens next via
    // addView.
    View root = inflater.inflate(R.layout.layout_discounts_and_presenters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountsAndPresentersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below. The first one that returns null breaks out with id still set
    // to it, so only that view is reported even if later ones are also absent.
    missingId: {
      id = R.id.barcodeImage;
      AppCompatImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.confirm;
      MaterialButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // No null check is needed here because this is the root itself. A root of another type fails
      // here with ClassCastException.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.textAfterBarcode;
      AppCompatTextView textAfterBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textAfterBarcode == null) {
        break missingId;
      }

      id = R.id.textBarcode;
      AppCompatTextView textBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBarcode == null) {
        break missingId;
      }

      id = R.id.textBeforeBarcode;
      AppCompatTextView textBeforeBarcode = ViewBindings.findChildViewById(rootView, id);
      if (textBeforeBarcode == null) {
        break missingId;
      }

      return new LayoutDiscountsAndPresentersBinding((LinearLayoutCompat) rootView, barcodeImage,
          confirm, root, textAfterBarcode, textBarcode, textBeforeBarcode);
    }
    // Turns the numeric id into its resource name; for example, a missing confirm button produces
    // a message naming the confirm id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
