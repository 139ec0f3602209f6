/*
 * Holds typed references to three views of the fragment_components layout, whose root is a
 * ScrollView: a TextInputLayout and two text views. inflate produces the view tree and passes its
 * root to bind, which fetches each child by id and returns the holder or throws on the first id
 * not found.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class FragmentComponentsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputLayout orderUserDataSurnameInput;

  @NonNull
  public final TextView profileInfoChildrenHeader;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentComponentsBinding(@NonNull ScrollView rootView,
      @NonNull TextInputLayout orderUserDataSurnameInput,
      @NonNull TextView profileInfoChildrenHeader, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.orderUserDataSurnameInput = orderUserDataSurnameInput;
    this.profileInfoChildrenHeader = profileInfoChildrenHeader;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderUserDataSurnameInput;
      TextInputLayout orderUserDataSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataSurnameInput == null) {
        break missingId;
      }

      id = R.id.profileInfoChildrenHeader;
      TextView profileInfoChildrenHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoChildrenHeader == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The ScrollView cast is the last step, made only after all three lookups succeed; a root of
      // another type gives ClassCastException.
      return new FragmentComponentsBinding((ScrollView) rootView, orderUserDataSurnameInput,
          profileInfoChildrenHeader, textView3);
    }
    // For instance, if profileInfoChildrenHeader is absent, id equals
    // R.id.profileInfoChildrenHeader here and textView3 was never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
