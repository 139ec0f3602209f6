/*
 * Gives typed access to the adapter_notification_item layout: a LinearLayoutCompat root with text
 * views for title, main text and creation time, and image views for a notification picture and a
 * new-item marker. Both inflate overloads delegate to bind, which looks up five children in turn
 * and reports the first absent one by resource name. The main field is not a child but the root
 * itself.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterNotificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView createAt;

  @NonNull
  public final AppCompatImageView isNew;

  /**
   * Points to the same LinearLayoutCompat as rootView; see bind.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final AppCompatTextView mainText;

  @NonNull
  public final AppCompatImageView notificationImage;

  @NonNull
  public final AppCompatTextView title;

  private AdapterNotificationItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView createAt, @NonNull AppCompatImageView isNew,
      @NonNull LinearLayoutCompat main, @NonNull AppCompatTextView mainText,
      @NonNull AppCompatImageView notificationImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.createAt = createAt;
    this.isNew = isNew;
    this.main = main;
    this.mainText = mainText;
    this.notificationImage = notificationImage;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.adapter_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the throw below the block reports the lookup that broke out;
    // the order is createAt, isNew, mainText, notificationImage, title.
    missingId: {
      id = R.id.createAt;
      AppCompatTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.isNew;
      AppCompatImageView isNew = ViewBindings.findChildViewById(rootView, id);
      if (isNew == null) {
        break missingId;
      }

      // Assigned by casting the root rather than by lookup, so it can never trigger the
      // missing-view path and sets no id.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.mainText;
      AppCompatTextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.notificationImage;
      AppCompatImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterNotificationItemBinding((LinearLayoutCompat) rootView, createAt, isNew,
          main, mainText, notificationImage, title);
    }
    // Example: a layout lacking notificationImage but having createAt, isNew and mainText ends
    // here with id equal to R.id.notificationImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
