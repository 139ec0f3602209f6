/*
 * Holds typed references to the toolbar, goods list and network banner of the
 * fragment_story_order_info_goods_v2 layout. Both inflate methods end in bind, which finds the
 * three children in turn. It builds an instance only when all three are present, otherwise it
 * throws a NullPointerException naming the first missing resource.
 */
package ru.velvovex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.velvovex.android.R;
import ru.velvovex.android.presentation.components.network.NetworkStateBanner;
import ru.velvovex.android.presentation.components.toolbar.DefaultToolbar;

public final class FragmentStoryOrderInfoGoodsV2Binding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final DefaultToolbar appbar;

	@NonNull
	public final RecyclerView goodsList;

	@NonNull
	public final NetworkStateBanner networkStateBanner;

	private FragmentStoryOrderInfoGoodsV2Binding(@NonNull ConstraintLayout rootView,
			DefaultToolbar appbar, RecyclerView goodsList,
			NetworkStateBanner networkStateBanner) {
		this.rootView = rootView;
		this.appbar = appbar;
		this.goodsList = goodsList;
		this.networkStateBanner = networkStateBanner;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentStoryOrderInfoGoodsV2Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentStoryOrderInfoGoodsV2Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false so the returned view is the layout root. Attaching, if asked for,
		// happens below and needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_story_order_info_goods_v2, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentStoryOrderInfoGoodsV2Binding bind(@NonNull View rootView) {
		int id;
		// As in FragmentStoryOrderInfoBinding.bind, id keeps the last attempted ID, so a break
		// leaves it pointing at the missing view.
		missingId: {
			id = R.id.appbar;
			DefaultToolbar appbar = ViewBindings.findChildViewById(rootView, id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.goodsList;
			RecyclerView goodsList = ViewBindings.findChildViewById(rootView, id);
			if (goodsList == null) {
				break missingId;
			}

			id = R.id.networkStateBanner;
			NetworkStateBanner networkStateBanner = ViewBindings.findChildViewById(rootView, id);
			if (networkStateBanner == null) {
				break missingId;
			}

			// rootView must be a ConstraintLayout; any other root type raises ClassCastException
			// here, after all three lookups have passed.
			return new FragmentStoryOrderInfoGoodsV2Binding((ConstraintLayout) rootView, appbar,
					goodsList, networkStateBanner);
		}
		// Resolves the failing ID to its resource name for the message, e.g. ending in
		// id/goodsList when the list is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
