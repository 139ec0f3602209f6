/*
 * Wraps the view tree of the layout_form_for_school_for_all layout, offering the root, four check
 * boxes and two buttons as final fields. Every instance is made by bind, either directly or after
 * one of the inflate methods creates the tree. Bind casts the root first, then checks six child
 * ids in order and throws on the first one absent. Because forGoodWorkLayout is the root itself,
 * it and getRoot return the same view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutFormForSchoolForAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the same object as rootView, since bind fills both from the view it was given.
   */
  @NonNull
  public final LinearLayoutCompat forGoodWorkLayout;

  @NonNull
  public final AppCompatCheckBox goodWorkBackpack;

  @NonNull
  public final AppCompatCheckBox goodWorkCreativeGoods;

  @NonNull
  public final AppCompatCheckBox goodWorkPencilBox;

  @NonNull
  public final AppCompatCheckBox goodWorkStationery;

  @NonNull
  public final AppCompatButton toFindProductsForGoodWork;

  @NonNull
  public final AppCompatButton toFindProductsForGoodWorkAll;

  private LayoutFormForSchoolForAllBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat forGoodWorkLayout,
      @NonNull AppCompatCheckBox goodWorkBackpack,
      @NonNull AppCompatCheckBox goodWorkCreativeGoods,
      @NonNull AppCompatCheckBox goodWorkPencilBox,
      @NonNull AppCompatCheckBox goodWorkStationery,
      @NonNull AppCompatButton toFindProductsForGoodWork,
      @NonNull AppCompatButton toFindProductsForGoodWorkAll) {
    this.rootView = rootView;
    this.forGoodWorkLayout = forGoodWorkLayout;
    this.goodWorkBackpack = goodWorkBackpack;
    this.goodWorkCreativeGoods = goodWorkCreativeGoods;
    this.goodWorkPencilBox = goodWorkPencilBox;
    this.goodWorkStationery = goodWorkStationery;
    this.toFindProductsForGoodWork = toFindProductsForGoodWork;
    this.toFindProductsForGoodWorkAll = toFindProductsForGoodWorkAll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormForSchoolForAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormForSchoolForAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the inflater return the layout's own root, which bind needs. The
    // parent, if any, only supplies layout params and is added to afterwards.
    View root = inflater.inflate(R.layout.layout_form_for_school_for_all, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormForSchoolForAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // Unlike the other fields, this one is not searched for; the root is cast directly. A root
      // that is not a LinearLayoutCompat fails with ClassCastException before any child is
      // checked.
      LinearLayoutCompat forGoodWorkLayout = (LinearLayoutCompat) rootView;

      // From here each absent view breaks out with its id recorded. With goodWorkBackpack present
      // but goodWorkCreativeGoods absent, the error names goodWorkCreativeGoods.
      id = R.id.goodWorkBackpack;
      AppCompatCheckBox goodWorkBackpack = ViewBindings.findChildViewById(rootView, id);
      if (goodWorkBackpack == null) {
        break missingId;
      }

      id = R.id.goodWorkCreativeGoods;
      AppCompatCheckBox goodWorkCreativeGoods = ViewBindings.findChildViewById(rootView, id);
      if (goodWorkCreativeGoods == null) {
        break missingId;
      }

      id = R.id.goodWorkPencilBox;
      AppCompatCheckBox goodWorkPencilBox = ViewBindings.findChildViewById(rootView, id);
      if (goodWorkPencilBox == null) {
        break missingId;
      }

      id = R.id.goodWorkStationery;
      AppCompatCheckBox goodWorkStationery = ViewBindings.findChildViewById(rootView, id);
      if (goodWorkStationery == null) {
        break missingId;
      }

      id = R.id.toFindProductsForGoodWork;
      AppCompatButton toFindProductsForGoodWork = ViewBindings.findChildViewById(rootView, id);
      if (toFindProductsForGoodWork == null) {
        break missingId;
      }

      id = R.id.toFindProductsForGoodWorkAll;
      AppCompatButton toFindProductsForGoodWorkAll = ViewBindings.findChildViewById(rootView, id);
      if (toFindProductsForGoodWorkAll == null) {
        break missingId;
      }

      return new LayoutFormForSchoolForAllBinding((LinearLayoutCompat) rootView,
          forGoodWorkLayout, goodWorkBackpack, goodWorkCreativeGoods, goodWorkPencilBox,
          goodWorkStationery, toFindProductsForGoodWork, toFindProductsForGoodWorkAll);
    }
    // Runs only after a break, converting the recorded numeric id into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
