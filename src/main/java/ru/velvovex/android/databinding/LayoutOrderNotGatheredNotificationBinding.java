/*
 * Binds layout_order_not_gathered_notification, a ConstraintLayout root with one title TextView.
 * bind finds the title under the root and throws a NullPointerException naming the identifier if
 * it is absent; both inflate overloads return through bind, so the title field is never null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class LayoutOrderNotGatheredNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNotGatheredNotificationTitle;

  private LayoutOrderNotGatheredNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderNotGatheredNotificationTitle) {
    this.rootView = rootView;
    this.orderNotGatheredNotificationTitle = orderNotGatheredNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderNotGatheredNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNotGatheredNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards gives bind the layout root rather
    // than the parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_order_not_gathered_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNotGatheredNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderNotGatheredNotificationTitle;
      TextView orderNotGatheredNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderNotGatheredNotificationTitle == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException only once the title exists.
      return new LayoutOrderNotGatheredNotificationBinding((ConstraintLayout) rootView,
          orderNotGatheredNotificationTitle);
    }
    // Only one identifier is looked up, so the message always names
    // orderNotGatheredNotificationTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
