/*
 * Binds the scan-failure bottom sheet layout to typed fields: one MaterialButton and two
 * TextViews. inflate creates the tree from R.layout.fragment_scan_failure_bottomsheet and passes
 * the root to bind. bind resolves the three children by id and throws a NullPointerException
 * naming the first one it cannot find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentScanFailureBottomsheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton scanFailureAccept;

  public final TextView scanFailureMessage;

  public final TextView scanFailureTitle;

  private FragmentScanFailureBottomsheetBinding(ConstraintLayout rootView,
      MaterialButton scanFailureAccept, TextView scanFailureMessage, TextView scanFailureTitle) {
    this.rootView = rootView;
    this.scanFailureAccept = scanFailureAccept;
    this.scanFailureMessage = scanFailureMessage;
    this.scanFailureTitle = scanFailureTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentScanFailureBottomsheetBinding inflate(LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  public static FragmentScanFailureBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes layout params here. The attach happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_failure_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanFailureBottomsheetBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the missing view:
    // the accept button, then the message, then the title.
    missingId: {
      id = R.id.scanFailureAccept;
      MaterialButton scanFailureAccept = ViewBindings.findChildViewById(rootView, id);
      if (scanFailureAccept == null) {
        break missingId;
      }

      id = R.id.scanFailureMessage;
      TextView scanFailureMessage = ViewBindings.findChildViewById(rootView, id);
      if (scanFailureMessage == null) {
        break missingId;
      }

      id = R.id.scanFailureTitle;
      TextView scanFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanFailureTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentScanFailureBottomsheetBinding((ConstraintLayout) rootView,
          scanFailureAccept, scanFailureMessage, scanFailureTitle);
    }
    // getResourceName turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
