/*
 * Binds the layout_user_delivery_address layout: text views, a MaterialButton, and two
 * LinearLayoutCompat fields. inflate builds the tree and passes its root to bind. bind finds the
 * required children by id and throws on the first one missing. Between two lookups, bind sets
 * courierDeliveryInformation to the root view itself, so that field and getRoot() refer to one
 * object.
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

public final class LayoutUserDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView courierDeliveryAddress;

  @NonNull
  public final AppCompatTextView courierDeliveryChange;

  /**
   * Not found by id: bind stores the root view here, so changes through this field also apply to
   * getRoot().
   */
  @NonNull
  public final LinearLayoutCompat courierDeliveryInformation;

  /**
   * Unlike courierDeliveryInformation, this is a nested container found by id, and the binding
   * fails if the layout lacks it.
   */
  @NonNull
  public final LinearLayoutCompat courierDeliveryLayout;

  @NonNull
  public final AppCompatTextView courierTitle;

  @NonNull
  public final AppCompatTextView notSelectCourierDeliveryAddress;

  @NonNull
  public final MaterialButton selectCourierDeliveryAddress;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private LayoutUserDeliveryAddressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView courierDeliveryAddress,
      @NonNull AppCompatTextView courierDeliveryChange,
      @NonNull LinearLayoutCompat courierDeliveryInformation,
      @NonNull LinearLayoutCompat courierDeliveryLayout, @NonNull AppCompatTextView courierTitle,
      @NonNull AppCompatTextView notSelectCourierDeliveryAddress,
      @NonNull MaterialButton selectCourierDeliveryAddress) {
    this.rootView = rootView;
    this.courierDeliveryAddress = courierDeliveryAddress;
    this.courierDeliveryChange = courierDeliveryChange;
    this.courierDeliveryInformation = courierDeliveryInformation;
    this.courierDeliveryLayout = courierDeliveryLayout;
    this.courierTitle = courierTitle;
    this.notSelectCourierDeliveryAddress = notSelectCourierDeliveryAddress;
    this.selectCourierDeliveryAddress = selectCourierDeliveryAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so that bind receives the layout root and not the
    // parent. parent still lets the inflater create layout params.
    View root = inflater.inflate(R.layout.layout_user_delivery_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break leaves id set to that view's id, and the code after the block
    // reports it.
    missingId: {
      id = R.id.courierDeliveryAddress;
      AppCompatTextView courierDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.courierDeliveryChange;
      AppCompatTextView courierDeliveryChange = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryChange == null) {
        break missingId;
      }

      // Placed between lookups but does not change id, so an error raised later still names the
      // view whose lookup failed. The cast requires a LinearLayoutCompat root.
      LinearLayoutCompat courierDeliveryInformation = (LinearLayoutCompat) rootView;

      id = R.id.courierDeliveryLayout;
      // The generic findChildViewById casts on assignment, so a child with this id of another
      // class throws ClassCastException before the null check.
      LinearLayoutCompat courierDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.courierTitle;
      AppCompatTextView courierTitle = ViewBindings.findChildViewById(rootView, id);
      if (courierTitle == null) {
        break missingId;
      }

      id = R.id.notSelectCourierDeliveryAddress;
      AppCompatTextView notSelectCourierDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (notSelectCourierDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.selectCourierDeliveryAddress;
      // Checked last, so it is named in the error only when every earlier view was found.
      MaterialButton selectCourierDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectCourierDeliveryAddress == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, which refers to the same
      // object as courierDeliveryInformation.
      return new LayoutUserDeliveryAddressBinding((LinearLayoutCompat) rootView,
          courierDeliveryAddress, courierDeliveryChange, courierDeliveryInformation,
          courierDeliveryLayout, courierTitle, notSelectCourierDeliveryAddress,
          selectCourierDeliveryAddress);
    }
    // Resolves the failed id to a readable resource name. For example, a missing courierTitle
    // gives ru.velvovex.android:id/courierTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
