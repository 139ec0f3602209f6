/*
 * Binds the order barcode layout to typed fields. inflate builds the tree from
 * R.layout.fragment_order_barcode and passes it to bind, which finds the barcode image, the
 * barcode number text and the title by id. Those views, together with the root, are stored in an
 * immutable instance. The root LinearLayoutCompat is exposed twice, as getRoot and as
 * barCodeRussianPost.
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

public final class FragmentOrderBarcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * This is the same object as rootView, because the layout's root carries this id and bind
     * takes it by cast.
     */
    @NonNull
    public final LinearLayoutCompat barCodeRussianPost;

    @NonNull
    public final AppCompatImageView orderBarcode;

    @NonNull
    public final AppCompatTextView orderBarcodeNumber;

    @NonNull
    public final AppCompatTextView title;

    private FragmentOrderBarcodeBinding(@NonNull LinearLayoutCompat rootView,
                                        @NonNull LinearLayoutCompat barCodeRussianPost,
                                        @NonNull AppCompatImageView orderBarcode,
                                        @NonNull AppCompatTextView orderBarcodeNumber,
                                        @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.barCodeRussianPost = barCodeRussianPost;
        this.orderBarcode = orderBarcode;
        this.orderBarcodeNumber = orderBarcodeNumber;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the inflated view rather than the parent. The parent only
        // supplies layout params until the manual addView below.
        View root = inflater.inflate(R.layout.fragment_order_barcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBarcodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order: orderBarcode, then orderBarcodeNumber, then title. The first one
        // that is null breaks to the throw, and id still names it there.
        missingId:
        {
            // findChildViewById does not match rootView itself, so the root's own view is cast
            // here rather than searched. The cast throws ClassCastException if the layout root is
            // a different type.
            LinearLayoutCompat barCodeRussianPost = (LinearLayoutCompat) rootView;

            id = R.id.orderBarcode;
            AppCompatImageView orderBarcode = ViewBindings.findChildViewById(rootView, id);
            if (orderBarcode == null) {
                break missingId;
            }

            id = R.id.orderBarcodeNumber;
            AppCompatTextView orderBarcodeNumber = ViewBindings.findChildViewById(rootView, id);
            if (orderBarcodeNumber == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new FragmentOrderBarcodeBinding((LinearLayoutCompat) rootView, barCodeRussianPost, orderBarcode,
                    orderBarcodeNumber, title);
        }
        // For example, if the title is missing, the message ends in ":id/title", the
        // package:type/entry name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
