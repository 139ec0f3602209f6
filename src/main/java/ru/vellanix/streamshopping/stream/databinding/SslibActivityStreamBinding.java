/*
 * Binds the sslib_activity_stream layout, whose root view is itself the FragmentContainerView, so
 * rootView and stream hold the same object; the inflate overloads create the view and hand it to
 * bind, which only casts the root.
 */
package ru.vellanix.streamshopping.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.vellanix.streamshopping.stream.R;

public final class SslibActivityStreamBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView stream;

  private SslibActivityStreamBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView stream) {
    this.rootView = rootView;
    this.stream = stream;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SslibActivityStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslibActivityStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the third argument false lets parent supply layout params while adding the
    // view is left to the flag below.
    View root = inflater.inflate(R.layout.sslib_activity_stream, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null or this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SslibActivityStreamBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    FragmentContainerView stream = (FragmentContainerView) rootView;

    return new SslibActivityStreamBinding((FragmentContainerView) rootView, stream);
  }
}
