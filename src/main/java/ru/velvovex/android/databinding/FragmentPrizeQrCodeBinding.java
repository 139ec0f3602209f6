/*
 * Binds the prize QR code screen. inflate creates the tree from fragment_prize_qr_code, and bind
 * collects seven required views below its root into final fields. bind throws a
 * NullPointerException naming the first id it cannot find. The root is held twice: privately as
 * rootView for getRoot, and publicly as root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentPrizeQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupQrCode;

  @NonNull
  public final Group groupQrCodeError;

  @NonNull
  public final AppCompatImageView qrCode;

  @NonNull
  public final AppCompatTextView qrCodeDescription;

  @NonNull
  public final AppCompatTextView qrCodeErrorDescription;

  @NonNull
  public final AppCompatTextView qrCodeErrorTitle;

  @NonNull
  public final AppCompatTextView qrCodeLabel;

  /**
   * The same object as rootView. bind fills it by casting the root, since findChildViewById only
   * searches below the root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances come only from bind once all seven lookups have succeeded.
   */
  private FragmentPrizeQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupQrCode, @NonNull Group groupQrCodeError,
      @NonNull AppCompatImageView qrCode, @NonNull AppCompatTextView qrCodeDescription,
      @NonNull AppCompatTextView qrCodeErrorDescription,
      @NonNull AppCompatTextView qrCodeErrorTitle, @NonNull AppCompatTextView qrCodeLabel,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.groupQrCode = groupQrCode;
    this.groupQrCodeError = groupQrCodeError;
    this.qrCode = qrCode;
    this.qrCodeDescription = qrCodeDescription;
    this.qrCodeErrorDescription = qrCodeErrorDescription;
    this.qrCodeErrorTitle = qrCodeErrorTitle;
    this.qrCodeLabel = qrCodeLabel;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrizeQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrizeQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams for the root. The attach
    // happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_prize_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrizeQrCodeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by its resource name.
    int id;
    // Any missing view breaks out to the throw below. Ids are checked from groupQrCode to
    // qrCodeLabel, so when several are absent, the earliest in that order is the one reported.
    missingId: {
      id = R.id.groupQrCode;
      // The found view is cast to the declared type. A view with this id but another class throws
      // ClassCastException instead of reaching the missing-view path.
      Group groupQrCode = ViewBindings.findChildViewById(rootView, id);
      if (groupQrCode == null) {
        break missingId;
      }

      id = R.id.groupQrCodeError;
      Group groupQrCodeError = ViewBindings.findChildViewById(rootView, id);
      if (groupQrCodeError == null) {
        break missingId;
      }

      id = R.id.qrCode;
      AppCompatImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.qrCodeDescription;
      AppCompatTextView qrCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeDescription == null) {
        break missingId;
      }

      id = R.id.qrCodeErrorDescription;
      AppCompatTextView qrCodeErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeErrorDescription == null) {
        break missingId;
      }

      id = R.id.qrCodeErrorTitle;
      AppCompatTextView qrCodeErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeErrorTitle == null) {
        break missingId;
      }

      id = R.id.qrCodeLabel;
      AppCompatTextView qrCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeLabel == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, but only after
      // all seven lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentPrizeQrCodeBinding((ConstraintLayout) rootView, groupQrCode,
          groupQrCodeError, qrCode, qrCodeDescription, qrCodeErrorDescription, qrCodeErrorTitle,
          qrCodeLabel, root);
    }
    // For example, a missing qrCode is reported as "ru.velvovex.android:id/qrCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
