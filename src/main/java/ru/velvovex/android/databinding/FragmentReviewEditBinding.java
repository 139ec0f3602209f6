/*
 * Gives typed access to the views of the review edit layout, built either by inflating that layout
 * or by binding a root view that was already inflated. Both inflate overloads finish in bind. bind
 * looks up each required child by id in a fixed order, wraps the three parameter rows and the
 * loading indicator in their own bindings, and hands all results to the private constructor. An
 * instance exists only when every listed view was found; otherwise bind throws, naming the first
 * id in its order that was absent.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.willy.ratingbar.ScaleRatingBar;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * All view fields are public and final and are set once in the private constructor, so instances
 * come only from bind and never point to a different view later.
 */
public final class FragmentReviewEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as editReviewRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attachedPhotosLabel;

  @NonNull
  public final AppCompatTextView attachedVideoLabel;

  @NonNull
  public final MaterialButton btnSendReview;

  @NonNull
  public final AppCompatEditText edEditReviewComment;

  @NonNull
  public final FragmentContainerView editReviewAttachedPhotos;

  @NonNull
  public final FragmentContainerView editReviewAttachedVideo;

  @NonNull
  public final LinearLayoutCompat editReviewContentLayout;

  /**
   * Not a separate child: bind casts the root view itself into this field, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout editReviewRootLayout;

  @NonNull
  public final NestedScrollView editReviewScrollView;

  @NonNull
  public final DefaultToolbar editReviewToolbar;

  @NonNull
  public final AppCompatCheckedTextView isAnonymous;

  @NonNull
  public final LinearLayoutCompat layoutAttachePhoto;

  @NonNull
  public final LinearLayoutCompat layoutAttacheVideo;

  @NonNull
  public final LinearLayoutCompat layoutSizes;

  /**
   * Holds a nested binding rather than a view, because the loading indicator is bound through
   * LoadingIndicatorAllScreenBinding.bind on the view found by id.
   */
  @NonNull
  public final LoadingIndicatorAllScreenBinding loadingScreen;

  @NonNull
  public final AppCompatRadioButton radioBtnAccordanceBig;

  @NonNull
  public final AppCompatRadioButton radioBtnAccordanceMatch;

  @NonNull
  public final AppCompatRadioButton radioBtnAccordanceSmall;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ScaleRatingBar rbReview;

  @NonNull
  public final TextInputLayout tilEditReviewComment;

  @NonNull
  public final AppCompatTextView tvLabelRate;

  @NonNull
  public final AppCompatCheckedTextView tvReviewRecommend;

  /**
   * vColorReview, vDeliveryType and vSize share the ItemReviewEditParamsBinding type but are three
   * separate instances, each bound to its own child view, so their inner views must be reached
   * through the matching field.
   */
  @NonNull
  public final ItemReviewEditParamsBinding vColorReview;

  @NonNull
  public final ItemReviewEditParamsBinding vDeliveryType;

  @NonNull
  public final ItemReviewEditParamsBinding vSize;

  /**
   * Only stores the references; every argument has already been checked non-null by bind, the only
   * place that calls this constructor.
   */
  private FragmentReviewEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attachedPhotosLabel,
      @NonNull AppCompatTextView attachedVideoLabel, @NonNull MaterialButton btnSendReview,
      @NonNull AppCompatEditText edEditReviewComment,
      @NonNull FragmentContainerView editReviewAttachedPhotos,
      @NonNull FragmentContainerView editReviewAttachedVideo,
      @NonNull LinearLayoutCompat editReviewContentLayout,
      @NonNull ConstraintLayout editReviewRootLayout,
      @NonNull NestedScrollView editReviewScrollView, @NonNull DefaultToolbar editReviewToolbar,
      @NonNull AppCompatCheckedTextView isAnonymous,
      @NonNull LinearLayoutCompat layoutAttachePhoto,
      @NonNull LinearLayoutCompat layoutAttacheVideo, @NonNull LinearLayoutCompat layoutSizes,
      @NonNull LoadingIndicatorAllScreenBinding loadingScreen,
      @NonNull AppCompatRadioButton radioBtnAccordanceBig,
      @NonNull AppCompatRadioButton radioBtnAccordanceMatch,
      @NonNull AppCompatRadioButton radioBtnAccordanceSmall, @NonNull RadioGroup radioGroup,
      @NonNull ScaleRatingBar rbReview, @NonNull TextInputLayout tilEditReviewComment,
      @NonNull AppCompatTextView tvLabelRate,
      @NonNull AppCompatCheckedTextView tvReviewRecommend,
      @NonNull ItemReviewEditParamsBinding vColorReview,
      @NonNull ItemReviewEditParamsBinding vDeliveryType, @NonNull ItemReviewEditParamsBinding vSize) {
    this.rootView = rootView;
    this.attachedPhotosLabel = attachedPhotosLabel;
    this.attachedVideoLabel = attachedVideoLabel;
    this.btnSendReview = btnSendReview;
    this.edEditReviewComment = edEditReviewComment;
    this.editReviewAttachedPhotos = editReviewAttachedPhotos;
    this.editReviewAttachedVideo = editReviewAttachedVideo;
    this.editReviewContentLayout = editReviewContentLayout;
    this.editReviewRootLayout = editReviewRootLayout;
    this.editReviewScrollView = editReviewScrollView;
    this.editReviewToolbar = editReviewToolbar;
    this.isAnonymous = isAnonymous;
    this.layoutAttachePhoto = layoutAttachePhoto;
    this.layoutAttacheVideo = layoutAttacheVideo;
    this.layoutSizes = layoutSizes;
    this.loadingScreen = loadingScreen;
    this.radioBtnAccordanceBig = radioBtnAccordanceBig;
    this.radioBtnAccordanceMatch = radioBtnAccordanceMatch;
    this.radioBtnAccordanceSmall = radioBtnAccordanceSmall;
    this.radioGroup = radioGroup;
    this.rbReview = rbReview;
    this.tilEditReviewComment = tilEditReviewComment;
    this.tvLabelRate = tvLabelRate;
    this.tvReviewRecommend = tvReviewRecommend;
    this.vColorReview = vColorReview;
    this.vDeliveryType = vDeliveryType;
    this.vSize = vSize;
  }

  /**
   * Returns the same root view that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the layout root gets no layout params from
   * a container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentReviewEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it directly;
   * when false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static FragmentReviewEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater never attaches the root itself; a non-null parent
    // still supplies layout params that match its type.
    View root = inflater.inflate(R.layout.fragment_review_edit, parent, false);
    // Attaching by hand after inflation keeps the inflated root, not the parent, as the value
    // passed to bind, which is what the inflater would return if asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, not just one produced by inflate, but the root must
   * itself be a ConstraintLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentReviewEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the next id in id before its lookup, and findChildViewById returns null
    // rather than throwing when no child has that id, so a break leaves id holding exactly the
    // missing view. Reaching the return at the end means every lookup succeeded. For example, if
    // both labels exist but btnSendReview does not, id is R.id.btnSendReview when control leaves
    // the block.
    missingId: {
      id = R.id.attachedPhotosLabel;
      AppCompatTextView attachedPhotosLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachedPhotosLabel == null) {
        break missingId;
      }

      id = R.id.attachedVideoLabel;
      AppCompatTextView attachedVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachedVideoLabel == null) {
        break missingId;
      }

      id = R.id.btnSendReview;
      MaterialButton btnSendReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSendReview == null) {
        break missingId;
      }

      id = R.id.edEditReviewComment;
      AppCompatEditText edEditReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (edEditReviewComment == null) {
        break missingId;
      }

      id = R.id.editReviewAttachedPhotos;
      FragmentContainerView editReviewAttachedPhotos = ViewBindings.findChildViewById(rootView, id);
      if (editReviewAttachedPhotos == null) {
        break missingId;
      }

      id = R.id.editReviewAttachedVideo;
      FragmentContainerView editReviewAttachedVideo = ViewBindings.findChildViewById(rootView, id);
      if (editReviewAttachedVideo == null) {
        break missingId;
      }

      id = R.id.editReviewContentLayout;
      LinearLayoutCompat editReviewContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (editReviewContentLayout == null) {
        break missingId;
      }

      // The root is the layout itself, so it is cast instead of searched for; id is not reassigned
      // here and this step can never break out.
      ConstraintLayout editReviewRootLayout = (ConstraintLayout) rootView;

      id = R.id.editReviewScrollView;
      NestedScrollView editReviewScrollView = ViewBindings.findChildViewById(rootView, id);
      if (editReviewScrollView == null) {
        break missingId;
      }

      id = R.id.editReviewToolbar;
      DefaultToolbar editReviewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editReviewToolbar == null) {
        break missingId;
      }

      id = R.id.isAnonymous;
      AppCompatCheckedTextView isAnonymous = ViewBindings.findChildViewById(rootView, id);
      if (isAnonymous == null) {
        break missingId;
      }

      id = R.id.layoutAttachePhoto;
      LinearLayoutCompat layoutAttachePhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachePhoto == null) {
        break missingId;
      }

      id = R.id.layoutAttacheVideo;
      LinearLayoutCompat layoutAttacheVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttacheVideo == null) {
        break missingId;
      }

      id = R.id.layoutSizes;
      LinearLayoutCompat layoutSizes = ViewBindings.findChildViewById(rootView, id);
      if (layoutSizes == null) {
        break missingId;
      }

      // The loading indicator is found as a plain View since only its presence is checked here;
      // its inner views are resolved by the nested bind just below, which may throw on its own
      // missing ids.
      id = R.id.loadingScreen;
      View loadingScreen = ViewBindings.findChildViewById(rootView, id);
      if (loadingScreen == null) {
        break missingId;
      }
      LoadingIndicatorAllScreenBinding binding_loadingScreen = LoadingIndicatorAllScreenBinding.bind(loadingScreen);

      id = R.id.radioBtnAccordanceBig;
      AppCompatRadioButton radioBtnAccordanceBig = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccordanceBig == null) {
        break missingId;
      }

      id = R.id.radioBtnAccordanceMatch;
      AppCompatRadioButton radioBtnAccordanceMatch = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccordanceMatch == null) {
        break missingId;
      }

      id = R.id.radioBtnAccordanceSmall;
      AppCompatRadioButton radioBtnAccordanceSmall = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnAccordanceSmall == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbReview;
      ScaleRatingBar rbReview = ViewBindings.findChildViewById(rootView, id);
      if (rbReview == null) {
        break missingId;
      }

      id = R.id.tilEditReviewComment;
      TextInputLayout tilEditReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (tilEditReviewComment == null) {
        break missingId;
      }

      id = R.id.tvLabelRate;
      AppCompatTextView tvLabelRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRate == null) {
        break missingId;
      }

      id = R.id.tvReviewRecommend;
      AppCompatCheckedTextView tvReviewRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRecommend == null) {
        break missingId;
      }

      // The three parameter rows follow the same pattern as the loading indicator: find the
      // included root, then bind it. They are checked in the order color, delivery type, size, so
      // when several are missing the color row is the one reported.
      id = R.id.vColorReview;
      View vColorReview = ViewBindings.findChildViewById(rootView, id);
      if (vColorReview == null) {
        break missingId;
      }
      ItemReviewEditParamsBinding binding_vColorReview = ItemReviewEditParamsBinding.bind(vColorReview);

      id = R.id.vDeliveryType;
      View vDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (vDeliveryType == null) {
        break missingId;
      }
      ItemReviewEditParamsBinding binding_vDeliveryType = ItemReviewEditParamsBinding.bind(vDeliveryType);

      id = R.id.vSize;
      View vSize = ViewBindings.findChildViewById(rootView, id);
      if (vSize == null) {
        break missingId;
      }
      ItemReviewEditParamsBinding binding_vSize = ItemReviewEditParamsBinding.bind(vSize);

      // The root is cast again rather than reusing editReviewRootLayout; both refer to the same
      // object, so rootView and editReviewRootLayout in the new binding are identical.
      return new FragmentReviewEditBinding((ConstraintLayout) rootView, attachedPhotosLabel,
          attachedVideoLabel, btnSendReview, edEditReviewComment, editReviewAttachedPhotos,
          editReviewAttachedVideo, editReviewContentLayout, editReviewRootLayout,
          editReviewScrollView, editReviewToolbar, isAnonymous, layoutAttachePhoto,
          layoutAttacheVideo, layoutSizes, binding_loadingScreen, radioBtnAccordanceBig,
          radioBtnAccordanceMatch, radioBtnAccordanceSmall, radioGroup, rbReview,
          tilEditReviewComment, tvLabelRate, tvReviewRecommend, binding_vColorReview,
          binding_vDeliveryType, binding_vSize);
    }
    // Turns the numeric id into its resource name so the message names the layout id rather than
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an unchecked NullPointerException, so callers of inflate and bind are
    // not forced to catch it; only the first missing view is reported, even if later ones are
    // absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
