/*
 * Gives typed access to the views of the personal info layout. These are the label change
 * components for name, phone number, birth day and email, two RadioButton fields named man and
 * woman, a delete account text, a toolbar and a scroll view. inflate builds the tree from
 * R.layout.fragment_personal_info and hands the root to bind. bind resolves nine children by id in
 * a fixed order and constructs the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.label_change.LabelChangeComponent;
import ru.velvovex.android.presentation.components.label_change.LabelChangeEmailComponent;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LabelChangeComponent birthDay;

  @NonNull
  public final AppCompatTextView deleteAccount;

  @NonNull
  public final LabelChangeEmailComponent email;

  /**
   * Looked up independently of woman; this class stores the two buttons as separate fields and
   * links them in no way.
   */
  @NonNull
  public final RadioButton man;

  @NonNull
  public final LabelChangeComponent name;

  @NonNull
  public final LabelChangeComponent phoneNumber;

  @NonNull
  public final DefaultToolbar rootToolbar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final RadioButton woman;

  /**
   * Only bind calls this, after each of the nine lookups has returned non-null.
   */
  private FragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LabelChangeComponent birthDay, @NonNull AppCompatTextView deleteAccount,
      @NonNull LabelChangeEmailComponent email, @NonNull RadioButton man,
      @NonNull LabelChangeComponent name, @NonNull LabelChangeComponent phoneNumber,
      @NonNull DefaultToolbar rootToolbar, @NonNull ScrollView scrollView2,
      @NonNull RadioButton woman) {
    this.rootView = rootView;
    this.birthDay = birthDay;
    this.deleteAccount = deleteAccount;
    this.email = email;
    this.man = man;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.rootToolbar = rootToolbar;
    this.scrollView2 = scrollView2;
    this.woman = woman;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root passed to bind, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    // A true flag needs a non-null parent; a null one makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.birthDay;
      LabelChangeComponent birthDay = ViewBindings.findChildViewById(rootView, id);
      if (birthDay == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      AppCompatTextView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.email;
      // Uses LabelChangeEmailComponent, unlike the other three label fields, so a
      // LabelChangeComponent with this id fails the cast at this assignment.
      LabelChangeEmailComponent email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.man;
      RadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.name;
      LabelChangeComponent name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      LabelChangeComponent phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.rootToolbar;
      DefaultToolbar rootToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rootToolbar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.woman;
      RadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException.
      return new FragmentPersonalInfoBinding((ConstraintLayout) rootView, birthDay, deleteAccount,
          email, man, name, phoneNumber, rootToolbar, scrollView2, woman);
    }
    // If man and woman are both missing, the man check breaks first, so id holds R.id.man and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
