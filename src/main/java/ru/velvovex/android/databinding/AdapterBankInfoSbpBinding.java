/*
 * Binds the adapter_bank_info_sbp layout, giving typed access to a not-installed text, a bank logo
 * image, a bank name text and a nested LinearLayoutCompat with the ID root. inflate creates the
 * tree and optionally attaches it. bind resolves each child by ID in that order and throws on the
 * first that is missing, so a returned binding has all four fields set.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;

public final class AdapterBankInfoSbpBinding implements ViewBinding {
  /**
   * This is the inflated outer view returned by getRoot. It is separate from the public root
   * field, which is found by ID among its descendants.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView appIsNotInstalled;

  @NonNull
  public final AppCompatImageView bankLogo;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final LinearLayoutCompat root;

  private AdapterBankInfoSbpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView appIsNotInstalled, @NonNull AppCompatImageView bankLogo,
      @NonNull AppCompatTextView bankName, @NonNull LinearLayoutCompat root) {
    this.rootView = rootView;
    this.appIsNotInstalled = appIsNotInstalled;
    this.bankLogo = bankLogo;
    this.bankName = bankName;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBankInfoSbpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBankInfoSbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_bank_info_sbp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBankInfoSbpBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it is the first missing ID. For example,
    // with bankLogo absent, appIsNotInstalled is found, id becomes R.id.bankLogo, and
    // getResourceName turns it into the name shown in the message.
    missingId: {
      id = R.id.appIsNotInstalled;
      AppCompatTextView appIsNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (appIsNotInstalled == null) {
        break missingId;
      }

      id = R.id.bankLogo;
      AppCompatImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.bankName;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so this field must be a descendant carrying the
      // ID root.
      id = R.id.root;
      LinearLayoutCompat root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      return new AdapterBankInfoSbpBinding((LinearLayoutCompat) rootView, appIsNotInstalled,
          bankLogo, bankName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
