/*
 * Binds the layout_user_bonus_card layout to typed fields: text and image views, a RecyclerView,
 * two progress bars and two nested LinearLayoutCompat containers. inflate creates the tree and
 * passes its root to bind. bind looks up nine children by id in field order and throws at the
 * first one missing. A tenth field, root, is not looked up but set to the root view itself.
 * getRoot() and root therefore return the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutUserBonusCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView aboutBonuses;

  @NonNull
  public final AppCompatImageView bonusCardCheckBox;

  @NonNull
  public final AppCompatTextView bonusCardCheckBoxText;

  /**
   * A RecyclerView, so it shows nothing until a caller sets an adapter and a layout manager. This
   * binding only holds the reference.
   */
  @NonNull
  public final RecyclerView bonusCardNumber;

  @NonNull
  public final AppCompatImageView bonusCardQrCode;

  @NonNull
  public final LinearLayoutCompat checkBoxLayout;

  /**
   * loadingScreen and progressCheckBox are both ProgressBar, and each needs its own id in the
   * layout.
   */
  @NonNull
  public final ProgressBar loadingScreen;

  @NonNull
  public final ProgressBar progressCheckBox;

  @NonNull
  public final LinearLayoutCompat progressLayoutBonus;

  /**
   * The same object as rootView, which bind assigns without a lookup. Not to be confused with the
   * local root inside inflate.
   */
  @NonNull
  public final LinearLayoutCompat root;

  /**
   * Private, so only bind can create a binding, after all nine lookups succeed.
   */
  private LayoutUserBonusCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView aboutBonuses, @NonNull AppCompatImageView bonusCardCheckBox,
      @NonNull AppCompatTextView bonusCardCheckBoxText, @NonNull RecyclerView bonusCardNumber,
      @NonNull AppCompatImageView bonusCardQrCode, @NonNull LinearLayoutCompat checkBoxLayout,
      @NonNull ProgressBar loadingScreen, @NonNull ProgressBar progressCheckBox,
      @NonNull LinearLayoutCompat progressLayoutBonus, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.aboutBonuses = aboutBonuses;
    this.bonusCardCheckBox = bonusCardCheckBox;
    this.bonusCardCheckBoxText = bonusCardCheckBoxText;
    this.bonusCardNumber = bonusCardNumber;
    this.bonusCardQrCode = bonusCardQrCode;
    this.checkBoxLayout = checkBoxLayout;
    this.loadingScreen = loadingScreen;
    this.progressCheckBox = progressCheckBox;
    this.progressLayoutBonus = progressLayoutBonus;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserBonusCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because it would then return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_user_bonus_card, parent, false);
    if (attachToParent) {
      // parent must be non-null here. attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserBonusCardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id holding the missing view's id. Because
    // the checks run in field order, when several views are absent the error names the first of
    // them, for example aboutBonuses before loadingScreen.
    missingId: {
      id = R.id.aboutBonuses;
      AppCompatTextView aboutBonuses = ViewBindings.findChildViewById(rootView, id);
      if (aboutBonuses == null) {
        break missingId;
      }

      id = R.id.bonusCardCheckBox;
      AppCompatImageView bonusCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardCheckBox == null) {
        break missingId;
      }

      id = R.id.bonusCardCheckBoxText;
      AppCompatTextView bonusCardCheckBoxText = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardCheckBoxText == null) {
        break missingId;
      }

      id = R.id.bonusCardNumber;
      RecyclerView bonusCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardNumber == null) {
        break missingId;
      }

      id = R.id.bonusCardQrCode;
      AppCompatImageView bonusCardQrCode = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardQrCode == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      LinearLayoutCompat checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // findChildViewById casts on assignment, so a view under this id that is not a ProgressBar
      // throws ClassCastException.
      ProgressBar loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }

      id = R.id.progressCheckBox;
      ProgressBar progressCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (progressCheckBox == null) {
        break missingId;
      }

      id = R.id.progressLayoutBonus;
      LinearLayoutCompat progressLayoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutBonus == null) {
        break missingId;
      }

      // No lookup, and id keeps the last checked value. The cast fails with ClassCastException if
      // the layout's root is not a LinearLayoutCompat.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new LayoutUserBonusCardBinding((LinearLayoutCompat) rootView, aboutBonuses,
          bonusCardCheckBox, bonusCardCheckBoxText, bonusCardNumber, bonusCardQrCode, checkBoxLayout,
          loadingScreen, progressCheckBox, progressLayoutBonus, root);
    }
    // Resolves the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
