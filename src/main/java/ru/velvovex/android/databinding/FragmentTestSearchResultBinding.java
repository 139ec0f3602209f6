/*
 * Binds fragment_test_search_result: inflate builds the tree, and bind finds a sizes button, a
 * toolbar, a content FrameLayout and an included loading banner by id. The banner is exposed as
 * its own binding object, and testSearchResultRoot is the root layout itself rather than a child.
 * bind returns a holder of final fields or throws a NullPointerException naming the first id it
 * cannot find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentTestSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnShowSizes;

  /**
   * Binding of the included loading layout, built in bind from the view found under
   * searchResultLoadingBanner.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding searchResultLoadingBanner;

  @NonNull
  public final DefaultToolbar testSearchResultAppbar;

  /**
   * Plain FrameLayout found by id; nothing in this class adds content to it.
   */
  @NonNull
  public final FrameLayout testSearchResultContent;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout testSearchResultRoot;

  private FragmentTestSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnShowSizes,
      @NonNull LoadingIndicatorAllScreenBinding searchResultLoadingBanner,
      @NonNull DefaultToolbar testSearchResultAppbar,
      @NonNull FrameLayout testSearchResultContent,
      @NonNull ConstraintLayout testSearchResultRoot) {
    this.rootView = rootView;
    this.btnShowSizes = btnShowSizes;
    this.searchResultLoadingBanner = searchResultLoadingBanner;
    this.testSearchResultAppbar = testSearchResultAppbar;
    this.testSearchResultContent = testSearchResultContent;
    this.testSearchResultRoot = testSearchResultRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout params; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_test_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.btnShowSizes;
      MaterialButton btnShowSizes = ViewBindings.findChildViewById(rootView, id);
      if (btnShowSizes == null) {
        break missingId;
      }

      id = R.id.searchResultLoadingBanner;
      View searchResultLoadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLoadingBanner == null) {
        break missingId;
      }
      // The banner view is wrapped by LoadingIndicatorAllScreenBinding.bind before the toolbar
      // lookup, and only the resulting binding is kept.
      LoadingIndicatorAllScreenBinding binding_searchResultLoadingBanner = LoadingIndicatorAllScreenBinding.bind(searchResultLoadingBanner);

      id = R.id.testSearchResultAppbar;
      DefaultToolbar testSearchResultAppbar = ViewBindings.findChildViewById(rootView, id);
      if (testSearchResultAppbar == null) {
        break missingId;
      }

      id = R.id.testSearchResultContent;
      FrameLayout testSearchResultContent = ViewBindings.findChildViewById(rootView, id);
      if (testSearchResultContent == null) {
        break missingId;
      }

      // No lookup: the root is cast directly, so this field cannot be missing and equals rootView.
      ConstraintLayout testSearchResultRoot = (ConstraintLayout) rootView;

      return new FragmentTestSearchResultBinding((ConstraintLayout) rootView, btnShowSizes,
          binding_searchResultLoadingBanner, testSearchResultAppbar, testSearchResultContent,
          testSearchResultRoot);
    }
    // Turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
