/*
 * Wraps the item_electronic_check layout, whose root is itself a single AppCompatTextView, so
 * binding needs no child lookups. inflate builds the view and hands it to bind, which casts the
 * root and exposes it twice: through getRoot and through the public root field.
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

public final class ItemElectronicCheckBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView root;

  private ItemElectronicCheckBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronicCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronicCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_electronic_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronicCheckBinding bind(@NonNull View rootView) {
    // A null view is turned into a NullPointerException with the text rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the view is not an AppCompatTextView; on success
    // both fields refer to the same object.
    AppCompatTextView root = (AppCompatTextView) rootView;
    return new ItemElectronicCheckBinding((AppCompatTextView) rootView, root);
  }
}
