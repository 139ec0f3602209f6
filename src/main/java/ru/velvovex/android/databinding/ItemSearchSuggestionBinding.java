/*
 * Wraps the item_search_suggestion layout, a single Material Chip that is both the root and the
 * suggestion field. The inflate overloads build the chip from the layout and delegate to bind.
 * bind also accepts a chip created by other code.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.velvovex.android.R;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Aliases rootView: both fields hold the one Chip passed to bind.
   */
  @NonNull
  public final Chip suggestion;

  private ItemSearchSuggestionBinding(@NonNull Chip rootView, @NonNull Chip suggestion) {
    this.rootView = rootView;
    this.suggestion = suggestion;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Chip fails this cast with ClassCastException, not with the
    // NullPointerException used above.
    Chip suggestion = (Chip) rootView;

    return new ItemSearchSuggestionBinding((Chip) rootView, suggestion);
  }
}
