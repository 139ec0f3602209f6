/*
 * Binds the sslib_fragment_promocode layout: the inflate overloads create the view tree and pass
 * its root to bind, which looks up five required children by id and wraps them with the
 * ConstraintLayout root. If any child is absent, bind throws NullPointerException naming that
 * child's resource instead of returning a partial binding.
 */
package ru.vellanix.streamshopping.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.vellanix.streamshopping.stream.R;

public final class SslibFragmentPromocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView promocode;

  @NonNull
  public final TextView title;

  private SslibFragmentPromocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull Button copyButton,
      @NonNull TextView description, @NonNull TextView promocode, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.copyButton = copyButton;
    this.description = description;
    this.promocode = promocode;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslibFragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslibFragmentPromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the view detached so the attachToParent flag alone decides
    // whether it is added, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.sslib_fragment_promocode, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; the one-argument inflate passes null
      // and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslibFragmentPromocodeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so id holds that view's id;
    // for example, if copy_button is absent, id is R.id.copy_button and description, promocode and
    // title are never searched.
    missingId: {
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.copy_button;
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.promocode;
      TextView promocode = ViewBindings.findChildViewById(rootView, id);
      if (promocode == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SslibFragmentPromocodeBinding((ConstraintLayout) rootView, closeButton, copyButton,
          description, promocode, title);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
