/*
 * Binds the new user layout, whose root is a ConstraintLayout, to five typed view fields. inflate
 * builds the tree and optionally attaches it. bind checks each child ID and either builds an
 * instance or throws, naming the first missing view. getRoot returns the root.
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

public final class NewUserActivityBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so that view must be a ConstraintLayout or the cast
     * throws.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView newUserIc1;

    @NonNull
    public final Button newUserIc2;

    @NonNull
    public final TextView newUserT1;

    @NonNull
    public final TextView newUserT2;

    @NonNull
    public final TextView newUserT3;

    private NewUserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView newUserIc1,
            @NonNull Button newUserIc2, @NonNull TextView newUserT1, @NonNull TextView newUserT2,
            @NonNull TextView newUserT3) {
        this.rootView = rootView;
        this.newUserIc1 = newUserIc1;
        this.newUserIc2 = newUserIc2;
        this.newUserT1 = newUserT1;
        this.newUserT2 = newUserT2;
        this.newUserT3 = newUserT3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewUserActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so the inflater returns the layout's own root for bind. A
     * given parent only supplies layout params, and a true attachToParent with a null parent
     * throws from addView.
     */
    @NonNull
    public static NewUserActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_user_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The result of findViewById is generic and is cast implicitly to each local's type. If
     * newUser_ic_2 holds a view that is not a Button, the call throws ClassCastException instead
     * of reaching the missing-view error.
     */
    @NonNull
    public static NewUserActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.newUser_ic_1;
            ImageView newUserIc1 = rootView.findViewById(id);
            if (newUserIc1 == null) {
                break missingId;
            }

            id = R.id.newUser_ic_2;
            Button newUserIc2 = rootView.findViewById(id);
            if (newUserIc2 == null) {
                break missingId;
            }

            id = R.id.newUser_t_1;
            TextView newUserT1 = rootView.findViewById(id);
            if (newUserT1 == null) {
                break missingId;
            }

            id = R.id.newUser_t_2;
            TextView newUserT2 = rootView.findViewById(id);
            if (newUserT2 == null) {
                break missingId;
            }

            id = R.id.newUser_t_3;
            TextView newUserT3 = rootView.findViewById(id);
            if (newUserT3 == null) {
                break missingId;
            }

            return new NewUserActivityBinding((ConstraintLayout) rootView, newUserIc1, newUserIc2,
                    newUserT1, newUserT2, newUserT3);
        }
        // Names the ID of the failed lookup, for example package:id/newUser_t_3 when the last text
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
