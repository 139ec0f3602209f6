/*
 * Wraps the view tree of the layout_finmoll_info_item layout and exposes its root plus eight
 * descendant views as final fields, so callers need no id lookups of their own. The constructor is
 * private, so every instance comes from bind, either called directly on an existing tree or
 * reached through the two inflate methods. Bind checks the required ids in a fixed order and
 * throws on the first one absent, so a constructed instance holds no null field.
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

public final class LayoutFinmollInfoItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to LinearLayoutCompat so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This class sets no listeners or state on the expandable container or on the plus and minus
   * icons; any toggling between them is up to the caller.
   */
  @NonNull
  public final ExpandableLayout expandableLayoutFinmollContent;

  @NonNull
  public final AppCompatTextView finmollButton;

  @NonNull
  public final AppCompatTextView finmollPrhone;

  @NonNull
  public final AppCompatTextView headerTitle;

  @NonNull
  public final AppCompatImageView iconFinmollContentMinus;

  @NonNull
  public final AppCompatImageView iconFinmollContentPlus;

  @NonNull
  public final LinearLayoutCompat layoutFinmollTitle;

  @NonNull
  public final AppCompatTextView tvFinmollInfo2;

  private LayoutFinmollInfoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableLayout expandableLayoutFinmollContent,
      @NonNull AppCompatTextView finmollButton, @NonNull AppCompatTextView finmollPrhone,
      @NonNull AppCompatTextView headerTitle, @NonNull AppCompatImageView iconFinmollContentMinus,
      @NonNull AppCompatImageView iconFinmollContentPlus,
      @NonNull LinearLayoutCompat layoutFinmollTitle, @NonNull AppCompatTextView tvFinmollInfo2) {
    this.rootView = rootView;
    this.expandableLayoutFinmollContent = expandableLayoutFinmollContent;
    this.finmollButton = finmollButton;
    this.finmollPrhone = finmollPrhone;
    this.headerTitle = headerTitle;
    this.iconFinmollContentMinus = iconFinmollContentMinus;
    this.iconFinmollContentPlus = iconFinmollContentPlus;
    this.layoutFinmollTitle = layoutFinmollTitle;
    this.tvFinmollInfo2 = tvFinmollInfo2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinmollInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinmollInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root. Attachment is refused here so the inflater
    // returns the layout root itself rather than the parent, and that root is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.layout_finmoll_info_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinmollInfoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out with id still naming the missing view. If the first two views are
    // found but finmollPrhone is not, the error reports finmollPrhone. Success returns inside the
    // block, so the lines after it run only on failure.
    missingId: {
      id = R.id.expandableLayoutFinmollContent;
      ExpandableLayout expandableLayoutFinmollContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayoutFinmollContent == null) {
        break missingId;
      }

      id = R.id.finmollButton;
      AppCompatTextView finmollButton = ViewBindings.findChildViewById(rootView, id);
      if (finmollButton == null) {
        break missingId;
      }

      id = R.id.finmollPrhone;
      AppCompatTextView finmollPrhone = ViewBindings.findChildViewById(rootView, id);
      if (finmollPrhone == null) {
        break missingId;
      }

      id = R.id.header_title;
      AppCompatTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.iconFinmollContentMinus;
      AppCompatImageView iconFinmollContentMinus = ViewBindings.findChildViewById(rootView, id);
      if (iconFinmollContentMinus == null) {
        break missingId;
      }

      id = R.id.iconFinmollContentPlus;
      AppCompatImageView iconFinmollContentPlus = ViewBindings.findChildViewById(rootView, id);
      if (iconFinmollContentPlus == null) {
        break missingId;
      }

      id = R.id.layoutFinmollTitle;
      LinearLayoutCompat layoutFinmollTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinmollTitle == null) {
        break missingId;
      }

      id = R.id.tvFinmollInfo2;
      AppCompatTextView tvFinmollInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFinmollInfo2 == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root fails this cast with a
      // ClassCastException even after every lookup has passed.
      return new LayoutFinmollInfoItemBinding((LinearLayoutCompat) rootView,
          expandableLayoutFinmollContent, finmollButton, finmollPrhone, headerTitle,
          iconFinmollContentMinus, iconFinmollContentPlus, layoutFinmollTitle, tvFinmollInfo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
