/*
 * Binds the toast_error_notification layout: an icon, a constraint Barrier and a text view inside
 * a FrameLayout root. bind looks up the icon, the barrier and the text by id in that order, and
 * leaves through the shared error path at the first one absent. The root is stored twice, once as
 * the private root behind getRoot and once as the public errorNotificationLayout field, so both
 * refer to one view.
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

public final class ToastErrorNotificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView errorNotificationIcon;

  @NonNull
  public final Barrier errorNotificationIconBarrier;

  /**
   * Refers to the same FrameLayout that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final FrameLayout errorNotificationLayout;

  @NonNull
  public final TextView errorNotificationText;

  private ToastErrorNotificationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView errorNotificationIcon, @NonNull Barrier errorNotificationIconBarrier,
      @NonNull FrameLayout errorNotificationLayout, @NonNull TextView errorNotificationText) {
    this.rootView = rootView;
    this.errorNotificationIcon = errorNotificationIcon;
    this.errorNotificationIconBarrier = errorNotificationIconBarrier;
    this.errorNotificationLayout = errorNotificationLayout;
    this.errorNotificationText = errorNotificationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastErrorNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_error_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.errorNotificationIcon;
      ImageView errorNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationIcon == null) {
        break missingId;
      }

      id = R.id.errorNotificationIconBarrier;
      // A view with this id that is not a Barrier throws ClassCastException on assignment rather
      // than being reported as missing.
      Barrier errorNotificationIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationIconBarrier == null) {
        break missingId;
      }

      // No lookup here: the layout is the root itself, so it is taken by a cast and cannot trigger
      // the missing-id path. A root that is not a FrameLayout throws ClassCastException at this
      // line.
      FrameLayout errorNotificationLayout = (FrameLayout) rootView;

      id = R.id.errorNotificationText;
      TextView errorNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (errorNotificationText == null) {
        break missingId;
      }

      return new ToastErrorNotificationBinding((FrameLayout) rootView, errorNotificationIcon,
          errorNotificationIconBarrier, errorNotificationLayout, errorNotificationText);
    }
    // id holds the failing lookup, e.g. R.id.errorNotificationText when only the text view is
    // absent; getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
