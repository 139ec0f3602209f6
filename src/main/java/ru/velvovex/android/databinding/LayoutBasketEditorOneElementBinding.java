/*
 * Gives typed access to a smaller basket editor layout: an image view, one plain view, one
 * guideline, one text view and the ConstraintLayout root. The inflate overloads create the views
 * and delegate to bind. bind checks the four children in order and casts the root. The result is
 * either a binding with every field set or a NullPointerException naming the first absent id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutBasketEditorOneElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnShowEditor;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final AppCompatTextView oneElementTextField;

  @NonNull
  public final ConstraintLayout productEditorContainer;

  /**
   * Only bind calls this, after all four lookups succeed. productEditorContainer and rootView
   * reference the same root object.
   */
  private LayoutBasketEditorOneElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnShowEditor, @NonNull View dividerEnd,
      @NonNull Guideline guidelineEnd, @NonNull AppCompatTextView oneElementTextField,
      @NonNull ConstraintLayout productEditorContainer) {
    this.rootView = rootView;
    this.btnShowEditor = btnShowEditor;
    this.dividerEnd = dividerEnd;
    this.guidelineEnd = guidelineEnd;
    this.oneElementTextField = oneElementTextField;
    this.productEditorContainer = productEditorContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketEditorOneElementBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into layout params, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketEditorOneElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true with a null parent fails at addView, so that combination requires
    // a parent.
    View root = inflater.inflate(R.layout.layout_basket_editor_one_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketEditorOneElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If btnShowEditor is absent,
      // nothing after it is searched and the message names btnShowEditor.
      id = R.id.btnShowEditor;
      AppCompatImageView btnShowEditor = ViewBindings.findChildViewById(rootView, id);
      if (btnShowEditor == null) {
        break missingId;
      }

      id = R.id.dividerEnd;
      View dividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (dividerEnd == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.oneElementTextField;
      AppCompatTextView oneElementTextField = ViewBindings.findChildViewById(rootView, id);
      if (oneElementTextField == null) {
        break missingId;
      }

      // The root holds this id itself, and findChildViewById looks only at descendants, so it is
      // cast rather than found. A non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout productEditorContainer = (ConstraintLayout) rootView;

      return new LayoutBasketEditorOneElementBinding((ConstraintLayout) rootView, btnShowEditor,
          dividerEnd, guidelineEnd, oneElementTextField, productEditorContainer);
    }
    // id is the last value assigned before the break, so it identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
