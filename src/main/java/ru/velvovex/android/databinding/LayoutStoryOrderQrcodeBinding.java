/*
 * Binds the layout_story_order_qrcode layout to fields for a QR image and a receipt code text.
 * inflate loads the layout and forwards to bind, which resolves the two children in order and
 * throws naming the first missing one. The root LinearLayoutCompat is shared by getRoot and
 * qrCodeRussianPost.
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

public final class LayoutStoryOrderQrcodeBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView QRcodeImage;

  @NonNull
  public final LinearLayoutCompat qrCodeRussianPost;

  @NonNull
  public final AppCompatTextView receiptCode;

  private LayoutStoryOrderQrcodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView QRcodeImage, @NonNull LinearLayoutCompat qrCodeRussianPost,
      @NonNull AppCompatTextView receiptCode) {
    this.rootView = rootView;
    this.QRcodeImage = QRcodeImage;
    this.qrCodeRussianPost = qrCodeRussianPost;
    this.receiptCode = receiptCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoryOrderQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching keeps the layout params consistent with parent; the
    // optional add happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_story_order_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryOrderQrcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.QRcodeImage;
      AppCompatImageView QRcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (QRcodeImage == null) {
        break missingId;
      }

      // Taken from the root rather than found by id; a root that is not a LinearLayoutCompat
      // throws ClassCastException here, after QRcodeImage was found.
      LinearLayoutCompat qrCodeRussianPost = (LinearLayoutCompat) rootView;

      id = R.id.receiptCode;
      AppCompatTextView receiptCode = ViewBindings.findChildViewById(rootView, id);
      if (receiptCode == null) {
        break missingId;
      }

      return new LayoutStoryOrderQrcodeBinding((LinearLayoutCompat) rootView, QRcodeImage,
          qrCodeRussianPost, receiptCode);
    }
    // For example, a tree lacking receiptCode leaves id at R.id.receiptCode, which getResourceName
    // turns into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
