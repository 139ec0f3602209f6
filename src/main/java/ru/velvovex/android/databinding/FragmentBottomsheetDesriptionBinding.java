/*
 * Binds the description bottom sheet layout, whose root is a NestedScrollView, to typed references
 * for its shopping button and two text views. Both inflate overloads read
 * R.layout.fragment_bottomsheet_desription and delegate to bind. bind throws a
 * NullPointerException naming the first child id it cannot find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentBottomsheetDesriptionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton goToShopping;

  /**
   * Same object as rootView; bind casts it from its argument instead of finding it by id.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBottomsheetDesriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton goToShopping, @NonNull NestedScrollView root,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.goToShopping = goToShopping;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomsheetDesriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomsheetDesriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bottomsheet_desription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomsheetDesriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.goToShopping;
      MaterialButton goToShopping = ViewBindings.findChildViewById(rootView, id);
      if (goToShopping == null) {
        break missingId;
      }

      // Cast between lookups, so a root that is not a NestedScrollView throws ClassCastException
      // once goToShopping is found, before the text views are checked.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentBottomsheetDesriptionBinding((NestedScrollView) rootView, goToShopping,
          root, tvDescription, tvTitle);
    }
    // id still holds the last lookup tried, so the message names the first absent view in the
    // order goToShopping, tvDescription, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
