/*
 * Binds the fragment_refreshable_errors layout, whose root is a SwipeRefreshLayout holding two
 * included layouts: one for a disconnected request and one for a failed request. bind casts the
 * root, finds both includes by id, and wraps each in its own binding class before building this
 * object. A missing include throws a NullPointerException naming its id.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentRefreshableErrorsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * The same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final SwipeRefreshLayout refreshableErrorsLayout;

  @NonNull
  public final FragmentRefreshableRequestDisconnectedBinding requestDisconnected;

  @NonNull
  public final FragmentRefreshableRequestFailedBinding requestFailed;

  private FragmentRefreshableErrorsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull SwipeRefreshLayout refreshableErrorsLayout,
      @NonNull FragmentRefreshableRequestDisconnectedBinding requestDisconnected,
      @NonNull FragmentRefreshableRequestFailedBinding requestFailed) {
    this.rootView = rootView;
    this.refreshableErrorsLayout = refreshableErrorsLayout;
    this.requestDisconnected = requestDisconnected;
    this.requestFailed = requestFailed;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshableErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshableErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not in inflate, so the inflater returns the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_refreshable_errors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshableErrorsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root that is not a SwipeRefreshLayout
      // throws ClassCastException instead of reaching the missing-view message.
      SwipeRefreshLayout refreshableErrorsLayout = (SwipeRefreshLayout) rootView;

      id = R.id.requestDisconnected;
      View requestDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (requestDisconnected == null) {
        break missingId;
      }
      // The nested bind runs only after the null check; any view missing inside the included
      // layout is reported by that class, not here.
      FragmentRefreshableRequestDisconnectedBinding binding_requestDisconnected = FragmentRefreshableRequestDisconnectedBinding.bind(requestDisconnected);

      // Checked second, so if both includes are absent only requestDisconnected is named.
      id = R.id.requestFailed;
      View requestFailed = ViewBindings.findChildViewById(rootView, id);
      if (requestFailed == null) {
        break missingId;
      }
      FragmentRefreshableRequestFailedBinding binding_requestFailed = FragmentRefreshableRequestFailedBinding.bind(requestFailed);

      return new FragmentRefreshableErrorsBinding((SwipeRefreshLayout) rootView,
          refreshableErrorsLayout, binding_requestDisconnected, binding_requestFailed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
