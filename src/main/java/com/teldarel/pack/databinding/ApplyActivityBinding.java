/*
 * Gives typed access to the views of the apply_activity layout, whose root is a RelativeLayout
 * holding a LinearLayout, a ConstraintLayout bar, an EditText, an ImageView and a RecyclerView.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor.
 * Because bind checks every child before building, a returned instance never has an unset field.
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

public final class ApplyActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  @NonNull
  public final ConstraintLayout applyActionBar;

  @NonNull
  public final EditText applyActionSearch;

  @NonNull
  public final ImageView applyBackB;

  @NonNull
  public final RecyclerView applyRecycleView;

  /**
   * Only stores references. Callers reach it through bind, which has already confirmed that each
   * argument is non-null.
   */
  private ApplyActivityBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adsContainer,
      @NonNull ConstraintLayout applyActionBar, @NonNull EditText applyActionSearch,
      @NonNull ImageView applyBackB, @NonNull RecyclerView applyRecycleView) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
    this.applyActionBar = applyActionBar;
    this.applyActionSearch = applyActionSearch;
    this.applyBackB = applyBackB;
    this.applyRecycleView = applyRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps it detached. The addView below then attaches it once. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.apply_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out with id still holding the ID that failed. For example, if
    // apply_action_bar and apply_back_b are both absent, the exception names apply_action_bar,
    // because it is checked first.
    missingId: {
      id = R.id.ads_container;
      LinearLayout adsContainer = rootView.findViewById(id);
      if (adsContainer == null) {
        break missingId;
      }

      id = R.id.apply_action_bar;
      ConstraintLayout applyActionBar = rootView.findViewById(id);
      if (applyActionBar == null) {
        break missingId;
      }

      id = R.id.apply_action_search;
      EditText applyActionSearch = rootView.findViewById(id);
      if (applyActionSearch == null) {
        break missingId;
      }

      id = R.id.apply_back_b;
      ImageView applyBackB = rootView.findViewById(id);
      if (applyBackB == null) {
        break missingId;
      }

      id = R.id.apply_recycle_view;
      RecyclerView applyRecycleView = rootView.findViewById(id);
      if (applyRecycleView == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. A root of any other type throws
      // ClassCastException here, even after every child was found.
      return new ApplyActivityBinding((RelativeLayout) rootView, adsContainer, applyActionBar,
          applyActionSearch, applyBackB, applyRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
