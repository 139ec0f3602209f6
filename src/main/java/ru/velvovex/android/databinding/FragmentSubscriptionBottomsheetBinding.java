/*
 * Binds the fragment_subscription_bottomsheet layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up every required child by id
 * and either builds the holder or throws. The finished object keeps a fixed reference to each
 * view, including the nested binding for the loading screen include, so callers read the views
 * from its public fields instead of searching the tree again. All fields are final, so an instance
 * only ever reflects the tree it was bound to.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ru.velvovex.android.R;

/**
 * Each inflate or bind call yields a separate instance over one view tree, and no field is ever
 * reassigned.
 */
public final class FragmentSubscriptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox emailNotificationOrderStatus;

  @NonNull
  public final MaterialCheckBox emailNotificationPromotionsNovelties;

  @NonNull
  public final MaterialCheckBox emailNotificationSomethingImportant;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final MaterialCheckBox smsNotificationPromotionsNovelties;

  /**
   * Holds a binding built for the included loading screen layout, not the view found under
   * subscriptionLoadingScreen itself.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding subscriptionLoadingScreen;

  @NonNull
  public final AppCompatTextView subscriptionPostpone;

  @NonNull
  public final MaterialButton subscriptionProceed;

  @NonNull
  public final AppCompatTextView userInformation;

  /**
   * Private, so instances only come from bind, which has already checked each argument for null
   * before calling it.
   */
  private FragmentSubscriptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox emailNotificationOrderStatus,
      @NonNull MaterialCheckBox emailNotificationPromotionsNovelties,
      @NonNull MaterialCheckBox emailNotificationSomethingImportant,
      @NonNull ScrollView scrollView3,
      @NonNull MaterialCheckBox smsNotificationPromotionsNovelties,
      @NonNull LoadingIndicatorAllScreenBinding subscriptionLoadingScreen,
      @NonNull AppCompatTextView subscriptionPostpone, @NonNull MaterialButton subscriptionProceed,
      @NonNull AppCompatTextView userInformation) {
    this.rootView = rootView;
    this.emailNotificationOrderStatus = emailNotificationOrderStatus;
    this.emailNotificationPromotionsNovelties = emailNotificationPromotionsNovelties;
    this.emailNotificationSomethingImportant = emailNotificationSomethingImportant;
    this.scrollView3 = scrollView3;
    this.smsNotificationPromotionsNovelties = smsNotificationPromotionsNovelties;
    this.subscriptionLoadingScreen = subscriptionLoadingScreen;
    this.subscriptionPostpone = subscriptionPostpone;
    this.subscriptionProceed = subscriptionProceed;
    this.userInformation = userInformation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast at construction.
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for it, but never attaches here;
    // attaching is done by hand below, so attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_subscription_bottomsheet, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so it is already inside the parent if bind then throws
      // for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBottomsheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so with both scrollView3 and
    // userInformation missing, the error names scrollView3 only.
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

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.smsNotificationPromotionsNovelties;
      MaterialCheckBox smsNotificationPromotionsNovelties = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationPromotionsNovelties == null) {
        break missingId;
      }

      id = R.id.subscriptionLoadingScreen;
      View subscriptionLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLoadingScreen == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and then wrapped by
      // LoadingIndicatorAllScreenBinding.bind, so the constructor receives that binding rather
      // than the view.
      LoadingIndicatorAllScreenBinding binding_subscriptionLoadingScreen = LoadingIndicatorAllScreenBinding.bind(subscriptionLoadingScreen);

      id = R.id.subscriptionPostpone;
      AppCompatTextView subscriptionPostpone = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPostpone == null) {
        break missingId;
      }

      id = R.id.subscriptionProceed;
      MaterialButton subscriptionProceed = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProceed == null) {
        break missingId;
      }

      id = R.id.userInformation;
      AppCompatTextView userInformation = ViewBindings.findChildViewById(rootView, id);
      if (userInformation == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type ends in
      // a ClassCastException here, after all children were found.
      return new FragmentSubscriptionBottomsheetBinding((ConstraintLayout) rootView,
          emailNotificationOrderStatus, emailNotificationPromotionsNovelties,
          emailNotificationSomethingImportant, scrollView3, smsNotificationPromotionsNovelties,
          binding_subscriptionLoadingScreen, subscriptionPostpone, subscriptionProceed,
          userInformation);
    }
    // Reached only by a break, with id still holding the last id tried, which getResourceName
    // turns into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
