/*
 * Binds the bottom sheet layout R.layout.fragment_finmoll_description_bottomsheet. inflate()
 * builds the tree, and bind() resolves its views by id, in field order, into the private
 * constructor. Two ids, moreAboutFinmoll and subscriptionLoadingScreen, point at included layouts
 * that are wrapped in their own bindings. The root is stored twice, as rootView for getRoot() and
 * as the public field root, and both refer to the same ConstraintLayout. The first missing id
 * stops binding with a NullPointerException naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentFinmollDescriptionBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  /**
   * A nested binding whose getRoot() is the view found under R.id.moreAboutFinmoll.
   */
  @NonNull
  public final LayoutFinmollInfoItemBinding moreAboutFinmoll;

  /**
   * Same object as rootView. bind() takes it from the passed root by a cast, so it is never looked
   * up and can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested binding wrapping the view found under R.id.subscriptionLoadingScreen.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding subscriptionLoadingScreen;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private FragmentFinmollDescriptionBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView8, @NonNull LinearLayoutCompat linearLayoutCompat9,
      @NonNull LayoutFinmollInfoItemBinding moreAboutFinmoll, @NonNull ConstraintLayout root,
      @NonNull LoadingIndicatorAllScreenBinding subscriptionLoadingScreen,
      @NonNull TextView textView12, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.linearLayoutCompat9 = linearLayoutCompat9;
    this.moreAboutFinmoll = moreAboutFinmoll;
    this.root = root;
    this.subscriptionLoadingScreen = subscriptionLoadingScreen;
    this.textView12 = textView12;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinmollDescriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinmollDescriptionBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with attaching done below, so that bind() gets this layout's
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_finmoll_description_bottomsheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinmollDescriptionBottomsheetBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that the code after the block can name the id that failed.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat9;
      LinearLayoutCompat linearLayoutCompat9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat9 == null) {
        break missingId;
      }

      id = R.id.moreAboutFinmoll;
      View moreAboutFinmoll = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutFinmoll == null) {
        break missingId;
      }
      // Built right after its view is found. If the nested bind() throws, the remaining lookups
      // never run.
      LayoutFinmollInfoItemBinding binding_moreAboutFinmoll = LayoutFinmollInfoItemBinding.bind(moreAboutFinmoll);

      // Not looked up, so no id is assigned and nothing can be missing at this step. A root that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subscriptionLoadingScreen;
      View subscriptionLoadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLoadingScreen == null) {
        break missingId;
      }
      // Same pattern as moreAboutFinmoll: the included layout gets its own binding before
      // textView12 is searched.
      LoadingIndicatorAllScreenBinding binding_subscriptionLoadingScreen = LoadingIndicatorAllScreenBinding.bind(subscriptionLoadingScreen);

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, which gives rootView and root the same
      // reference.
      return new FragmentFinmollDescriptionBottomsheetBinding((ConstraintLayout) rootView, imageView,
          imageView3, imageView4, imageView8, linearLayoutCompat9, binding_moreAboutFinmoll, root,
          binding_subscriptionLoadingScreen, textView12, textView6, textView7, textView8);
    }
    // id still holds the failing lookup, for example R.id.textView7 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
