/*
 * Gives typed access to the four children of the adapter_live_stream_item card under a CardView
 * root: three AppCompatTextViews and a background AppCompatImageView. The inflate overloads
 * produce the root view and delegate to bind, which resolves every child before building the
 * instance.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterLiveStreamItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatImageView streamBackground;

  @NonNull
  public final AppCompatTextView title;

  private AdapterLiveStreamItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView status,
      @NonNull AppCompatImageView streamBackground, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.status = status;
    this.streamBackground = streamBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_live_stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveStreamItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block runs the lookups in the order description, status, streamBackground,
    // title, and each one first sets id, so a break leaves id holding the failed lookup. For
    // example, if status is missing, id equals R.id.status when control leaves the block, the
    // message names that resource, and streamBackground and title are never searched.
    missingId: {
      id = R.id.description;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.status;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.streamBackground;
      AppCompatImageView streamBackground = ViewBindings.findChildViewById(rootView, id);
      if (streamBackground == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the CardView cast throws ClassCastException if
      // the layout root is another type.
      return new AdapterLiveStreamItemBinding((CardView) rootView, description, status,
          streamBackground, title);
    }
    // getResourceName expands the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
