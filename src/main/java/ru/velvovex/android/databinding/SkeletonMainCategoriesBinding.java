/*
 * Holds the root ConstraintLayout of the skeleton_main_categories layout along with four nested
 * SkeletonMainCategoryBinding objects, one for each placeholder child found under the root.
 * Callers either inflate the layout, which then calls bind on the new root, or call bind on an
 * existing view tree. Both paths end in the private constructor, so every instance has all four
 * children resolved. Each child is wrapped by SkeletonMainCategoryBinding.bind, which only
 * null-checks the found view and casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class SkeletonMainCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields sk1 through sk4 wrap the views found under ids sk1 to sk4. Each of those views must
   * be a LinearLayout, because the nested bind casts it to one.
   */
  @NonNull
  public final SkeletonMainCategoryBinding sk1;

  @NonNull
  public final SkeletonMainCategoryBinding sk2;

  @NonNull
  public final SkeletonMainCategoryBinding sk3;

  @NonNull
  public final SkeletonMainCategoryBinding sk4;

  private SkeletonMainCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull SkeletonMainCategoryBinding sk1, @NonNull SkeletonMainCategoryBinding sk2,
      @NonNull SkeletonMainCategoryBinding sk3, @NonNull SkeletonMainCategoryBinding sk4) {
    this.rootView = rootView;
    this.sk1 = sk1;
    this.sk2 = sk2;
    this.sk3 = sk3;
    this.sk4 = sk4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMainCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMainCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind receives the ConstraintLayout it casts. The parent still supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.skeleton_main_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMainCategoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Because id is reassigned before each lookup, a break leaves the id of the missing view in
    // it. For example, if sk1 and sk2 are found but sk3 is not, the message names sk3 and sk4 is
    // never searched.
    missingId: {
      View sk1;
      id = R.id.sk1;
      sk1 = ViewBindings.findChildViewById(rootView, id);
      if (sk1 == null) {
        break missingId;
      }
      SkeletonMainCategoryBinding binding_sk1 = SkeletonMainCategoryBinding.bind(sk1);

      View sk2;
      id = R.id.sk2;
      sk2 = ViewBindings.findChildViewById(rootView, id);
      if (sk2 == null) {
        break missingId;
      }
      SkeletonMainCategoryBinding binding_sk2 = SkeletonMainCategoryBinding.bind(sk2);

      View sk3;
      id = R.id.sk3;
      sk3 = ViewBindings.findChildViewById(rootView, id);
      if (sk3 == null) {
        break missingId;
      }
      SkeletonMainCategoryBinding binding_sk3 = SkeletonMainCategoryBinding.bind(sk3);

      View sk4;
      id = R.id.sk4;
      sk4 = ViewBindings.findChildViewById(rootView, id);
      if (sk4 == null) {
        break missingId;
      }
      SkeletonMainCategoryBinding binding_sk4 = SkeletonMainCategoryBinding.bind(sk4);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all four
      // children were already bound.
      return new SkeletonMainCategoriesBinding((ConstraintLayout) rootView, binding_sk1, binding_sk2,
          binding_sk3, binding_sk4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
