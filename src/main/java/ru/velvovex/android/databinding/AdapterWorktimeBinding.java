/*
 * Binds the adapter_worktime layout, a LinearLayoutCompat root with two text views, to typed
 * fields. inflate creates the tree and calls bind. bind looks up timeData and then timeName, and
 * either returns the binding or throws a NullPointerException naming the missing id.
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

public final class AdapterWorktimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView timeData;

  @NonNull
  public final AppCompatTextView timeName;

  /**
   * Private: instances come only from bind, once both text views are known to be non-null.
   */
  private AdapterWorktimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView timeData, @NonNull AppCompatTextView timeName) {
    this.rootView = rootView;
    this.timeData = timeData;
    this.timeName = timeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorktimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; when attachToParent is true, the addView
    // below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_worktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorktimeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Checked before timeName, so if both views are absent the message names timeData.
      id = R.id.timeData;
      AppCompatTextView timeData = ViewBindings.findChildViewById(rootView, id);
      if (timeData == null) {
        break missingId;
      }

      id = R.id.timeName;
      AppCompatTextView timeName = ViewBindings.findChildViewById(rootView, id);
      if (timeName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat and throws a
      // ClassCastException otherwise.
      return new AdapterWorktimeBinding((LinearLayoutCompat) rootView, timeData, timeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
