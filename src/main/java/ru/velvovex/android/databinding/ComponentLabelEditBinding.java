/*
 * Binds a layout with a LinearLayoutCompat root and four text views, change, content, title and
 * toAddEmail, to typed fields. Instances come from inflate or bind. bind looks up the four ids in
 * order and throws, naming the first one that is absent, so every field of a returned instance is
 * non-null.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class ComponentLabelEditBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts its argument to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView change;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView toAddEmail;

  private ComponentLabelEditBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView change, @NonNull AppCompatTextView content,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView toAddEmail) {
    this.rootView = rootView;
    this.change = change;
    this.content = content;
    this.title = title;
    this.toAddEmail = toAddEmail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentLabelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. Inflating with false keeps the returned
   * view the layout root, which bind needs.
   */
  @NonNull
  public static ComponentLabelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_label_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the children of rootView. A ViewGroup root of another type passes the lookups
   * but fails the cast in the return with ClassCastException.
   */
  @NonNull
  public static ComponentLabelEditBinding bind(@NonNull View rootView) {
    int id;
    // At the first missing view, for example title, the break leaves id equal to R.id.title, and
    // that name goes into the exception message.
    missingId: {
      id = R.id.change;
      AppCompatTextView change = ViewBindings.findChildViewById(rootView, id);
      if (change == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toAddEmail;
      AppCompatTextView toAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (toAddEmail == null) {
        break missingId;
      }

      return new ComponentLabelEditBinding((LinearLayoutCompat) rootView, change, content, title,
          toAddEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
