/*
 * Binds the wallpapers_main_activity layout. Its ConstraintLayout root holds a preview container
 * and a preview ImageView, an action bar LinearLayout, four action bar ImageViews, a RecyclerView,
 * an EditText and a TextView. inflate produces the tree and bind resolves all ten views by id in
 * field order. The first absent id stops the lookups and is reported in a NullPointerException.
 * The RecyclerView is only located here; no adapter or layout manager is set, so callers must
 * configure it after binding.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class WallpapersMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only field starting with a capital letter. Its id, Wallpaper_Main_Preview_Container, is
   * the first one bind looks up.
   */
  @NonNull
  public final ConstraintLayout WallpaperMainPreviewContainer;

  /**
   * The bar and B1 to B4 are separate fields, each found by searching from the root. Nothing here
   * depends on where those ImageViews sit in the hierarchy.
   */
  @NonNull
  public final LinearLayout wallpaperActionBar;

  @NonNull
  public final ImageView wallpaperActionBarB1;

  @NonNull
  public final ImageView wallpaperActionBarB2;

  @NonNull
  public final ImageView wallpaperActionBarB3;

  @NonNull
  public final ImageView wallpaperActionBarB4;

  @NonNull
  public final ImageView wallpapersPreview;

  /**
   * bind only finds this view. Its adapter and layout manager are left for the caller to attach.
   */
  @NonNull
  public final RecyclerView wallpapersRecycleView;

  /**
   * Typed as EditText, so a view with this id of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText wallpapersSearch;

  @NonNull
  public final TextView wallpapersT1;

  /**
   * Private, so instances come only from bind. The constructor stores the ten views and the root
   * without checking them again.
   */
  private WallpapersMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout WallpaperMainPreviewContainer,
      @NonNull LinearLayout wallpaperActionBar, @NonNull ImageView wallpaperActionBarB1,
      @NonNull ImageView wallpaperActionBarB2, @NonNull ImageView wallpaperActionBarB3,
      @NonNull ImageView wallpaperActionBarB4, @NonNull ImageView wallpapersPreview,
      @NonNull RecyclerView wallpapersRecycleView, @NonNull EditText wallpapersSearch,
      @NonNull TextView wallpapersT1) {
    this.rootView = rootView;
    this.WallpaperMainPreviewContainer = WallpaperMainPreviewContainer;
    this.wallpaperActionBar = wallpaperActionBar;
    this.wallpaperActionBarB1 = wallpaperActionBarB1;
    this.wallpaperActionBarB2 = wallpaperActionBarB2;
    this.wallpaperActionBarB3 = wallpaperActionBarB3;
    this.wallpaperActionBarB4 = wallpaperActionBarB4;
    this.wallpapersPreview = wallpapersPreview;
    this.wallpapersRecycleView = wallpapersRecycleView;
    this.wallpapersSearch = wallpapersSearch;
    this.wallpapersT1 = wallpapersT1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpapersMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not converted into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpapersMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned root is this layout itself. parent, if given,
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.wallpapers_main_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpapersMainActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // Returning from inside the block skips the throw. Each failed lookup breaks out with the id
    // of the first missing view.
    missingId: {
      id = R.id.Wallpaper_Main_Preview_Container;
      ConstraintLayout WallpaperMainPreviewContainer = rootView.findViewById(id);
      if (WallpaperMainPreviewContainer == null) {
        break missingId;
      }

      id = R.id.wallpaper_action_bar;
      LinearLayout wallpaperActionBar = rootView.findViewById(id);
      if (wallpaperActionBar == null) {
        break missingId;
      }

      // The four action bar ids use a capital B. If wallpaper_action_bar_B_3 is missing, four
      // lookups succeed and the fifth reports it, leaving wallpapers_preview onward unchecked.
      id = R.id.wallpaper_action_bar_B_1;
      ImageView wallpaperActionBarB1 = rootView.findViewById(id);
      if (wallpaperActionBarB1 == null) {
        break missingId;
      }

      id = R.id.wallpaper_action_bar_B_2;
      ImageView wallpaperActionBarB2 = rootView.findViewById(id);
      if (wallpaperActionBarB2 == null) {
        break missingId;
      }

      id = R.id.wallpaper_action_bar_B_3;
      ImageView wallpaperActionBarB3 = rootView.findViewById(id);
      if (wallpaperActionBarB3 == null) {
        break missingId;
      }

      id = R.id.wallpaper_action_bar_B_4;
      ImageView wallpaperActionBarB4 = rootView.findViewById(id);
      if (wallpaperActionBarB4 == null) {
        break missingId;
      }

      id = R.id.wallpapers_preview;
      ImageView wallpapersPreview = rootView.findViewById(id);
      if (wallpapersPreview == null) {
        break missingId;
      }

      id = R.id.wallpapers_recycle_view;
      // The found view is cast to the androidx RecyclerView type, so a framework list view with
      // this id would fail with ClassCastException.
      RecyclerView wallpapersRecycleView = rootView.findViewById(id);
      if (wallpapersRecycleView == null) {
        break missingId;
      }

      id = R.id.wallpapers_search;
      EditText wallpapersSearch = rootView.findViewById(id);
      if (wallpapersSearch == null) {
        break missingId;
      }

      id = R.id.wallpapers_t_1;
      TextView wallpapersT1 = rootView.findViewById(id);
      if (wallpapersT1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. The root is cast to ConstraintLayout,
      // never looked up.
      return new WallpapersMainActivityBinding((ConstraintLayout) rootView,
          WallpaperMainPreviewContainer, wallpaperActionBar, wallpaperActionBarB1,
          wallpaperActionBarB2, wallpaperActionBarB3, wallpaperActionBarB4, wallpapersPreview,
          wallpapersRecycleView, wallpapersSearch, wallpapersT1);
    }
    // getResourceName converts the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here stops a layout that lacks one of the ten views at bind time, before any caller
    // dereferences a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
