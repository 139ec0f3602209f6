/*
 * Binds the basket bonus panel layout to typed references for its text labels, nested
 * LinearLayoutCompat containers, an editable amount field, a RangeSeekBar and an image used as a
 * checkbox. Both inflate overloads create the layout, detached or added to a parent, and pass its
 * root to bind. bind looks up twenty-one children by id in a fixed order and stops at the first
 * one missing. The root is exposed twice, through getRoot and through the public root field, and
 * both refer to the same LinearLayoutCompat. The binding stores nothing beyond these final
 * references and attaches no listeners.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;

import ru.velvovex.android.R;

public final class ComponentBonusesBasketv2Binding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind requires it to be a LinearLayoutCompat
   * and casts it, so the root element of the layout must keep that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView authLabel;

  /**
   * Both this and notAuthUserLayout are required by bind, so the layout must contain both
   * containers even though calling code may show only one of them.
   */
  @NonNull
  public final LinearLayoutCompat authUserLayout;

  /**
   * bind only finds this field and attaches no text listener to it or to basketBonusesSeekBar. Any
   * link between the typed amount and the seek bar position has to be set up by the code that uses
   * the binding.
   */
  @NonNull
  public final AppCompatEditText basketBonusesOnOrder;

  /**
   * The widget comes from a third-party library. The view with this id in the layout must be a
   * RangeSeekBar or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RangeSeekBar basketBonusesSeekBar;

  @NonNull
  public final AppCompatTextView bonusYouCanSpendNumber;

  @NonNull
  public final AppCompatTextView bonusYouGet;

  @NonNull
  public final LinearLayoutCompat bonusYouGetLayout;

  @NonNull
  public final AppCompatTextView bonusYouGetNumber;

  @NonNull
  public final AppCompatTextView bonusYouHave;

  @NonNull
  public final LinearLayoutCompat bonusYouHaveLayout;

  @NonNull
  public final AppCompatTextView bonusYouHaveNumber;

  @NonNull
  public final AppCompatTextView bonusYpuCanSpend;

  @NonNull
  public final LinearLayoutCompat bonusYpuCanSpendLayout;

  @NonNull
  public final LinearLayoutCompat bonusesBasket;

  @NonNull
  public final AppCompatTextView maxBasketBonusesForOrder;

  @NonNull
  public final AppCompatTextView minBasketBonusesForOrder;

  @NonNull
  public final LinearLayoutCompat notAuthUserLayout;

  /**
   * Not looked up by id: bind fills it with rootView itself, so root and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final LinearLayoutCompat selectSizeOfBasketBonuses;

  @NonNull
  public final AppCompatTextView showInfoAboutDiscounts;

  @NonNull
  public final LinearLayoutCompat statusToUseBasketBonus;

  @NonNull
  public final AppCompatImageView statusToUseBasketBonusCheckBox;

  private ComponentBonusesBasketv2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView authLabel, @NonNull LinearLayoutCompat authUserLayout,
      @NonNull AppCompatEditText basketBonusesOnOrder, @NonNull RangeSeekBar basketBonusesSeekBar,
      @NonNull AppCompatTextView bonusYouCanSpendNumber, @NonNull AppCompatTextView bonusYouGet,
      @NonNull LinearLayoutCompat bonusYouGetLayout, @NonNull AppCompatTextView bonusYouGetNumber,
      @NonNull AppCompatTextView bonusYouHave, @NonNull LinearLayoutCompat bonusYouHaveLayout,
      @NonNull AppCompatTextView bonusYouHaveNumber, @NonNull AppCompatTextView bonusYpuCanSpend,
      @NonNull LinearLayoutCompat bonusYpuCanSpendLayout,
      @NonNull LinearLayoutCompat bonusesBasket,
      @NonNull AppCompatTextView maxBasketBonusesForOrder,
      @NonNull AppCompatTextView minBasketBonusesForOrder,
      @NonNull LinearLayoutCompat notAuthUserLayout, @NonNull LinearLayoutCompat root,
      @NonNull LinearLayoutCompat selectSizeOfBasketBonuses,
      @NonNull AppCompatTextView showInfoAboutDiscounts,
      @NonNull LinearLayoutCompat statusToUseBasketBonus,
      @NonNull AppCompatImageView statusToUseBasketBonusCheckBox) {
    this.rootView = rootView;
    this.authLabel = authLabel;
    this.authUserLayout = authUserLayout;
    this.basketBonusesOnOrder = basketBonusesOnOrder;
    this.basketBonusesSeekBar = basketBonusesSeekBar;
    this.bonusYouCanSpendNumber = bonusYouCanSpendNumber;
    this.bonusYouGet = bonusYouGet;
    this.bonusYouGetLayout = bonusYouGetLayout;
    this.bonusYouGetNumber = bonusYouGetNumber;
    this.bonusYouHave = bonusYouHave;
    this.bonusYouHaveLayout = bonusYouHaveLayout;
    this.bonusYouHaveNumber = bonusYouHaveNumber;
    this.bonusYpuCanSpend = bonusYpuCanSpend;
    this.bonusYpuCanSpendLayout = bonusYpuCanSpendLayout;
    this.bonusesBasket = bonusesBasket;
    this.maxBasketBonusesForOrder = maxBasketBonusesForOrder;
    this.minBasketBonusesForOrder = minBasketBonusesForOrder;
    this.notAuthUserLayout = notAuthUserLayout;
    this.root = root;
    this.selectSizeOfBasketBonuses = selectSizeOfBasketBonuses;
    this.showInfoAboutDiscounts = showInfoAboutDiscounts;
    this.statusToUseBasketBonus = statusToUseBasketBonus;
    this.statusToUseBasketBonusCheckBox = statusToUseBasketBonusCheckBox;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // The return type is narrowed from View to LinearLayoutCompat, so callers get the typed root
    // without casting.
    return rootView;
  }

  @NonNull
  public static ComponentBonusesBasketv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. The root gets no container layout
    // params and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBonusesBasketv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. This way inflate
    // returns the layout's own root, which is what bind needs, while parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.component_bonuses_basketv2, parent, false);
    if (attachToParent) {
      // Attaching is done manually after inflation. A null parent combined with attachToParent
      // true therefore fails here before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBonusesBasketv2Binding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before it searches, so when a break exits this labeled block, id names
    // the first absent child and the remaining lookups are skipped. For example, if
    // bonusYouGetLayout is missing, the six lookups before it succeed, id equals
    // R.id.bonusYouGetLayout, and the exception names only that view even if others are also
    // absent.
    missingId: {
      id = R.id.authLabel;
      // The generic lookup takes its type from the variable. A view with this id but an
      // incompatible class throws ClassCastException at the assignment instead of producing the
      // missing-view message.
      AppCompatTextView authLabel = ViewBindings.findChildViewById(rootView, id);
      if (authLabel == null) {
        break missingId;
      }

      id = R.id.authUserLayout;
      LinearLayoutCompat authUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (authUserLayout == null) {
        break missingId;
      }

      id = R.id.basketBonusesOnOrder;
      AppCompatEditText basketBonusesOnOrder = ViewBindings.findChildViewById(rootView, id);
      if (basketBonusesOnOrder == null) {
        break missingId;
      }

      id = R.id.basketBonusesSeekBar;
      RangeSeekBar basketBonusesSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (basketBonusesSeekBar == null) {
        break missingId;
      }

      id = R.id.bonusYouCanSpendNumber;
      AppCompatTextView bonusYouCanSpendNumber = ViewBindings.findChildViewById(rootView, id);
      if (bonusYouCanSpendNumber == null) {
        break missingId;
      }

      id = R.id.bonusYouGet;
      AppCompatTextView bonusYouGet = ViewBindings.findChildViewById(rootView, id);
      if (bonusYouGet == null) {
        break missingId;
      }

      id = R.id.bonusYouGetLayout;
      LinearLayoutCompat bonusYouGetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusYouGetLayout == null) {
        break missingId;
      }

      id = R.id.bonusYouGetNumber;
      AppCompatTextView bonusYouGetNumber = ViewBindings.findChildViewById(rootView, id);
      if (bonusYouGetNumber == null) {
        break missingId;
      }

      id = R.id.bonusYouHave;
      AppCompatTextView bonusYouHave = ViewBindings.findChildViewById(rootView, id);
      if (bonusYouHave == null) {
        break missingId;
      }

      id = R.id.bonusYouHaveLayout;
      LinearLayoutCompat bonusYouHaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusYouHaveLayout == null) {
        break missingId;
      }

      id = R.id.bonusYouHaveNumber;
      AppCompatTextView bonusYouHaveNumber = ViewBindings.findChildViewById(rootView, id);
      if (bonusYouHaveNumber == null) {
        break missingId;
      }

      id = R.id.bonusYpuCanSpend;
      AppCompatTextView bonusYpuCanSpend = ViewBindings.findChildViewById(rootView, id);
      if (bonusYpuCanSpend == null) {
        break missingId;
      }

      id = R.id.bonusYpuCanSpendLayout;
      LinearLayoutCompat bonusYpuCanSpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusYpuCanSpendLayout == null) {
        break missingId;
      }

      id = R.id.bonusesBasket;
      LinearLayoutCompat bonusesBasket = ViewBindings.findChildViewById(rootView, id);
      if (bonusesBasket == null) {
        break missingId;
      }

      id = R.id.maxBasketBonusesForOrder;
      AppCompatTextView maxBasketBonusesForOrder = ViewBindings.findChildViewById(rootView, id);
      if (maxBasketBonusesForOrder == null) {
        break missingId;
      }

      id = R.id.minBasketBonusesForOrder;
      AppCompatTextView minBasketBonusesForOrder = ViewBindings.findChildViewById(rootView, id);
      if (minBasketBonusesForOrder == null) {
        break missingId;
      }

      id = R.id.notAuthUserLayout;
      LinearLayoutCompat notAuthUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (notAuthUserLayout == null) {
        break missingId;
      }

      // This cast happens midway through the lookups. A root that is not a LinearLayoutCompat
      // throws ClassCastException here even when a later child such as showInfoAboutDiscounts is
      // also missing. A missing child earlier in the order still takes precedence, because its
      // break comes first.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = R.id.selectSizeOfBasketBonuses;
      LinearLayoutCompat selectSizeOfBasketBonuses = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeOfBasketBonuses == null) {
        break missingId;
      }

      id = R.id.showInfoAboutDiscounts;
      AppCompatTextView showInfoAboutDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (showInfoAboutDiscounts == null) {
        break missingId;
      }

      id = R.id.statusToUseBasketBonus;
      LinearLayoutCompat statusToUseBasketBonus = ViewBindings.findChildViewById(rootView, id);
      if (statusToUseBasketBonus == null) {
        break missingId;
      }

      id = R.id.statusToUseBasketBonusCheckBox;
      AppCompatImageView statusToUseBasketBonusCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (statusToUseBasketBonusCheckBox == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The repeated cast targets the same
      // object already held in root, so the rootView field and the root field end up identical.
      return new ComponentBonusesBasketv2Binding((LinearLayoutCompat) rootView, authLabel,
          authUserLayout, basketBonusesOnOrder, basketBonusesSeekBar, bonusYouCanSpendNumber,
          bonusYouGet, bonusYouGetLayout, bonusYouGetNumber, bonusYouHave, bonusYouHaveLayout,
          bonusYouHaveNumber, bonusYpuCanSpend, bonusYpuCanSpendLayout, bonusesBasket,
          maxBasketBonusesForOrder, minBasketBonusesForOrder, notAuthUserLayout, root,
          selectSizeOfBasketBonuses, showInfoAboutDiscounts, statusToUseBasketBonus,
          statusToUseBasketBonusCheckBox);
    }
    // Only reached through a break. getResourceName converts the id left in id into its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
