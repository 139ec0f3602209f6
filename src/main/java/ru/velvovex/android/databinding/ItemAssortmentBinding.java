/*
 * Binds the item_assortment layout, whose root is a single TextView. The same object is exposed
 * both as the root and as the text field. Inflate loads the layout and passes the root to bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.velvovex.android.R;

public final class ItemAssortmentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemAssortmentBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssortmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssortmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the TextView root is returned. Attaching, when
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_assortment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssortmentBinding bind(@NonNull View rootView) {
    // Null is checked explicitly because the casts below accept null and no lookup would fail on
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed, since the text view is the root itself. A root of another class fails
    // with ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemAssortmentBinding((TextView) rootView, text);
  }
}
