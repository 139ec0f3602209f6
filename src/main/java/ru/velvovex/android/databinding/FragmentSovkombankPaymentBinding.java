/*
 * Binds this class's layout, a ConstraintLayout root with a toolbar and a WebView, to typed final
 * fields. inflate builds the tree and passes its root to bind. bind finds the two children by id,
 * reuses the root itself for the root field, and then constructs the binding.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentSovkombankPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final WebView contentWebView;

  /**
   * Same object as rootView, so getRoot and this field both reach the one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentSovkombankPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar, @NonNull WebView contentWebView,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentWebView = contentWebView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSovkombankPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSovkombankPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sovkombank_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSovkombankPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.contentWebView;
      WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
      if (contentWebView == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root is taken by cast rather than
      // by id. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentSovkombankPaymentBinding((ConstraintLayout) rootView, appbar, contentWebView,
          root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
