/*
 * Binds layout_product_description to a holder whose root is a LinearLayoutCompat and whose eight
 * children include a text view, an ExpandableLayout, two RecyclerViews and several other text
 * views. inflate turns the resource into a view tree and passes it to bind, which can also be used
 * on a tree that is already inflated. Each child is resolved once, in field order, and the holder
 * is built only when all eight exist. Otherwise a NullPointerException names the first missing id.
 * The holder keeps no state beyond these final references.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutProductDescriptionBinding implements ViewBinding {
  /**
   * Declared as LinearLayoutCompat, so getRoot returns that type, and bind's cast requires the
   * layout root to be a LinearLayoutCompat or a subclass.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnExpand;

  @NonNull
  public final ExpandableLayout expandableLayoutProductCharacteristics;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final AppCompatTextView productCharacteristicText;

  @NonNull
  public final AppCompatTextView productCharacteristicTitle;

  @NonNull
  public final RecyclerView productCharacteristicsPart1;

  @NonNull
  public final RecyclerView productCharacteristicsPart2;

  @NonNull
  public final RelativeLayout productDescriptionTitle;

  private LayoutProductDescriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnExpand,
      @NonNull ExpandableLayout expandableLayoutProductCharacteristics,
      @NonNull TextView expandableText, @NonNull AppCompatTextView productCharacteristicText,
      @NonNull AppCompatTextView productCharacteristicTitle,
      @NonNull RecyclerView productCharacteristicsPart1,
      @NonNull RecyclerView productCharacteristicsPart2,
      @NonNull RelativeLayout productDescriptionTitle) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.expandableLayoutProductCharacteristics = expandableLayoutProductCharacteristics;
    this.expandableText = expandableText;
    this.productCharacteristicText = productCharacteristicText;
    this.productCharacteristicTitle = productCharacteristicTitle;
    this.productCharacteristicsPart1 = productCharacteristicsPart1;
    this.productCharacteristicsPart2 = productCharacteristicsPart2;
    this.productDescriptionTitle = productDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation. Attaching is the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDescriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.btnExpand;
      // findChildViewById searches only below rootView, so an id that exists elsewhere on screen
      // but not inside this tree still counts as missing.
      AppCompatTextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.expandableLayoutProductCharacteristics;
      ExpandableLayout expandableLayoutProductCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutProductCharacteristics == null) {
        break missingId;
      }

      // This is the only id here whose spelling differs from its field, so renaming the id in the
      // layout means changing this constant, not the field.
      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.productCharacteristicText;
      AppCompatTextView productCharacteristicText = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicText == null) {
        break missingId;
      }

      id = R.id.productCharacteristicTitle;
      AppCompatTextView productCharacteristicTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicTitle == null) {
        break missingId;
      }

      id = R.id.productCharacteristicsPart1;
      RecyclerView productCharacteristicsPart1 = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicsPart1 == null) {
        break missingId;
      }

      id = R.id.productCharacteristicsPart2;
      RecyclerView productCharacteristicsPart2 = ViewBindings.findChildViewById(rootView, id);
      if (productCharacteristicsPart2 == null) {
        break missingId;
      }

      id = R.id.productDescriptionTitle;
      RelativeLayout productDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTitle == null) {
        break missingId;
      }

      // The cast to LinearLayoutCompat runs last, after all eight lookups succeed, so a mismatched
      // root class surfaces as ClassCastException only when every child is present.
      return new LayoutProductDescriptionBinding((LinearLayoutCompat) rootView, btnExpand,
          expandableLayoutProductCharacteristics, expandableText, productCharacteristicText,
          productCharacteristicTitle, productCharacteristicsPart1, productCharacteristicsPart2,
          productDescriptionTitle);
    }
    // id holds the value from the step that broke out. For example, if productCharacteristicsPart2
    // is absent, the six earlier lookups succeeded, productDescriptionTitle is never searched, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
