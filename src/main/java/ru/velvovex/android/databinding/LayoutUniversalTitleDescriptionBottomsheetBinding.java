/*
 * Gives typed access to the views of the layout_universal_title_description_bottomsheet layout: an
 * action button, a description and a title. Either inflate overload creates the tree and passes
 * its root to bind. bind checks btnAction, then description, then title, throws on the first one
 * missing, and otherwise wraps all three with the root in a new binding.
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

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutUniversalTitleDescriptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so bind is the only way to get an instance. It stores the views it is given without
   * checking them again.
   */
  private LayoutUniversalTitleDescriptionBottomsheetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnAction, @NonNull AppCompatTextView description,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUniversalTitleDescriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUniversalTitleDescriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the value passed to bind is always the layout's
    // own root. parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_universal_title_description_bottomsheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: passing attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUniversalTitleDescriptionBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id naming the view that was not found, so the throw after the
    // block always reports the failed lookup.
    missingId: {
      id = R.id.btnAction;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.description;
      // findChildViewById casts its result to the declared type, so a description view of a
      // different class throws ClassCastException.
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayoutCompat fails
      // here.
      return new LayoutUniversalTitleDescriptionBottomsheetBinding((LinearLayoutCompat) rootView,
          btnAction, description, title);
    }
    // Resolves the failed id to its package:type/entry name. For example, a missing title gives
    // ru.velvovex.android:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
