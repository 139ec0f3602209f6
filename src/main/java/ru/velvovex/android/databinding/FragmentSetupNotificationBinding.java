/*
 * Holds typed references to the views of the fragment_setup_notification layout so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind, which finds each required child by id in a fixed order and passes them all to the private
 * constructor. bind can also be called on a view inflated elsewhere. Every reference is final and
 * set once, so an instance always refers to the one view tree it was bound to. A required view
 * that cannot be found ends binding with a NullPointerException naming its resource.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentSetupNotificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot and reachable by callers only through that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the view fields below is ever null once constructed, because bind throws before
   * calling the constructor if any of them is absent.
   */
  @NonNull
  public final MaterialCheckBox emailNotificationOrderStatus;

  @NonNull
  public final MaterialCheckBox emailNotificationPromotionsNovelties;

  @NonNull
  public final MaterialCheckBox emailNotificationSomethingImportant;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  @NonNull
  public final MaterialCheckBox pushNotificationPromotionsNovelties;

  @NonNull
  public final DefaultToolbar rootToolbar;

  @NonNull
  public final MaterialCheckBox smsNotificationPromotionsNovelties;

  @NonNull
  public final AppCompatTextView userInformation;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private FragmentSetupNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox emailNotificationOrderStatus,
      @NonNull MaterialCheckBox emailNotificationPromotionsNovelties,
      @NonNull MaterialCheckBox emailNotificationSomethingImportant,
      @NonNull NetworkStateBanner networkStateBanner,
      @NonNull MaterialCheckBox pushNotificationPromotionsNovelties,
      @NonNull DefaultToolbar rootToolbar,
      @NonNull MaterialCheckBox smsNotificationPromotionsNovelties,
      @NonNull AppCompatTextView userInformation) {
    this.rootView = rootView;
    this.emailNotificationOrderStatus = emailNotificationOrderStatus;
    this.emailNotificationPromotionsNovelties = emailNotificationPromotionsNovelties;
    this.emailNotificationSomethingImportant = emailNotificationSomethingImportant;
    this.networkStateBanner = networkStateBanner;
    this.pushNotificationPromotionsNovelties = pushNotificationPromotionsNovelties;
    this.rootToolbar = rootToolbar;
    this.smsNotificationPromotionsNovelties = smsNotificationPromotionsNovelties;
    this.userInformation = userInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentSetupNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while leaving the attaching to the step below.
    View root = inflater.inflate(R.layout.fragment_setup_notification, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are missing only the first one is reported,
   * emailNotificationOrderStatus ahead of all others.
   */
  @NonNull
  public static FragmentSetupNotificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.emailNotificationOrderStatus;
      MaterialCheckBox emailNotificationOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationOrderStatus == null) {
        break missingId;
      }

      id = R.id.emailNotificationPromotionsNovelties;
      MaterialCheckBox emailNotificationPromotionsNovelties = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationPromotionsNovelties == null) {
        break missingId;
      }

      id = R.id.emailNotificationSomethingImportant;
      MaterialCheckBox emailNotificationSomethingImportant = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSomethingImportant == null) {
        break missingId;
      }

      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      id = R.id.pushNotificationPromotionsNovelties;
      MaterialCheckBox pushNotificationPromotionsNovelties = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationPromotionsNovelties == null) {
        break missingId;
      }

      id = R.id.rootToolbar;
      DefaultToolbar rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.smsNotificationPromotionsNovelties;
      MaterialCheckBox smsNotificationPromotionsNovelties = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationPromotionsNovelties == null) {
        break missingId;
      }

      id = R.id.userInformation;
      AppCompatTextView userInformation = ViewBindings.findChildViewById(rootView, id);
      if (userInformation == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentSetupNotificationBinding((ConstraintLayout) rootView,
          emailNotificationOrderStatus, emailNotificationPromotionsNovelties,
          emailNotificationSomethingImportant, networkStateBanner,
          pushNotificationPromotionsNovelties, rootToolbar, smsNotificationPromotionsNovelties,
          userInformation);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // rootToolbar leaves R.id.rootToolbar, which getResourceName turns into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
