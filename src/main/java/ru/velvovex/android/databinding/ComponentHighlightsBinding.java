/*
 * Binds the story viewer layout: a ConstraintLayout root, image and video content views, left and
 * right moving views, a page control, progress, navigation and share containers, a close image and
 * a shopping button. The inflate overloads build the tree and call bind, the only place where
 * instances are created. bind uses the root itself as mainHighLightContainer instead of searching
 * for it, so that field and the root field hold the same object. Each of the other eleven views is
 * required and looked up in turn, and the first missing id ends bind with an exception naming it.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.common.castom.video.ExoPlayerView;
import ru.velvovex.android.presentation.screens.highlights.components.progress_view.StoriesProgressView;

/**
 * Компонент сторис
 * ТОЛЬКО ДЛЯ ПОДБОРА ЭЛЕМЕНТОВИ ИХ ИНИЦИАЛИЗАЦИИ
 */
public final class ComponentHighlightsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView closeHighlights;

    @NonNull
    public final MaterialButton goToShopping;

    @NonNull
    public final AppCompatImageView imageContent;

    /**
     * Typed as plain View, so any view class at this id is accepted without a cast failure.
     */
    @NonNull
    public final View leftMoving;

    /**
     * The same object as rootView: bind sets it from the root and never looks it up by id.
     */
    @NonNull
    public final ConstraintLayout mainHighLightContainer;

    @NonNull
    public final LinearLayoutCompat navigateLayout;

    @NonNull
    public final View pageControl;

    @NonNull
    public final LinearLayoutCompat progressLayout;

    @NonNull
    public final View rightMoving;

    @NonNull
    public final LinearLayoutCompat shareButton;

    /**
     * Declared with the project's own view class, so the element at this id must be that class or
     * a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final StoriesProgressView storiesProgress;

    @NonNull
    public final ExoPlayerView videoContent;

    /**
     * Takes rootView and mainHighLightContainer as separate parameters, but bind passes the same
     * object for both.
     */
    private ComponentHighlightsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView closeHighlights,
            @NonNull MaterialButton goToShopping,
            @NonNull AppCompatImageView imageContent,
            @NonNull View leftMoving,
            @NonNull ConstraintLayout mainHighLightContainer,
            @NonNull LinearLayoutCompat navigateLayout,
            @NonNull View pageControl,
            @NonNull LinearLayoutCompat progressLayout,
            @NonNull View rightMoving,
            @NonNull LinearLayoutCompat shareButton,
            @NonNull StoriesProgressView storiesProgress,
            @NonNull ExoPlayerView videoContent) {
        this.rootView = rootView;
        this.closeHighlights = closeHighlights;
        this.goToShopping = goToShopping;
        this.imageContent = imageContent;
        this.leftMoving = leftMoving;
        this.mainHighLightContainer = mainHighLightContainer;
        this.navigateLayout = navigateLayout;
        this.pageControl = pageControl;
        this.progressLayout = progressLayout;
        this.rightMoving = rightMoving;
        this.shareButton = shareButton;
        this.storiesProgress = storiesProgress;
        this.videoContent = videoContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComponentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent while
        // leaving attachment to the flag below.
        View root = inflater.inflate(R.layout.component_highlights, parent, false);
        if(attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ComponentHighlightsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block. id keeps the id last tried, so the
        // error path reports the first missing view.
        missingId: {
            id = R.id.closeHighlights;
            AppCompatImageView closeHighlights = ViewBindings.findChildViewById(rootView, id);
            if (closeHighlights == null) {
                break missingId;
            }

            id = R.id.goToShopping;
            MaterialButton goToShopping = ViewBindings.findChildViewById(rootView, id);
            if (goToShopping == null) {
                break missingId;
            }

            id = R.id.imageContent;
            AppCompatImageView imageContent = ViewBindings.findChildViewById(rootView, id);
            if (imageContent == null) {
                break missingId;
            }

            id = R.id.leftMoving;
            View leftMoving = ViewBindings.findChildViewById(rootView, id);
            if (leftMoving == null) {
                break missingId;
            }

            // The root is cast without an id lookup, so this step never produces a missing-view
            // error. A root that is not a ConstraintLayout throws ClassCastException here, before
            // the remaining ids are checked.
            ConstraintLayout mainHighLightContainer = (ConstraintLayout) rootView;

            id = R.id.navigateLayout;
            LinearLayoutCompat navigateLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigateLayout == null) {
                break missingId;
            }

            id = R.id.pageControl;
            View pageControl = ViewBindings.findChildViewById(rootView, id);
            if (pageControl == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            LinearLayoutCompat progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.rightMoving;
            View rightMoving = ViewBindings.findChildViewById(rootView, id);
            if (rightMoving == null) {
                break missingId;
            }

            id = R.id.shareButton;
            LinearLayoutCompat shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = R.id.storiesProgress;
            // The generic lookup result is cast to StoriesProgressView on assignment, so a
            // different view class at this id fails here rather than at the null check.
            StoriesProgressView storiesProgress = ViewBindings.findChildViewById(rootView, id);
            if (storiesProgress == null) {
                break missingId;
            }

            id = R.id.videoContent;
            // The same applies to ExoPlayerView: the view found at videoContent must be that class
            // or a subclass.
            ExoPlayerView videoContent = ViewBindings.findChildViewById(rootView, id);
            if (videoContent == null) {
                break missingId;
            }

            // mainHighLightContainer is passed twice, once as the root and once as the field of
            // that name.
            return new ComponentHighlightsBinding(mainHighLightContainer, closeHighlights,
                    goToShopping, imageContent, leftMoving, mainHighLightContainer, navigateLayout,
                    pageControl, progressLayout, rightMoving, shareButton, storiesProgress,
                    videoContent);
        }
        // For example, if shareButton is absent, the lookups stop after rightMoving and the
        // message ends with "id/shareButton".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
