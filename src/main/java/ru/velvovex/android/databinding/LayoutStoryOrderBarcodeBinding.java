/*
 * Holds direct references to the views of the layout_story_order_barcode layout, so callers can
 * read the barcode image and number without repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind, which checks each required child and then calls the private
 * constructor. bind also works on a tree that was inflated elsewhere.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutStoryOrderBarcodeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it by id.
   */
  public final LinearLayoutCompat barCodeRussianPost;

  public final AppCompatImageView russianPostBarcodeImage;

  public final TextView russianPostBarcodeNumber;

  private LayoutStoryOrderBarcodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat barCodeRussianPost,
      @NonNull AppCompatImageView russianPostBarcodeImage,
      @NonNull TextView russianPostBarcodeNumber) {
    this.rootView = rootView;
    this.barCodeRussianPost = barCodeRussianPost;
    this.russianPostBarcodeImage = russianPostBarcodeImage;
    this.russianPostBarcodeNumber = russianPostBarcodeNumber;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryOrderBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryOrderBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it, while the
    // add itself waits for the next step; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_story_order_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryOrderBarcodeBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type throws ClassCastException ahead
    // of the missing-view check.
    LinearLayoutCompat barCodeRussianPost = (LinearLayoutCompat) rootView;

    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.russianPostBarcodeImage;
      AppCompatImageView russianPostBarcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (russianPostBarcodeImage == null) {
        break missingId;
      }

      id = R.id.russianPostBarcodeNumber;
      TextView russianPostBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
      if (russianPostBarcodeNumber == null) {
        break missingId;
      }

      return new LayoutStoryOrderBarcodeBinding((LinearLayoutCompat) rootView, barCodeRussianPost,
          russianPostBarcodeImage, russianPostBarcodeNumber);
    }
    // Reached only by a break: if the image is found but the number is not, id still holds
    // R.id.russianPostBarcodeNumber and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
