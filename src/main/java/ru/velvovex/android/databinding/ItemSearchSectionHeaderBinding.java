/*
 * Binds the item_search_section_header layout, a lone AppCompatTextView exposed both as the root
 * and as tvHeader. Either inflate overload inflates it and attaches it to parent only when asked.
 * It then passes the view to bind, which null-checks and casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemSearchSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same view as rootView, so text set here shows in the view returned by getRoot.
   */
  @NonNull
  public final AppCompatTextView tvHeader;

  private ItemSearchSectionHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_section_header, parent, false);
    // Adding the view after inflation, rather than inflating with attach set to true, keeps the
    // returned root equal to the inflated view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSectionHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView tvHeader = (AppCompatTextView) rootView;

    return new ItemSearchSectionHeaderBinding((AppCompatTextView) rootView, tvHeader);
  }
}
