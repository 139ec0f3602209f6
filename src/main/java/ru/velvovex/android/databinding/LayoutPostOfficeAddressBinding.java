/*
 * Gives typed access to the post office address layout: a not-selected notice, an address text, a
 * change link, a nested delivery container, a title and a select button, all under a
 * `LinearLayoutCompat` root. `inflate` creates the tree and passes its root to `bind`. `bind`
 * searches for each child by id in a fixed order and builds the binding only if none is missing.
 * `postDeliveryInformation` is not looked up at all: it is the root view, so it and `getRoot()`
 * are the same object.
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

public final class LayoutPostOfficeAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView notSelectPostOffice;

  @NonNull
  public final LinearLayoutCompat postDeliveryInformation;

  @NonNull
  public final AppCompatTextView postOfficeAddress;

  @NonNull
  public final AppCompatTextView postOfficeDeliveryChange;

  @NonNull
  public final LinearLayoutCompat postOfficeDeliveryLayout;

  @NonNull
  public final AppCompatTextView postTitle;

  @NonNull
  public final MaterialButton selectDeliveryAddress;

  private LayoutPostOfficeAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView notSelectPostOffice,
      @NonNull LinearLayoutCompat postDeliveryInformation,
      @NonNull AppCompatTextView postOfficeAddress,
      @NonNull AppCompatTextView postOfficeDeliveryChange,
      @NonNull LinearLayoutCompat postOfficeDeliveryLayout, @NonNull AppCompatTextView postTitle,
      @NonNull MaterialButton selectDeliveryAddress) {
    this.rootView = rootView;
    this.notSelectPostOffice = notSelectPostOffice;
    this.postDeliveryInformation = postDeliveryInformation;
    this.postOfficeAddress = postOfficeAddress;
    this.postOfficeDeliveryChange = postOfficeDeliveryChange;
    this.postOfficeDeliveryLayout = postOfficeDeliveryLayout;
    this.postTitle = postTitle;
    this.selectDeliveryAddress = selectDeliveryAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPostOfficeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPostOfficeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, which `bind` requires; `parent`, if
    // given, is used only to produce suitable layout params.
    View root = inflater.inflate(R.layout.layout_post_office_address, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null `parent`, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPostOfficeAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each search first stores its id, so a break leaves `id` naming the view that was not found;
    // later searches are skipped.
    missingId: {
      id = R.id.notSelectPostOffice;
      AppCompatTextView notSelectPostOffice = ViewBindings.findChildViewById(rootView, id);
      if (notSelectPostOffice == null) {
        break missingId;
      }

      // Cast from the root without updating `id`, after `notSelectPostOffice` has already been
      // checked. A root that is not a `LinearLayoutCompat` throws `ClassCastException` here rather
      // than a missing-view error.
      LinearLayoutCompat postDeliveryInformation = (LinearLayoutCompat) rootView;

      id = R.id.postOfficeAddress;
      AppCompatTextView postOfficeAddress = ViewBindings.findChildViewById(rootView, id);
      if (postOfficeAddress == null) {
        break missingId;
      }

      id = R.id.postOfficeDeliveryChange;
      AppCompatTextView postOfficeDeliveryChange = ViewBindings.findChildViewById(rootView, id);
      if (postOfficeDeliveryChange == null) {
        break missingId;
      }

      id = R.id.postOfficeDeliveryLayout;
      // This is a nested `LinearLayoutCompat` found by id, separate from the root bound to
      // `postDeliveryInformation`; the two fields do not refer to the same view.
      LinearLayoutCompat postOfficeDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (postOfficeDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.postTitle;
      AppCompatTextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.selectDeliveryAddress;
      // The last required view; when it is found, every field passed to the constructor below is
      // non-null.
      MaterialButton selectDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectDeliveryAddress == null) {
        break missingId;
      }

      return new LayoutPostOfficeAddressBinding((LinearLayoutCompat) rootView, notSelectPostOffice,
          postDeliveryInformation, postOfficeAddress, postOfficeDeliveryChange,
          postOfficeDeliveryLayout, postTitle, selectDeliveryAddress);
    }
    // Builds the message from the full resource name, so an absent button gives a message ending
    // in `id/selectDeliveryAddress`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
