/*
 * Gives typed access to the views of the settings_activity layout: five ConstraintLayout
 * containers, their TextView and ImageView children, two CheckBoxes, a top bar TextView and an ads
 * LinearLayout. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * all 24 views by id under the root and passes them to the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. The object holds only final references, so it
 * keeps pointing at the views it was bound to and is not refreshed if the tree later changes.
 */
package com.teldarel.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.teldarel.pack.R;

public final class SettingsActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to RelativeLayout, so
   * the layout's top element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public and final: callers read each view directly but cannot replace it. Each is non-null
   * because bind reaches the constructor only after every lookup returned a view.
   */
  @NonNull
  public final ConstraintLayout SettingContainer1;

  @NonNull
  public final ConstraintLayout SettingContainer2;

  @NonNull
  public final ConstraintLayout SettingContainer3;

  @NonNull
  public final ConstraintLayout SettingContainer4;

  @NonNull
  public final ConstraintLayout SettingContainer5;

  @NonNull
  public final TextView SettingD1;

  /**
   * Only the D1 and D2 entries have a CheckBox; D3 to D5 are bound as plain TextViews with no
   * matching checkbox field.
   */
  @NonNull
  public final CheckBox SettingD1Checkbox;

  @NonNull
  public final TextView SettingD2;

  @NonNull
  public final CheckBox SettingD2Checkbox;

  @NonNull
  public final TextView SettingD3;

  @NonNull
  public final TextView SettingD4;

  @NonNull
  public final TextView SettingD5;

  @NonNull
  public final ImageView SettingIc1;

  @NonNull
  public final ImageView SettingIc2;

  @NonNull
  public final ImageView SettingIc3;

  @NonNull
  public final ImageView SettingIc4;

  @NonNull
  public final ImageView SettingIc5;

  @NonNull
  public final TextView SettingT1;

  @NonNull
  public final TextView SettingT2;

  @NonNull
  public final TextView SettingT3;

  @NonNull
  public final TextView SettingT4;

  @NonNull
  public final TextView SettingT5;

  @NonNull
  public final TextView SettingTopBar;

  /**
   * This is the last view bind looks up, so its absence is reported only when all 23 earlier views
   * were found.
   */
  @NonNull
  public final LinearLayout adsContainer;

  /**
   * Private, so instances come only from bind. It just stores the references and does no null
   * checks of its own, relying on bind having verified each one.
   */
  private SettingsActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout SettingContainer1, @NonNull ConstraintLayout SettingContainer2,
      @NonNull ConstraintLayout SettingContainer3, @NonNull ConstraintLayout SettingContainer4,
      @NonNull ConstraintLayout SettingContainer5, @NonNull TextView SettingD1,
      @NonNull CheckBox SettingD1Checkbox, @NonNull TextView SettingD2,
      @NonNull CheckBox SettingD2Checkbox, @NonNull TextView SettingD3, @NonNull TextView SettingD4,
      @NonNull TextView SettingD5, @NonNull ImageView SettingIc1, @NonNull ImageView SettingIc2,
      @NonNull ImageView SettingIc3, @NonNull ImageView SettingIc4, @NonNull ImageView SettingIc5,
      @NonNull TextView SettingT1, @NonNull TextView SettingT2, @NonNull TextView SettingT3,
      @NonNull TextView SettingT4, @NonNull TextView SettingT5, @NonNull TextView SettingTopBar,
      @NonNull LinearLayout adsContainer) {
    this.rootView = rootView;
    this.SettingContainer1 = SettingContainer1;
    this.SettingContainer2 = SettingContainer2;
    this.SettingContainer3 = SettingContainer3;
    this.SettingContainer4 = SettingContainer4;
    this.SettingContainer5 = SettingContainer5;
    this.SettingD1 = SettingD1;
    this.SettingD1Checkbox = SettingD1Checkbox;
    this.SettingD2 = SettingD2;
    this.SettingD2Checkbox = SettingD2Checkbox;
    this.SettingD3 = SettingD3;
    this.SettingD4 = SettingD4;
    this.SettingD5 = SettingD5;
    this.SettingIc1 = SettingIc1;
    this.SettingIc2 = SettingIc2;
    this.SettingIc3 = SettingIc3;
    this.SettingIc4 = SettingIc4;
    this.SettingIc5 = SettingIc5;
    this.SettingT1 = SettingT1;
    this.SettingT2 = SettingT2;
    this.SettingT3 = SettingT3;
    this.SettingT4 = SettingT4;
    this.SettingT5 = SettingT5;
    this.SettingTopBar = SettingTopBar;
    this.adsContainer = adsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The RelativeLayout return type narrows ViewBinding's View, so callers get the concrete root
    // without casting.
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root. The
    // layout_ attributes on the root element are therefore not applied until the caller places the
    // view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is requested. parent only supplies
    // LayoutParams, and inflate returns the layout's own root rather than the parent. The add is
    // done explicitly below.
    View root = inflater.inflate(R.layout.settings_activity, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // The same lookups run here as for a view inflated by the caller, so both paths fail the same
    // way on a missing id.
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id still in "id".
    int id;
    // On success, control returns from inside this labeled block. Every failed lookup jumps past
    // it, so the two statements after the block run only when a view is missing.
    missingId: {
      // The lookup order fixes which id is reported. If Setting_d_2 and Setting_t_4 were both
      // missing, the first seven lookups succeed and the eighth breaks out on Setting_d_2.
      // Setting_t_4 is never checked.
      id = R.id.Setting_container_1;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view with this id but a different class throws ClassCastException instead of
      // breaking out.
      ConstraintLayout SettingContainer1 = rootView.findViewById(id);
      if (SettingContainer1 == null) {
        break missingId;
      }

      id = R.id.Setting_container_2;
      ConstraintLayout SettingContainer2 = rootView.findViewById(id);
      if (SettingContainer2 == null) {
        break missingId;
      }

      id = R.id.Setting_container_3;
      ConstraintLayout SettingContainer3 = rootView.findViewById(id);
      if (SettingContainer3 == null) {
        break missingId;
      }

      id = R.id.Setting_container_4;
      ConstraintLayout SettingContainer4 = rootView.findViewById(id);
      if (SettingContainer4 == null) {
        break missingId;
      }

      id = R.id.Setting_container_5;
      ConstraintLayout SettingContainer5 = rootView.findViewById(id);
      if (SettingContainer5 == null) {
        break missingId;
      }

      id = R.id.Setting_d_1;
      TextView SettingD1 = rootView.findViewById(id);
      if (SettingD1 == null) {
        break missingId;
      }

      id = R.id.Setting_d_1_checkbox;
      CheckBox SettingD1Checkbox = rootView.findViewById(id);
      if (SettingD1Checkbox == null) {
        break missingId;
      }

      id = R.id.Setting_d_2;
      TextView SettingD2 = rootView.findViewById(id);
      if (SettingD2 == null) {
        break missingId;
      }

      id = R.id.Setting_d_2_checkbox;
      CheckBox SettingD2Checkbox = rootView.findViewById(id);
      if (SettingD2Checkbox == null) {
        break missingId;
      }

      id = R.id.Setting_d_3;
      TextView SettingD3 = rootView.findViewById(id);
      if (SettingD3 == null) {
        break missingId;
      }

      id = R.id.Setting_d_4;
      TextView SettingD4 = rootView.findViewById(id);
      if (SettingD4 == null) {
        break missingId;
      }

      id = R.id.Setting_d_5;
      TextView SettingD5 = rootView.findViewById(id);
      if (SettingD5 == null) {
        break missingId;
      }

      id = R.id.Setting_ic_1;
      ImageView SettingIc1 = rootView.findViewById(id);
      if (SettingIc1 == null) {
        break missingId;
      }

      id = R.id.Setting_ic_2;
      ImageView SettingIc2 = rootView.findViewById(id);
      if (SettingIc2 == null) {
        break missingId;
      }

      id = R.id.Setting_ic_3;
      ImageView SettingIc3 = rootView.findViewById(id);
      if (SettingIc3 == null) {
        break missingId;
      }

      id = R.id.Setting_ic_4;
      ImageView SettingIc4 = rootView.findViewById(id);
      if (SettingIc4 == null) {
        break missingId;
      }

      id = R.id.Setting_ic_5;
      ImageView SettingIc5 = rootView.findViewById(id);
      if (SettingIc5 == null) {
        break missingId;
      }

      id = R.id.Setting_t_1;
      TextView SettingT1 = rootView.findViewById(id);
      if (SettingT1 == null) {
        break missingId;
      }

      id = R.id.Setting_t_2;
      TextView SettingT2 = rootView.findViewById(id);
      if (SettingT2 == null) {
        break missingId;
      }

      id = R.id.Setting_t_3;
      TextView SettingT3 = rootView.findViewById(id);
      if (SettingT3 == null) {
        break missingId;
      }

      id = R.id.Setting_t_4;
      TextView SettingT4 = rootView.findViewById(id);
      if (SettingT4 == null) {
        break missingId;
      }

      id = R.id.Setting_t_5;
      TextView SettingT5 = rootView.findViewById(id);
      if (SettingT5 == null) {
        break missingId;
      }

      id = R.id.Setting_top_bar;
      TextView SettingTopBar = rootView.findViewById(id);
      if (SettingTopBar == null) {
        break missingId;
      }

      id = R.id.ads_container;
      LinearLayout adsContainer = rootView.findViewById(id);
      if (adsContainer == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded. The root itself is not looked up, only cast.
      return new SettingsActivityBinding((RelativeLayout) rootView, SettingContainer1,
          SettingContainer2, SettingContainer3, SettingContainer4, SettingContainer5, SettingD1,
          SettingD1Checkbox, SettingD2, SettingD2Checkbox, SettingD3, SettingD4, SettingD5,
          SettingIc1, SettingIc2, SettingIc3, SettingIc4, SettingIc5, SettingT1, SettingT2,
          SettingT3, SettingT4, SettingT5, SettingTopBar, adsContainer);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view at bind time, rather than later
    // when code dereferences a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
