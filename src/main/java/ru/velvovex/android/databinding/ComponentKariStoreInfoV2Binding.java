/*
 * Binds the store-info card layout to twenty typed view references, from closeButton through
 * workTimeList, so callers can reach each view without looking it up. An instance comes from one
 * of the two inflate overloads, which both end in bind, or from passing an already inflated root
 * straight to bind. bind looks up each child id in a fixed order. It either returns an instance
 * with every field filled or throws at the first id it cannot find, so a returned binding never
 * holds a null view. All fields are final and set once in the private constructor.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentKariStoreInfoV2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView deliveryDescription;

  @NonNull
  public final AppCompatTextView howToFind;

  @NonNull
  public final LinearLayoutCompat howToFindLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat11;

  @NonNull
  public final AppCompatImageView logoStore;

  @NonNull
  public final AppCompatTextView metroStation;

  @NonNull
  public final LinearLayoutCompat metroStationLayout;

  @NonNull
  public final AppCompatImageView productImage;

  @NonNull
  public final AppCompatTextView remindsOfGoodsBalance;

  @NonNull
  public final LinearLayoutCompat remindsOfGoodsLayout;

  @NonNull
  public final AppCompatTextView storeAddress;

  @NonNull
  public final AppCompatImageView storeImage;

  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final AppCompatTextView storeWorkStatus;

  @NonNull
  public final LinearLayoutCompat storeWorkStatusLayout;

  @NonNull
  public final LinearLayoutCompat timeTableLayoutForToday;

  @NonNull
  public final AppCompatTextView timeTableTodayData;

  @NonNull
  public final AppCompatTextView timeTableTodayLabel;

  /**
   * The binding holds only this reference, so the caller must supply the adapter, layout manager
   * and data.
   */
  @NonNull
  public final RecyclerView workTimeList;

  /**
   * Private, so instances only come from bind, which null-checks every argument before calling it.
   */
  private ComponentKariStoreInfoV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView deliveryDescription,
      @NonNull AppCompatTextView howToFind, @NonNull LinearLayoutCompat howToFindLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat11, @NonNull AppCompatImageView logoStore,
      @NonNull AppCompatTextView metroStation, @NonNull LinearLayoutCompat metroStationLayout,
      @NonNull AppCompatImageView productImage, @NonNull AppCompatTextView remindsOfGoodsBalance,
      @NonNull LinearLayoutCompat remindsOfGoodsLayout, @NonNull AppCompatTextView storeAddress,
      @NonNull AppCompatImageView storeImage, @NonNull AppCompatTextView storeName,
      @NonNull AppCompatTextView storeWorkStatus,
      @NonNull LinearLayoutCompat storeWorkStatusLayout,
      @NonNull LinearLayoutCompat timeTableLayoutForToday,
      @NonNull AppCompatTextView timeTableTodayData,
      @NonNull AppCompatTextView timeTableTodayLabel, @NonNull RecyclerView workTimeList) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.deliveryDescription = deliveryDescription;
    this.howToFind = howToFind;
    this.howToFindLayout = howToFindLayout;
    this.linearLayoutCompat11 = linearLayoutCompat11;
    this.logoStore = logoStore;
    this.metroStation = metroStation;
    this.metroStationLayout = metroStationLayout;
    this.productImage = productImage;
    this.remindsOfGoodsBalance = remindsOfGoodsBalance;
    this.remindsOfGoodsLayout = remindsOfGoodsLayout;
    this.storeAddress = storeAddress;
    this.storeImage = storeImage;
    this.storeName = storeName;
    this.storeWorkStatus = storeWorkStatus;
    this.storeWorkStatusLayout = storeWorkStatusLayout;
    this.timeTableLayoutForToday = timeTableLayoutForToday;
    this.timeTableTodayData = timeTableTodayData;
    this.timeTableTodayLabel = timeTableTodayLabel;
    this.workTimeList = workTimeList;
  }

  /**
   * Returns the same ConstraintLayout that bind received; the narrowed return type spares callers
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout params of the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static ComponentKariStoreInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to build layout params for the root, and attaching
   * happens separately through addView. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ComponentKariStoreInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root view, which is what bind expects
    // as its argument.
    View root = inflater.inflate(R.layout.component_kari_store_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so attaching does not
    // change which views are found.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, such as an item view. ViewBindings.findChildViewById
   * searches the children of rootView, not rootView itself. The root must be a ConstraintLayout,
   * or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ComponentKariStoreInfoV2Binding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message uses it.
    int id;
    // Labeled block: each failed lookup breaks out to the code after it, so the constructor is
    // reached only when all twenty lookups succeed. The order decides which missing id gets
    // reported. If both storeName and workTimeList were absent, id would equal R.id.storeName at
    // the break, and that is the name in the message.
    missingId: {
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.deliveryDescription;
      AppCompatTextView deliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDescription == null) {
        break missingId;
      }

      id = R.id.howToFind;
      AppCompatTextView howToFind = ViewBindings.findChildViewById(rootView, id);
      if (howToFind == null) {
        break missingId;
      }

      id = R.id.howToFindLayout;
      LinearLayoutCompat howToFindLayout = ViewBindings.findChildViewById(rootView, id);
      if (howToFindLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat11;
      LinearLayoutCompat linearLayoutCompat11 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat11 == null) {
        break missingId;
      }

      id = R.id.logoStore;
      AppCompatImageView logoStore = ViewBindings.findChildViewById(rootView, id);
      if (logoStore == null) {
        break missingId;
      }

      id = R.id.metroStation;
      AppCompatTextView metroStation = ViewBindings.findChildViewById(rootView, id);
      if (metroStation == null) {
        break missingId;
      }

      id = R.id.metroStationLayout;
      LinearLayoutCompat metroStationLayout = ViewBindings.findChildViewById(rootView, id);
      if (metroStationLayout == null) {
        break missingId;
      }

      id = R.id.productImage;
      AppCompatImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.remindsOfGoodsBalance;
      AppCompatTextView remindsOfGoodsBalance = ViewBindings.findChildViewById(rootView, id);
      if (remindsOfGoodsBalance == null) {
        break missingId;
      }

      id = R.id.remindsOfGoodsLayout;
      LinearLayoutCompat remindsOfGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindsOfGoodsLayout == null) {
        break missingId;
      }

      id = R.id.storeAddress;
      AppCompatTextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.storeImage;
      AppCompatImageView storeImage = ViewBindings.findChildViewById(rootView, id);
      if (storeImage == null) {
        break missingId;
      }

      id = R.id.storeName;
      AppCompatTextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.storeWorkStatus;
      AppCompatTextView storeWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkStatus == null) {
        break missingId;
      }

      id = R.id.storeWorkStatusLayout;
      LinearLayoutCompat storeWorkStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeWorkStatusLayout == null) {
        break missingId;
      }

      id = R.id.timeTableLayoutForToday;
      LinearLayoutCompat timeTableLayoutForToday = ViewBindings.findChildViewById(rootView, id);
      if (timeTableLayoutForToday == null) {
        break missingId;
      }

      id = R.id.timeTableTodayData;
      AppCompatTextView timeTableTodayData = ViewBindings.findChildViewById(rootView, id);
      if (timeTableTodayData == null) {
        break missingId;
      }

      id = R.id.timeTableTodayLabel;
      AppCompatTextView timeTableTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTableTodayLabel == null) {
        break missingId;
      }

      id = R.id.workTimeList;
      RecyclerView workTimeList = ViewBindings.findChildViewById(rootView, id);
      if (workTimeList == null) {
        break missingId;
      }

      // Every local here has passed its null check, which meets the constructor's non-null
      // contract. The argument order must match the parameter list exactly, because many
      // neighbouring parameters share a type and a swap would still compile.
      return new ComponentKariStoreInfoV2Binding((ConstraintLayout) rootView, closeButton,
          deliveryDescription, howToFind, howToFindLayout, linearLayoutCompat11, logoStore,
          metroStation, metroStationLayout, productImage, remindsOfGoodsBalance,
          remindsOfGoodsLayout, storeAddress, storeImage, storeName, storeWorkStatus,
          storeWorkStatusLayout, timeTableLayoutForToday, timeTableTodayData, timeTableTodayLabel,
          workTimeList);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the
    // exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than returned as a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
