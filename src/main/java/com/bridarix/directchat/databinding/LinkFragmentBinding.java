/*
 * Inflates the link_fragment layout and holds typed references to its ConstraintLayout root and
 * nine children, among them an ad banner, two buttons, a country code picker and two text inputs.
 * Both inflate overloads hand the root to bind, which checks every child by id before the private
 * constructor runs, so a returned binding never has a null field. A missing child makes bind throw
 * instead.
 */
package com.bridarix.directchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarix.directchat.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class LinkFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView banner;

  @NonNull
  public final MaterialButton btnLink;

  @NonNull
  public final MaterialButton btnQr;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final TextView disclaimer;

  @NonNull
  public final TextInputEditText etCarrierNumber;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextInputLayout message;

  /**
   * Private, so bind is the only route to an instance, and every argument has already passed
   * bind's null check.
   */
  private LinkFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AdView banner,
      @NonNull MaterialButton btnLink, @NonNull MaterialButton btnQr,
      @NonNull CountryCodePicker ccp, @NonNull TextView disclaimer,
      @NonNull TextInputEditText etCarrierNumber, @NonNull TextInputEditText etMessage,
      @NonNull LinearLayout linearLayout, @NonNull TextInputLayout message) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLink = btnLink;
    this.btnQr = btnQr;
    this.ccp = ccp;
    this.disclaimer = disclaimer;
    this.etCarrierNumber = etCarrierNumber;
    this.etMessage = etMessage;
    this.linearLayout = linearLayout;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build the root's layout params
    // from it without adding the view.
    View root = inflater.inflate(R.layout.link_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; the root
    // is added before bind, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.banner;
      AdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_link;
      MaterialButton btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btn_qr;
      MaterialButton btnQr = ViewBindings.findChildViewById(rootView, id);
      if (btnQr == null) {
        break missingId;
      }

      id = R.id.ccp;
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = R.id.disclaimer;
      TextView disclaimer = ViewBindings.findChildViewById(rootView, id);
      if (disclaimer == null) {
        break missingId;
      }

      id = R.id.et_carrier_number;
      TextInputEditText etCarrierNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCarrierNumber == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even after all nine
      // lookups succeed.
      return new LinkFragmentBinding((ConstraintLayout) rootView, banner, btnLink, btnQr, ccp,
          disclaimer, etCarrierNumber, etMessage, linearLayout, message);
    }
    // Reached only by a break, so id is the first child not found. With banner and btnLink present
    // but btn_qr absent, id is R.id.btn_qr and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource exception, for any missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
