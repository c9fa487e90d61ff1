/*
 * Binds the wallpapers_apply_activity layout. Its ConstraintLayout root holds four controls named
 * B1 to B4 (three ImageViews and one CheckBox), a container ConstraintLayout, center and preview
 * ImageViews, a ProgressBar and three TextViews. Either inflate overload builds the tree and
 * defers to bind. bind resolves all eleven views by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find. The private constructor then stores
 * each view in a public final field, set once.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class WallpapersApplyActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView wallpaperApplyB1;

  /**
   * Its id spells B_1 and Bs with capitals, unlike wallpaper_apply_b_1. Resource names are
   * case-sensitive, so bind must use the id exactly as written.
   */
  @NonNull
  public final ConstraintLayout wallpaperApplyB1BsContainer;

  @NonNull
  public final ImageView wallpaperApplyB2;

  @NonNull
  public final ImageView wallpaperApplyB3;

  /**
   * Unlike B1 to B3, B4 is a CheckBox and carries checked state, so code handling the four
   * controls alike must treat it separately.
   */
  @NonNull
  public final CheckBox wallpaperApplyB4;

  @NonNull
  public final ImageView wallpaperApplyCenter;

  @NonNull
  public final ImageView wallpaperApplyPreview;

  @NonNull
  public final ProgressBar wallpaperApplyProgressBar;

  @NonNull
  public final TextView wallpaperApplyT1;

  @NonNull
  public final TextView wallpaperApplyT2;

  @NonNull
  public final TextView wallpaperApplyT3;

  /**
   * Private, so bind is the only way to get an instance. The constructor only assigns references,
   * relying on bind to have rejected any missing view.
   */
  private WallpapersApplyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView wallpaperApplyB1,
      @NonNull ConstraintLayout wallpaperApplyB1BsContainer, @NonNull ImageView wallpaperApplyB2,
      @NonNull ImageView wallpaperApplyB3, @NonNull CheckBox wallpaperApplyB4,
      @NonNull ImageView wallpaperApplyCenter, @NonNull ImageView wallpaperApplyPreview,
      @NonNull ProgressBar wallpaperApplyProgressBar, @NonNull TextView wallpaperApplyT1,
      @NonNull TextView wallpaperApplyT2, @NonNull TextView wallpaperApplyT3) {
    this.rootView = rootView;
    this.wallpaperApplyB1 = wallpaperApplyB1;
    this.wallpaperApplyB1BsContainer = wallpaperApplyB1BsContainer;
    this.wallpaperApplyB2 = wallpaperApplyB2;
    this.wallpaperApplyB3 = wallpaperApplyB3;
    this.wallpaperApplyB4 = wallpaperApplyB4;
    this.wallpaperApplyCenter = wallpaperApplyCenter;
    this.wallpaperApplyPreview = wallpaperApplyPreview;
    this.wallpaperApplyProgressBar = wallpaperApplyProgressBar;
    this.wallpaperApplyT1 = wallpaperApplyT1;
    this.wallpaperApplyT2 = wallpaperApplyT2;
    this.wallpaperApplyT3 = wallpaperApplyT3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpapersApplyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so root LayoutParams from the layout are not applied at
    // this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpapersApplyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is this layout's ConstraintLayout rather than
    // the parent. parent contributes only LayoutParams.
    View root = inflater.inflate(R.layout.wallpapers_apply_activity, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpapersApplyActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // Success returns from inside this labeled block. Any failed lookup jumps past it, so the
    // throw after the block runs only for a missing view.
    missingId: {
      id = R.id.wallpaper_apply_b_1;
      ImageView wallpaperApplyB1 = rootView.findViewById(id);
      if (wallpaperApplyB1 == null) {
        break missingId;
      }

      // Example: if this container is missing, only wallpaper_apply_b_1 has been found. The break
      // reports wallpaper_apply_B_1_Bs_Container, and the remaining nine ids go unchecked.
      id = R.id.wallpaper_apply_B_1_Bs_Container;
      ConstraintLayout wallpaperApplyB1BsContainer = rootView.findViewById(id);
      if (wallpaperApplyB1BsContainer == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_b_2;
      ImageView wallpaperApplyB2 = rootView.findViewById(id);
      if (wallpaperApplyB2 == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_b_3;
      ImageView wallpaperApplyB3 = rootView.findViewById(id);
      if (wallpaperApplyB3 == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_b_4;
      // The view is assigned as a CheckBox. If a view with this id has another class,
      // ClassCastException is thrown here instead of the missing-view exception.
      CheckBox wallpaperApplyB4 = rootView.findViewById(id);
      if (wallpaperApplyB4 == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_center;
      ImageView wallpaperApplyCenter = rootView.findViewById(id);
      if (wallpaperApplyCenter == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_preview;
      ImageView wallpaperApplyPreview = rootView.findViewById(id);
      if (wallpaperApplyPreview == null) {
        break missingId;
      }

      // The id ends in progress_Bar with a capital B, matching the spelling used in the layout
      // resource.
      id = R.id.wallpaper_apply_progress_Bar;
      ProgressBar wallpaperApplyProgressBar = rootView.findViewById(id);
      if (wallpaperApplyProgressBar == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_t_1;
      TextView wallpaperApplyT1 = rootView.findViewById(id);
      if (wallpaperApplyT1 == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_t_2;
      TextView wallpaperApplyT2 = rootView.findViewById(id);
      if (wallpaperApplyT2 == null) {
        break missingId;
      }

      id = R.id.wallpaper_apply_t_3;
      TextView wallpaperApplyT3 = rootView.findViewById(id);
      if (wallpaperApplyT3 == null) {
        break missingId;
      }

      // Reached only once all eleven lookups returned views. A non-ConstraintLayout root still
      // fails at this cast.
      return new WallpapersApplyActivityBinding((ConstraintLayout) rootView, wallpaperApplyB1,
          wallpaperApplyB1BsContainer, wallpaperApplyB2, wallpaperApplyB3, wallpaperApplyB4,
          wallpaperApplyCenter, wallpaperApplyPreview, wallpaperApplyProgressBar, wallpaperApplyT1,
          wallpaperApplyT2, wallpaperApplyT3);
    }
    // getResourceName converts the saved id to its package:type/entry name, so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time surfaces a layout that lacks one of the eleven views before any field
    // is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
