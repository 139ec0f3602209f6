/*
 * Binds the onboarding screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_onboarding and passes its root to bind. bind finds the close icon, the page
 * indicator, the next button and the ViewPager2 by id and stores them in a new immutable instance.
 * bind can also be called on a tree inflated elsewhere, and callers reach the whole tree through
 * getRoot.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.slideindicator.ScrollingPagerIndicator;

/**
 * Instances are created only by bind, which either fills every field or throws, so a caller never
 * holds a binding with a null view.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivOnboardingClose;

    @NonNull
    public final ScrollingPagerIndicator pagerIndicator;

    @NonNull
    public final MaterialButton tvNextBtn;

    @NonNull
    public final ViewPager2 vpOnboarding;

    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull AppCompatImageView ivOnboardingClose,
                                      @NonNull ScrollingPagerIndicator pagerIndicator,
                                      @NonNull MaterialButton tvNextBtn,
                                      @NonNull ViewPager2 vpOnboarding) {
        this.rootView = rootView;
        this.ivOnboardingClose = ivOnboardingClose;
        this.pagerIndicator = pagerIndicator;
        this.tvNextBtn = tvNextBtn;
        this.vpOnboarding = vpOnboarding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, because LayoutInflater returns the parent rather
        // than the inflated view when it attaches itself. The parent is still given so the root
        // receives layout params from it, and the attachment happens by hand just below.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block to the throw, with id still holding
        // the id that was not found. Lookups run in field order, so if both tvNextBtn and
        // vpOnboarding are missing, only tvNextBtn is reported.
        missingId:
        {
            id = R.id.ivOnboardingClose;
            AppCompatImageView ivOnboardingClose = ViewBindings.findChildViewById(rootView, id);
            if (ivOnboardingClose == null) {
                break missingId;
            }

            id = R.id.pagerIndicator;
            ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pagerIndicator == null) {
                break missingId;
            }

            id = R.id.tvNextBtn;
            MaterialButton tvNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvNextBtn == null) {
                break missingId;
            }

            id = R.id.vpOnboarding;
            ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
            if (vpOnboarding == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, ivOnboardingClose, pagerIndicator,
                    tvNextBtn, vpOnboarding);
        }
        // getResourceName gives the package:type/entry form, so a missing next button produces a
        // message ending in ":id/tvNextBtn".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
