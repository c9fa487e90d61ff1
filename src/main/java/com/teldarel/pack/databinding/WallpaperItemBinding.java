/*
 * Binds the wallpaper_item layout: a ConstraintLayout root holding a TextView, an ImageView and a
 * ProgressBar. inflate builds the tree, adds it to a parent only on request, and calls bind. bind
 * finds the three views by id in declaration order and wraps them with the root. Each bind call
 * performs three findViewById searches, so holding on to the returned binding avoids repeating
 * them for the same item view.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class WallpaperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView wallpaperCategoryItem;

  @NonNull
  public final ImageView wallpaperListItem;

  @NonNull
  public final ProgressBar wallpaperProgressBar;

  private WallpaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView wallpaperCategoryItem, @NonNull ImageView wallpaperListItem,
      @NonNull ProgressBar wallpaperProgressBar) {
    this.rootView = rootView;
    this.wallpaperCategoryItem = wallpaperCategoryItem;
    this.wallpaperListItem = wallpaperListItem;
    this.wallpaperProgressBar = wallpaperProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root's layout_ attributes are not turned into LayoutParams. The
    // three-argument overload with a parent avoids that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is ignored here and attachToRoot stays false, so the returned root is the item
    // itself. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.wallpaper_category_item;
      TextView wallpaperCategoryItem = rootView.findViewById(id);
      if (wallpaperCategoryItem == null) {
        break missingId;
      }

      id = R.id.wallpaper_list_item;
      ImageView wallpaperListItem = rootView.findViewById(id);
      if (wallpaperListItem == null) {
        break missingId;
      }

      // If only wallpaper_progress_Bar is missing, the first two lookups succeed and this third id
      // is the one named in the exception. Note the capital B in the id.
      id = R.id.wallpaper_progress_Bar;
      ProgressBar wallpaperProgressBar = rootView.findViewById(id);
      if (wallpaperProgressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast applies to the root passed in, which bind never looks up by id.
      return new WallpaperItemBinding((ConstraintLayout) rootView, wallpaperCategoryItem,
          wallpaperListItem, wallpaperProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
