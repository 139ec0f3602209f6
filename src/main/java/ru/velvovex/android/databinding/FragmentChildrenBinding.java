/*
 * Wraps the inflated children screen layout and holds typed references to its toolbar, list, add
 * button, info area, empty-state layouts, loading indicator and network banner. Both inflate
 * overloads create the view tree and pass its root to bind. bind looks up each child by id in a
 * fixed order and fails on the first one it cannot find. Two included layouts are wrapped in their
 * own binding objects. Fields are final and set once in the private constructor, so a binding
 * exists only when every listed view was found.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentChildrenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind fills it by casting the view it receives,
   * so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addChild;

  @NonNull
  public final AppCompatTextView children5Info;

  @NonNull
  public final NestedScrollView children5InfoLayout;

  @NonNull
  public final DefaultToolbar childrenAppbar;

  /**
   * This view is not looked up by id: bind stores the root view itself here, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout childrenLayout;

  /**
   * Binding of an included layout. It is built by passing the view found under the
   * childrenLoadingIndicator id to LoadingIndicatorAllScreenBinding.bind.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding childrenLoadingIndicator;

  @NonNull
  public final RecyclerView childrenRecycler;

  @NonNull
  public final LinearLayoutCompat layoutNoChildren;

  @NonNull
  public final LayoutNoChildrenBinding layoutNoChildrenInclude;

  @NonNull
  public final NetworkStateBanner networkStateBanner;

  private FragmentChildrenBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton addChild,
      @NonNull AppCompatTextView children5Info, @NonNull NestedScrollView children5InfoLayout,
      @NonNull DefaultToolbar childrenAppbar, @NonNull ConstraintLayout childrenLayout,
      @NonNull LoadingIndicatorAllScreenBinding childrenLoadingIndicator,
      @NonNull RecyclerView childrenRecycler, @NonNull LinearLayoutCompat layoutNoChildren,
      @NonNull LayoutNoChildrenBinding layoutNoChildrenInclude,
      @NonNull NetworkStateBanner networkStateBanner) {
    this.rootView = rootView;
    this.addChild = addChild;
    this.children5Info = children5Info;
    this.children5InfoLayout = children5InfoLayout;
    this.childrenAppbar = childrenAppbar;
    this.childrenLayout = childrenLayout;
    this.childrenLoadingIndicator = childrenLoadingIndicator;
    this.childrenRecycler = childrenRecycler;
    this.layoutNoChildren = layoutNoChildren;
    this.layoutNoChildrenInclude = layoutNoChildrenInclude;
    this.networkStateBanner = networkStateBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done below by hand when asked.
    View root = inflater.inflate(R.layout.fragment_children, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildrenBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, to name it in the exception.
    int id;
    // Views are checked in this order and only the first missing one is reported; no later view is
    // looked up after a break.
    missingId: {
      id = R.id.addChild;
      MaterialButton addChild = ViewBindings.findChildViewById(rootView, id);
      if (addChild == null) {
        break missingId;
      }

      id = R.id.children5Info;
      AppCompatTextView children5Info = ViewBindings.findChildViewById(rootView, id);
      if (children5Info == null) {
        break missingId;
      }

      id = R.id.children5InfoLayout;
      NestedScrollView children5InfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (children5InfoLayout == null) {
        break missingId;
      }

      id = R.id.childrenAppbar;
      DefaultToolbar childrenAppbar = ViewBindings.findChildViewById(rootView, id);
      if (childrenAppbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view exception, if the root is not a
      // ConstraintLayout.
      ConstraintLayout childrenLayout = (ConstraintLayout) rootView;

      id = R.id.childrenLoadingIndicator;
      View childrenLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (childrenLoadingIndicator == null) {
        break missingId;
      }
      // Only the included view's root is checked for presence. It is then wrapped by
      // LoadingIndicatorAllScreenBinding.bind, and that result is stored instead of the raw view.
      LoadingIndicatorAllScreenBinding binding_childrenLoadingIndicator = LoadingIndicatorAllScreenBinding.bind(childrenLoadingIndicator);

      id = R.id.childrenRecycler;
      RecyclerView childrenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (childrenRecycler == null) {
        break missingId;
      }

      id = R.id.layoutNoChildren;
      LinearLayoutCompat layoutNoChildren = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChildren == null) {
        break missingId;
      }

      id = R.id.layoutNoChildrenInclude;
      View layoutNoChildrenInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoChildrenInclude == null) {
        break missingId;
      }
      LayoutNoChildrenBinding binding_layoutNoChildrenInclude = LayoutNoChildrenBinding.bind(layoutNoChildrenInclude);

      id = R.id.networkStateBanner;
      NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkStateBanner == null) {
        break missingId;
      }

      // Reached only when all nine looked-up views were found. rootView is cast again here and is
      // also passed as childrenLayout.
      return new FragmentChildrenBinding((ConstraintLayout) rootView, addChild, children5Info,
          children5InfoLayout, childrenAppbar, childrenLayout, binding_childrenLoadingIndicator,
          childrenRecycler, layoutNoChildren, binding_layoutNoChildrenInclude, networkStateBanner);
    }
    // Turns the numeric id into its full resource name. For example, a missing childrenRecycler
    // gives a message ending in id/childrenRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
