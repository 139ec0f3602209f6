/*
 * Exposes the link picker layout's title text and list as typed fields. inflate builds
 * R.layout.fragment_select_link and defers to bind, which finds both children by id. If either
 * child is missing, bind throws a NullPointerException naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class FragmentSelectLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectLinkRecycler;

  @NonNull
  public final TextView selectLinkTypeTitle;

  private FragmentSelectLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectLinkRecycler, @NonNull TextView selectLinkTypeTitle) {
    this.rootView = rootView;
    this.selectLinkRecycler = selectLinkRecycler;
    this.selectLinkTypeTitle = selectLinkTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment happens below when
    // asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectLinkBinding bind(@NonNull View rootView) {
    int id;
    // The recycler is checked before the title, so if both are missing, the recycler's id is the
    // one reported.
    missingId: {
      id = R.id.selectLinkRecycler;
      RecyclerView selectLinkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectLinkRecycler == null) {
        break missingId;
      }

      id = R.id.selectLinkTypeTitle;
      TextView selectLinkTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLinkTypeTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSelectLinkBinding((ConstraintLayout) rootView, selectLinkRecycler,
          selectLinkTypeTitle);
    }
    // Only reached through a break; it builds the message from the resource name of the last id
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
