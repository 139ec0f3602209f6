/*
 * Binds the scanning layout R.layout.fragment_scan_code to typed fields. Its views include a
 * DecoratedBarcodeView from the journeyapps barcode library, a close icon, a description text and
 * a ScanCodeProgressView. inflate builds the tree and hands it to bind, which looks up six
 * children by id and takes the root by cast. A single missing child aborts with a
 * NullPointerException naming its resource, so a returned instance never has a null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.scan.ScanCodeProgressView;

public final class FragmentScanCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayoutCompat linearLayoutCompat5;

  /**
   * This aliases rootView: bind casts the root view once and passes that reference for both
   * constructor parameters.
   */
  public final ConstraintLayout root;

  public final DecoratedBarcodeView scanCodeCameraView;

  public final ImageView scanCodeCloseIcon;

  public final TextView scanCodeDescription;

  public final ScanCodeProgressView scanCodeProgressView;

  public final AppCompatImageView toRecognizingText;

  private FragmentScanCodeBinding(ConstraintLayout rootView,
      LinearLayoutCompat linearLayoutCompat5, ConstraintLayout root,
      DecoratedBarcodeView scanCodeCameraView, ImageView scanCodeCloseIcon,
      TextView scanCodeDescription, ScanCodeProgressView scanCodeProgressView,
      AppCompatImageView toRecognizingText) {
    this.rootView = rootView;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.root = root;
    this.scanCodeCameraView = scanCodeCameraView;
    this.scanCodeCloseIcon = scanCodeCloseIcon;
    this.scanCodeDescription = scanCodeDescription;
    this.scanCodeProgressView = scanCodeProgressView;
    this.toRecognizingText = toRecognizingText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentScanCodeBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static FragmentScanCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanCodeBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Writing id before each lookup lets the code after the block report exactly which lookup
    // failed. For example, if scanCodeProgressView is absent, id still holds
    // R.id.scanCodeProgressView when the block is left.
    missingId: {
      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and so would never match the root's own id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scanCodeCameraView;
      DecoratedBarcodeView scanCodeCameraView = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeCameraView == null) {
        break missingId;
      }

      id = R.id.scanCodeCloseIcon;
      ImageView scanCodeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeCloseIcon == null) {
        break missingId;
      }

      id = R.id.scanCodeDescription;
      TextView scanCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeDescription == null) {
        break missingId;
      }

      id = R.id.scanCodeProgressView;
      ScanCodeProgressView scanCodeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeProgressView == null) {
        break missingId;
      }

      id = R.id.toRecognizingText;
      AppCompatImageView toRecognizingText = ViewBindings.findChildViewById(rootView, id);
      if (toRecognizingText == null) {
        break missingId;
      }

      // The constructor runs only after all six lookups have succeeded.
      return new FragmentScanCodeBinding((ConstraintLayout) rootView, linearLayoutCompat5, root,
          scanCodeCameraView, scanCodeCloseIcon, scanCodeDescription, scanCodeProgressView,
          toRecognizingText);
    }
    // The int id becomes a readable name such as package:id/toRecognizingText, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
