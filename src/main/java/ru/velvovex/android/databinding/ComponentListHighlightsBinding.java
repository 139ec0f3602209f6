/*
 * Binds a layout whose only required child is a RecyclerView, exposed as highlightsRv next to the
 * LinearLayoutCompat root. With a single lookup, bind checks it directly and throws if it is
 * absent, with no labeled block. Both inflate overloads end in bind.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentListHighlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Only a reference: the caller must supply the adapter, layout manager and data.
   */
  @NonNull
  public final RecyclerView highlightsRv;

  private ComponentListHighlightsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView highlightsRv) {
    this.rootView = rootView;
    this.highlightsRv = highlightsRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentListHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentListHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_list_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat for the final cast; highlightsRv is searched for among
   * its children.
   */
  @NonNull
  public static ComponentListHighlightsBinding bind(@NonNull View rootView) {
    int id = R.id.highlightsRv;
    RecyclerView highlightsRv = ViewBindings.findChildViewById(rootView, id);
    if (highlightsRv == null) {
      // Converts the id to its resource name so the NPE message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ComponentListHighlightsBinding((LinearLayoutCompat) rootView, highlightsRv);
  }
}
