/*
 * Binds the request icon layout to typed fields: a LinearLayout, a ConstraintLayout, an EditText,
 * an ImageView and a RecyclerView. inflate builds the tree and optionally attaches it. bind
 * resolves five child IDs in order and either constructs the instance or throws with the name of
 * the first missing ID. getRoot returns the RelativeLayout root.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class RequestIconActivityBinding implements ViewBinding {
    /**
     * bind casts the root to RelativeLayout after all five lookups succeed, so a root of another
     * type throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adsContainer;

    @NonNull
    public final ConstraintLayout requestIconActionBar;

    @NonNull
    public final EditText requestIconActionSearch;

    @NonNull
    public final ImageView requestIconBackB;

    @NonNull
    public final RecyclerView requestIconRecycleView;

    private RequestIconActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adsContainer,
            @NonNull ConstraintLayout requestIconActionBar,
            @NonNull EditText requestIconActionSearch, @NonNull ImageView requestIconBackB,
            @NonNull RecyclerView requestIconRecycleView) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.requestIconActionBar = requestIconActionBar;
        this.requestIconActionSearch = requestIconActionSearch;
        this.requestIconBackB = requestIconBackB;
        this.requestIconRecycleView = requestIconRecycleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestIconActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequestIconActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the inflated root and not the parent.
        // A non-null parent still shapes the root's layout params. When attachToParent is true,
        // the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.request_icon_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each typed local receives findViewById's result with an implicit cast. A view of the wrong
     * class under a known ID therefore throws ClassCastException here instead of being reported as
     * missing. ads_container is looked up first, so a layout lacking it is reported under that
     * name even if later views are also absent.
     */
    @NonNull
    public static RequestIconActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ads_container;
            LinearLayout adsContainer = rootView.findViewById(id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.request_icon_action_bar;
            ConstraintLayout requestIconActionBar = rootView.findViewById(id);
            if (requestIconActionBar == null) {
                break missingId;
            }

            id = R.id.request_icon_action_search;
            EditText requestIconActionSearch = rootView.findViewById(id);
            if (requestIconActionSearch == null) {
                break missingId;
            }

            id = R.id.request_icon_back_b;
            ImageView requestIconBackB = rootView.findViewById(id);
            if (requestIconBackB == null) {
                break missingId;
            }

            id = R.id.request_icon_recycle_view;
            RecyclerView requestIconRecycleView = rootView.findViewById(id);
            if (requestIconRecycleView == null) {
                break missingId;
            }

            return new RequestIconActivityBinding((RelativeLayout) rootView, adsContainer,
                    requestIconActionBar, requestIconActionSearch, requestIconBackB,
                    requestIconRecycleView);
        }
        // id holds the ID whose lookup failed. For example, a layout without
        // request_icon_recycle_view yields a message ending in
        // package:id/request_icon_recycle_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
