/*
 * Binds the promotion rules layout, a NestedScrollView with a title and a rules text view beneath
 * it. bind finds the two text views by id and exposes the top view both through getRoot and
 * through the public root field. If a view is missing, it throws a NullPointerException naming the
 * first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentPromotionRulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView promotionRules;

  /**
   * The same object as rootView; both point to the top view cast in bind.
   */
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final AppCompatTextView titlePromo;

  private FragmentPromotionRulesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView promotionRules, @NonNull NestedScrollView root,
      @NonNull AppCompatTextView titlePromo) {
    this.rootView = rootView;
    this.promotionRules = promotionRules;
    this.root = root;
    this.titlePromo = titlePromo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view is returned for bind; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_promotion_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionRulesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promotionRules;
      AppCompatTextView promotionRules = ViewBindings.findChildViewById(rootView, id);
      if (promotionRules == null) {
        break missingId;
      }

      // Cast between the two lookups: a top view of another type throws ClassCastException even
      // when titlePromo is missing.
      NestedScrollView root = (NestedScrollView) rootView;

      id = R.id.titlePromo;
      AppCompatTextView titlePromo = ViewBindings.findChildViewById(rootView, id);
      if (titlePromo == null) {
        break missingId;
      }

      return new FragmentPromotionRulesBinding((NestedScrollView) rootView, promotionRules, root,
          titlePromo);
    }
    // id still holds the lookup that failed, since it is set before each findChildViewById call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
