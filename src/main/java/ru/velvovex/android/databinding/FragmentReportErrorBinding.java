/*
 * Binds the report-error layout, which has a FrameLayout root. The root holds a toolbar, a scroll
 * view, a content ConstraintLayout, comment and phone inputs (each a TextInputLayout plus
 * TextInputEditText pair), a description, a send button and an included full-screen loading
 * indicator. Inflating uses that fixed layout and passes its root to bind. bind looks up each view
 * by id in a fixed order, wraps the loading indicator in its own binding, and throws naming the
 * first id it cannot find. The root appears twice, once through getRoot and once as
 * reportErrorRootLayout.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Only bind creates instances, so every field holds a found view or a binding over one.
 */
public final class FragmentReportErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding over the included loading indicator, not the raw view.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final DefaultToolbar reportErrorAppbar;

  @NonNull
  public final TextInputLayout reportErrorCommentInput;

  @NonNull
  public final TextInputEditText reportErrorCommentText;

  @NonNull
  public final ConstraintLayout reportErrorContentLayout;

  @NonNull
  public final TextView reportErrorDescription;

  @NonNull
  public final TextInputLayout reportErrorPhoneInput;

  @NonNull
  public final TextInputEditText reportErrorPhoneText;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final FrameLayout reportErrorRootLayout;

  @NonNull
  public final ScrollView reportErrorScrollView;

  @NonNull
  public final MaterialButton reportErrorSendMessage;

  /**
   * Private, so bind is the only caller and the arguments are already checked.
   */
  private FragmentReportErrorBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull DefaultToolbar reportErrorAppbar,
      @NonNull TextInputLayout reportErrorCommentInput,
      @NonNull TextInputEditText reportErrorCommentText,
      @NonNull ConstraintLayout reportErrorContentLayout,
      @NonNull TextView reportErrorDescription,
      @NonNull TextInputLayout reportErrorPhoneInput,
      @NonNull TextInputEditText reportErrorPhoneText,
      @NonNull FrameLayout reportErrorRootLayout, @NonNull ScrollView reportErrorScrollView,
      @NonNull MaterialButton reportErrorSendMessage) {
    this.rootView = rootView;
    this.loadingScreen = loadingScreen;
    this.reportErrorAppbar = reportErrorAppbar;
    this.reportErrorCommentInput = reportErrorCommentInput;
    this.reportErrorCommentText = reportErrorCommentText;
    this.reportErrorContentLayout = reportErrorContentLayout;
    this.reportErrorDescription = reportErrorDescription;
    this.reportErrorPhoneInput = reportErrorPhoneInput;
    this.reportErrorPhoneText = reportErrorPhoneText;
    this.reportErrorRootLayout = reportErrorRootLayout;
    this.reportErrorScrollView = reportErrorScrollView;
    this.reportErrorSendMessage = reportErrorSendMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller places the returned FrameLayout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root instead of the parent. A
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_report_error, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportErrorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.loadingScreen;
      // Looked up as a plain View; only the next line turns it into the indicator's binding.
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.reportErrorAppbar;
      DefaultToolbar reportErrorAppbar = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorAppbar == null) {
        break missingId;
      }

      id = R.id.reportErrorCommentInput;
      TextInputLayout reportErrorCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorCommentInput == null) {
        break missingId;
      }

      // The edit text is looked up by its own id, independently of its TextInputLayout, so both
      // must carry the expected ids.
      id = R.id.reportErrorCommentText;
      TextInputEditText reportErrorCommentText = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorCommentText == null) {
        break missingId;
      }

      id = R.id.reportErrorContentLayout;
      ConstraintLayout reportErrorContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorContentLayout == null) {
        break missingId;
      }

      id = R.id.reportErrorDescription;
      TextView reportErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorDescription == null) {
        break missingId;
      }

      id = R.id.reportErrorPhoneInput;
      TextInputLayout reportErrorPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorPhoneInput == null) {
        break missingId;
      }

      id = R.id.reportErrorPhoneText;
      TextInputEditText reportErrorPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorPhoneText == null) {
        break missingId;
      }

      // The root is reused directly as reportErrorRootLayout instead of being searched for. This
      // step therefore cannot miss, and id is left as it was.
      FrameLayout reportErrorRootLayout = (FrameLayout) rootView;

      id = R.id.reportErrorScrollView;
      ScrollView reportErrorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorScrollView == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all ten searched views were found.
      id = R.id.reportErrorSendMessage;
      MaterialButton reportErrorSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (reportErrorSendMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, the same requirement as the earlier
      // cast.
      return new FragmentReportErrorBinding((FrameLayout) rootView, binding_loadingScreen,
          reportErrorAppbar, reportErrorCommentInput, reportErrorCommentText,
          reportErrorContentLayout, reportErrorDescription, reportErrorPhoneInput,
          reportErrorPhoneText, reportErrorRootLayout, reportErrorScrollView,
          reportErrorSendMessage);
    }
    // Example: without the phone edit text, id holds R.id.reportErrorPhoneText, and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
