/*
 * Binds the fragment_menu_profile layout, a LinearLayoutCompat with a DefaultToolbar and four
 * TextView children, to public final fields. Both inflate overloads end in bind. bind finds each
 * child by id and throws a NullPointerException naming the first one it cannot find. getRoot
 * returns the LinearLayoutCompat root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentMenuProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView myAddresses;

  @NonNull
  public final TextView myChildren;

  @NonNull
  public final TextView personalInfo;

  @NonNull
  public final DefaultToolbar rootToolbar;

  @NonNull
  public final TextView settingsNotification;

  /**
   * The constructor is private; its only caller is bind, which calls it after every view has been
   * found non-null.
   */
  private FragmentMenuProfileBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView myAddresses, @NonNull TextView myChildren, @NonNull TextView personalInfo,
      @NonNull DefaultToolbar rootToolbar, @NonNull TextView settingsNotification) {
    this.rootView = rootView;
    this.myAddresses = myAddresses;
    this.myChildren = myChildren;
    this.personalInfo = personalInfo;
    this.rootToolbar = rootToolbar;
    this.settingsNotification = settingsNotification;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, so the root carries no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_menu_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned right before its lookup, so the error path below can name the exact view
    // that was missing. The lookups run in the same order as the field declarations.
    missingId: {
      id = R.id.myAddresses;
      TextView myAddresses = ViewBindings.findChildViewById(rootView, id);
      if (myAddresses == null) {
        break missingId;
      }

      id = R.id.myChildren;
      TextView myChildren = ViewBindings.findChildViewById(rootView, id);
      if (myChildren == null) {
        break missingId;
      }

      id = R.id.personalInfo;
      TextView personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.rootToolbar;
      DefaultToolbar rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.settingsNotification;
      TextView settingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotification == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the inflated root is not a
      // LinearLayoutCompat.
      return new FragmentMenuProfileBinding((LinearLayoutCompat) rootView, myAddresses, myChildren,
          personalInfo, rootToolbar, settingsNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
