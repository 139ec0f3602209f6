/*
 * Wraps the item_search_recommendations_header layout. Its LinearLayout root has no child exposed
 * to code, so the binding holds only that root. The inflate overloads inflate the layout,
 * optionally attach it and hand it to bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemSearchRecommendationsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemSearchRecommendationsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecommendationsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecommendationsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_recommendations_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns a binding around the same root whether or not it was added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecommendationsHeaderBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException named after the parameter. The NonNull
    // annotation alone is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSearchRecommendationsHeaderBinding((LinearLayout) rootView);
  }
}
