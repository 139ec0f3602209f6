/*
 * Binds the adapter_highlights_adapter layout, a ConstraintLayout root with one
 * HighlightsComponent child, to a typed reference. inflate builds the tree and hands it to bind,
 * which returns the binding or throws if the component is absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.screens.highlights.components.HighlightsComponent;

public final class AdapterHighlightsAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HighlightsComponent highlightsContent;

  private AdapterHighlightsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HighlightsComponent highlightsContent) {
    this.rootView = rootView;
    this.highlightsContent = highlightsContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHighlightsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHighlightsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the addView below does, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_highlights_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHighlightsAdapterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a failure here always reports highlightsContent: id is set before the
    // search and read at the throw after the block.
    missingId: {
      id = R.id.highlightsContent;
      HighlightsComponent highlightsContent = ViewBindings.findChildViewById(rootView, id);
      if (highlightsContent == null) {
        break missingId;
      }

      // The root is cast only on success, so a missing child is reported before any
      // ClassCastException from a non-ConstraintLayout root.
      return new AdapterHighlightsAdapterBinding((ConstraintLayout) rootView, highlightsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
