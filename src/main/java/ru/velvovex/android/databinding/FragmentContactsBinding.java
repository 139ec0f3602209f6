/*
 * Binds the views of the fragment_contacts layout to typed final fields, so callers get each
 * widget without repeated ID lookups. A caller either uses one of the two inflate overloads, which
 * both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order. It builds the instance only if every lookup succeeds;
 * otherwise it throws with the resource name of the first missing ID. Instances hold no state
 * beyond these view references, which are set once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

/**
 * Every public field is non-null once an instance exists, because bind is the only caller of the
 * private constructor and returns only after each lookup has found its view.
 */
public final class FragmentContactsBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; it is the same object as
   * contactsLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerYourQuestions;

  @NonNull
  public final AppCompatTextView callTheContactCenter;

  @NonNull
  public final AppCompatTextView companyKari;

  @NonNull
  public final LinearLayoutCompat contactCenterLayout;

  @NonNull
  public final AppCompatTextView contactSupport;

  @NonNull
  public final LinearLayoutCompat contactSupportLayout;

  @NonNull
  public final DefaultToolbar contactsAppbar;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and rootView always refer
   * to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contactsLayout;

  @NonNull
  public final LinearLayoutCompat jobSearchLayout;

  @NonNull
  public final AppCompatTextView kariInNetworks;

  @NonNull
  public final AppCompatTextView lookingForJob;

  @NonNull
  public final AppCompatImageView okContacts;

  @NonNull
  public final AppCompatTextView perhapsWeAreVeryClose;

  @NonNull
  public final AppCompatTextView seeOurVacancies;

  @NonNull
  public final LinearLayoutCompat socialNetworksLayout1;

  @NonNull
  public final LinearLayoutCompat socialNetworksLayout2;

  @NonNull
  public final LinearLayoutCompat storeAddressesLayout;

  @NonNull
  public final AppCompatTextView storeAddressesOnTheMap;

  @NonNull
  public final AppCompatImageView telegramContacts;

  @NonNull
  public final AppCompatImageView tiktokContacts;

  @NonNull
  public final AppCompatTextView tollFreeNumber;

  @NonNull
  public final AppCompatImageView vkContacts;

  @NonNull
  public final AppCompatImageView youtubeContacts;

  /**
   * Private so that instances come only from bind; it stores the references as given and checks
   * nothing, relying on bind to have found each one.
   */
  private FragmentContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerYourQuestions,
      @NonNull AppCompatTextView callTheContactCenter, @NonNull AppCompatTextView companyKari,
      @NonNull LinearLayoutCompat contactCenterLayout, @NonNull AppCompatTextView contactSupport,
      @NonNull LinearLayoutCompat contactSupportLayout, @NonNull DefaultToolbar contactsAppbar,
      @NonNull ConstraintLayout contactsLayout, @NonNull LinearLayoutCompat jobSearchLayout,
      @NonNull AppCompatTextView kariInNetworks, @NonNull AppCompatTextView lookingForJob,
      @NonNull AppCompatImageView okContacts, @NonNull AppCompatTextView perhapsWeAreVeryClose,
      @NonNull AppCompatTextView seeOurVacancies,
      @NonNull LinearLayoutCompat socialNetworksLayout1,
      @NonNull LinearLayoutCompat socialNetworksLayout2,
      @NonNull LinearLayoutCompat storeAddressesLayout,
      @NonNull AppCompatTextView storeAddressesOnTheMap,
      @NonNull AppCompatImageView telegramContacts, @NonNull AppCompatImageView tiktokContacts,
      @NonNull AppCompatTextView tollFreeNumber, @NonNull AppCompatImageView vkContacts,
      @NonNull AppCompatImageView youtubeContacts) {
    this.rootView = rootView;
    this.answerYourQuestions = answerYourQuestions;
    this.callTheContactCenter = callTheContactCenter;
    this.companyKari = companyKari;
    this.contactCenterLayout = contactCenterLayout;
    this.contactSupport = contactSupport;
    this.contactSupportLayout = contactSupportLayout;
    this.contactsAppbar = contactsAppbar;
    this.contactsLayout = contactsLayout;
    this.jobSearchLayout = jobSearchLayout;
    this.kariInNetworks = kariInNetworks;
    this.lookingForJob = lookingForJob;
    this.okContacts = okContacts;
    this.perhapsWeAreVeryClose = perhapsWeAreVeryClose;
    this.seeOurVacancies = seeOurVacancies;
    this.socialNetworksLayout1 = socialNetworksLayout1;
    this.socialNetworksLayout2 = socialNetworksLayout2;
    this.storeAddressesLayout = storeAddressesLayout;
    this.storeAddressesOnTheMap = storeAddressesOnTheMap;
    this.telegramContacts = telegramContacts;
    this.tiktokContacts = tiktokContacts;
    this.tollFreeNumber = tollFreeNumber;
    this.vkContacts = vkContacts;
    this.youtubeContacts = youtubeContacts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here, so the inflater returns the layout's own root rather than the parent,
    // which is what bind expects; attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the ID of the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this block, skipping the return and falling through to the
    // throw below; the block is otherwise left only through its return.
    missingId: {
      id = R.id.answerYourQuestions;
      // findChildViewById searches the views under rootView for this ID. A null result means the
      // inflated layout lacks that view, and none of the remaining lookups run.
      AppCompatTextView answerYourQuestions = ViewBindings.findChildViewById(rootView, id);
      if (answerYourQuestions == null) {
        break missingId;
      }

      id = R.id.callTheContactCenter;
      AppCompatTextView callTheContactCenter = ViewBindings.findChildViewById(rootView, id);
      if (callTheContactCenter == null) {
        break missingId;
      }

      id = R.id.companyKari;
      AppCompatTextView companyKari = ViewBindings.findChildViewById(rootView, id);
      if (companyKari == null) {
        break missingId;
      }

      id = R.id.contactCenterLayout;
      LinearLayoutCompat contactCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactCenterLayout == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      AppCompatTextView contactSupport = ViewBindings.findChildViewById(rootView, id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.contactSupportLayout;
      LinearLayoutCompat contactSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportLayout == null) {
        break missingId;
      }

      id = R.id.contactsAppbar;
      DefaultToolbar contactsAppbar = ViewBindings.findChildViewById(rootView, id);
      if (contactsAppbar == null) {
        break missingId;
      }

      // The root itself serves as contactsLayout, so no lookup is made and id is left unchanged. A
      // root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-ID error.
      ConstraintLayout contactsLayout = (ConstraintLayout) rootView;

      id = R.id.jobSearchLayout;
      LinearLayoutCompat jobSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobSearchLayout == null) {
        break missingId;
      }

      id = R.id.kariInNetworks;
      AppCompatTextView kariInNetworks = ViewBindings.findChildViewById(rootView, id);
      if (kariInNetworks == null) {
        break missingId;
      }

      id = R.id.lookingForJob;
      AppCompatTextView lookingForJob = ViewBindings.findChildViewById(rootView, id);
      if (lookingForJob == null) {
        break missingId;
      }

      id = R.id.okContacts;
      AppCompatImageView okContacts = ViewBindings.findChildViewById(rootView, id);
      if (okContacts == null) {
        break missingId;
      }

      id = R.id.perhapsWeAreVeryClose;
      AppCompatTextView perhapsWeAreVeryClose = ViewBindings.findChildViewById(rootView, id);
      if (perhapsWeAreVeryClose == null) {
        break missingId;
      }

      id = R.id.seeOurVacancies;
      AppCompatTextView seeOurVacancies = ViewBindings.findChildViewById(rootView, id);
      if (seeOurVacancies == null) {
        break missingId;
      }

      id = R.id.socialNetworksLayout1;
      LinearLayoutCompat socialNetworksLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksLayout1 == null) {
        break missingId;
      }

      id = R.id.socialNetworksLayout2;
      LinearLayoutCompat socialNetworksLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksLayout2 == null) {
        break missingId;
      }

      id = R.id.storeAddressesLayout;
      LinearLayoutCompat storeAddressesLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressesLayout == null) {
        break missingId;
      }

      id = R.id.storeAddressesOnTheMap;
      AppCompatTextView storeAddressesOnTheMap = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressesOnTheMap == null) {
        break missingId;
      }

      id = R.id.telegramContacts;
      AppCompatImageView telegramContacts = ViewBindings.findChildViewById(rootView, id);
      if (telegramContacts == null) {
        break missingId;
      }

      id = R.id.tiktokContacts;
      AppCompatImageView tiktokContacts = ViewBindings.findChildViewById(rootView, id);
      if (tiktokContacts == null) {
        break missingId;
      }

      id = R.id.tollFreeNumber;
      AppCompatTextView tollFreeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tollFreeNumber == null) {
        break missingId;
      }

      id = R.id.vkContacts;
      AppCompatImageView vkContacts = ViewBindings.findChildViewById(rootView, id);
      if (vkContacts == null) {
        break missingId;
      }

      id = R.id.youtubeContacts;
      AppCompatImageView youtubeContacts = ViewBindings.findChildViewById(rootView, id);
      if (youtubeContacts == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root is cast again for the
      // rootView field, and it is the same object passed as contactsLayout.
      return new FragmentContactsBinding((ConstraintLayout) rootView, answerYourQuestions,
          callTheContactCenter, companyKari, contactCenterLayout, contactSupport,
          contactSupportLayout, contactsAppbar, contactsLayout, jobSearchLayout, kariInNetworks,
          lookingForJob, okContacts, perhapsWeAreVeryClose, seeOurVacancies, socialNetworksLayout1,
          socialNetworksLayout2, storeAddressesLayout, storeAddressesOnTheMap, telegramContacts,
          tiktokContacts, tollFreeNumber, vkContacts, youtubeContacts);
    }
    // id still holds the first ID that failed, because each step assigns id before searching and
    // breaks before the next assignment. For example, if answerYourQuestions is found but
    // callTheContactCenter is absent, getResourceName returns the package:id/entry name ending in
    // callTheContactCenter. The local variable does not clash with the label of the same name,
    // because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so a caller guarding against a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
