/*
 * Binds the component_select_payment_type_preorder layout, a LinearLayoutCompat tree of payment
 * choices, to typed fields. Five choices (installments, offline, online, sbp and one more) each
 * contribute three views: a radio button, a description text and a LinearLayoutCompat with Layout
 * in its name. The installments choice also has a schedule text, and the tree holds
 * paymentTypesPreorder and a plaitDescription image. inflate creates the tree, optionally attaches
 * it, then defers to bind, which resolves every id in sequence and throws on the first missing
 * one. The root is exposed twice, through getRoot and through paymentTypeComponentLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentSelectPaymentTypePreorderBinding implements ViewBinding {
  /**
   * This is the same object as paymentTypeComponentLayout; both are set from the single rootView
   * passed to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One of five AppCompatRadioButton fields; the binding only exposes them and does nothing to
   * keep their checked states in step with each other.
   */
  @NonNull
  public final AppCompatRadioButton installmentsPayment;

  @NonNull
  public final AppCompatTextView installmentsPaymentDescription;

  @NonNull
  public final LinearLayoutCompat installmentsPaymentLayout;

  /**
   * An extra text present only for the installments choice; the other choices have a radio button,
   * a description and a layout but no schedule view.
   */
  @NonNull
  public final AppCompatTextView installmentsPaymentSchedule;

  @NonNull
  public final AppCompatRadioButton offlinePayment;

  @NonNull
  public final AppCompatTextView offlinePaymentDescription;

  @NonNull
  public final LinearLayoutCompat offlinePaymentLayout;

  @NonNull
  public final AppCompatRadioButton onlinePayment;

  @NonNull
  public final AppCompatTextView onlinePaymentDescription;

  @NonNull
  public final LinearLayoutCompat onlinePaymentLayout;

  /**
   * This field is not looked up by id; bind assigns the root itself here, so it and getRoot return
   * the same instance.
   */
  @NonNull
  public final LinearLayoutCompat paymentTypeComponentLayout;

  @NonNull
  public final LinearLayoutCompat paymentTypesPreorder;

  /**
   * Typed as a plain ImageView, unlike the AppCompat views around it, so only ImageView methods
   * are available on it without a cast.
   */
  @NonNull
  public final ImageView plaitDescription;

  @NonNull
  public final AppCompatRadioButton sbpPayment;

  @NonNull
  public final AppCompatTextView sbpPaymentDescription;

  @NonNull
  public final LinearLayoutCompat sbpPaymentLayout;

  @NonNull
  public final AppCompatRadioButton yandexSplitPayment;

  @NonNull
  public final AppCompatTextView yandexSplitPaymentDescription;

  @NonNull
  public final LinearLayoutCompat yandexSplitPaymentLayout;

  /**
   * Takes twenty views in the fixed order that bind passes them. The parameters are positional and
   * several share a type, so swapping two LinearLayoutCompat or AppCompatTextView arguments would
   * still compile but would put views into the wrong fields.
   */
  private ComponentSelectPaymentTypePreorderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatRadioButton installmentsPayment,
      @NonNull AppCompatTextView installmentsPaymentDescription,
      @NonNull LinearLayoutCompat installmentsPaymentLayout,
      @NonNull AppCompatTextView installmentsPaymentSchedule,
      @NonNull AppCompatRadioButton offlinePayment,
      @NonNull AppCompatTextView offlinePaymentDescription,
      @NonNull LinearLayoutCompat offlinePaymentLayout,
      @NonNull AppCompatRadioButton onlinePayment,
      @NonNull AppCompatTextView onlinePaymentDescription,
      @NonNull LinearLayoutCompat onlinePaymentLayout,
      @NonNull LinearLayoutCompat paymentTypeComponentLayout,
      @NonNull LinearLayoutCompat paymentTypesPreorder, @NonNull ImageView plaitDescription,
      @NonNull AppCompatRadioButton sbpPayment, @NonNull AppCompatTextView sbpPaymentDescription,
      @NonNull LinearLayoutCompat sbpPaymentLayout,
      @NonNull AppCompatRadioButton yandexSplitPayment,
      @NonNull AppCompatTextView yandexSplitPaymentDescription,
      @NonNull LinearLayoutCompat yandexSplitPaymentLayout) {
    this.rootView = rootView;
    this.installmentsPayment = installmentsPayment;
    this.installmentsPaymentDescription = installmentsPaymentDescription;
    this.installmentsPaymentLayout = installmentsPaymentLayout;
    this.installmentsPaymentSchedule = installmentsPaymentSchedule;
    this.offlinePayment = offlinePayment;
    this.offlinePaymentDescription = offlinePaymentDescription;
    this.offlinePaymentLayout = offlinePaymentLayout;
    this.onlinePayment = onlinePayment;
    this.onlinePaymentDescription = onlinePaymentDescription;
    this.onlinePaymentLayout = onlinePaymentLayout;
    this.paymentTypeComponentLayout = paymentTypeComponentLayout;
    this.paymentTypesPreorder = paymentTypesPreorder;
    this.plaitDescription = plaitDescription;
    this.sbpPayment = sbpPayment;
    this.sbpPaymentDescription = sbpPaymentDescription;
    this.sbpPaymentLayout = sbpPaymentLayout;
    this.yandexSplitPayment = yandexSplitPayment;
    this.yandexSplitPaymentDescription = yandexSplitPaymentDescription;
    this.yandexSplitPaymentLayout = yandexSplitPaymentLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSelectPaymentTypePreorderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached; the caller adds getRoot wherever it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentSelectPaymentTypePreorderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only provides layout params here; attaching is handled by the
    // explicit addView, and attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.component_select_payment_type_preorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a LinearLayoutCompat holding every id below. Lookups run in
   * alphabetical order of field name, so when several views are missing the message names the
   * earliest in that order.
   */
  @NonNull
  public static ComponentSelectPaymentTypePreorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.installmentsPayment;
      AppCompatRadioButton installmentsPayment = ViewBindings.findChildViewById(rootView, id);
      if (installmentsPayment == null) {
        break missingId;
      }

      id = R.id.installmentsPaymentDescription;
      AppCompatTextView installmentsPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (installmentsPaymentDescription == null) {
        break missingId;
      }

      id = R.id.installmentsPaymentLayout;
      LinearLayoutCompat installmentsPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentsPaymentLayout == null) {
        break missingId;
      }

      id = R.id.installmentsPaymentSchedule;
      AppCompatTextView installmentsPaymentSchedule = ViewBindings.findChildViewById(rootView, id);
      if (installmentsPaymentSchedule == null) {
        break missingId;
      }

      id = R.id.offlinePayment;
      AppCompatRadioButton offlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (offlinePayment == null) {
        break missingId;
      }

      id = R.id.offlinePaymentDescription;
      AppCompatTextView offlinePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (offlinePaymentDescription == null) {
        break missingId;
      }

      id = R.id.offlinePaymentLayout;
      LinearLayoutCompat offlinePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (offlinePaymentLayout == null) {
        break missingId;
      }

      id = R.id.onlinePayment;
      AppCompatRadioButton onlinePayment = ViewBindings.findChildViewById(rootView, id);
      if (onlinePayment == null) {
        break missingId;
      }

      id = R.id.onlinePaymentDescription;
      AppCompatTextView onlinePaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentDescription == null) {
        break missingId;
      }

      id = R.id.onlinePaymentLayout;
      LinearLayoutCompat onlinePaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root of another type throws a
      // ClassCastException before paymentTypesPreorder and the later ids are checked, instead of
      // producing the missing-view message.
      LinearLayoutCompat paymentTypeComponentLayout = (LinearLayoutCompat) rootView;

      id = R.id.paymentTypesPreorder;
      LinearLayoutCompat paymentTypesPreorder = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypesPreorder == null) {
        break missingId;
      }

      id = R.id.plaitDescription;
      ImageView plaitDescription = ViewBindings.findChildViewById(rootView, id);
      if (plaitDescription == null) {
        break missingId;
      }

      id = R.id.sbpPayment;
      AppCompatRadioButton sbpPayment = ViewBindings.findChildViewById(rootView, id);
      if (sbpPayment == null) {
        break missingId;
      }

      id = R.id.sbpPaymentDescription;
      AppCompatTextView sbpPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (sbpPaymentDescription == null) {
        break missingId;
      }

      id = R.id.sbpPaymentLayout;
      LinearLayoutCompat sbpPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sbpPaymentLayout == null) {
        break missingId;
      }

      id = R.id.yandexSplitPayment;
      AppCompatRadioButton yandexSplitPayment = ViewBindings.findChildViewById(rootView, id);
      if (yandexSplitPayment == null) {
        break missingId;
      }

      id = R.id.yandexSplitPaymentDescription;
      AppCompatTextView yandexSplitPaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (yandexSplitPaymentDescription == null) {
        break missingId;
      }

      id = R.id.yandexSplitPaymentLayout;
      LinearLayoutCompat yandexSplitPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (yandexSplitPaymentLayout == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the same cast has already
      // succeeded once, so it cannot fail.
      return new ComponentSelectPaymentTypePreorderBinding((LinearLayoutCompat) rootView,
          installmentsPayment, installmentsPaymentDescription, installmentsPaymentLayout,
          installmentsPaymentSchedule, offlinePayment, offlinePaymentDescription, offlinePaymentLayout,
          onlinePayment, onlinePaymentDescription, onlinePaymentLayout, paymentTypeComponentLayout,
          paymentTypesPreorder, plaitDescription, sbpPayment, sbpPaymentDescription, sbpPaymentLayout,
          yandexSplitPayment, yandexSplitPaymentDescription, yandexSplitPaymentLayout);
    }
    // id holds the id whose lookup returned null; for example, a tree lacking only
    // sbpPaymentDescription yields a message with that resource's full name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
