/*
 * Gives typed access to a basket editor layout with two text fields, a ColorComponent, start and
 * end dividers and guidelines, an image view and the ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind finds each child once by id and throws on the first that is
 * absent. A returned binding therefore holds every view, and later code reads fields instead of
 * calling findViewById again.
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
import ru.velvovex.android.presentation.components.color.ColorComponent;

public final class LayoutBasketEditorTwoElementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnShowEditor;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout productEditorContainer;

  @NonNull
  public final ColorComponent twoElementColor;

  @NonNull
  public final AppCompatTextView twoElementFirstTextField;

  @NonNull
  public final AppCompatTextView twoElementSecondTextField;

  /**
   * Private, so instances come only from bind, where every argument has been checked. The root
   * object is passed twice, as rootView and productEditorContainer.
   */
  private LayoutBasketEditorTwoElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnShowEditor, @NonNull View dividerEnd,
      @NonNull View dividerStart, @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ConstraintLayout productEditorContainer,
      @NonNull ColorComponent twoElementColor,
      @NonNull AppCompatTextView twoElementFirstTextField,
      @NonNull AppCompatTextView twoElementSecondTextField) {
    this.rootView = rootView;
    this.btnShowEditor = btnShowEditor;
    this.dividerEnd = dividerEnd;
    this.dividerStart = dividerStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.productEditorContainer = productEditorContainer;
    this.twoElementColor = twoElementColor;
    this.twoElementFirstTextField = twoElementFirstTextField;
    this.twoElementSecondTextField = twoElementSecondTextField;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBasketEditorTwoElementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The root's layout attributes then have no parent to
    // produce layout params, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBasketEditorTwoElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false only yields layout params. The actual attach is
    // the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_basket_editor_two_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBasketEditorTwoElementBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      // Checks follow the constructor's argument order. With both dividerStart and twoElementColor
      // absent, the break happens at dividerStart, and that id is reported.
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

      id = R.id.dividerStart;
      View dividerStart = ViewBindings.findChildViewById(rootView, id);
      if (dividerStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // The root has this id and is not a descendant of itself, so findChildViewById would not
      // find it. It is cast here instead, and no id is set because this step cannot yield null.
      ConstraintLayout productEditorContainer = (ConstraintLayout) rootView;

      id = R.id.twoElementColor;
      // findChildViewById is generic, so the type check happens at this assignment. A view of
      // another class under this id throws ClassCastException rather than breaking out.
      ColorComponent twoElementColor = ViewBindings.findChildViewById(rootView, id);
      if (twoElementColor == null) {
        break missingId;
      }

      id = R.id.twoElementFirstTextField;
      AppCompatTextView twoElementFirstTextField = ViewBindings.findChildViewById(rootView, id);
      if (twoElementFirstTextField == null) {
        break missingId;
      }

      id = R.id.twoElementSecondTextField;
      AppCompatTextView twoElementSecondTextField = ViewBindings.findChildViewById(rootView, id);
      if (twoElementSecondTextField == null) {
        break missingId;
      }

      return new LayoutBasketEditorTwoElementBinding((ConstraintLayout) rootView, btnShowEditor,
          dividerEnd, dividerStart, guidelineEnd, guidelineStart, productEditorContainer,
          twoElementColor, twoElementFirstTextField, twoElementSecondTextField);
    }
    // The int kept in id becomes a package:type/name string through the view's resources, and the
    // message appends it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
