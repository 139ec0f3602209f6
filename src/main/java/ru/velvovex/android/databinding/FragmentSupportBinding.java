/*
 * Binds the fragment_support layout. inflate creates the view tree from the resource and passes
 * its root to bind, which finds the toolbar, the support image views and the phone text view by
 * id. If all six are present it returns a holder whose public final fields point at them.
 * Otherwise it throws a NullPointerException naming the first missing id.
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
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The view found under id appbar must be a DefaultToolbar, or the assignment in bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final DefaultToolbar appbar;

  @NonNull
  public final AppCompatImageView kariSupportService;

  @NonNull
  public final AppCompatImageView phoneIcon;

  @NonNull
  public final AppCompatTextView supportPhone;

  @NonNull
  public final AppCompatImageView telegramSupport;

  @NonNull
  public final AppCompatImageView vkSupport;

  private FragmentSupportBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull DefaultToolbar appbar, @NonNull AppCompatImageView kariSupportService,
      @NonNull AppCompatImageView phoneIcon, @NonNull AppCompatTextView supportPhone,
      @NonNull AppCompatImageView telegramSupport, @NonNull AppCompatImageView vkSupport) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.kariSupportService = kariSupportService;
    this.phoneIcon = phoneIcon;
    this.supportPhone = supportPhone;
    this.telegramSupport = telegramSupport;
    this.vkSupport = vkSupport;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done explicitly below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run from appbar first to vkSupport last; the first absent one ends the block and
    // decides the error message.
    missingId: {
      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.kariSupportService;
      AppCompatImageView kariSupportService = ViewBindings.findChildViewById(rootView, id);
      if (kariSupportService == null) {
        break missingId;
      }

      id = R.id.phoneIcon;
      AppCompatImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.supportPhone;
      AppCompatTextView supportPhone = ViewBindings.findChildViewById(rootView, id);
      if (supportPhone == null) {
        break missingId;
      }

      id = R.id.telegramSupport;
      AppCompatImageView telegramSupport = ViewBindings.findChildViewById(rootView, id);
      if (telegramSupport == null) {
        break missingId;
      }

      id = R.id.vkSupport;
      AppCompatImageView vkSupport = ViewBindings.findChildViewById(rootView, id);
      if (vkSupport == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; a different root type throws a
      // ClassCastException.
      return new FragmentSupportBinding((LinearLayoutCompat) rootView, appbar, kariSupportService,
          phoneIcon, supportPhone, telegramSupport, vkSupport);
    }
    // id holds the view that failed, for example R.id.telegramSupport if the four lookups before
    // it all succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
