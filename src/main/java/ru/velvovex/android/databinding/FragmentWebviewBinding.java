/*
 * Binds the fragment_webview layout. It holds a DefaultToolbar, a WebView, a ProgressBar and the
 * ConstraintLayout root. Inflate loads the layout and passes the root to bind. Bind looks up each
 * child by ID, and a NullPointerException names the first child that is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is the same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final ConstraintLayout root;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultToolbar appbar, @NonNull WebView contentWebView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.contentWebView = contentWebView;
    this.progressBar = progressBar;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the call returns the layout root. The flag is
    // honoured separately below.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbar, contentWebView, progressBar. For example, if only progressBar is absent,
    // the first two succeed, id is left at R.id.progressBar, and the error names it.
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root itself fills the root field, so this needs no lookup. A non-ConstraintLayout root
      // fails with ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FragmentWebviewBinding((ConstraintLayout) rootView, appbar, contentWebView,
          progressBar, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
