/*
 * Keeps typed references to the views of the layout_to_print layout, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, stops at the first one that is absent and throws, and
 * otherwise creates the binding through the private constructor. Every field is final and set
 * once. usualPrintingLayout and getRoot() return the same view object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

/**
 * Only bind creates instances, because the constructor is private, so a caller never holds a
 * binding with a null view.
 */
public final class LayoutToPrintBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned by getRoot().
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView addToBasketSizes;

  @NonNull
  public final AppCompatTextView printerName;

  @NonNull
  public final AppCompatTextView selectOtherPrinter;

  @NonNull
  public final AppCompatTextView selectPrinter;

  @NonNull
  public final AppCompatTextView titleToSelectSizeTitle;

  @NonNull
  public final MaterialButton toPrintPriceTag;

  @NonNull
  public final AppCompatTextView toSelectDevice;

  @NonNull
  public final AppCompatTextView toSelectDeviceErr;

  /**
   * Not found by id: bind assigns the root view itself here, so anything done through this field
   * also shows on getRoot().
   */
  @NonNull
  public final LinearLayoutCompat usualPrintingLayout;

  private LayoutToPrintBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView addToBasketSizes, @NonNull AppCompatTextView printerName,
      @NonNull AppCompatTextView selectOtherPrinter, @NonNull AppCompatTextView selectPrinter,
      @NonNull AppCompatTextView titleToSelectSizeTitle, @NonNull MaterialButton toPrintPriceTag,
      @NonNull AppCompatTextView toSelectDevice, @NonNull AppCompatTextView toSelectDeviceErr,
      @NonNull LinearLayoutCompat usualPrintingLayout) {
    this.rootView = rootView;
    this.addToBasketSizes = addToBasketSizes;
    this.printerName = printerName;
    this.selectOtherPrinter = selectOtherPrinter;
    this.selectPrinter = selectPrinter;
    this.titleToSelectSizeTitle = titleToSelectSizeTitle;
    this.toPrintPriceTag = toPrintPriceTag;
    this.toSelectDevice = toSelectDevice;
    this.toSelectDeviceErr = toSelectDeviceErr;
    this.usualPrintingLayout = usualPrintingLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the returned root has
    // no parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Inflating with attach set returns the parent,
    // but bind needs the layout's own root. Passing parent still lets the inflater build layout
    // params for the root.
    View root = inflater.inflate(R.layout.layout_to_print, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet it must be non-null when attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToPrintBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: a failed lookup breaks out while id still holds the id that was not found,
    // and the code after the block reports that id.
    missingId: {
      id = R.id.addToBasketSizes;
      // findChildViewById searches below rootView and returns null when no child has this id. Its
      // generic return type makes the assignment cast to RecyclerView, so a view of another type
      // under this id throws ClassCastException.
      RecyclerView addToBasketSizes = ViewBindings.findChildViewById(rootView, id);
      if (addToBasketSizes == null) {
        break missingId;
      }

      id = R.id.printerName;
      AppCompatTextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      id = R.id.selectOtherPrinter;
      AppCompatTextView selectOtherPrinter = ViewBindings.findChildViewById(rootView, id);
      if (selectOtherPrinter == null) {
        break missingId;
      }

      id = R.id.selectPrinter;
      AppCompatTextView selectPrinter = ViewBindings.findChildViewById(rootView, id);
      if (selectPrinter == null) {
        break missingId;
      }

      id = R.id.titleToSelectSizeTitle;
      AppCompatTextView titleToSelectSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleToSelectSizeTitle == null) {
        break missingId;
      }

      id = R.id.toPrintPriceTag;
      MaterialButton toPrintPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (toPrintPriceTag == null) {
        break missingId;
      }

      id = R.id.toSelectDevice;
      AppCompatTextView toSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (toSelectDevice == null) {
        break missingId;
      }

      id = R.id.toSelectDeviceErr;
      AppCompatTextView toSelectDeviceErr = ViewBindings.findChildViewById(rootView, id);
      if (toSelectDeviceErr == null) {
        break missingId;
      }

      // No lookup and no change to id: this slot reuses the root, and the cast throws
      // ClassCastException if the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat usualPrintingLayout = (LinearLayoutCompat) rootView;

      return new LayoutToPrintBinding((LinearLayoutCompat) rootView, addToBasketSizes, printerName,
          selectOtherPrinter, selectPrinter, titleToSelectSizeTitle, toPrintPriceTag, toSelectDevice,
          toSelectDeviceErr, usualPrintingLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing printerName is reported as ru.velvovex.android:id/printerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
