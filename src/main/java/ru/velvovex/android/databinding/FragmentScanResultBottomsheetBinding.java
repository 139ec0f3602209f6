/*
 * Binds the scan-result bottom sheet layout. It exposes its LinearLayout root and one child View,
 * found by id under the root. inflate builds the tree from
 * R.layout.fragment_scan_result_bottomsheet and hands it to bind. bind throws a
 * NullPointerException naming scanResultCloseArea if that child is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentScanResultBottomsheetBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot narrows its return type to LinearLayout.
   */
  private final LinearLayout rootView;

  public final View scanResultCloseArea;

  private FragmentScanResultBottomsheetBinding(LinearLayout rootView, View scanResultCloseArea) {
    this.rootView = rootView;
    this.scanResultCloseArea = scanResultCloseArea;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentScanResultBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentScanResultBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scan_result_bottomsheet, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanResultBottomsheetBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.scanResultCloseArea;
      // This is the only lookup, so a failure always reports R.id.scanResultCloseArea.
      View scanResultCloseArea = ViewBindings.findChildViewById(rootView, id);
      if (scanResultCloseArea == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout.
      return new FragmentScanResultBottomsheetBinding((LinearLayout) rootView, scanResultCloseArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
