/*
 * Binds the order user-data form to typed fields: a title plus name, surname and patronymic rows,
 * each made of a TextInputLayout and the AppCompatEditText inside it. Unlike the other bindings,
 * inflate adds the layout's views straight into the given parent and then runs bind on that
 * parent, so the parent becomes the binding's root. bind looks up seven children in a fixed order
 * and throws on the first one it cannot find, naming its id in the message.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.velvovex.android.R;

public final class ComponentOrderUserDataBinding implements ViewBinding {
  /**
   * This is a plain View because it is whatever container the views were inflated into, not a view
   * declared by this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each input layout is paired with the edit text it holds, so the text is read through the edit
   * text field.
   */
  @NonNull
  public final TextInputLayout orderUserDataNameInput;

  @NonNull
  public final AppCompatEditText orderUserDataNameText;

  @NonNull
  public final TextInputLayout orderUserDataPatronymicInput;

  @NonNull
  public final AppCompatEditText orderUserDataPatronymicText;

  @NonNull
  public final TextInputLayout orderUserDataSurnameInput;

  @NonNull
  public final AppCompatEditText orderUserDataSurnameText;

  @NonNull
  public final TextView orderUserDataTitle;

  /**
   * Private so that only bind, after all of its lookups have succeeded, can create an instance.
   */
  private ComponentOrderUserDataBinding(@NonNull View rootView,
      @NonNull TextInputLayout orderUserDataNameInput,
      @NonNull AppCompatEditText orderUserDataNameText,
      @NonNull TextInputLayout orderUserDataPatronymicInput,
      @NonNull AppCompatEditText orderUserDataPatronymicText,
      @NonNull TextInputLayout orderUserDataSurnameInput,
      @NonNull AppCompatEditText orderUserDataSurnameText, @NonNull TextView orderUserDataTitle) {
    this.rootView = rootView;
    this.orderUserDataNameInput = orderUserDataNameInput;
    this.orderUserDataNameText = orderUserDataNameText;
    this.orderUserDataPatronymicInput = orderUserDataPatronymicInput;
    this.orderUserDataPatronymicText = orderUserDataPatronymicText;
    this.orderUserDataSurnameInput = orderUserDataSurnameInput;
    this.orderUserDataSurnameText = orderUserDataSurnameText;
    this.orderUserDataTitle = orderUserDataTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentOrderUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation only marks intent, so this explicit check makes a null parent fail
    // here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the layout's children end up
    // inside parent.
    inflater.inflate(R.layout.component_order_user_data, parent);
    // bind receives the parent itself, because that is where the inflated views now live.
    return bind(parent);
  }

  @NonNull
  public static ComponentOrderUserDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a failure can name the missing view.
    int id;
    // On the first missing view, control breaks out of this block with id still set to that view's
    // id.
    missingId: {
      id = R.id.orderUserDataNameInput;
      TextInputLayout orderUserDataNameInput = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataNameInput == null) {
        break missingId;
      }

      id = R.id.orderUserDataNameText;
      AppCompatEditText orderUserDataNameText = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataNameText == null) {
        break missingId;
      }

      id = R.id.orderUserDataPatronymicInput;
      TextInputLayout orderUserDataPatronymicInput = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataPatronymicInput == null) {
        break missingId;
      }

      id = R.id.orderUserDataPatronymicText;
      AppCompatEditText orderUserDataPatronymicText = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataPatronymicText == null) {
        break missingId;
      }

      id = R.id.orderUserDataSurnameInput;
      TextInputLayout orderUserDataSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataSurnameInput == null) {
        break missingId;
      }

      id = R.id.orderUserDataSurnameText;
      AppCompatEditText orderUserDataSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataSurnameText == null) {
        break missingId;
      }

      id = R.id.orderUserDataTitle;
      TextView orderUserDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderUserDataTitle == null) {
        break missingId;
      }

      // This is reached only after all seven lookups have found their views.
      return new ComponentOrderUserDataBinding(rootView, orderUserDataNameInput, orderUserDataNameText,
          orderUserDataPatronymicInput, orderUserDataPatronymicText, orderUserDataSurnameInput,
          orderUserDataSurnameText, orderUserDataTitle);
    }
    // The numeric id is turned into its resource name so that the error message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
