/*
 * Binds the similar-queries title and RecyclerView into a container the caller supplies, rather
 * than into a standalone root. inflate adds the layout's views straight into that parent and then
 * binds with parent as the root, so getRoot returns the caller's own container. bind can also be
 * used on any existing view tree that already holds both ids.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

/**
 * The returned ViewBinding's inflate method inflates R.layout.component_similar_queries
 */
public final class ComponentSimilarQueriesBinding implements ViewBinding {
  /**
   * Either the parent passed to inflate or the view handed to bind; it is typed as plain View
   * because no particular root class is required.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView similarQueriesItems;

  @NonNull
  public final AppCompatTextView similarQueriesTitle;

  private ComponentSimilarQueriesBinding(@NonNull View rootView,
      @NonNull RecyclerView similarQueriesItems,
      @NonNull AppCompatTextView similarQueriesTitle) {
    this.rootView = rootView;
    this.similarQueriesItems = similarQueriesItems;
    this.similarQueriesTitle = similarQueriesTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentSimilarQueriesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attachToRoot argument, the inflated views are added to parent,
    // so the return value of inflate is not needed.
    inflater.inflate(R.layout.component_similar_queries, parent);
    return bind(parent);
  }

  @NonNull
  public static ComponentSimilarQueriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is checked before the title; if both are absent, only similarQueriesItems
    // is reported.
    missingId: {
      id = R.id.similarQueriesItems;
      RecyclerView similarQueriesItems = ViewBindings.findChildViewById(rootView, id);
      if (similarQueriesItems == null) {
        break missingId;
      }

      id = R.id.similarQueriesTitle;
      AppCompatTextView similarQueriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (similarQueriesTitle == null) {
        break missingId;
      }

      return new ComponentSimilarQueriesBinding(rootView, similarQueriesItems, similarQueriesTitle);
    }
    // id still holds the last id tried, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
