/*
 * Binds the store card layout to typed references for its eleven child views, among them a
 * StoreActivityView, text views, icons, a divider and a constraint Group. inflate adds the
 * layout's children directly to the caller's parent and then binds that parent, so the parent
 * itself becomes the root. bind looks the children up by id in a fixed order and throws as soon as
 * one is absent, so a binding only ever exists with all references set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.activity.StoreActivityView;

public final class ComponentBasicStoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StoreActivityView basicStoreActivity;

  @NonNull
  public final TextView basicStoreAddress;

  @NonNull
  public final View basicStoreBottomDivider;

  @NonNull
  public final Group basicStoreMetroGroup;

  @NonNull
  public final AppCompatTextView basicStoreMetroStation;

  @NonNull
  public final TextView basicStoreTitle;

  @NonNull
  public final TextView basicStoreWorkingHours;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final AppCompatTextView makeOrder;

  @NonNull
  public final ImageView parcelofficeIcon;

  @NonNull
  public final AppCompatTextView timeTableTodayLabel;

  private ComponentBasicStoreBinding(@NonNull View rootView, @NonNull StoreActivityView basicStoreActivity,
      @NonNull TextView basicStoreAddress, @NonNull View basicStoreBottomDivider,
      @NonNull Group basicStoreMetroGroup, @NonNull AppCompatTextView basicStoreMetroStation,
      @NonNull TextView basicStoreTitle, @NonNull TextView basicStoreWorkingHours,
      @NonNull ImageView imageView13, @NonNull AppCompatTextView makeOrder,
      @NonNull ImageView parcelofficeIcon, @NonNull AppCompatTextView timeTableTodayLabel) {
    this.rootView = rootView;
    this.basicStoreActivity = basicStoreActivity;
    this.basicStoreAddress = basicStoreAddress;
    this.basicStoreBottomDivider = basicStoreBottomDivider;
    this.basicStoreMetroGroup = basicStoreMetroGroup;
    this.basicStoreMetroStation = basicStoreMetroStation;
    this.basicStoreTitle = basicStoreTitle;
    this.basicStoreWorkingHours = basicStoreWorkingHours;
    this.imageView13 = imageView13;
    this.makeOrder = makeOrder;
    this.parcelofficeIcon = parcelofficeIcon;
    this.timeTableTodayLabel = timeTableTodayLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBasicStoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. The
    // lookups in bind therefore search parent, and any views parent already held are searched as
    // well, so an existing child with a matching id could be found instead.
    inflater.inflate(R.layout.component_basic_store, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBasicStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break leaves this labeled block, id
    // holds the first id that was not found and later ids are never checked. For example, if
    // basicStoreTitle is absent, the five lookups before it succeed, id equals
    // R.id.basicStoreTitle, and the exception names that id.
    missingId: {
      id = R.id.basicStoreActivity;
      // The result type is inferred from the variable. A view that has the right id but an
      // incompatible class fails here with ClassCastException rather than with the missing-view
      // message.
      StoreActivityView basicStoreActivity = ViewBindings.findChildViewById(rootView, id);
      if (basicStoreActivity == null) {
        break missingId;
      }

      id = R.id.basicStoreAddress;
      TextView basicStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (basicStoreAddress == null) {
        break missingId;
      }

      id = R.id.basicStoreBottomDivider;
      View basicStoreBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (basicStoreBottomDivider == null) {
        break missingId;
      }

      id = R.id.basicStoreMetroGroup;
      Group basicStoreMetroGroup = ViewBindings.findChildViewById(rootView, id);
      if (basicStoreMetroGroup == null) {
        break missingId;
      }

      id = R.id.basicStoreMetroStation;
      AppCompatTextView basicStoreMetroStation = ViewBindings.findChildViewById(rootView, id);
      if (basicStoreMetroStation == null) {
        break missingId;
      }

      id = R.id.basicStoreTitle;
      TextView basicStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicStoreTitle == null) {
        break missingId;
      }

      id = R.id.basicStoreWorkingHours;
      TextView basicStoreWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (basicStoreWorkingHours == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.makeOrder;
      AppCompatTextView makeOrder = ViewBindings.findChildViewById(rootView, id);
      if (makeOrder == null) {
        break missingId;
      }

      id = R.id.parcelofficeIcon;
      ImageView parcelofficeIcon = ViewBindings.findChildViewById(rootView, id);
      if (parcelofficeIcon == null) {
        break missingId;
      }

      id = R.id.timeTableTodayLabel;
      AppCompatTextView timeTableTodayLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeTableTodayLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. rootView is kept as a plain View, so unlike
      // layouts with a typed root no cast is needed.
      return new ComponentBasicStoreBinding(rootView, basicStoreActivity, basicStoreAddress,
          basicStoreBottomDivider, basicStoreMetroGroup, basicStoreMetroStation, basicStoreTitle,
          basicStoreWorkingHours, imageView13, makeOrder, parcelofficeIcon, timeTableTodayLabel);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
