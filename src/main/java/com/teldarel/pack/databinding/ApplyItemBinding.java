/*
 * Binds an item view rooted in a ConstraintLayout that holds a TextView and an ImageView. It can
 * inflate apply_item or wrap an existing tree through bind, and bind fails before any instance
 * exists if either child is absent.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class ApplyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView item;

  @NonNull
  public final ImageView itemTag;

  private ApplyItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView item,
      @NonNull ImageView itemTag) {
    this.rootView = rootView;
    this.item = item;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it without attaching the root.
    // Attaching is left to the addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.apply_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // On a miss, the break skips the return and leaves id on the failing lookup. getResourceName
    // then turns that ID into the readable name used in the exception message.
    missingId: {
      id = R.id.item;
      TextView item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.itemTag;
      ImageView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      return new ApplyItemBinding((ConstraintLayout) rootView, item, itemTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
