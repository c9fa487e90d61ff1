/*
 * Exposes the views of a dialog layout rooted in a ConstraintLayout: a progress bar, buttons,
 * donation icon and texts, and six numbered sections of containers, icons and texts. Either
 * inflate overload builds the tree from dialog_box and passes it to bind, and bind can also wrap a
 * tree inflated elsewhere. bind makes 29 lookups in a fixed order and throws at the first absent
 * view, so a returned instance has every field set. The root is stored under two fields that refer
 * to the same object.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

/**
 * Every field is final and set once by the private constructor, and no method reassigns it, so an
 * instance keeps the same views for its whole life.
 */
public final class DialogBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar backgroundProgressBar;

  @NonNull
  public final Button dialogBoxB0;

  @NonNull
  public final ImageView dialogBoxDonationIc;

  @NonNull
  public final ConstraintLayout dialogBoxDonationLayout;

  @NonNull
  public final TextView dialogBoxDonationT1;

  @NonNull
  public final TextView dialogBoxDonationT2;

  @NonNull
  public final TextView dialogBoxDonationT3;

  @NonNull
  public final TextView dialogBoxDonationT4;

  @NonNull
  public final TextView dialogBoxDonationT5;

  @NonNull
  public final ConstraintLayout dialogBoxLayout1;

  @NonNull
  public final ImageView dialogBoxLayout1Ic1;

  @NonNull
  public final TextView dialogBoxLayout1T1;

  @NonNull
  public final ConstraintLayout dialogBoxLayout2;

  @NonNull
  public final ImageView dialogBoxLayout2Ic1;

  @NonNull
  public final TextView dialogBoxLayout2T1;

  @NonNull
  public final ConstraintLayout dialogBoxLayout3;

  @NonNull
  public final ImageView dialogBoxLayout3Ic1;

  @NonNull
  public final TextView dialogBoxLayout3T1;

  @NonNull
  public final TextView dialogBoxLayout3T2;

  @NonNull
  public final ConstraintLayout dialogBoxLayout4;

  @NonNull
  public final Button dialogBoxLayout4B;

  @NonNull
  public final ImageView dialogBoxLayout4Ic;

  @NonNull
  public final TextView dialogBoxLayout4T;

  @NonNull
  public final ConstraintLayout dialogBoxLayout5;

  @NonNull
  public final ConstraintLayout dialogBoxLayout6;

  /**
   * Bound as a TextView, unlike dialogBoxLayout4B, which is a Button. Code using this field gets
   * only TextView members.
   */
  @NonNull
  public final TextView dialogBoxLayout6B;

  @NonNull
  public final ImageView dialogBoxLayout6Ic1;

  @NonNull
  public final ImageView dialogBoxLayout6Ic2;

  @NonNull
  public final TextView dialogBoxLayout6T;

  @NonNull
  public final ConstraintLayout dialogBoxRoot;

  /**
   * The parameter order must match the argument order in bind's return exactly. Many neighbouring
   * parameters share a type, such as the five donation TextViews, so swapping two of them would
   * still compile but wire fields to the wrong views.
   */
  private DialogBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar backgroundProgressBar, @NonNull Button dialogBoxB0,
      @NonNull ImageView dialogBoxDonationIc, @NonNull ConstraintLayout dialogBoxDonationLayout,
      @NonNull TextView dialogBoxDonationT1, @NonNull TextView dialogBoxDonationT2,
      @NonNull TextView dialogBoxDonationT3, @NonNull TextView dialogBoxDonationT4,
      @NonNull TextView dialogBoxDonationT5, @NonNull ConstraintLayout dialogBoxLayout1,
      @NonNull ImageView dialogBoxLayout1Ic1, @NonNull TextView dialogBoxLayout1T1,
      @NonNull ConstraintLayout dialogBoxLayout2, @NonNull ImageView dialogBoxLayout2Ic1,
      @NonNull TextView dialogBoxLayout2T1, @NonNull ConstraintLayout dialogBoxLayout3,
      @NonNull ImageView dialogBoxLayout3Ic1, @NonNull TextView dialogBoxLayout3T1,
      @NonNull TextView dialogBoxLayout3T2, @NonNull ConstraintLayout dialogBoxLayout4,
      @NonNull Button dialogBoxLayout4B, @NonNull ImageView dialogBoxLayout4Ic,
      @NonNull TextView dialogBoxLayout4T, @NonNull ConstraintLayout dialogBoxLayout5,
      @NonNull ConstraintLayout dialogBoxLayout6, @NonNull TextView dialogBoxLayout6B,
      @NonNull ImageView dialogBoxLayout6Ic1, @NonNull ImageView dialogBoxLayout6Ic2,
      @NonNull TextView dialogBoxLayout6T, @NonNull ConstraintLayout dialogBoxRoot) {
    this.rootView = rootView;
    this.backgroundProgressBar = backgroundProgressBar;
    this.dialogBoxB0 = dialogBoxB0;
    this.dialogBoxDonationIc = dialogBoxDonationIc;
    this.dialogBoxDonationLayout = dialogBoxDonationLayout;
    this.dialogBoxDonationT1 = dialogBoxDonationT1;
    this.dialogBoxDonationT2 = dialogBoxDonationT2;
    this.dialogBoxDonationT3 = dialogBoxDonationT3;
    this.dialogBoxDonationT4 = dialogBoxDonationT4;
    this.dialogBoxDonationT5 = dialogBoxDonationT5;
    this.dialogBoxLayout1 = dialogBoxLayout1;
    this.dialogBoxLayout1Ic1 = dialogBoxLayout1Ic1;
    this.dialogBoxLayout1T1 = dialogBoxLayout1T1;
    this.dialogBoxLayout2 = dialogBoxLayout2;
    this.dialogBoxLayout2Ic1 = dialogBoxLayout2Ic1;
    this.dialogBoxLayout2T1 = dialogBoxLayout2T1;
    this.dialogBoxLayout3 = dialogBoxLayout3;
    this.dialogBoxLayout3Ic1 = dialogBoxLayout3Ic1;
    this.dialogBoxLayout3T1 = dialogBoxLayout3T1;
    this.dialogBoxLayout3T2 = dialogBoxLayout3T2;
    this.dialogBoxLayout4 = dialogBoxLayout4;
    this.dialogBoxLayout4B = dialogBoxLayout4B;
    this.dialogBoxLayout4Ic = dialogBoxLayout4Ic;
    this.dialogBoxLayout4T = dialogBoxLayout4T;
    this.dialogBoxLayout5 = dialogBoxLayout5;
    this.dialogBoxLayout6 = dialogBoxLayout6;
    this.dialogBoxLayout6B = dialogBoxLayout6B;
    this.dialogBoxLayout6Ic1 = dialogBoxLayout6Ic1;
    this.dialogBoxLayout6Ic2 = dialogBoxLayout6Ic2;
    this.dialogBoxLayout6T = dialogBoxLayout6T;
    this.dialogBoxRoot = dialogBoxRoot;
  }

  /**
   * Returns the root that was handed to bind, whether it came from inflate or from a caller's own
   * tree. It is the same object stored in dialogBoxRoot.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and stays unattached. The caller
   * must place getRoot() into a container itself.
   */
  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and false stops the inflater from attaching.
    // The root is attached only by the addView below, and only when attachToParent is true, in
    // which case parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each step assigns id before calling findViewById, so after a break, id names the one view
    // that was missing, and no later lookup runs. For example, if dialog_box_donation_t_3 and
    // dialog_box_layout_5 are both absent, the message names dialog_box_donation_t_3.
    missingId: {
      // findViewById searches rootView and all of its descendants, so a matching ID anywhere in
      // the tree passes this check. If two views share an ID, the first one found is the one
      // bound.
      id = R.id.background_progress_Bar;
      ProgressBar backgroundProgressBar = rootView.findViewById(id);
      if (backgroundProgressBar == null) {
        break missingId;
      }

      // This ID, like many below, is read from the R class under the application ID, while others
      // use com.teldarel.pack.R. A lookup finds its view only when the integer it reads equals the ID
      // assigned in the inflated layout.
      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_b_0;
      Button dialogBoxB0 = rootView.findViewById(id);
      // Only a null result leaves the block early. A view that exists but is hidden with GONE or
      // INVISIBLE is still found and bound.
      if (dialogBoxB0 == null) {
        break missingId;
      }

      id = R.id.dialog_box_donation_ic;
      ImageView dialogBoxDonationIc = rootView.findViewById(id);
      if (dialogBoxDonationIc == null) {
        break missingId;
      }

      // findViewById is generic, so the cast to the declared type happens at this assignment. A
      // view with the right ID but a different class throws ClassCastException here instead of
      // taking the missing-view path.
      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_donation_Layout;
      ConstraintLayout dialogBoxDonationLayout = rootView.findViewById(id);
      if (dialogBoxDonationLayout == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_donation_t_1;
      TextView dialogBoxDonationT1 = rootView.findViewById(id);
      if (dialogBoxDonationT1 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_donation_t_2;
      TextView dialogBoxDonationT2 = rootView.findViewById(id);
      if (dialogBoxDonationT2 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_donation_t_3;
      TextView dialogBoxDonationT3 = rootView.findViewById(id);
      if (dialogBoxDonationT3 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_donation_t_4;
      TextView dialogBoxDonationT4 = rootView.findViewById(id);
      if (dialogBoxDonationT4 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_donation_t_5;
      TextView dialogBoxDonationT5 = rootView.findViewById(id);
      if (dialogBoxDonationT5 == null) {
        break missingId;
      }

      // Each numbered section's container, icons and texts are found independently from the root
      // by ID. bind therefore does not check that an icon or text actually sits inside its own
      // section's layout.
      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_1;
      ConstraintLayout dialogBoxLayout1 = rootView.findViewById(id);
      if (dialogBoxLayout1 == null) {
        break missingId;
      }

      id = R.id.dialog_box_layout_1_ic_1;
      ImageView dialogBoxLayout1Ic1 = rootView.findViewById(id);
      if (dialogBoxLayout1Ic1 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_1_t_1;
      TextView dialogBoxLayout1T1 = rootView.findViewById(id);
      if (dialogBoxLayout1T1 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_2;
      ConstraintLayout dialogBoxLayout2 = rootView.findViewById(id);
      if (dialogBoxLayout2 == null) {
        break missingId;
      }

      id = R.id.dialog_box_layout_2_ic_1;
      ImageView dialogBoxLayout2Ic1 = rootView.findViewById(id);
      if (dialogBoxLayout2Ic1 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_2_t_1;
      TextView dialogBoxLayout2T1 = rootView.findViewById(id);
      if (dialogBoxLayout2T1 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_3;
      ConstraintLayout dialogBoxLayout3 = rootView.findViewById(id);
      if (dialogBoxLayout3 == null) {
        break missingId;
      }

      id = R.id.dialog_box_layout_3_ic_1;
      ImageView dialogBoxLayout3Ic1 = rootView.findViewById(id);
      if (dialogBoxLayout3Ic1 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_3_t_1;
      TextView dialogBoxLayout3T1 = rootView.findViewById(id);
      if (dialogBoxLayout3T1 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_3_t_2;
      TextView dialogBoxLayout3T2 = rootView.findViewById(id);
      if (dialogBoxLayout3T2 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_4;
      ConstraintLayout dialogBoxLayout4 = rootView.findViewById(id);
      if (dialogBoxLayout4 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_4_b;
      Button dialogBoxLayout4B = rootView.findViewById(id);
      if (dialogBoxLayout4B == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_4_ic;
      ImageView dialogBoxLayout4Ic = rootView.findViewById(id);
      if (dialogBoxLayout4Ic == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_4_t;
      TextView dialogBoxLayout4T = rootView.findViewById(id);
      if (dialogBoxLayout4T == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_5;
      ConstraintLayout dialogBoxLayout5 = rootView.findViewById(id);
      if (dialogBoxLayout5 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_6;
      ConstraintLayout dialogBoxLayout6 = rootView.findViewById(id);
      if (dialogBoxLayout6 == null) {
        break missingId;
      }

      // Taken as a TextView. If the layout defines this ID on a view that is not a TextView, the
      // assignment fails with ClassCastException.
      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_6_b;
      TextView dialogBoxLayout6B = rootView.findViewById(id);
      if (dialogBoxLayout6B == null) {
        break missingId;
      }

      id = R.id.dialog_box_layout_6_ic_1;
      ImageView dialogBoxLayout6Ic1 = rootView.findViewById(id);
      if (dialogBoxLayout6Ic1 == null) {
        break missingId;
      }

      id = R.id.dialog_box_layout_6_ic_2;
      ImageView dialogBoxLayout6Ic2 = rootView.findViewById(id);
      if (dialogBoxLayout6Ic2 == null) {
        break missingId;
      }

      id = launcher.pack.ios.xr.iconpack.free.R.id.dialog_box_layout_6_t;
      TextView dialogBoxLayout6T = rootView.findViewById(id);
      if (dialogBoxLayout6T == null) {
        break missingId;
      }

      // No lookup is made for this field. The root itself is cast and later stored both as
      // rootView and as dialogBoxRoot, so both fields name the same object.
      ConstraintLayout dialogBoxRoot = (ConstraintLayout) rootView;

      // Reaching this return means all 29 lookups succeeded. The cast of the root already ran on
      // the line above, so a root that is not a ConstraintLayout has failed there before
      // construction.
      return new DialogBoxBinding((ConstraintLayout) rootView, backgroundProgressBar, dialogBoxB0,
          dialogBoxDonationIc, dialogBoxDonationLayout, dialogBoxDonationT1, dialogBoxDonationT2,
          dialogBoxDonationT3, dialogBoxDonationT4, dialogBoxDonationT5, dialogBoxLayout1,
          dialogBoxLayout1Ic1, dialogBoxLayout1T1, dialogBoxLayout2, dialogBoxLayout2Ic1,
          dialogBoxLayout2T1, dialogBoxLayout3, dialogBoxLayout3Ic1, dialogBoxLayout3T1,
          dialogBoxLayout3T2, dialogBoxLayout4, dialogBoxLayout4B, dialogBoxLayout4Ic,
          dialogBoxLayout4T, dialogBoxLayout5, dialogBoxLayout6, dialogBoxLayout6B,
          dialogBoxLayout6Ic1, dialogBoxLayout6Ic2, dialogBoxLayout6T, dialogBoxRoot);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message. If the
    // ID has no resource entry, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
