/*
 * Wraps the item_search_recently layout, a single AppCompatTextView that serves as both the root
 * and tvRecently. Either inflate overload routes the new view through bind. bind can also wrap a
 * view inflated elsewhere.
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

public final class ItemSearchRecentlyBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvRecently;

  private ItemSearchRecentlyBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvRecently) {
    this.rootView = rootView;
    this.tvRecently = tvRecently;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchRecentlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the view gets no parent-derived layout params and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchRecentlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_recently, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchRecentlyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts instead of looking up by ID, because the text view is the root itself.
    AppCompatTextView tvRecently = (AppCompatTextView) rootView;

    return new ItemSearchRecentlyBinding((AppCompatTextView) rootView, tvRecently);
  }
}
