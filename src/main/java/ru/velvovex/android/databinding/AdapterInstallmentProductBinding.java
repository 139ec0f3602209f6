/*
 * Binds the adapter_installment_product layout to typed references for ten views: installmentText,
 * pacmanLayout, the rows split and yandexSplit, the help images splitHelp and yandexSplitHelp, and
 * the texts text, title, yandexText and yandexTitle. inflate builds the tree and passes it to
 * bind, which checks the ten children in a fixed order. The binding is returned only when every
 * one is found, so none of its public fields is ever null. A missing view ends the lookups at once
 * and raises a NullPointerException naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterInstallmentProductBinding implements ViewBinding {
  /**
   * There is no public root field, so getRoot is the only way to reach the LinearLayoutCompat
   * root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView installmentText;

  @NonNull
  public final LinearLayoutCompat pacmanLayout;

  @NonNull
  public final LinearLayoutCompat split;

  @NonNull
  public final AppCompatImageView splitHelp;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final LinearLayoutCompat yandexSplit;

  @NonNull
  public final AppCompatImageView yandexSplitHelp;

  @NonNull
  public final AppCompatTextView yandexText;

  /**
   * Declared as TextView while yandexText and title are AppCompatTextView, so any TextView in the
   * layout under this id satisfies it.
   */
  @NonNull
  public final TextView yandexTitle;

  private AdapterInstallmentProductBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView installmentText, @NonNull LinearLayoutCompat pacmanLayout,
      @NonNull LinearLayoutCompat split, @NonNull AppCompatImageView splitHelp,
      @NonNull AppCompatTextView text, @NonNull AppCompatTextView title,
      @NonNull LinearLayoutCompat yandexSplit, @NonNull AppCompatImageView yandexSplitHelp,
      @NonNull AppCompatTextView yandexText, @NonNull TextView yandexTitle) {
    this.rootView = rootView;
    this.installmentText = installmentText;
    this.pacmanLayout = pacmanLayout;
    this.split = split;
    this.splitHelp = splitHelp;
    this.text = text;
    this.title = title;
    this.yandexSplit = yandexSplit;
    this.yandexSplitHelp = yandexSplitHelp;
    this.yandexText = yandexText;
    this.yandexTitle = yandexTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInstallmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInstallmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed false, so the inflater only borrows layout params from parent. The addView
    // below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.adapter_installment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInstallmentProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null. id is assigned before each one, so if
    // both text and yandexText are absent, only text is reported because it is searched first.
    missingId: {
      id = R.id.installmentText;
      AppCompatTextView installmentText = ViewBindings.findChildViewById(rootView, id);
      if (installmentText == null) {
        break missingId;
      }

      id = R.id.pacmanLayout;
      LinearLayoutCompat pacmanLayout = ViewBindings.findChildViewById(rootView, id);
      if (pacmanLayout == null) {
        break missingId;
      }

      id = R.id.split;
      LinearLayoutCompat split = ViewBindings.findChildViewById(rootView, id);
      if (split == null) {
        break missingId;
      }

      id = R.id.splitHelp;
      AppCompatImageView splitHelp = ViewBindings.findChildViewById(rootView, id);
      if (splitHelp == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yandexSplit;
      LinearLayoutCompat yandexSplit = ViewBindings.findChildViewById(rootView, id);
      if (yandexSplit == null) {
        break missingId;
      }

      id = R.id.yandexSplitHelp;
      AppCompatImageView yandexSplitHelp = ViewBindings.findChildViewById(rootView, id);
      if (yandexSplitHelp == null) {
        break missingId;
      }

      id = R.id.yandexText;
      AppCompatTextView yandexText = ViewBindings.findChildViewById(rootView, id);
      if (yandexText == null) {
        break missingId;
      }

      id = R.id.yandexTitle;
      TextView yandexTitle = ViewBindings.findChildViewById(rootView, id);
      if (yandexTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups, so a wrong root type surfaces as
      // ClassCastException here rather than as the missing-view error.
      return new AdapterInstallmentProductBinding((LinearLayoutCompat) rootView, installmentText,
          pacmanLayout, split, splitHelp, text, title, yandexSplit, yandexSplitHelp, yandexText,
          yandexTitle);
    }
    // The message carries the full resource name, e.g. ru.velvovex.android:id/yandexTitle when
    // that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
