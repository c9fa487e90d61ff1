/*
 * Binds the views of the icon preview layout to typed fields, so calling code can reach them
 * without doing its own lookups. One of the inflate overloads builds the view tree, optionally
 * attaches it to a parent, and hands the root to bind. bind looks up each of thirteen child views
 * by ID and stops with an exception that names the first one absent. When every lookup succeeds,
 * bind creates an instance through the private constructor, whose fields are final and set once,
 * and getRoot returns the top view for use as the screen's content.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class IconPreviewActivityBinding implements ViewBinding {
    /**
     * This is the layout's top view. bind casts the given root to RelativeLayout only after all
     * lookups succeed, so a root of any other type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout iconPreviewActionBar;

    @NonNull
    public final ImageView iconPreviewB1;

    @NonNull
    public final ImageView iconPreviewB1Select;

    @NonNull
    public final ImageView iconPreviewB2;

    @NonNull
    public final ImageView iconPreviewB2Select;

    @NonNull
    public final ImageView iconPreviewB3;

    @NonNull
    public final ImageView iconPreviewBackButton;

    @NonNull
    public final ConstraintLayout iconPreviewBsContainer;

    @NonNull
    public final RecyclerView iconPreviewRecycleView;

    @NonNull
    public final EditText iconPreviewSearch;

    @NonNull
    public final ImageView iconPreviewSearchBack;

    @NonNull
    public final LinearLayout iconPreviewSearchContainer;

    @NonNull
    public final TextView iconPreviewTitle;

    /**
     * The constructor is private, so instances come only from bind, which has already checked that
     * every argument is non-null. The constructor itself does no checks.
     */
    private IconPreviewActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout iconPreviewActionBar, @NonNull ImageView iconPreviewB1,
            @NonNull ImageView iconPreviewB1Select, @NonNull ImageView iconPreviewB2,
            @NonNull ImageView iconPreviewB2Select, @NonNull ImageView iconPreviewB3,
            @NonNull ImageView iconPreviewBackButton, @NonNull ConstraintLayout iconPreviewBsContainer,
            @NonNull RecyclerView iconPreviewRecycleView, @NonNull EditText iconPreviewSearch,
            @NonNull ImageView iconPreviewSearchBack,
            @NonNull LinearLayout iconPreviewSearchContainer, @NonNull TextView iconPreviewTitle) {
        this.rootView = rootView;
        this.iconPreviewActionBar = iconPreviewActionBar;
        this.iconPreviewB1 = iconPreviewB1;
        this.iconPreviewB1Select = iconPreviewB1Select;
        this.iconPreviewB2 = iconPreviewB2;
        this.iconPreviewB2Select = iconPreviewB2Select;
        this.iconPreviewB3 = iconPreviewB3;
        this.iconPreviewBackButton = iconPreviewBackButton;
        this.iconPreviewBsContainer = iconPreviewBsContainer;
        this.iconPreviewRecycleView = iconPreviewRecycleView;
        this.iconPreviewSearch = iconPreviewSearch;
        this.iconPreviewSearchBack = iconPreviewSearchBack;
        this.iconPreviewSearchContainer = iconPreviewSearchContainer;
        this.iconPreviewTitle = iconPreviewTitle;
    }

    /**
     * Returns the same root view that was given to bind, typed as RelativeLayout rather than View,
     * so callers can pass it to setContentView or add it to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument inflate with no parent and no attaching. With no parent,
     * the inflater has nothing to build the root's layout params from.
     */
    @NonNull
    public static IconPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false even when a parent is given. The parent then only supplies
     * layout params for the root, and the inflater returns the root itself rather than the parent,
     * which is what bind needs. Attaching is done afterwards by addView, so when attachToParent is
     * true the parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static IconPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.icon_preview_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, from the action bar down to the title. findViewById searches
     * rootView and all its descendants, so the views may sit at any depth. The first null result
     * ends the search, so only that one ID is reported even if several views are absent.
     */
    @NonNull
    public static IconPreviewActivityBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            id = R.id.icon_preview_action_bar;
            ConstraintLayout iconPreviewActionBar = rootView.findViewById(id);
            if (iconPreviewActionBar == null) {
                break missingId;
            }

            id = R.id.icon_preview_b_1;
            ImageView iconPreviewB1 = rootView.findViewById(id);
            if (iconPreviewB1 == null) {
                break missingId;
            }

            id = R.id.icon_preview_b_1_select;
            ImageView iconPreviewB1Select = rootView.findViewById(id);
            if (iconPreviewB1Select == null) {
                break missingId;
            }

            id = R.id.icon_preview_b_2;
            ImageView iconPreviewB2 = rootView.findViewById(id);
            if (iconPreviewB2 == null) {
                break missingId;
            }

            id = R.id.icon_preview_b_2_select;
            ImageView iconPreviewB2Select = rootView.findViewById(id);
            if (iconPreviewB2Select == null) {
                break missingId;
            }

            id = R.id.icon_preview_b_3;
            ImageView iconPreviewB3 = rootView.findViewById(id);
            if (iconPreviewB3 == null) {
                break missingId;
            }

            id = R.id.icon_preview_back_button;
            ImageView iconPreviewBackButton = rootView.findViewById(id);
            if (iconPreviewBackButton == null) {
                break missingId;
            }

            id = R.id.icon_preview_bs_container;
            ConstraintLayout iconPreviewBsContainer = rootView.findViewById(id);
            if (iconPreviewBsContainer == null) {
                break missingId;
            }

            id = R.id.icon_preview_recycle_view;
            RecyclerView iconPreviewRecycleView = rootView.findViewById(id);
            if (iconPreviewRecycleView == null) {
                break missingId;
            }

            id = R.id.icon_preview_search;
            EditText iconPreviewSearch = rootView.findViewById(id);
            if (iconPreviewSearch == null) {
                break missingId;
            }

            id = launcher.pack.ios.xr.iconpack.free.R.id.icon_preview_search_back;
            ImageView iconPreviewSearchBack = rootView.findViewById(id);
            if (iconPreviewSearchBack == null) {
                break missingId;
            }

            id = R.id.icon_preview_search_container;
            LinearLayout iconPreviewSearchContainer = rootView.findViewById(id);
            if (iconPreviewSearchContainer == null) {
                break missingId;
            }

            id = R.id.icon_preview_title;
            TextView iconPreviewTitle = rootView.findViewById(id);
            if (iconPreviewTitle == null) {
                break missingId;
            }

            // This line is reached only when all thirteen lookups found a view, which is why the
            // constructor can take every argument as non-null.
            return new IconPreviewActivityBinding((RelativeLayout) rootView, iconPreviewActionBar,
                    iconPreviewB1, iconPreviewB1Select, iconPreviewB2, iconPreviewB2Select,
                    iconPreviewB3, iconPreviewBackButton, iconPreviewBsContainer,
                    iconPreviewRecycleView, iconPreviewSearch, iconPreviewSearchBack,
                    iconPreviewSearchContainer, iconPreviewTitle);
        }
        // id still holds the ID that failed, because each step assigns it just before its lookup.
        // getResourceName expands it to the form package:id/entry; for example, a missing title
        // view is reported under the entry icon_preview_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
