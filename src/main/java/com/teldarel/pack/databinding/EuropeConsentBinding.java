/*
 * Binds a layout rooted in a ConstraintLayout that holds two Buttons, an ImageView and three
 * TextViews. The tree can come from inflating europe_consent or from a caller's view passed to
 * bind. bind is the only route to the private constructor, and it checks all six children before
 * building, so every field of a returned instance refers to a found view.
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

/**
 * All view fields are final and set once in the private constructor, so each instance keeps the
 * views it was bound with.
 */
public final class EuropeConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button consentB1;

  @NonNull
  public final Button consentB2;

  @NonNull
  public final ImageView consentIc1;

  @NonNull
  public final TextView consentT1;

  @NonNull
  public final TextView consentT2;

  @NonNull
  public final TextView consentT3;

  private EuropeConsentBinding(@NonNull ConstraintLayout rootView, @NonNull Button consentB1,
      @NonNull Button consentB2, @NonNull ImageView consentIc1, @NonNull TextView consentT1,
      @NonNull TextView consentT2, @NonNull TextView consentT3) {
    this.rootView = rootView;
    this.consentB1 = consentB1;
    this.consentB2 = consentB2;
    this.consentIc1 = consentIc1;
    this.consentT1 = consentT1;
    this.consentT2 = consentT2;
    this.consentT3 = consentT3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EuropeConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EuropeConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params derived from parent.
    // The addView below then attaches it at most once, and only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.europe_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EuropeConsentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by name.
    int id;
    // Each break leaves id holding the ID whose lookup returned null. For example, if consent_b_2
    // and consent_t_3 are both absent, only consent_b_2 is reported, because it is checked
    // earlier.
    missingId: {
      id = R.id.consent_b_1;
      Button consentB1 = rootView.findViewById(id);
      if (consentB1 == null) {
        break missingId;
      }

      id = R.id.consent_b_2;
      Button consentB2 = rootView.findViewById(id);
      if (consentB2 == null) {
        break missingId;
      }

      id = R.id.consent_ic_1;
      ImageView consentIc1 = rootView.findViewById(id);
      if (consentIc1 == null) {
        break missingId;
      }

      id = R.id.consent_t_1;
      TextView consentT1 = rootView.findViewById(id);
      if (consentT1 == null) {
        break missingId;
      }

      id = R.id.consent_t_2;
      TextView consentT2 = rootView.findViewById(id);
      if (consentT2 == null) {
        break missingId;
      }

      id = R.id.consent_t_3;
      TextView consentT3 = rootView.findViewById(id);
      if (consentT3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Another root type throws
      // ClassCastException at this point, after all six lookups have passed.
      return new EuropeConsentBinding((ConstraintLayout) rootView, consentB1, consentB2,
          consentIc1, consentT1, consentT2, consentT3);
    }
    // getResourceName converts the failing ID into a readable resource name for the message. An ID
    // with no resource entry makes this call throw Resources.NotFoundException before the
    // NullPointerException is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
