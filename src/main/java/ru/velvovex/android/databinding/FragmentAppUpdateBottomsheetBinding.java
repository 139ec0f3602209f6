/*
 * Gives typed, final references to the views of the fragment_app_update_bottomsheet layout. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up six required children
 * by id and creates the instance only if every one is found; otherwise it throws. The private
 * constructor sets every field once, so an instance stays tied to the one tree it was bound from,
 * and getRoot hands back that tree's ConstraintLayout root.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentAppUpdateBottomsheetBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionDescription;

  @NonNull
  public final TextView appVersionLabel;

  @NonNull
  public final AppCompatTextView appVersionTitle;

  @NonNull
  public final MaterialButton btnAppUpdate;

  @NonNull
  public final AppCompatTextView btnSkipAppUpdate;

  @NonNull
  public final AppCompatTextView topLabel;

  private FragmentAppUpdateBottomsheetBinding(
      @NonNull final ConstraintLayout rootView,
      @NonNull final TextView appVersionDescription,
      @NonNull final TextView appVersionLabel,
      @NonNull final AppCompatTextView appVersionTitle,
      @NonNull final MaterialButton btnAppUpdate,
      @NonNull final AppCompatTextView btnSkipAppUpdate,
      @NonNull final AppCompatTextView topLabel
  ) {
    this.rootView = rootView;
    this.appVersionDescription = appVersionDescription;
    this.appVersionLabel = appVersionLabel;
    this.appVersionTitle = appVersionTitle;
    this.btnAppUpdate = btnAppUpdate;
    this.btnSkipAppUpdate = btnSkipAppUpdate;
    this.topLabel = topLabel;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateBottomsheetBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so the
    // root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateBottomsheetBinding inflate(
      @NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent
  ) {
    // Passing false makes inflate return the layout root itself, which bind needs, while a
    // non-null parent still supplies the root's layout params. Attaching is then done by hand, so
    // attachToParent true with a null parent throws at addView.
    final View root = inflater.inflate(R.layout.fragment_app_update_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateBottomsheetBinding bind(@NonNull final View rootView) {
    // viewId is moved to each id just before its lookup, so on failure it holds the first id that
    // was not found. For example, if appVersionDescription and appVersionLabel are found but
    // appVersionTitle is not, the exception names appVersionTitle.
    int viewId = R.id.appVersionDescription;
    final TextView appVersionDescription = ViewBindings.findChildViewById(rootView, R.id.appVersionDescription);
    if (appVersionDescription != null) {
      viewId = R.id.appVersionLabel;
      final TextView appVersionLabel = ViewBindings.findChildViewById(rootView, R.id.appVersionLabel);
      if (appVersionLabel != null) {
        viewId = R.id.appVersionTitle;
        final AppCompatTextView appVersionTitle = ViewBindings.findChildViewById(rootView, R.id.appVersionTitle);
        if (appVersionTitle != null) {
          viewId = R.id.btnAppUpdate;
          // The update action is a MaterialButton, while the skip action below is looked up as an
          // AppCompatTextView, so the two need different casts and styling calls.
          final MaterialButton btnAppUpdate = ViewBindings.findChildViewById(rootView, R.id.btnAppUpdate);
          if (btnAppUpdate != null) {
            viewId = R.id.btnSkipAppUpdate;
            final AppCompatTextView btnSkipAppUpdate = ViewBindings.findChildViewById(rootView, R.id.btnSkipAppUpdate);
            if (btnSkipAppUpdate != null) {
              viewId = R.id.topLabel;
              final AppCompatTextView topLabel = ViewBindings.findChildViewById(rootView, R.id.topLabel);
              if (topLabel != null) {
                // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
                // even when all six children were found.
                return new FragmentAppUpdateBottomsheetBinding(
                    (ConstraintLayout) rootView,
                    appVersionDescription,
                    appVersionLabel,
                    appVersionTitle,
                    btnAppUpdate,
                    btnSkipAppUpdate,
                    topLabel
                );
              }
            }
          }
        }
      }
    }
    // This is reached only when a lookup returned null. getResourceName turns viewId into the
    // package:id/name form used in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
  }
}
