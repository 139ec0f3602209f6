/*
 * Binds the app rating dialog layout, whose root is a ScrollView, and exposes as typed fields the
 * rating bar, the description input, the title and description texts, the two action texts and a
 * progress layout. inflate creates the tree and hands it to bind, which looks up the seven
 * children in a fixed order and throws on the first absent one. The resulting object only holds
 * references, so reading ratingBar or ratingDescription reflects the current state of the dialog's
 * views.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.ScaleRatingBar;

import ru.velvovex.android.R;

public final class DialogAppRatingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView notNow;

  @NonNull
  public final LinearLayoutCompat progressLayout;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final AppCompatEditText ratingDescription;

  @NonNull
  public final TextView ratingDialogDescription;

  @NonNull
  public final TextView ratingDialogTitle;

  @NonNull
  public final AppCompatTextView toRate;

  /**
   * Private; only bind calls it, after every child has been found, so no field is ever null.
   */
  private DialogAppRatingBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView notNow,
      @NonNull LinearLayoutCompat progressLayout, @NonNull ScaleRatingBar ratingBar,
      @NonNull AppCompatEditText ratingDescription, @NonNull TextView ratingDialogDescription,
      @NonNull TextView ratingDialogTitle, @NonNull AppCompatTextView toRate) {
    this.rootView = rootView;
    this.notNow = notNow;
    this.progressLayout = progressLayout;
    this.ratingBar = ratingBar;
    this.ratingDescription = ratingDescription;
    this.ratingDialogDescription = ratingDialogDescription;
    this.ratingDialogTitle = ratingDialogTitle;
    this.toRate = toRate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater does not attach the view; addView runs only when attachToParent is true, so that
   * flag requires a non-null parent.
   */
  @NonNull
  public static DialogAppRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRatingBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups below decides which id is reported when several views are absent:
    // with both notNow and toRate missing, only notNow appears in the message.
    missingId: {
      id = R.id.notNow;
      AppCompatTextView notNow = ViewBindings.findChildViewById(rootView, id);
      if (notNow == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The view at this id must be a ScaleRatingBar or one of its subclasses, or the assignment
      // fails with a ClassCastException.
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingDescription;
      AppCompatEditText ratingDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingDescription == null) {
        break missingId;
      }

      id = R.id.ratingDialogDescription;
      TextView ratingDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogDescription == null) {
        break missingId;
      }

      id = R.id.ratingDialogTitle;
      TextView ratingDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingDialogTitle == null) {
        break missingId;
      }

      id = R.id.toRate;
      AppCompatTextView toRate = ViewBindings.findChildViewById(rootView, id);
      if (toRate == null) {
        break missingId;
      }

      // Only getRoot exposes the ScrollView here, since no field mirrors the root. A root of
      // another class fails this cast only after all seven children were found.
      return new DialogAppRatingBinding((ScrollView) rootView, notNow, progressLayout, ratingBar,
          ratingDescription, ratingDialogDescription, ratingDialogTitle, toRate);
    }
    // id still holds the value from the failed lookup, so the exception names the exact view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
