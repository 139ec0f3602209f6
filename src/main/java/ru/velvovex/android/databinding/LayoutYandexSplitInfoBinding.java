/*
 * Binds the info screen: a NestedScrollView holding an OK MaterialButton and an included details
 * block. The included view is found by id and passed to LayoutYandexSplitInfoAdditionBinding.bind,
 * so its own children are resolved in the same pass and exposed as a nested binding. Both
 * getRoot() and the root field return the same scroll view.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class LayoutYandexSplitInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutYandexSplitInfoAdditionBinding moreYandexSplit;

  @NonNull
  public final MaterialButton ok;

  @NonNull
  public final NestedScrollView root;

  private LayoutYandexSplitInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutYandexSplitInfoAdditionBinding moreYandexSplit, @NonNull MaterialButton ok,
      @NonNull NestedScrollView root) {
    this.rootView = rootView;
    this.moreYandexSplit = moreYandexSplit;
    this.ok = ok;
    this.root = root;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYandexSplitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYandexSplitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_yandex_split_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYandexSplitInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.moreYandexSplit;
      // Typed as plain View because it is only handed on to the nested bind, which does its own
      // cast and child checks.
      View moreYandexSplit = ViewBindings.findChildViewById(rootView, id);
      if (moreYandexSplit == null) {
        break missingId;
      }
      // The nested bind runs before ok is looked up, so a child missing inside the include throws
      // from the nested class with that child's id, even if ok is also absent.
      LayoutYandexSplitInfoAdditionBinding binding_moreYandexSplit = LayoutYandexSplitInfoAdditionBinding.bind(moreYandexSplit);

      id = R.id.ok;
      MaterialButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // root is the scroll view itself, not a looked-up child, so it needs no null check and
      // leaves id unchanged.
      NestedScrollView root = (NestedScrollView) rootView;

      return new LayoutYandexSplitInfoBinding((NestedScrollView) rootView, binding_moreYandexSplit,
          ok, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
