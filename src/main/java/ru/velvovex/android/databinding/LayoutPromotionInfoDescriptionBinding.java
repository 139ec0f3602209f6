/*
 * Binds the promotion description layout: a ScrollView root with a button and two text views.
 * inflate builds R.layout.layout_promotion_info_description and passes the root to bind, which
 * also accepts a tree inflated elsewhere. bind resolves goShopping, textInfoDescription and
 * textInfoTitle in that order and throws a NullPointerException naming the first one absent. Only
 * after all three are found is the binding built.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutPromotionInfoDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton goShopping;

  /**
   * Typed as a plain TextView while the title is an AppCompatTextView, so each lookup result is
   * cast to a different class.
   */
  @NonNull
  public final TextView textInfoDescription;

  @NonNull
  public final AppCompatTextView textInfoTitle;

  private LayoutPromotionInfoDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton goShopping, @NonNull TextView textInfoDescription,
      @NonNull AppCompatTextView textInfoTitle) {
    this.rootView = rootView;
    this.goShopping = goShopping;
    this.textInfoDescription = textInfoDescription;
    this.textInfoTitle = textInfoTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromotionInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromotionInfoDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_promotion_info_description, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromotionInfoDescriptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.goShopping;
      // The lookup is generic, so the result is cast to MaterialButton on assignment. A view of
      // another class under this id throws ClassCastException rather than returning null.
      MaterialButton goShopping = ViewBindings.findChildViewById(rootView, id);
      if (goShopping == null) {
        break missingId;
      }

      id = R.id.textInfoDescription;
      TextView textInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDescription == null) {
        break missingId;
      }

      id = R.id.textInfoTitle;
      AppCompatTextView textInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInfoTitle == null) {
        break missingId;
      }

      // This cast needs the layout root to be a ScrollView.
      return new LayoutPromotionInfoDescriptionBinding((ScrollView) rootView, goShopping,
          textInfoDescription, textInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
