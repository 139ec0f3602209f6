/*
 * Binds the toast_error_notification_title layout, which adds a title TextView to the icon,
 * barrier and message inside a FrameLayout root. inflate feeds the root to bind, which resolves
 * the barrier, icon, message and title by id in that order and throws on the first one absent. As
 * in ToastErrorNotificationBinding, errorNotificationLayout is the root itself, so that field and
 * getRoot return the same object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ToastErrorNotificationTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Barrier errorNotificationIconBarrier;

  @NonNull
  public final FrameLayout errorNotificationLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView title;

  /**
   * The first and third parameters receive the same root object from bind.
   */
  private ToastErrorNotificationTitleBinding(@NonNull FrameLayout rootView,
      @NonNull Barrier errorNotificationIconBarrier, @NonNull FrameLayout errorNotificationLayout,
      @NonNull ImageView icon, @NonNull TextView message, @NonNull TextView title) {
    this.rootView = rootView;
    this.errorNotificationIconBarrier = errorNotificationIconBarrier;
    this.errorNotificationLayout = errorNotificationLayout;
    this.icon = icon;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastErrorNotificationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorNotificationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; addView below attaches it when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_error_notification_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorNotificationTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.errorNotificationIconBarrier;
      Barrier errorNotificationIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationIconBarrier == null) {
        break missingId;
      }

      // Taken by a cast, not looked up, because it is the root view. It adds no id check and fails
      // with ClassCastException if the root is not a FrameLayout.
      FrameLayout errorNotificationLayout = (FrameLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Looked up last, so a missing title is reported only when the barrier, icon and message are
      // all present.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToastErrorNotificationTitleBinding((FrameLayout) rootView,
          errorNotificationIconBarrier, errorNotificationLayout, icon, message, title);
    }
    // getResourceName yields the package:id/entry form, e.g. an absent icon produces a message
    // ending in id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
