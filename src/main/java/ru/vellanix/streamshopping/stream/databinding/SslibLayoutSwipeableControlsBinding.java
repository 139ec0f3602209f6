/*
 * Binds the swipeable controls layout, a ConstraintLayout root holding chat input and chat list,
 * play/pause, like, share, promocode and basket controls, a goods container, a timeline and a
 * LikeView. It also holds three Guidelines and a Barrier that only position the other views.
 * inflate builds the root from the layout resource and passes it to bind. bind resolves all
 * fourteen children by id in a fixed order and returns a holder of final references. The first
 * child that cannot be found stops binding with a NullPointerException naming its id.
 */
package ru.vellanix.streamshopping.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.vellanix.streamshopping.stream.R;
import ru.vellanix.streamshopping.stream.ui.likeview.LikeView;
import ru.vellanix.streamshopping.stream.widget.ChatInputView;
import ru.vellanix.streamshopping.stream.widget.TimelineView;

public final class SslibLayoutSwipeableControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier draws nothing, but bind still requires it, so removing it from the layout makes
   * binding throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView basket;

  /**
   * Like the other two guidelines, this Guideline only positions views, yet bind requires it, so
   * deleting it from the layout breaks binding.
   */
  @NonNull
  public final Guideline bottomInsetGuideline;

  @NonNull
  public final ChatInputView chatInput;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final Guideline endInsetGuideline;

  /**
   * The binding exposes only this container, not any view later placed inside it.
   */
  @NonNull
  public final FrameLayout goodsContainer;

  @NonNull
  public final ImageButton likeButton;

  @NonNull
  public final LikeView likeView;

  /**
   * Declared as a plain ImageView, so the layout may use any ImageView subclass here; the same
   * holds for promocodeButton as a TextView.
   */
  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final TextView promocodeButton;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final Guideline startInsetGuideline;

  @NonNull
  public final TimelineView timeline;

  private SslibLayoutSwipeableControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView basket,
      @NonNull Guideline bottomInsetGuideline, @NonNull ChatInputView chatInput,
      @NonNull RecyclerView chatList, @NonNull Guideline endInsetGuideline,
      @NonNull FrameLayout goodsContainer, @NonNull ImageButton likeButton,
      @NonNull LikeView likeView, @NonNull ImageView playPauseButton,
      @NonNull TextView promocodeButton, @NonNull ImageButton shareButton,
      @NonNull Guideline startInsetGuideline, @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.basket = basket;
    this.bottomInsetGuideline = bottomInsetGuideline;
    this.chatInput = chatInput;
    this.chatList = chatList;
    this.endInsetGuideline = endInsetGuideline;
    this.goodsContainer = goodsContainer;
    this.likeButton = likeButton;
    this.likeView = likeView;
    this.playPauseButton = playPauseButton;
    this.promocodeButton = promocodeButton;
    this.shareButton = shareButton;
    this.startInsetGuideline = startInsetGuideline;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SslibLayoutSwipeableControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SslibLayoutSwipeableControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.sslib_layout_swipeable_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static SslibLayoutSwipeableControlsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Children are checked in field order, barrier first and timeline last; for example, with
    // likeView and timeline both absent, the message names likeView.
    missingId: {
      id = R.id.barrier;
      // findChildViewById looks only below rootView, and the assignment casts to the declared
      // type, so a matching id on a view of another class throws ClassCastException.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.basket;
      AppCompatTextView basket = ViewBindings.findChildViewById(rootView, id);
      if (basket == null) {
        break missingId;
      }

      id = R.id.bottom_inset_guideline;
      Guideline bottomInsetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomInsetGuideline == null) {
        break missingId;
      }

      id = R.id.chat_input;
      ChatInputView chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.end_inset_guideline;
      Guideline endInsetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endInsetGuideline == null) {
        break missingId;
      }

      id = R.id.goods_container;
      FrameLayout goodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodsContainer == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageButton likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.promocode_button;
      TextView promocodeButton = ViewBindings.findChildViewById(rootView, id);
      if (promocodeButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.start_inset_guideline;
      Guideline startInsetGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startInsetGuideline == null) {
        break missingId;
      }

      id = R.id.timeline;
      TimelineView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new SslibLayoutSwipeableControlsBinding((ConstraintLayout) rootView, barrier, basket,
          bottomInsetGuideline, chatInput, chatList, endInsetGuideline, goodsContainer, likeButton,
          likeView, playPauseButton, promocodeButton, shareButton, startInsetGuideline, timeline);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
