/*
 * Binds the item_string_filter layout: a ConstraintLayout root holding an image view, a count
 * text, a ColorComponent, a plain foreground View and a checked text view. inflate creates the
 * layout and hands it to bind. bind looks up five children by id, reuses the root itself as
 * stringFilterLayout, and throws a NullPointerException naming the first id it does not find.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.color.ColorComponent;

public final class ItemStringFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkBox;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final ColorComponent ivWheelColor;

  /**
   * Typed only as View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View stringFilterForeground;

  /**
   * Not a child: bind fills it with the root, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout stringFilterLayout;

  @NonNull
  public final AppCompatCheckedTextView tvFilterValue;

  /**
   * Takes the root twice, once as rootView and once as stringFilterLayout, and checks neither.
   */
  private ItemStringFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkBox, @NonNull AppCompatTextView count,
      @NonNull ColorComponent ivWheelColor, @NonNull View stringFilterForeground,
      @NonNull ConstraintLayout stringFilterLayout,
      @NonNull AppCompatCheckedTextView tvFilterValue) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.count = count;
    this.ivWheelColor = ivWheelColor;
    this.stringFilterForeground = stringFilterForeground;
    this.stringFilterLayout = stringFilterLayout;
    this.tvFilterValue = tvFilterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStringFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStringFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater returns this layout's root. A given
    // parent only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.item_string_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStringFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each absent child breaks out of this block with id left at that child's id.
    missingId: {
      id = R.id.checkBox;
      AppCompatImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.ivWheelColor;
      // ColorComponent is an app view class; a view under ivWheelColor of any other class raises
      // ClassCastException here.
      ColorComponent ivWheelColor = ViewBindings.findChildViewById(rootView, id);
      if (ivWheelColor == null) {
        break missingId;
      }

      id = R.id.stringFilterForeground;
      View stringFilterForeground = ViewBindings.findChildViewById(rootView, id);
      if (stringFilterForeground == null) {
        break missingId;
      }

      // The root is used directly, with no lookup and no change to id, so it can never cause the
      // missing-id exception. A root that is not a ConstraintLayout throws ClassCastException here
      // instead, before tvFilterValue is checked.
      ConstraintLayout stringFilterLayout = (ConstraintLayout) rootView;

      id = R.id.tvFilterValue;
      AppCompatCheckedTextView tvFilterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterValue == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as stringFilterLayout.
      return new ItemStringFilterBinding((ConstraintLayout) rootView, checkBox, count, ivWheelColor,
          stringFilterForeground, stringFilterLayout, tvFilterValue);
    }
    // Example: if only tvFilterValue is absent, id was last set to R.id.tvFilterValue, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
