/*
 * Binds one request icon item layout, with a ConstraintLayout root, to five typed child views. The
 * three-argument inflate can take a parent so the root picks up that parent's layout params. bind
 * then finds each child by ID and either builds the instance or throws, naming the first missing
 * view.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class RequestIconItemBinding implements ViewBinding {
    /**
     * Holds the root given to bind, cast to ConstraintLayout. It is a different view from the
     * constraintLayout field below, which is found by ID among the root's descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    @NonNull
    public final Button requestSentB;

    @NonNull
    public final TextView tagName;

    private RequestIconItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull ImageView icon,
            @NonNull TextView name, @NonNull Button requestSentB,
            @NonNull TextView tagName) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.icon = icon;
        this.name = name;
        this.requestSentB = requestSentB;
        this.tagName = tagName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false gives the root the parent's layout params without
     * adding it, and bind receives the root itself. With attachToParent true the root is added at
     * once, which needs a non-null parent.
     */
    @NonNull
    public static RequestIconItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.request_icon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The inner constraintLayout is looked up first and is a child found by ID, not the root. The
     * root is cast to ConstraintLayout only after every lookup succeeds.
     */
    @NonNull
    public static RequestIconItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.request_sent_b;
            Button requestSentB = rootView.findViewById(id);
            if (requestSentB == null) {
                break missingId;
            }

            id = R.id.tag_name;
            TextView tagName = rootView.findViewById(id);
            if (tagName == null) {
                break missingId;
            }

            return new RequestIconItemBinding((ConstraintLayout) rootView, constraintLayout, icon,
                    name, requestSentB, tagName);
        }
        // getResourceName expands the failed ID into its full name. For example, a layout missing
        // tag_name produces a message ending in package:id/tag_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
