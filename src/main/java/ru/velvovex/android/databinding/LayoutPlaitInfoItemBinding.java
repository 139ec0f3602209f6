/*
 * Gives typed access to the views of an expandable info item whose root is a `LinearLayoutCompat`:
 * a title row, a header text, plus and minus icons, a text view named `PlaitPrhone` and an
 * `ExpandableLayout`. `inflate` produces the view tree and hands its root to `bind`. `bind`
 * resolves the six children by id in declaration order and only constructs the binding when all of
 * them are present.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.velvovex.android.R;

public final class LayoutPlaitInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView PlaitPrhone;

  @NonNull
  public final ExpandableLayout expandableLayoutPlaitContent;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconPlaitContentMinus;

  @NonNull
  public final AppCompatImageView iconPlaitContentPlus;

  @NonNull
  public final LinearLayoutCompat layoutPlaitTitle;

  private LayoutPlaitInfoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView plaitPrhone,
      @NonNull ExpandableLayout expandableLayoutPlaitContent, @NonNull AppCompatTextView headerTitle,
      @NonNull AppCompatImageView iconPlaitContentMinus,
      @NonNull AppCompatImageView iconPlaitContentPlus,
      @NonNull LinearLayoutCompat layoutPlaitTitle) {
    this.rootView = rootView;
    // The capitalised public field is filled from the lower-case constructor parameter; callers
    // must use the name `PlaitPrhone` exactly as written.
    this.PlaitPrhone = plaitPrhone;
    this.expandableLayoutPlaitContent = expandableLayoutPlaitContent;
    this.headerTitle = headerTitle;
    this.iconPlaitContentMinus = iconPlaitContentMinus;
    this.iconPlaitContentPlus = iconPlaitContentPlus;
    this.layoutPlaitTitle = layoutPlaitTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlaitInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlaitInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item's own root, not `parent`, while still letting
    // `parent` supply layout params; this matters when the item is created for a list container
    // that attaches it itself.
    View root = inflater.inflate(R.layout.layout_plait_info_item, parent, false);
    if (attachToParent) {
      // If `attachToParent` is true, `parent` must not be null; the one-argument overload always
      // passes false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlaitInfoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // `id` is reassigned right before each search, so after a break it identifies the first view
    // not found; the remaining lookups are skipped.
    missingId: {
      id = R.id.PlaitPrhone;
      AppCompatTextView PlaitPrhone = ViewBindings.findChildViewById(rootView, id);
      if (PlaitPrhone == null) {
        break missingId;
      }

      id = R.id.expandableLayoutPlaitContent;
      // The result is cast to the `ExpandableLayout` library type on assignment; a view of another
      // class under this id throws `ClassCastException` rather than the missing-view error.
      ExpandableLayout expandableLayoutPlaitContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutPlaitContent == null) {
        break missingId;
      }

      // The field `headerTitle` is found through the id `header_title`, not an id of the same
      // spelling; renaming the id in the layout makes `bind` throw and name `header_title`.
      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconPlaitContentMinus;
      AppCompatImageView iconPlaitContentMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaitContentMinus == null) {
        break missingId;
      }

      id = R.id.iconPlaitContentPlus;
      AppCompatImageView iconPlaitContentPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaitContentPlus == null) {
        break missingId;
      }

      id = R.id.layoutPlaitTitle;
      LinearLayoutCompat layoutPlaitTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlaitTitle == null) {
        break missingId;
      }

      // The root itself is cast, never looked up, so a layout whose root is not a
      // `LinearLayoutCompat` throws `ClassCastException` here.
      return new LayoutPlaitInfoItemBinding((LinearLayoutCompat) rootView, PlaitPrhone,
          expandableLayoutPlaitContent, headerTitle, iconPlaitContentMinus, iconPlaitContentPlus,
          layoutPlaitTitle);
    }
    // The exception message carries the full resource name, for example one ending in
    // `id/iconPlaitContentPlus` when that icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
