/*
 * Binds the views of the edit-profile-address layout into one object whose public final fields
 * give typed access to each text field, its wrapping input layout, the scroller, the toolbar, a
 * guideline and a nested loading-screen binding. Callers get an instance either from inflate,
 * which builds R.layout.fragment_edit_profile_address and then calls bind, or from bind directly
 * on a view tree that already exists. bind looks up each required view by ID in a fixed order and
 * throws on the first one absent, so a constructed binding never holds a null view. The root must
 * be a FrameLayout, since bind casts it to that type.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentEditProfileAddressBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; it is the same object as
   * editChildRootLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edProfileAddressCity;

  @NonNull
  public final TextInputEditText edProfileAddressFlat;

  @NonNull
  public final TextInputEditText edProfileAddressHouse;

  @NonNull
  public final TextInputEditText edProfileAddressPostcode;

  @NonNull
  public final TextInputEditText edProfileStreet;

  @NonNull
  public final ConstraintLayout editChildConstraintLayout;

  @NonNull
  public final FrameLayout editChildRootLayout;

  @NonNull
  public final ScrollView editChildScroller;

  /**
   * Not a view but the binding of the included loading-indicator layout, built by handing that
   * include's root view to LoadingIndicatorAllScreenBinding.bind.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding editProfileAddressLoadingScreen;

  @NonNull
  public final DefaultToolbar editProfileAddressToolbar;

  @NonNull
  public final Guideline profileAddressCenterGuideline;

  @NonNull
  public final TextInputLayout tilProfileAddressCity;

  @NonNull
  public final TextInputLayout tilProfileAddressFlat;

  @NonNull
  public final TextInputLayout tilProfileAddressHouse;

  @NonNull
  public final TextInputLayout tilProfileAddressPostcode;

  @NonNull
  public final TextInputLayout tilProfileStreet;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor just stores them.
   */
  private FragmentEditProfileAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText edProfileAddressCity,
      @NonNull TextInputEditText edProfileAddressFlat,
      @NonNull TextInputEditText edProfileAddressHouse,
      @NonNull TextInputEditText edProfileAddressPostcode,
      @NonNull TextInputEditText edProfileStreet,
      @NonNull ConstraintLayout editChildConstraintLayout,
      @NonNull FrameLayout editChildRootLayout, @NonNull ScrollView editChildScroller,
      @NonNull LoadingIndicatorAllScreenBinding editProfileAddressLoadingScreen,
      @NonNull DefaultToolbar editProfileAddressToolbar,
      @NonNull Guideline profileAddressCenterGuideline,
      @NonNull TextInputLayout tilProfileAddressCity,
      @NonNull TextInputLayout tilProfileAddressFlat,
      @NonNull TextInputLayout tilProfileAddressHouse,
      @NonNull TextInputLayout tilProfileAddressPostcode,
      @NonNull TextInputLayout tilProfileStreet) {
    this.rootView = rootView;
    this.edProfileAddressCity = edProfileAddressCity;
    this.edProfileAddressFlat = edProfileAddressFlat;
    this.edProfileAddressHouse = edProfileAddressHouse;
    this.edProfileAddressPostcode = edProfileAddressPostcode;
    this.edProfileStreet = edProfileStreet;
    this.editChildConstraintLayout = editChildConstraintLayout;
    this.editChildRootLayout = editChildRootLayout;
    this.editChildScroller = editChildScroller;
    this.editProfileAddressLoadingScreen = editProfileAddressLoadingScreen;
    this.editProfileAddressToolbar = editProfileAddressToolbar;
    this.profileAddressCenterGuideline = profileAddressCenterGuideline;
    this.tilProfileAddressCity = tilProfileAddressCity;
    this.tilProfileAddressFlat = tilProfileAddressFlat;
    this.tilProfileAddressHouse = tilProfileAddressHouse;
    this.tilProfileAddressPostcode = tilProfileAddressPostcode;
    this.tilProfileStreet = tilProfileStreet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a parent and is
   * not attached anywhere; the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentEditProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching: with true, LayoutInflater returns the
    // parent instead of the layout's own root, and bind needs that root. Passing parent still lets
    // the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_edit_profile_address, parent, false);
    // Attaching is done by hand after inflation, so the view added is exactly the root later given
    // to bind; parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error below.
    int id;
    // Each lookup sets id before searching, so when a check fails, id holds the resource ID of the
    // view that was absent.
    missingId: {
      id = R.id.edProfileAddressCity;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // never rootView itself, and returns null when nothing there has the ID.
      TextInputEditText edProfileAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (edProfileAddressCity == null) {
        break missingId;
      }

      id = R.id.edProfileAddressFlat;
      TextInputEditText edProfileAddressFlat = ViewBindings.findChildViewById(rootView, id);
      if (edProfileAddressFlat == null) {
        break missingId;
      }

      id = R.id.edProfileAddressHouse;
      TextInputEditText edProfileAddressHouse = ViewBindings.findChildViewById(rootView, id);
      if (edProfileAddressHouse == null) {
        break missingId;
      }

      id = R.id.edProfileAddressPostcode;
      TextInputEditText edProfileAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edProfileAddressPostcode == null) {
        break missingId;
      }

      id = R.id.edProfileStreet;
      TextInputEditText edProfileStreet = ViewBindings.findChildViewById(rootView, id);
      if (edProfileStreet == null) {
        break missingId;
      }

      id = R.id.editChildConstraintLayout;
      ConstraintLayout editChildConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (editChildConstraintLayout == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because the child search cannot match
      // the root view; id is therefore not updated for this field. A root that is not a
      // FrameLayout fails here with ClassCastException.
      FrameLayout editChildRootLayout = (FrameLayout) rootView;

      id = R.id.editChildScroller;
      ScrollView editChildScroller = ViewBindings.findChildViewById(rootView, id);
      if (editChildScroller == null) {
        break missingId;
      }

      id = R.id.editProfileAddressLoadingScreen;
      View editProfileAddressLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAddressLoadingScreen == null) {
        break missingId;
      }
      // The include's own bind runs only after its root is confirmed present, and it receives just
      // that subtree.
      LoadingIndicatorAllScreenBinding binding_editProfileAddressLoadingScreen = LoadingIndicatorAllScreenBinding.bind(editProfileAddressLoadingScreen);

      id = R.id.editProfileAddressToolbar;
      DefaultToolbar editProfileAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAddressToolbar == null) {
        break missingId;
      }

      id = R.id.profileAddressCenterGuideline;
      Guideline profileAddressCenterGuideline = ViewBindings.findChildViewById(rootView, id);
      if (profileAddressCenterGuideline == null) {
        break missingId;
      }

      id = R.id.tilProfileAddressCity;
      TextInputLayout tilProfileAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (tilProfileAddressCity == null) {
        break missingId;
      }

      id = R.id.tilProfileAddressFlat;
      TextInputLayout tilProfileAddressFlat = ViewBindings.findChildViewById(rootView, id);
      if (tilProfileAddressFlat == null) {
        break missingId;
      }

      id = R.id.tilProfileAddressHouse;
      TextInputLayout tilProfileAddressHouse = ViewBindings.findChildViewById(rootView, id);
      if (tilProfileAddressHouse == null) {
        break missingId;
      }

      id = R.id.tilProfileAddressPostcode;
      TextInputLayout tilProfileAddressPostcode = ViewBindings.findChildViewById(rootView, id);
      if (tilProfileAddressPostcode == null) {
        break missingId;
      }

      id = R.id.tilProfileStreet;
      TextInputLayout tilProfileStreet = ViewBindings.findChildViewById(rootView, id);
      if (tilProfileStreet == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every argument is non-null.
      return new FragmentEditProfileAddressBinding((FrameLayout) rootView, edProfileAddressCity,
          edProfileAddressFlat, edProfileAddressHouse, edProfileAddressPostcode, edProfileStreet,
          editChildConstraintLayout, editChildRootLayout, editChildScroller,
          binding_editProfileAddressLoadingScreen, editProfileAddressToolbar,
          profileAddressCenterGuideline, tilProfileAddressCity, tilProfileAddressFlat,
          tilProfileAddressHouse, tilProfileAddressPostcode, tilProfileStreet);
    }
    // The block label and this local share the name missingId without clashing, since labels have
    // their own namespace. getResourceName turns the int into package:type/entry form, so if
    // edProfileStreet were absent the message would end in :id/edProfileStreet.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view missing from the layout fails here at bind time instead of leaving a null
    // field for callers to dereference later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
