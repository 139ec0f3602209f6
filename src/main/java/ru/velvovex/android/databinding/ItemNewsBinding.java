/*
 * Binds a LinearLayoutCompat news row: a LogoComponent, a publish-date text, a title text, and the
 * root itself, which is exposed as a field. Callers inflate the row or pass an existing one to
 * bind. bind finds logo, publishDate and titleNews in that order and builds the instance only if
 * all three exist. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.alternative_category.LogoComponent;

/**
 * Interface to the binding object that bundles and maintains all view references for item_news.xml layout file.
 */
public final class ItemNewsBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The same object as rootView. bind casts the root once for this field and again for the
     * constructor.
     */
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final LogoComponent logo;

    @NonNull
    public final AppCompatTextView publishDate;

    @NonNull
    public final AppCompatTextView titleNews;

    /**
     * Parameter order is logo, publishDate, root, titleNews, not the field declaration order.
     * Swapping the two AppCompatTextView arguments would compile but bind the wrong views.
     */
    private ItemNewsBinding(@NonNull LinearLayoutCompat rootView, @NonNull LogoComponent logo,
                            @NonNull AppCompatTextView publishDate,
                            @NonNull LinearLayoutCompat root,
                            @NonNull AppCompatTextView titleNews) {
        this.rootView = rootView;
        this.logo = logo;
        this.publishDate = publishDate;
        this.root = root;
        this.titleNews = titleNews;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflate view binding object from inflater.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, leaving the row detached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate view binding object from inflater and from parent view tree.
     */
    @NonNull
    public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params. Attaching is done by addView below
        // so bind sees the row root, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.item_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind view binding object to the root view.
     */
    @NonNull
    public static ItemNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.logo;
            LogoComponent logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.publishDate;
            AppCompatTextView publishDate = ViewBindings.findChildViewById(rootView, id);
            if (publishDate == null) {
                break missingId;
            }

            // This cast sits between lookups and leaves id unchanged. A root of another type
            // throws ClassCastException after logo and publishDate have already been found.
            LinearLayoutCompat root = (LinearLayoutCompat) rootView;

            id = R.id.titleNews;
            AppCompatTextView titleNews = ViewBindings.findChildViewById(rootView, id);
            if (titleNews == null) {
                break missingId;
            }

            return new ItemNewsBinding((LinearLayoutCompat) rootView, logo,
                    publishDate, root, titleNews);
        }
        // Example: if logo and publishDate are found but titleNews is not, id equals
        // R.id.titleNews and that resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
