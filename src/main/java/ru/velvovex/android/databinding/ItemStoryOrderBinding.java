/*
 * Keeps typed references to the views of the item_story_order layout so callers can reach them
 * without repeated lookups. A caller gets an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind directly on a view that already holds this layout. bind
 * resolves eighteen child ids in a fixed order and passes them to the private constructor. The
 * first id it cannot find stops it with an exception naming that id. The object holds no state
 * beyond its final fields, and they all point into the one view tree returned by getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * Only bind creates instances, through the private constructor, so every field is non-null once an
 * instance exists.
 */
public final class ItemStoryOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, so a layout whose top element is
   * another type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountToPay;

  @NonNull
  public final AppCompatImageView couponIcon;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView couponTitle;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final LinearLayoutCompat presentButton;

  @NonNull
  public final ConstraintLayout presentButtonLayout;

  @NonNull
  public final AppCompatTextView reportAnError;

  @NonNull
  public final LinearLayoutCompat shareOrderToOtherApp;

  @NonNull
  public final AppCompatTextView shareOrderToOtherAppLabel;

  @NonNull
  public final AppCompatTextView showAdditionInfoAboutOrder;

  @NonNull
  public final AppCompatTextView storeOrderItemCounter;

  @NonNull
  public final AppCompatTextView storyOrderDeliveryStatus;

  @NonNull
  public final AppCompatTextView storyOrderDeliveryType;

  @NonNull
  public final AppCompatTextView storyOrderDestinationAddress;

  @NonNull
  public final AppCompatTextView storyOrderPickupPointStoreName;

  @NonNull
  public final AppCompatTextView storyOrderPrice;

  /**
   * Private so that bind is the only way in. It just stores the references and checks nothing,
   * relying on bind having found each view.
   */
  private ItemStoryOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView amountToPay,
      @NonNull AppCompatImageView couponIcon, @NonNull AppCompatTextView couponText,
      @NonNull AppCompatTextView couponTitle, @NonNull AppCompatTextView orderDate,
      @NonNull AppCompatTextView orderNumber, @NonNull LinearLayoutCompat presentButton,
      @NonNull ConstraintLayout presentButtonLayout, @NonNull AppCompatTextView reportAnError,
      @NonNull LinearLayoutCompat shareOrderToOtherApp,
      @NonNull AppCompatTextView shareOrderToOtherAppLabel,
      @NonNull AppCompatTextView showAdditionInfoAboutOrder,
      @NonNull AppCompatTextView storeOrderItemCounter,
      @NonNull AppCompatTextView storyOrderDeliveryStatus,
      @NonNull AppCompatTextView storyOrderDeliveryType,
      @NonNull AppCompatTextView storyOrderDestinationAddress,
      @NonNull AppCompatTextView storyOrderPickupPointStoreName,
      @NonNull AppCompatTextView storyOrderPrice) {
    this.rootView = rootView;
    this.amountToPay = amountToPay;
    this.couponIcon = couponIcon;
    this.couponText = couponText;
    this.couponTitle = couponTitle;
    this.orderDate = orderDate;
    this.orderNumber = orderNumber;
    this.presentButton = presentButton;
    this.presentButtonLayout = presentButtonLayout;
    this.reportAnError = reportAnError;
    this.shareOrderToOtherApp = shareOrderToOtherApp;
    this.shareOrderToOtherAppLabel = shareOrderToOtherAppLabel;
    this.showAdditionInfoAboutOrder = showAdditionInfoAboutOrder;
    this.storeOrderItemCounter = storeOrderItemCounter;
    this.storyOrderDeliveryStatus = storyOrderDeliveryStatus;
    this.storyOrderDeliveryType = storyOrderDeliveryType;
    this.storyOrderDestinationAddress = storyOrderDestinationAddress;
    this.storyOrderPickupPointStoreName = storyOrderPickupPointStoreName;
    this.storyOrderPrice = storyOrderPrice;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller puts on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container. Use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ItemStoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it returns this layout's own root rather
    // than parent. A non-null parent still supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_story_order, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the expected ids, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static ItemStoryOrderBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Labelled block. Each failed lookup breaks out of it, skips the constructor and falls through
    // to the throw below. Reaching the return means all eighteen lookups succeeded.
    missingId: {
      id = R.id.amountToPay;
      // findChildViewById searches beneath rootView and returns null when no view has this id. Its
      // generic result is assigned to the declared type, so a view of another class with this id
      // raises ClassCastException instead of null.
      AppCompatTextView amountToPay = ViewBindings.findChildViewById(rootView, id);
      if (amountToPay == null) {
        break missingId;
      }

      // Example: if amountToPay is found but no couponIcon exists, id is set to R.id.couponIcon
      // here, the null check breaks out, and the exception message ends with the resource name of
      // couponIcon.
      id = R.id.couponIcon;
      AppCompatImageView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.couponText;
      AppCompatTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
        break missingId;
      }

      id = R.id.couponTitle;
      AppCompatTextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      id = R.id.orderDate;
      AppCompatTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderNumber;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      // presentButton and presentButtonLayout are looked up separately; each must exist with its
      // own id and declared class.
      id = R.id.presentButton;
      LinearLayoutCompat presentButton = ViewBindings.findChildViewById(rootView, id);
      if (presentButton == null) {
        break missingId;
      }

      id = R.id.presentButtonLayout;
      ConstraintLayout presentButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (presentButtonLayout == null) {
        break missingId;
      }

      id = R.id.reportAnError;
      AppCompatTextView reportAnError = ViewBindings.findChildViewById(rootView, id);
      if (reportAnError == null) {
        break missingId;
      }

      // Example of the same check with a container type: a view under this id must be a
      // LinearLayoutCompat, not just any view.
      id = R.id.shareOrderToOtherApp;
      LinearLayoutCompat shareOrderToOtherApp = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderToOtherApp == null) {
        break missingId;
      }

      id = R.id.shareOrderToOtherAppLabel;
      AppCompatTextView shareOrderToOtherAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareOrderToOtherAppLabel == null) {
        break missingId;
      }

      id = R.id.showAdditionInfoAboutOrder;
      AppCompatTextView showAdditionInfoAboutOrder = ViewBindings.findChildViewById(rootView, id);
      if (showAdditionInfoAboutOrder == null) {
        break missingId;
      }

      id = R.id.storeOrderItemCounter;
      AppCompatTextView storeOrderItemCounter = ViewBindings.findChildViewById(rootView, id);
      if (storeOrderItemCounter == null) {
        break missingId;
      }

      id = R.id.storyOrderDeliveryStatus;
      AppCompatTextView storyOrderDeliveryStatus = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderDeliveryStatus == null) {
        break missingId;
      }

      id = R.id.storyOrderDeliveryType;
      AppCompatTextView storyOrderDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderDeliveryType == null) {
        break missingId;
      }

      id = R.id.storyOrderDestinationAddress;
      AppCompatTextView storyOrderDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderDestinationAddress == null) {
        break missingId;
      }

      id = R.id.storyOrderPickupPointStoreName;
      AppCompatTextView storyOrderPickupPointStoreName = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderPickupPointStoreName == null) {
        break missingId;
      }

      // Last lookup. Only if storyOrderPrice is found as well is the constructor reached.
      id = R.id.storyOrderPrice;
      AppCompatTextView storyOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderPrice == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after every child is found, so a missing child is
      // reported before a wrong root type.
      return new ItemStoryOrderBinding((LinearLayout) rootView, amountToPay, couponIcon,
          couponText, couponTitle, orderDate, orderNumber, presentButton, presentButtonLayout,
          reportAnError, shareOrderToOtherApp, shareOrderToOtherAppLabel,
          showAdditionInfoAboutOrder, storeOrderItemCounter, storyOrderDeliveryStatus,
          storyOrderDeliveryType, storyOrderDestinationAddress, storyOrderPickupPointStoreName,
          storyOrderPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
