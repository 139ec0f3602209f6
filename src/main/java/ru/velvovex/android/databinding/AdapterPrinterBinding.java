/*
 * Binds the adapter_printer layout, whose top view is a LinearLayoutCompat holding two text views.
 * inflate builds the tree and passes its root to bind. bind wraps the root itself as mainLayout,
 * looks up printerAddress and printerName by id, and throws if either one is absent.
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

import ru.velvovex.android.R;

public final class AdapterPrinterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat mainLayout;

  @NonNull
  public final AppCompatTextView printerAddress;

  @NonNull
  public final AppCompatTextView printerName;

  private AdapterPrinterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat mainLayout, @NonNull AppCompatTextView printerAddress,
      @NonNull AppCompatTextView printerName) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.printerAddress = printerAddress;
    this.printerName = printerName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout's own root is returned. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.adapter_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrinterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    missingId: {
      // mainLayout is the root view itself, not a child that is looked up, so it can never be
      // reported missing, and mainLayout and getRoot return the same object. The cast throws
      // ClassCastException if the root is another view type.
      LinearLayoutCompat mainLayout = (LinearLayoutCompat) rootView;

      // The address is searched before the name, so when both are absent the message names
      // printerAddress.
      id = R.id.printerAddress;
      AppCompatTextView printerAddress = ViewBindings.findChildViewById(rootView, id);
      if (printerAddress == null) {
        break missingId;
      }

      id = R.id.printerName;
      AppCompatTextView printerName = ViewBindings.findChildViewById(rootView, id);
      if (printerName == null) {
        break missingId;
      }

      return new AdapterPrinterBinding((LinearLayoutCompat) rootView, mainLayout, printerAddress,
          printerName);
    }
    // Reached only through a break; the id of the first absent view is resolved to its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
