/*
 * Binds the sslib_layout_chat_input_view layout, whose views are inflated straight into a
 * caller-given parent, so the binding's root is that parent rather than a view of its own. bind
 * finds the avatar, input field, service message text and send button by id and fails with
 * NullPointerException naming the first one absent.
 */
package ru.vellanix.streamshopping.stream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.vellanix.streamshopping.stream.R;

public final class SslibLayoutChatInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final AppCompatEditText chatMessageInput;

  @NonNull
  public final AppCompatTextView chatServiceMessage;

  @NonNull
  public final ImageButton sendButton;

  /**
   * rootView stays a plain View because it is whatever container the caller supplied; no cast is
   * made.
   */
  private SslibLayoutChatInputViewBinding(@NonNull View rootView, @NonNull SimpleDraweeView avatar,
      @NonNull AppCompatEditText chatMessageInput,
      @NonNull AppCompatTextView chatServiceMessage, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.chatMessageInput = chatMessageInput;
    this.chatServiceMessage = chatServiceMessage;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SslibLayoutChatInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the two-argument inflate below attaches to parent and bind then
    // searches it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is not
    // kept.
    inflater.inflate(R.layout.sslib_layout_chat_input_view, parent);
    // bind searches the whole parent, so it finds the first descendant with each id, which may be
    // a view that was in parent before this inflate.
    return bind(parent);
  }

  @NonNull
  public static SslibLayoutChatInputViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    // Lookups stop at the first null, leaving its id for the resource-name message; a missing
    // send_button, for instance, still lets the first three be found before the throw.
    missingId: {
      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.chat_message_input;
      AppCompatEditText chatMessageInput = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageInput == null) {
        break missingId;
      }

      id = R.id.chat_service_message;
      AppCompatTextView chatServiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatServiceMessage == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      return new SslibLayoutChatInputViewBinding(rootView, avatar, chatMessageInput,
          chatServiceMessage, sendButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
