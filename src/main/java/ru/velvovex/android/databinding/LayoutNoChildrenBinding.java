/*
 * Binds a LinearLayoutCompat layout that exposes one AppCompatTextView, moreAboutKariClub. inflate
 * creates the tree, attaches it to the parent only when asked, and hands the root to bind. bind
 * requires that text by id and throws a NullPointerException naming the id when it is absent.
 * Otherwise it returns a holder whose root and text are both non-null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutNoChildrenBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set only by bind after a successful lookup.
   */
  @NonNull
  public final AppCompatTextView moreAboutKariClub;

  private LayoutNoChildrenBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView moreAboutKariClub) {
    this.rootView = rootView;
    this.moreAboutKariClub = moreAboutKariClub;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, while a non-null parent still shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.layout_no_children, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoChildrenBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    // Only one lookup is made, so on failure id always names moreAboutKariClub.
    missingId: {
      id = R.id.moreAboutKariClub;
      AppCompatTextView moreAboutKariClub = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutKariClub == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of the wrong type throws ClassCastException, not
      // the missing-view error.
      return new LayoutNoChildrenBinding((LinearLayoutCompat) rootView, moreAboutKariClub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
