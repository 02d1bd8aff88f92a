/*
 * Binds the item_phone_number layout, a MaterialCardView root with one AppCompatTextView child.
 * LayoutPhoneInputBinding also calls bind directly on each of its twelve child views, so each of
 * those views must have this same structure.
 */
package com.bridarix.directchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarix.directchat.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView number;

  private ItemPhoneNumberBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView number) {
    this.rootView = rootView;
    this.number = number;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation, and the card is attached only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // If number is not found, the break skips the return and the exception below names
    // R.id.number.
    missingId: {
      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a MaterialCardView. For nested use, that is the
      // view LayoutPhoneInputBinding found under one of its own ids.
      return new ItemPhoneNumberBinding((MaterialCardView) rootView, number);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
