/*
 * Binds the basket item editor layout's views to typed final fields, so callers reach each view
 * without repeated lookups. The static inflate methods build the tree from
 * R.layout.fragment_bs_basket_editor and pass its root to bind. bind looks up every required child
 * by id in a fixed order and either returns a fully filled instance or throws, naming the first id
 * it could not find. The root view is stored twice, as rootView for getRoot and as
 * basketItemEditorRoot, and the loading screen is held as its own nested binding rather than as a
 * plain view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.picker.ColorPicker;
import ru.velvovex.android.presentation.common.castom.picker.NumberPicker;
import ru.velvovex.android.presentation.common.castom.picker.SizePicker;

public final class FragmentBsBasketEditorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as basketItemEditorRoot,
   * so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout basketItemEditorRoot;

  @NonNull
  public final MaterialButton btnAcceptEdit;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * Typed only as View, so bind accepts any view class under this id, and callers needing a
   * narrower type must cast it.
   */
  @NonNull
  public final View btnTableSizes;

  @NonNull
  public final ColorPicker colorPicker;

  @NonNull
  public final NumberPicker countPicker;

  @NonNull
  public final Group groupTableSizes;

  @NonNull
  public final AppCompatImageView ivProductImage;

  @NonNull
  public final MaterialCardView ivProductImageContainer;

  /**
   * Holds a nested binding built from the included loading view, so its children are reached
   * through this object rather than through a raw View.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final SizePicker sizePicker;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView topLabel;

  @NonNull
  public final AppCompatTextView tvLabelIsNotCountable;

  @NonNull
  public final AppCompatTextView tvProductBrandName;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvSizeNotAvail;

  @NonNull
  public final AppCompatTextView tvTableSizes;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after
   * finding that view.
   */
  private FragmentBsBasketEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull ConstraintLayout basketItemEditorRoot, @NonNull MaterialButton btnAcceptEdit,
      @NonNull AppCompatImageView btnDelete, @NonNull View btnTableSizes,
      @NonNull ColorPicker colorPicker, @NonNull NumberPicker countPicker,
      @NonNull Group groupTableSizes, @NonNull AppCompatImageView ivProductImage,
      @NonNull MaterialCardView ivProductImageContainer,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen, @NonNull SizePicker sizePicker,
      @NonNull Space space, @NonNull AppCompatTextView topLabel,
      @NonNull AppCompatTextView tvLabelIsNotCountable,
      @NonNull AppCompatTextView tvProductBrandName, @NonNull AppCompatTextView tvProductName,
      @NonNull AppCompatTextView tvSizeNotAvail, @NonNull AppCompatTextView tvTableSizes) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.basketItemEditorRoot = basketItemEditorRoot;
    this.btnAcceptEdit = btnAcceptEdit;
    this.btnDelete = btnDelete;
    this.btnTableSizes = btnTableSizes;
    this.colorPicker = colorPicker;
    this.countPicker = countPicker;
    this.groupTableSizes = groupTableSizes;
    this.ivProductImage = ivProductImage;
    this.ivProductImageContainer = ivProductImageContainer;
    this.loadingScreen = loadingScreen;
    this.sizePicker = sizePicker;
    this.space = space;
    this.topLabel = topLabel;
    this.tvLabelIsNotCountable = tvLabelIsNotCountable;
    this.tvProductBrandName = tvProductBrandName;
    this.tvProductName = tvProductName;
    this.tvSizeNotAvail = tvSizeNotAvail;
    this.tvTableSizes = tvTableSizes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater drops the root's own layout_ attributes and attaches
   * nothing; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBsBasketEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBsBasketEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, which bind needs. Parent is still passed so the root's layout params are
    // built for that container.
    View root = inflater.inflate(R.layout.fragment_bs_basket_editor, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBsBasketEditorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each lookup stores its id in id first, so on a break that variable holds the id of the first
    // missing view. For example, if barrier is found but barrier2 is not, the error names barrier2
    // and no later lookups run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below the
      // given view. A root that is not a ConstraintLayout fails here with ClassCastException, not
      // with the missing-view error.
      ConstraintLayout basketItemEditorRoot = (ConstraintLayout) rootView;

      id = R.id.btnAcceptEdit;
      MaterialButton btnAcceptEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptEdit == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnTableSizes;
      View btnTableSizes = ViewBindings.findChildViewById(rootView, id);
      if (btnTableSizes == null) {
        break missingId;
      }

      id = R.id.colorPicker;
      ColorPicker colorPicker = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.countPicker;
      NumberPicker countPicker = ViewBindings.findChildViewById(rootView, id);
      if (countPicker == null) {
        break missingId;
      }

      id = R.id.groupTableSizes;
      Group groupTableSizes = ViewBindings.findChildViewById(rootView, id);
      if (groupTableSizes == null) {
        break missingId;
      }

      id = R.id.ivProductImage;
      AppCompatImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivProductImageContainer;
      MaterialCardView ivProductImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImageContainer == null) {
        break missingId;
      }

      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      // The nested binding is built right after the included view is found, before the remaining
      // lookups run, so it is created even when a later view is missing and the method then
      // throws.
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.sizePicker;
      SizePicker sizePicker = ViewBindings.findChildViewById(rootView, id);
      if (sizePicker == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.topLabel;
      AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelIsNotCountable;
      AppCompatTextView tvLabelIsNotCountable = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelIsNotCountable == null) {
        break missingId;
      }

      id = R.id.tvProductBrandName;
      AppCompatTextView tvProductBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBrandName == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvSizeNotAvail;
      AppCompatTextView tvSizeNotAvail = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeNotAvail == null) {
        break missingId;
      }

      id = R.id.tvTableSizes;
      AppCompatTextView tvTableSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvTableSizes == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the rootView field,
      // giving the same instance as basketItemEditorRoot.
      return new FragmentBsBasketEditorBinding((ConstraintLayout) rootView, barrier, barrier2,
          basketItemEditorRoot, btnAcceptEdit, btnDelete, btnTableSizes, colorPicker, countPicker,
          groupTableSizes, ivProductImage, ivProductImageContainer, binding_loadingScreen,
          sizePicker, space, topLabel, tvLabelIsNotCountable, tvProductBrandName, tvProductName,
          tvSizeNotAvail, tvTableSizes);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // error shows which layout view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
