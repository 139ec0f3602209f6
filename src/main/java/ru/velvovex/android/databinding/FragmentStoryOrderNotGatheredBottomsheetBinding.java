/*
 * Gives typed access to the back button and three text views of the not-gathered order bottom
 * sheet. inflate creates the fragment_story_order_not_gathered_bottomsheet layout and passes its
 * root to bind. bind finds each of the four ids in turn and calls the private constructor only
 * when all four are found; otherwise it throws naming the first missing id. The root must be a
 * ConstraintLayout, since bind casts it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;

public final class FragmentStoryOrderNotGatheredBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton storyOrderNotGatheredBack;

  @NonNull
  public final TextView storyOrderNotGatheredContactSupport;

  @NonNull
  public final TextView storyOrderNotGatheredExplanation;

  @NonNull
  public final TextView storyOrderNotGatheredTitle;

  private FragmentStoryOrderNotGatheredBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton storyOrderNotGatheredBack,
      @NonNull TextView storyOrderNotGatheredContactSupport,
      @NonNull TextView storyOrderNotGatheredExplanation,
      @NonNull TextView storyOrderNotGatheredTitle) {
    this.rootView = rootView;
    this.storyOrderNotGatheredBack = storyOrderNotGatheredBack;
    this.storyOrderNotGatheredContactSupport = storyOrderNotGatheredContactSupport;
    this.storyOrderNotGatheredExplanation = storyOrderNotGatheredExplanation;
    this.storyOrderNotGatheredTitle = storyOrderNotGatheredTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryOrderNotGatheredBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryOrderNotGatheredBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the returned view is the layout's own root; it is attached to the
    // parent by hand below, and only when asked.
    View root = inflater.inflate(R.layout.fragment_story_order_not_gathered_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryOrderNotGatheredBottomsheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.storyOrderNotGatheredBack;
      MaterialButton storyOrderNotGatheredBack = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderNotGatheredBack == null) {
        break missingId;
      }

      id = R.id.storyOrderNotGatheredContactSupport;
      TextView storyOrderNotGatheredContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderNotGatheredContactSupport == null) {
        break missingId;
      }

      id = R.id.storyOrderNotGatheredExplanation;
      TextView storyOrderNotGatheredExplanation = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderNotGatheredExplanation == null) {
        break missingId;
      }

      id = R.id.storyOrderNotGatheredTitle;
      TextView storyOrderNotGatheredTitle = ViewBindings.findChildViewById(rootView, id);
      if (storyOrderNotGatheredTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new FragmentStoryOrderNotGatheredBottomsheetBinding((ConstraintLayout) rootView,
          storyOrderNotGatheredBack, storyOrderNotGatheredContactSupport,
          storyOrderNotGatheredExplanation, storyOrderNotGatheredTitle);
    }
    // Converts the stored id to its resource name so the exception says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
