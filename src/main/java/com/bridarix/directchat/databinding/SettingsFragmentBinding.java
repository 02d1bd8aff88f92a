/*
 * Inflates the settings_fragment layout and holds typed references to its LinearLayoutCompat root,
 * five LinearLayoutCompat rows and one TextView. Both inflate overloads pass the inflated root to
 * bind, which resolves the six children by id in a fixed order. It builds the binding through the
 * private constructor only when all are present; otherwise it throws, naming the first one
 * missing.
 */
package com.bridarix.directchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarix.directchat.R;

public final class SettingsFragmentBinding implements ViewBinding {
  /**
   * The root has the same LinearLayoutCompat type as the five row fields but is not one of them;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lnOtherApps;

  @NonNull
  public final LinearLayoutCompat lnPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat lnReview;

  @NonNull
  public final LinearLayoutCompat lnShare;

  @NonNull
  public final LinearLayoutCompat lnTerms;

  @NonNull
  public final TextView version;

  private SettingsFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnOtherApps, @NonNull LinearLayoutCompat lnPrivacyPolicy,
      @NonNull LinearLayoutCompat lnReview, @NonNull LinearLayoutCompat lnShare,
      @NonNull LinearLayoutCompat lnTerms, @NonNull TextView version) {
    this.rootView = rootView;
    this.lnOtherApps = lnOtherApps;
    this.lnPrivacyPolicy = lnPrivacyPolicy;
    this.lnReview = lnReview;
    this.lnShare = lnShare;
    this.lnTerms = lnTerms;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater set the root's layout params from the parent
    // while leaving attachment to the check below.
    View root = inflater.inflate(R.layout.settings_fragment, parent, false);
    // A true flag with a null parent fails on addView. The root is added before bind, so a later
    // bind failure leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
      id = R.id.lnOtherApps;
      LinearLayoutCompat lnOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (lnOtherApps == null) {
        break missingId;
      }

      id = R.id.lnPrivacyPolicy;
      LinearLayoutCompat lnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.lnReview;
      LinearLayoutCompat lnReview = ViewBindings.findChildViewById(rootView, id);
      if (lnReview == null) {
        break missingId;
      }

      id = R.id.lnShare;
      LinearLayoutCompat lnShare = ViewBindings.findChildViewById(rootView, id);
      if (lnShare == null) {
        break missingId;
      }

      id = R.id.lnTerms;
      LinearLayoutCompat lnTerms = ViewBindings.findChildViewById(rootView, id);
      if (lnTerms == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayoutCompat or this cast throws ClassCastException.
      return new SettingsFragmentBinding((LinearLayoutCompat) rootView, lnOtherApps,
          lnPrivacyPolicy, lnReview, lnShare, lnTerms, version);
    }
    // Lookup order sets which id is reported. If lnOtherApps through lnShare are found and lnTerms
    // is not, id is R.id.lnTerms and the version check is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
