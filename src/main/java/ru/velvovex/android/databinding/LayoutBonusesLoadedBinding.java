/*
 * Binds the layout_bonuses_loaded layout, whose top-level view is a MaterialCardView, to typed
 * fields. inflate creates the tree, attaches it only on request and defers to bind. bind looks up
 * six child views by id and reuses the card itself for the root field, then builds the instance
 * through the private constructor. Because of that reuse, getRoot and root return the same object.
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

import com.google.android.material.card.MaterialCardView;

import ru.velvovex.android.R;

public final class LayoutBonusesLoadedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView bonusCar;

  @NonNull
  public final LinearLayoutCompat bonusHistory;

  @NonNull
  public final AppCompatTextView bonusesCount;

  @NonNull
  public final LinearLayoutCompat bonusesFire;

  @NonNull
  public final AppCompatTextView bonusesFireText;

  /**
   * Same object as rootView; it gives the card as a public field as well as through getRoot.
   */
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final AppCompatTextView text;

  private LayoutBonusesLoadedBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView bonusCar, @NonNull LinearLayoutCompat bonusHistory,
      @NonNull AppCompatTextView bonusesCount, @NonNull LinearLayoutCompat bonusesFire,
      @NonNull AppCompatTextView bonusesFireText, @NonNull MaterialCardView root,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.bonusCar = bonusCar;
    this.bonusHistory = bonusHistory;
    this.bonusesCount = bonusesCount;
    this.bonusesFire = bonusesFire;
    this.bonusesFireText = bonusesFireText;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusesLoadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusesLoadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so attachment happens only through the explicit addView below. A true flag
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_bonuses_loaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusesLoadedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves the id of the first missing view for the
    // message built after this block.
    missingId: {
      id = R.id.bonusCar;
      AppCompatImageView bonusCar = ViewBindings.findChildViewById(rootView, id);
      if (bonusCar == null) {
        break missingId;
      }

      id = R.id.bonusHistory;
      LinearLayoutCompat bonusHistory = ViewBindings.findChildViewById(rootView, id);
      if (bonusHistory == null) {
        break missingId;
      }

      id = R.id.bonusesCount;
      AppCompatTextView bonusesCount = ViewBindings.findChildViewById(rootView, id);
      if (bonusesCount == null) {
        break missingId;
      }

      id = R.id.bonusesFire;
      LinearLayoutCompat bonusesFire = ViewBindings.findChildViewById(rootView, id);
      if (bonusesFire == null) {
        break missingId;
      }

      id = R.id.bonusesFireText;
      AppCompatTextView bonusesFireText = ViewBindings.findChildViewById(rootView, id);
      if (bonusesFireText == null) {
        break missingId;
      }

      // No lookup happens here, because the root is the card. id is not changed, so a failure on
      // text still reports R.id.text.
      MaterialCardView root = (MaterialCardView) rootView;

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new LayoutBonusesLoadedBinding((MaterialCardView) rootView, bonusCar, bonusHistory,
          bonusesCount, bonusesFire, bonusesFireText, root, text);
    }
    // Reached only through a break. It converts the id into a readable resource name for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
