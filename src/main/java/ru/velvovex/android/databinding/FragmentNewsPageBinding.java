/*
 * Binds the fragment_news_page layout: three AppCompatTextView fields, a LogoComponent, a toolbar
 * and a network banner under a ConstraintLayout root. The static inflate methods create the views
 * and hand the root to bind, which wires the fields. bind also works on a view inflated elsewhere,
 * as long as its root is a ConstraintLayout carrying all six ids.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.alternative_category.LogoComponent;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentNewsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  @NonNull
  public final DefaultToolbar newsAppbar;

  @NonNull
  public final AppCompatTextView newsDescription;

  @NonNull
  public final LogoComponent newsLogo;

  @NonNull
  public final AppCompatTextView newsPublishDate;

  @NonNull
  public final AppCompatTextView newsTitle;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private FragmentNewsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull NetworkStateBanner networkStateBanner, @NonNull DefaultToolbar newsAppbar,
      @NonNull AppCompatTextView newsDescription, @NonNull LogoComponent newsLogo,
      @NonNull AppCompatTextView newsPublishDate, @NonNull AppCompatTextView newsTitle) {
    this.rootView = rootView;
    this.networkStateBanner = networkStateBanner;
    this.newsAppbar = newsAppbar;
    this.newsDescription = newsDescription;
    this.newsLogo = newsLogo;
    this.newsPublishDate = newsPublishDate;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout root gets layout params from it. attachToRoot is
    // false, so the layout root is returned and attaching happens below when requested.
    View root = inflater.inflate(R.layout.fragment_news_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsPageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id is set before each search, so the single error path after the block can name the one
      // that failed. newsTitle is checked last, so its absence is reported only when the other
      // five exist.
      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.newsAppbar;
      DefaultToolbar newsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (newsAppbar == null) {
        break missingId;
      }

      id = R.id.newsDescription;
      AppCompatTextView newsDescription = ViewBindings.findChildViewById(rootView, id);
      if (newsDescription == null) {
        break missingId;
      }

      id = R.id.newsLogo;
      LogoComponent newsLogo = ViewBindings.findChildViewById(rootView, id);
      if (newsLogo == null) {
        break missingId;
      }

      id = R.id.newsPublishDate;
      AppCompatTextView newsPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (newsPublishDate == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      AppCompatTextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only here, after all six lookups succeed.
      // A root of another type throws ClassCastException instead of the missing-view error.
      return new FragmentNewsPageBinding((ConstraintLayout) rootView, networkStateBanner,
          newsAppbar, newsDescription, newsLogo, newsPublishDate, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception, never with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
