/*
 * Binds the scan-result content bottom sheet layout to typed fields. The fields are an
 * add-to-basket button, an add-to-favorites text, a BarcodeScanProductComponent, and a nested
 * LoadingIndicatorAllScreenBinding for the loading child. inflate creates the tree from
 * R.layout.fragment_scan_result_content_bottomsheet and passes it to bind. bind casts the root
 * first, then looks up four children by id. It throws a NullPointerException naming the first one
 * missing, so a returned instance has no null field.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.barcode.BarcodeScanProductComponent;

public final class FragmentScanResultContentBottomsheetBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   */
  public final ConstraintLayout root;

  public final MaterialButton scanResultAddToBasket;

  public final AppCompatTextView scanResultAddToFavorites;

  /**
   * This holds a nested binding, not a View; it is built from the child found under
   * R.id.scanResultLoadingView.
   */
  public final LoadingIndicatorAllScreenBinding scanResultLoadingView;

  public final BarcodeScanProductComponent scanResultProduct;

  private FragmentScanResultContentBottomsheetBinding(ConstraintLayout rootView,
      ConstraintLayout root, MaterialButton scanResultAddToBasket,
      AppCompatTextView scanResultAddToFavorites,
      LoadingIndicatorAllScreenBinding scanResultLoadingView,
      BarcodeScanProductComponent scanResultProduct) {
    this.rootView = rootView;
    this.root = root;
    this.scanResultAddToBasket = scanResultAddToBasket;
    this.scanResultAddToFavorites = scanResultAddToFavorites;
    this.scanResultLoadingView = scanResultLoadingView;
    this.scanResultProduct = scanResultProduct;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentScanResultContentBottomsheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentScanResultContentBottomsheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater. When attachToParent is
    // true, a null parent would fail there.
    View root = inflater.inflate(R.layout.fragment_scan_result_content_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentScanResultContentBottomsheetBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, while id has no value yet. A wrong root type ends in
      // ClassCastException, never in the missing-view path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.scanResultAddToBasket;
      MaterialButton scanResultAddToBasket = ViewBindings.findChildViewById(rootView, id);
      if (scanResultAddToBasket == null) {
        break missingId;
      }

      id = R.id.scanResultAddToFavorites;
      AppCompatTextView scanResultAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (scanResultAddToFavorites == null) {
        break missingId;
      }

      id = R.id.scanResultLoadingView;
      // This lookup returns a plain View because only LoadingIndicatorAllScreenBinding.bind needs
      // the concrete view.
      View scanResultLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (scanResultLoadingView == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_scanResultLoadingView = LoadingIndicatorAllScreenBinding.bind(scanResultLoadingView);

      id = R.id.scanResultProduct;
      BarcodeScanProductComponent scanResultProduct = ViewBindings.findChildViewById(rootView, id);
      if (scanResultProduct == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. The order of the lookups above decides
      // which id is reported when more than one child is missing.
      return new FragmentScanResultContentBottomsheetBinding((ConstraintLayout) rootView, root,
          scanResultAddToBasket, scanResultAddToFavorites, binding_scanResultLoadingView,
          scanResultProduct);
    }
    // getResourceName converts the last id assigned, which is the failed one, into a readable name
    // such as package:id/scanResultProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
