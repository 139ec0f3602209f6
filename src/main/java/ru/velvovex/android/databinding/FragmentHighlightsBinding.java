/*
 * Binds R.layout.fragment_highlights, exposing a ViewPager2 and a LinearLayoutCompat named
 * progress beside the ConstraintLayout root. inflate() builds the tree, and bind() finds the two
 * children by id. If either is absent, bind() throws NullPointerException with the missing id's
 * resource name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ru.velvovex.android.R;

public final class FragmentHighlightsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 highlightViewPager;

  @NonNull
  public final LinearLayoutCompat progress;

  private FragmentHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 highlightViewPager, @NonNull LinearLayoutCompat progress) {
    this.rootView = rootView;
    this.highlightViewPager = highlightViewPager;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind() receives the layout root. Passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found; if
    // only progress is absent, R.id.progress is reported.
    int id;
    missingId: {
      id = R.id.highlightViewPager;
      ViewPager2 highlightViewPager = ViewBindings.findChildViewById(rootView, id);
      if (highlightViewPager == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayoutCompat progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when both children were found. The cast requires a ConstraintLayout root.
      return new FragmentHighlightsBinding((ConstraintLayout) rootView, highlightViewPager,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
