/*
 * Binds the payment layout R.layout.fragment_sbp_payment to typed fields. inflate creates the tree
 * and passes the root to bind. bind finds each child by id, stopping at the first missing one with
 * a NullPointerException. The orderInfo child is wrapped in its own LayoutSbpInfoBinding, so
 * callers reach the views inside it through that nested object.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentSbpPaymentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DefaultToolbar appbar;

  public final RecyclerView bankList;

  /**
   * This holds a nested binding, not a View; its root is the child found under R.id.orderInfo.
   */
  public final LayoutSbpInfoBinding orderInfo;

  public final TextView otherBank;

  private FragmentSbpPaymentBinding(ConstraintLayout rootView, DefaultToolbar appbar,
      RecyclerView bankList, LayoutSbpInfoBinding orderInfo, TextView otherBank) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bankList = bankList;
    this.orderInfo = orderInfo;
    this.otherBank = otherBank;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSbpPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSbpPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching happens just below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sbp_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSbpPaymentBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the first view not found, in the
    // order appbar, bankList, orderInfo, otherBank.
    missingId: {
      id = R.id.appbar;
      DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bankList;
      RecyclerView bankList = ViewBindings.findChildViewById(rootView, id);
      if (bankList == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      // The lookup uses plain View because only LayoutSbpInfoBinding.bind needs the concrete view,
      // and it receives it on the next line.
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      LayoutSbpInfoBinding binding_orderInfo = LayoutSbpInfoBinding.bind(orderInfo);

      id = R.id.otherBank;
      TextView otherBank = ViewBindings.findChildViewById(rootView, id);
      if (otherBank == null) {
        break missingId;
      }

      // The root is cast rather than looked up; if it is not a ConstraintLayout, this throws
      // ClassCastException instead of the missing-view error.
      return new FragmentSbpPaymentBinding((ConstraintLayout) rootView, appbar, bankList,
          binding_orderInfo, otherBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
