/*
 * Holds typed references to the views of the fragment_kari_club_info layout, so callers reach each
 * view through a field instead of searching the tree again. Callers either inflate the layout with
 * one of the inflate methods, which then calls bind, or pass an already inflated root straight to
 * bind. bind looks up each required child in a fixed order, wraps included layouts in their own
 * binding objects, and passes everything to the private constructor. The first ID that cannot be
 * found ends the search and raises a NullPointerException naming that ID. After construction the
 * object only exposes its final fields.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentKariClubInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout's top
   * element must be one or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  /**
   * Binding of an included layout rather than a plain view; its own bind resolves that layout's
   * children when this binding is built.
   */
  @NonNull
  public final LayoutKariClubInfoTargetBannerBinding blockPromotions;

  @NonNull
  public final KariClubInfoBlockSliderBinding blockSlider;

  @NonNull
  public final LinearLayoutCompat buttonOpenDeliveryPickupInfo;

  @NonNull
  public final MaterialButton getInvolved;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final LayoutKariClubInfoItem1Binding kariClubInfo1;

  @NonNull
  public final LayoutKariClubInfoItem6Binding kariClubInfo6;

  @NonNull
  public final LayoutKariClubInfoItem9Binding kariClubInfo9;

  @NonNull
  public final DefaultToolbar kariClubInfoAppbar;

  @NonNull
  public final AppCompatTextView mainText1;

  @NonNull
  public final AppCompatTextView mainText2;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child with this ID.
   */
  @NonNull
  public final ConstraintLayout rootDeliveryInfo;

  @NonNull
  public final RecyclerView rvKariClubInfo;

  @NonNull
  public final RecyclerView rvKariClubInfo1;

  @NonNull
  public final ConstraintLayout telegramBtn;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final LinearLayoutCompat upBlockBigButtonsOfDeliveryInfo;

  @NonNull
  public final ConstraintLayout viberBtn;

  /**
   * Private so that instances come only from bind, which reaches this call only after every
   * argument has been found.
   */
  private FragmentKariClubInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull LayoutKariClubInfoTargetBannerBinding blockPromotions,
      @NonNull KariClubInfoBlockSliderBinding blockSlider,
      @NonNull LinearLayoutCompat buttonOpenDeliveryPickupInfo, @NonNull MaterialButton getInvolved,
      @NonNull AppCompatTextView headerTitle, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull LayoutKariClubInfoItem1Binding kariClubInfo1,
      @NonNull LayoutKariClubInfoItem6Binding kariClubInfo6,
      @NonNull LayoutKariClubInfoItem9Binding kariClubInfo9,
      @NonNull DefaultToolbar kariClubInfoAppbar, @NonNull AppCompatTextView mainText1,
      @NonNull AppCompatTextView mainText2, @NonNull ConstraintLayout rootDeliveryInfo,
      @NonNull RecyclerView rvKariClubInfo, @NonNull RecyclerView rvKariClubInfo1,
      @NonNull ConstraintLayout telegramBtn, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull LinearLayoutCompat upBlockBigButtonsOfDeliveryInfo,
      @NonNull ConstraintLayout viberBtn) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.blockPromotions = blockPromotions;
    this.blockSlider = blockSlider;
    this.buttonOpenDeliveryPickupInfo = buttonOpenDeliveryPickupInfo;
    this.getInvolved = getInvolved;
    this.headerTitle = headerTitle;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.kariClubInfo1 = kariClubInfo1;
    this.kariClubInfo6 = kariClubInfo6;
    this.kariClubInfo9 = kariClubInfo9;
    this.kariClubInfoAppbar = kariClubInfoAppbar;
    this.mainText1 = mainText1;
    this.mainText2 = mainText2;
    this.rootDeliveryInfo = rootDeliveryInfo;
    this.rvKariClubInfo = rvKariClubInfo;
    this.rvKariClubInfo1 = rvKariClubInfo1;
    this.telegramBtn = telegramBtn;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.upBlockBigButtonsOfDeliveryInfo = upBlockBigButtonsOfDeliveryInfo;
    this.viberBtn = viberBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKariClubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKariClubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so the inflater returns
    // the layout's own root, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_kari_club_info, parent, false);
    // Passing true together with a null parent fails with a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKariClubInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the code after the block reports.
    int id;
    // Every failed lookup breaks out of this block; only a run where all views are found reaches
    // the return inside it.
    missingId: {
      id = R.id.appCompatImageView3;
      // The lookup returns null when no view carries this ID; the result is assigned to the
      // declared type without a check, so a view of another class fails with ClassCastException
      // instead.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.blockPromotions;
      View blockPromotions = ViewBindings.findChildViewById(rootView, id);
      if (blockPromotions == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included root is found, so a view missing inside the
      // included layout is reported before the later IDs of this layout are checked.
      LayoutKariClubInfoTargetBannerBinding binding_blockPromotions = LayoutKariClubInfoTargetBannerBinding.bind(blockPromotions);

      id = R.id.blockSlider;
      View blockSlider = ViewBindings.findChildViewById(rootView, id);
      if (blockSlider == null) {
        break missingId;
      }
      KariClubInfoBlockSliderBinding binding_blockSlider = KariClubInfoBlockSliderBinding.bind(blockSlider);

      id = R.id.buttonOpenDeliveryPickupInfo;
      LinearLayoutCompat buttonOpenDeliveryPickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenDeliveryPickupInfo == null) {
        break missingId;
      }

      id = R.id.getInvolved;
      MaterialButton getInvolved = ViewBindings.findChildViewById(rootView, id);
      if (getInvolved == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.kariClubInfo1;
      View kariClubInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (kariClubInfo1 == null) {
        break missingId;
      }
      LayoutKariClubInfoItem1Binding binding_kariClubInfo1 = LayoutKariClubInfoItem1Binding.bind(kariClubInfo1);

      id = R.id.kariClubInfo6;
      View kariClubInfo6 = ViewBindings.findChildViewById(rootView, id);
      if (kariClubInfo6 == null) {
        break missingId;
      }
      LayoutKariClubInfoItem6Binding binding_kariClubInfo6 = LayoutKariClubInfoItem6Binding.bind(kariClubInfo6);

      id = R.id.kariClubInfo9;
      View kariClubInfo9 = ViewBindings.findChildViewById(rootView, id);
      if (kariClubInfo9 == null) {
        break missingId;
      }
      LayoutKariClubInfoItem9Binding binding_kariClubInfo9 = LayoutKariClubInfoItem9Binding.bind(kariClubInfo9);

      id = R.id.kariClubInfoAppbar;
      DefaultToolbar kariClubInfoAppbar = ViewBindings.findChildViewById(rootView, id);
      if (kariClubInfoAppbar == null) {
        break missingId;
      }

      id = R.id.main_text_1;
      AppCompatTextView mainText1 = ViewBindings.findChildViewById(rootView, id);
      if (mainText1 == null) {
        break missingId;
      }

      id = R.id.main_text_2;
      AppCompatTextView mainText2 = ViewBindings.findChildViewById(rootView, id);
      if (mainText2 == null) {
        break missingId;
      }

      // No lookup and no break: the root view is the layout's top ConstraintLayout, so
      // rootDeliveryInfo and rootView end up as the same object.
      ConstraintLayout rootDeliveryInfo = (ConstraintLayout) rootView;

      id = R.id.rvKariClubInfo;
      RecyclerView rvKariClubInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvKariClubInfo == null) {
        break missingId;
      }

      id = R.id.rvKariClubInfo1;
      RecyclerView rvKariClubInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (rvKariClubInfo1 == null) {
        break missingId;
      }

      id = R.id.telegramBtn;
      ConstraintLayout telegramBtn = ViewBindings.findChildViewById(rootView, id);
      if (telegramBtn == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.upBlockBigButtonsOfDeliveryInfo;
      LinearLayoutCompat upBlockBigButtonsOfDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
      if (upBlockBigButtonsOfDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.viberBtn;
      ConstraintLayout viberBtn = ViewBindings.findChildViewById(rootView, id);
      if (viberBtn == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups above succeeded; the argument order must match
      // the constructor's parameter order exactly, since several neighbours share a type.
      return new FragmentKariClubInfoBinding((ConstraintLayout) rootView, appCompatImageView3,
          binding_blockPromotions, binding_blockSlider, buttonOpenDeliveryPickupInfo, getInvolved,
          headerTitle, imageView11, imageView12, binding_kariClubInfo1, binding_kariClubInfo6,
          binding_kariClubInfo9, kariClubInfoAppbar, mainText1, mainText2, rootDeliveryInfo,
          rvKariClubInfo, rvKariClubInfo1, telegramBtn, textView17, textView18, textView19,
          upBlockBigButtonsOfDeliveryInfo, viberBtn);
    }
    // Turns the numeric ID left in id into its full resource name, so a missing viberBtn yields a
    // message whose name ends in id/viberBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
