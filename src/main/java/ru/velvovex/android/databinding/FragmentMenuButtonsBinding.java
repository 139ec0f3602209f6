/*
 * Binds the fragment_menu_buttons layout to typed fields: a MaterialButton, two AppCompatTextView
 * children, a LinearLayoutCompat, a RecyclerView and the ConstraintLayout root. Instances are
 * created through inflate or bind. bind finds the children by id in a fixed order and reports the
 * first missing one by name through a NullPointerException. The root field and getRoot refer to
 * the same view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentMenuButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyFilter;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final AppCompatTextView reset;

  /**
   * This field is not filled by a child lookup. bind sets it to the cast rootView, so it equals
   * the value of getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final AppCompatTextView title;

  private FragmentMenuButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyFilter, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull AppCompatTextView reset, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvMenu, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.applyFilter = applyFilter;
    this.linearLayoutCompat = linearLayoutCompat;
    this.reset = reset;
    this.root = root;
    this.rvMenu = rvMenu;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching, when requested, is done by addView just
    // below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The breaks in this labeled block skip the return and fall through to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.applyFilter;
      MaterialButton applyFilter = ViewBindings.findChildViewById(rootView, id);
      if (applyFilter == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.reset;
      AppCompatTextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // This cast sits between lookups but sets no id. A wrong root type therefore surfaces as
      // ClassCastException rather than through the missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvMenu;
      RecyclerView rvMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentMenuButtonsBinding((ConstraintLayout) rootView, applyFilter,
          linearLayoutCompat, reset, root, rvMenu, title);
    }
    // For example, a layout without rvMenu leaves id as R.id.rvMenu, and the exception message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
