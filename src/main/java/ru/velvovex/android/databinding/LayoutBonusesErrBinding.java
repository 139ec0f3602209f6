/*
 * Gives typed access to a layout holding one image view under a LinearLayoutCompat root. inflate
 * builds the tree and passes it to bind, which finds the image view and casts the root. It returns
 * a complete binding or throws naming the missing id.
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

import ru.velvovex.android.R;

public final class LayoutBonusesErrBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView reloadCard;

  @NonNull
  public final LinearLayoutCompat root;

  private LayoutBonusesErrBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView reloadCard, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.reloadCard = reloadCard;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusesErrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusesErrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bonuses_err, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusesErrBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its id.
    int id;
    missingId: {
      id = R.id.reloadCard;
      AppCompatImageView reloadCard = ViewBindings.findChildViewById(rootView, id);
      if (reloadCard == null) {
        break missingId;
      }

      // The root holds this id and is not searched by findChildViewById, so it is cast. The root
      // and rootView fields end up as the same object.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      return new LayoutBonusesErrBinding((LinearLayoutCompat) rootView, reloadCard, root);
    }
    // reloadCard is the only looked-up child, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
