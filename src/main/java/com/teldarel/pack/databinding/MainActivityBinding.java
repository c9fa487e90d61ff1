/*
 * Gives typed access to the views of the main layout. inflate builds the view tree, bind finds
 * fourteen child views in it by ID, and the private constructor stores them in final public fields
 * alongside the root. bind throws as soon as one ID finds no view, so a returned instance always
 * has every field set. getRoot hands back the RelativeLayout root for use as the screen's content.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class MainActivityBinding implements ViewBinding {
    /**
     * Holds the root passed to bind, cast to RelativeLayout. Any other root type fails with
     * ClassCastException, but only once all lookups have succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout adsContainer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView mainB1;

    @NonNull
    public final TextView mainB2;

    @NonNull
    public final LinearLayout mainB3;

    @NonNull
    public final ProgressBar mainB3Pro;

    @NonNull
    public final TextView mainB3T1;

    @NonNull
    public final TextView mainB3T2;

    @NonNull
    public final TextView mainB3T3;

    @NonNull
    public final TextView mainB4;

    @NonNull
    public final TextView mainB5;

    @NonNull
    public final TextView mainT1;

    @NonNull
    public final TextView mainT12;

    @NonNull
    public final ConstraintLayout top;

    private MainActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout adsContainer, @NonNull ImageView imageView,
            @NonNull TextView mainB1, @NonNull TextView mainB2, @NonNull LinearLayout mainB3,
            @NonNull ProgressBar mainB3Pro, @NonNull TextView mainB3T1, @NonNull TextView mainB3T2,
            @NonNull TextView mainB3T3, @NonNull TextView mainB4, @NonNull TextView mainB5,
            @NonNull TextView mainT1, @NonNull TextView mainT12,
            @NonNull ConstraintLayout top) {
        this.rootView = rootView;
        this.adsContainer = adsContainer;
        this.imageView = imageView;
        this.mainB1 = mainB1;
        this.mainB2 = mainB2;
        this.mainB3 = mainB3;
        this.mainB3Pro = mainB3Pro;
        this.mainB3T1 = mainB3T1;
        this.mainB3T2 = mainB3T2;
        this.mainB3T3 = mainB3T3;
        this.mainB4 = mainB4;
        this.mainB5 = mainB5;
        this.mainT1 = mainT1;
        this.mainT12 = mainT12;
        this.top = top;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A given parent is passed to the inflater only so the root's layout attributes become layout
     * params. attachToRoot stays false so the inflater returns the root itself. Attaching happens
     * afterwards through addView, which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups go in field order, from ads_container to top. Each findViewById covers rootView and
     * all its descendants, so the order sets only which ID gets reported when more than one is
     * missing.
     */
    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.ads_container;
            LinearLayout adsContainer = rootView.findViewById(id);
            if (adsContainer == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.main_b_1;
            TextView mainB1 = rootView.findViewById(id);
            if (mainB1 == null) {
                break missingId;
            }

            id = R.id.main_b_2;
            TextView mainB2 = rootView.findViewById(id);
            if (mainB2 == null) {
                break missingId;
            }

            id = R.id.main_b_3;
            LinearLayout mainB3 = rootView.findViewById(id);
            if (mainB3 == null) {
                break missingId;
            }

            id = R.id.main_b_3_pro;
            ProgressBar mainB3Pro = rootView.findViewById(id);
            if (mainB3Pro == null) {
                break missingId;
            }

            id = R.id.main_b_3_t_1;
            TextView mainB3T1 = rootView.findViewById(id);
            if (mainB3T1 == null) {
                break missingId;
            }

            id = R.id.main_b_3_t_2;
            TextView mainB3T2 = rootView.findViewById(id);
            if (mainB3T2 == null) {
                break missingId;
            }

            id = R.id.main_b_3_t_3;
            TextView mainB3T3 = rootView.findViewById(id);
            if (mainB3T3 == null) {
                break missingId;
            }

            id = R.id.main_b_4;
            TextView mainB4 = rootView.findViewById(id);
            if (mainB4 == null) {
                break missingId;
            }

            id = R.id.main_b_5;
            TextView mainB5 = rootView.findViewById(id);
            if (mainB5 == null) {
                break missingId;
            }

            id = R.id.main_t_1;
            TextView mainT1 = rootView.findViewById(id);
            if (mainT1 == null) {
                break missingId;
            }

            id = R.id.main_t_1_2;
            TextView mainT12 = rootView.findViewById(id);
            if (mainT12 == null) {
                break missingId;
            }

            id = R.id.top;
            ConstraintLayout top = rootView.findViewById(id);
            if (top == null) {
                break missingId;
            }

            // This line is reached only when none of the fourteen lookups returned null.
            return new MainActivityBinding((RelativeLayout) rootView, adsContainer, imageView,
                    mainB1, mainB2, mainB3, mainB3Pro, mainB3T1, mainB3T2, mainB3T3, mainB4,
                    mainB5, mainT1, mainT12, top);
        }
        // id was set just before the lookup that failed, so it names the missing view.
        // getResourceName gives the full name, for example package:id/main_b_3_pro if the progress
        // bar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
