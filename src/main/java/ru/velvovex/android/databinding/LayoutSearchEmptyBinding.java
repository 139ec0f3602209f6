/*
 * Binds the layout_search_empty layout and gives typed access to its parts: a toolbar, a header
 * and a description text, two RecyclerViews with their ConstraintLayout Groups and headers, a
 * ScrollView with its ConstraintLayout content, and an included loading indicator wrapped in its
 * own binding. Both inflate methods end in bind, which resolves all twelve children in declaration
 * order and builds the object only when none of them is null. The first id that cannot be found is
 * reported through a NullPointerException carrying its resource name.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class LayoutSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptySearchDescription;

  @NonNull
  public final TextView emptySearchHeader;

  @NonNull
  public final LoadingIndicatorAllScreenBinding emptySearchLoadingBanner;

  @NonNull
  public final RecyclerView emptySearchRecommendations;

  /**
   * A ConstraintLayout Group is a helper, not a container. Setting its visibility changes the
   * views it references, so one call on this field can show or hide a whole block.
   */
  @NonNull
  public final Group emptySearchRecommendationsGroup;

  /**
   * Typed as AppCompatTextView while the other headers are plain TextView. If a view of another
   * class had this id, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView emptySearchRecommendationsHeader;

  @NonNull
  public final ScrollView emptySearchScrollView;

  /**
   * A second ConstraintLayout, distinct from rootView. bind finds it by id like any other child,
   * so the binding holds both.
   */
  @NonNull
  public final ConstraintLayout emptySearchScrollableContent;

  @NonNull
  public final RecyclerView emptySearchSimilarQueries;

  @NonNull
  public final Group emptySearchSimilarQueriesGroup;

  @NonNull
  public final TextView emptySearchSimilarQueriesHeader;

  @NonNull
  public final DefaultToolbar emptySearchToolbar;

  /**
   * Private, and reached only from bind after all twelve lookups have passed. Several parameters
   * share a type (two RecyclerViews, two Groups, three TextViews), so swapping them at the call
   * site would compile and silently mix up the fields.
   */
  private LayoutSearchEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptySearchDescription, @NonNull TextView emptySearchHeader,
      @NonNull LoadingIndicatorAllScreenBinding emptySearchLoadingBanner,
      @NonNull RecyclerView emptySearchRecommendations,
      @NonNull Group emptySearchRecommendationsGroup,
      @NonNull AppCompatTextView emptySearchRecommendationsHeader,
      @NonNull ScrollView emptySearchScrollView,
      @NonNull ConstraintLayout emptySearchScrollableContent,
      @NonNull RecyclerView emptySearchSimilarQueries, @NonNull Group emptySearchSimilarQueriesGroup,
      @NonNull TextView emptySearchSimilarQueriesHeader, @NonNull DefaultToolbar emptySearchToolbar) {
    this.rootView = rootView;
    this.emptySearchDescription = emptySearchDescription;
    this.emptySearchHeader = emptySearchHeader;
    this.emptySearchLoadingBanner = emptySearchLoadingBanner;
    this.emptySearchRecommendations = emptySearchRecommendations;
    this.emptySearchRecommendationsGroup = emptySearchRecommendationsGroup;
    this.emptySearchRecommendationsHeader = emptySearchRecommendationsHeader;
    this.emptySearchScrollView = emptySearchScrollView;
    this.emptySearchScrollableContent = emptySearchScrollableContent;
    this.emptySearchSimilarQueries = emptySearchSimilarQueries;
    this.emptySearchSimilarQueriesGroup = emptySearchSimilarQueriesGroup;
    this.emptySearchSimilarQueriesHeader = emptySearchSimilarQueriesHeader;
    this.emptySearchToolbar = emptySearchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true, parent must
   * be non-null for the addView call.
   */
  @NonNull
  public static LayoutSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptySearchDescription;
      TextView emptySearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchDescription == null) {
        break missingId;
      }

      id = R.id.emptySearchHeader;
      TextView emptySearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchHeader == null) {
        break missingId;
      }

      // Found as a plain View and then handed to LoadingIndicatorAllScreenBinding.bind, so the
      // field exposes the included layout's binding. This runs between the header and
      // recommendations checks, so the nested binding's own lookups happen before the later ids
      // are checked.
      id = R.id.emptySearchLoadingBanner;
      View emptySearchLoadingBanner = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchLoadingBanner == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_emptySearchLoadingBanner = LoadingIndicatorAllScreenBinding.bind(emptySearchLoadingBanner);

      id = R.id.emptySearchRecommendations;
      RecyclerView emptySearchRecommendations = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchRecommendations == null) {
        break missingId;
      }

      id = R.id.emptySearchRecommendationsGroup;
      Group emptySearchRecommendationsGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchRecommendationsGroup == null) {
        break missingId;
      }

      id = R.id.emptySearchRecommendationsHeader;
      AppCompatTextView emptySearchRecommendationsHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchRecommendationsHeader == null) {
        break missingId;
      }

      id = R.id.emptySearchScrollView;
      ScrollView emptySearchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchScrollView == null) {
        break missingId;
      }

      id = R.id.emptySearchScrollableContent;
      ConstraintLayout emptySearchScrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchScrollableContent == null) {
        break missingId;
      }

      id = R.id.emptySearchSimilarQueries;
      RecyclerView emptySearchSimilarQueries = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchSimilarQueries == null) {
        break missingId;
      }

      id = R.id.emptySearchSimilarQueriesGroup;
      Group emptySearchSimilarQueriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchSimilarQueriesGroup == null) {
        break missingId;
      }

      id = R.id.emptySearchSimilarQueriesHeader;
      TextView emptySearchSimilarQueriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchSimilarQueriesHeader == null) {
        break missingId;
      }

      id = R.id.emptySearchToolbar;
      DefaultToolbar emptySearchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchToolbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. The cast requires the inflated root to
      // be a ConstraintLayout.
      return new LayoutSearchEmptyBinding((ConstraintLayout) rootView, emptySearchDescription,
          emptySearchHeader, binding_emptySearchLoadingBanner, emptySearchRecommendations,
          emptySearchRecommendationsGroup, emptySearchRecommendationsHeader, emptySearchScrollView,
          emptySearchScrollableContent, emptySearchSimilarQueries, emptySearchSimilarQueriesGroup,
          emptySearchSimilarQueriesHeader, emptySearchToolbar);
    }
    // Example: if every lookup up to emptySearchSimilarQueries succeeds and
    // R.id.emptySearchSimilarQueriesGroup returns null, id still holds that value and the message
    // names it. The header and the toolbar are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
