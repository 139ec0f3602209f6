/*
 * Binds the item_profile_header layout, a ConstraintLayout root, to typed fields for a
 * ShimmerFrameLayout and five text views. inflate builds the tree unattached, adds it to the
 * parent only on request, and hands it to bind. bind finds each child by id in field order and
 * throws a NullPointerException naming the first one absent. The shimmer layout and the skeleton
 * text views are bound next to the name and phone views, and switching between them is left to
 * callers.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.velvovex.android.R;

public final class ItemProfileHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding neither starts nor stops this layout's shimmer animation; callers control it.
   */
  @NonNull
  public final ShimmerFrameLayout profileHeaderShimmerLayout;

  @NonNull
  public final AppCompatTextView profileLogout;

  /**
   * Both skeleton views are plain AppCompatTextView references; bind checks only that they exist,
   * not their content or visibility.
   */
  @NonNull
  public final AppCompatTextView profileNameSkeleton;

  @NonNull
  public final AppCompatTextView profilePhoneSkeleton;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvProfileName;

  private ItemProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout profileHeaderShimmerLayout,
      @NonNull AppCompatTextView profileLogout, @NonNull AppCompatTextView profileNameSkeleton,
      @NonNull AppCompatTextView profilePhoneSkeleton,
      @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvProfileName) {
    this.rootView = rootView;
    this.profileHeaderShimmerLayout = profileHeaderShimmerLayout;
    this.profileLogout = profileLogout;
    this.profileNameSkeleton = profileNameSkeleton;
    this.profilePhoneSkeleton = profilePhoneSkeleton;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvProfileName = tvProfileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the item root for bind; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileHeaderBinding bind(@NonNull View rootView) {
    // Leaves the labelled block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names this view; for example, if
      // only tvPhoneNumber is absent, the error reports tvPhoneNumber.
      id = R.id.profileHeaderShimmerLayout;
      ShimmerFrameLayout profileHeaderShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaderShimmerLayout == null) {
        break missingId;
      }

      id = R.id.profileLogout;
      AppCompatTextView profileLogout = ViewBindings.findChildViewById(rootView, id);
      if (profileLogout == null) {
        break missingId;
      }

      id = R.id.profileNameSkeleton;
      AppCompatTextView profileNameSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (profileNameSkeleton == null) {
        break missingId;
      }

      id = R.id.profilePhoneSkeleton;
      AppCompatTextView profilePhoneSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneSkeleton == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      AppCompatTextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // This line is reached only when all six lookups have succeeded.
      return new ItemProfileHeaderBinding((ConstraintLayout) rootView, profileHeaderShimmerLayout,
          profileLogout, profileNameSkeleton, profilePhoneSkeleton, tvPhoneNumber, tvProfileName);
    }
    // getResourceName expands the kept numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
