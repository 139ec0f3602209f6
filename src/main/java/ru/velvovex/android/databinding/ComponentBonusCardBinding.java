/*
 * Binds the bonus card layout to typed references for its two text views, its barcode image, card
 * and recycler, its two guidelines, two LinearLayoutCompat containers and an included loading
 * screen. As with the store card, inflate adds the layout's children directly into the given
 * parent and binds that parent as the root, so parent is required. bind checks ten ids in a fixed
 * order and stops at the first missing one. For the included loading screen it keeps a nested
 * LoadingIndicatorAllScreenBinding rather than the raw view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentBonusCardBinding implements ViewBinding {
  /**
   * When built through inflate, this is the same object as the parent passed in, not a view taken
   * from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline barcodeEnd;

  @NonNull
  public final RecyclerView barcodeRecycler;

  @NonNull
  public final Guideline barcodeStart;

  @NonNull
  public final AppCompatImageView bonusCardBarcode;

  @NonNull
  public final CardView cvBonusCardBarcode;

  /**
   * Holds a binding, not a view, so callers reach the loading indicator's own children through
   * this object.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final LinearLayoutCompat noDataBonusCard;

  @NonNull
  public final LinearLayoutCompat progressLayoutBonus;

  @NonNull
  public final AppCompatTextView tvBonusesCount;

  @NonNull
  public final AppCompatTextView tvLabelBonusesCount;

  private ComponentBonusCardBinding(@NonNull View rootView, @NonNull Guideline barcodeEnd,
      @NonNull RecyclerView barcodeRecycler, @NonNull Guideline barcodeStart,
      @NonNull AppCompatImageView bonusCardBarcode, @NonNull CardView cvBonusCardBarcode,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull LinearLayoutCompat noDataBonusCard,
      @NonNull LinearLayoutCompat progressLayoutBonus,
      @NonNull AppCompatTextView tvBonusesCount,
      @NonNull AppCompatTextView tvLabelBonusesCount) {
    this.rootView = rootView;
    this.barcodeEnd = barcodeEnd;
    this.barcodeRecycler = barcodeRecycler;
    this.barcodeStart = barcodeStart;
    this.bonusCardBarcode = bonusCardBarcode;
    this.cvBonusCardBarcode = cvBonusCardBarcode;
    this.loadingScreen = loadingScreen;
    this.noDataBonusCard = noDataBonusCard;
    this.progressLayoutBonus = progressLayoutBonus;
    this.tvBonusesCount = tvBonusesCount;
    this.tvLabelBonusesCount = tvLabelBonusesCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBonusCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check backs the non-null annotation, which Java does not enforce. Both the
    // inflate call and bind(parent) need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to parent, which is why parent itself, and not the return
    // value, is what gets bound next.
    inflater.inflate(R.layout.component_bonus_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentBonusCardBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the first absent child. For
    // example, with barcodeEnd and barcodeRecycler present but barcodeStart missing, the message
    // reports R.id.barcodeStart and nothing after it is examined.
    missingId: {
      id = R.id.barcodeEnd;
      Guideline barcodeEnd = ViewBindings.findChildViewById(rootView, id);
      if (barcodeEnd == null) {
        break missingId;
      }

      id = R.id.barcodeRecycler;
      RecyclerView barcodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (barcodeRecycler == null) {
        break missingId;
      }

      id = R.id.barcodeStart;
      Guideline barcodeStart = ViewBindings.findChildViewById(rootView, id);
      if (barcodeStart == null) {
        break missingId;
      }

      id = R.id.bonusCardBarcode;
      AppCompatImageView bonusCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bonusCardBarcode == null) {
        break missingId;
      }

      id = R.id.cvBonusCardBarcode;
      CardView cvBonusCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (cvBonusCardBarcode == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      // The included layout is first found as a plain View, so its absence is reported through the
      // same missing-id path as any other child before a nested binding is attempted.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // Created before the remaining lookups run. The nested binding is therefore built even when
      // a later child such as noDataBonusCard turns out to be missing and the outer bind throws.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.noDataBonusCard;
      LinearLayoutCompat noDataBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (noDataBonusCard == null) {
        break missingId;
      }

      id = R.id.progressLayoutBonus;
      LinearLayoutCompat progressLayoutBonus = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutBonus == null) {
        break missingId;
      }

      id = R.id.tvBonusesCount;
      AppCompatTextView tvBonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusesCount == null) {
        break missingId;
      }

      id = R.id.tvLabelBonusesCount;
      AppCompatTextView tvLabelBonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBonusesCount == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The nested binding, not the raw loadingScreen
      // view, is what is passed in and stored.
      return new ComponentBonusCardBinding(rootView, barcodeEnd, barcodeRecycler, barcodeStart,
          bonusCardBarcode, cvBonusCardBarcode, binding_loadingScreen, noDataBonusCard,
          progressLayoutBonus, tvBonusesCount, tvLabelBonusesCount);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name so
    // the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
