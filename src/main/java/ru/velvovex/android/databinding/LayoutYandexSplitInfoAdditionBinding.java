/*
 * Binds an expandable details block: an ExpandableLayout for the content, two image views for the
 * closed and opened states, and a LinearLayoutCompat title row, all under a LinearLayoutCompat
 * root. Besides standalone inflation, bind is called by LayoutYandexSplitInfoBinding on the view
 * it includes, so this class also validates that nested layout. A missing child aborts with a
 * NullPointerException naming its resource, and no partial binding is returned.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutYandexSplitInfoAdditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableLayout expandableLayoutYandexSplitContent;

  @NonNull
  public final AppCompatImageView iconYandexClosed;

  @NonNull
  public final AppCompatImageView iconYandexOpened;

  @NonNull
  public final LinearLayoutCompat layoutYandexSplitAditionTitle;

  private LayoutYandexSplitInfoAdditionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutYandexSplitContent,
      @NonNull AppCompatImageView iconYandexClosed,
      @NonNull AppCompatImageView iconYandexOpened,
      @NonNull LinearLayoutCompat layoutYandexSplitAditionTitle) {
    this.rootView = rootView;
    this.expandableLayoutYandexSplitContent = expandableLayoutYandexSplitContent;
    this.iconYandexClosed = iconYandexClosed;
    this.iconYandexOpened = iconYandexOpened;
    this.layoutYandexSplitAditionTitle = layoutYandexSplitAditionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYandexSplitInfoAdditionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYandexSplitInfoAdditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only shapes layout params, and attachToParent
    // true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_yandex_split_info_addition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYandexSplitInfoAdditionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Four lookups run in a fixed order; the first null leaves id on that child, so if both icons
    // are missing the message names iconYandexClosed only.
    missingId: {
      id = R.id.expandableLayoutYandexSplitContent;
      // The generic result is cast to ExpandableLayout on assignment, so a view of another class
      // under this id throws ClassCastException instead of reaching the null check.
      ExpandableLayout expandableLayoutYandexSplitContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutYandexSplitContent == null) {
        break missingId;
      }

      id = R.id.iconYandexClosed;
      AppCompatImageView iconYandexClosed = ViewBindings.findChildViewById(rootView, id);
      if (iconYandexClosed == null) {
        break missingId;
      }

      id = R.id.iconYandexOpened;
      AppCompatImageView iconYandexOpened = ViewBindings.findChildViewById(rootView, id);
      if (iconYandexOpened == null) {
        break missingId;
      }

      id = R.id.layoutYandexSplitAditionTitle;
      LinearLayoutCompat layoutYandexSplitAditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutYandexSplitAditionTitle == null) {
        break missingId;
      }

      // When bind is reached from the enclosing layout, rootView is the included view itself,
      // which must be a LinearLayoutCompat for this cast.
      return new LayoutYandexSplitInfoAdditionBinding((LinearLayoutCompat) rootView,
          expandableLayoutYandexSplitContent, iconYandexClosed, iconYandexOpened,
          layoutYandexSplitAditionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
