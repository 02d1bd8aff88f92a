/*
 * Holds typed references to the views of the item_history layout, a MaterialCardView root with two
 * LinearLayoutCompat groups, two TextViews and three AppCompatImageViews. inflate creates the card
 * and hands it to bind, which resolves all seven children by id before it calls the private
 * constructor. Because that constructor is reached only through bind, every public field of a
 * returned instance is non-null.
 */
package com.bridarix.directchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarix.directchat.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat actions;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final LinearLayoutCompat data;

  @NonNull
  public final TextView date;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final TextView number;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Private, so bind is the only way to build an instance, and bind has checked every argument for
   * null by then.
   */
  private ItemHistoryBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat actions, @NonNull AppCompatImageView appCompatImageView,
      @NonNull LinearLayoutCompat data, @NonNull TextView date,
      @NonNull AppCompatImageView delete, @NonNull TextView number,
      @NonNull AppCompatImageView share) {
    this.rootView = rootView;
    this.actions = actions;
    this.appCompatImageView = appCompatImageView;
    this.data = data;
    this.date = date;
    this.delete = delete;
    this.number = number;
    this.share = share;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent stays false lets the card take the parent's layout
    // params without being added yet. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order actions, appCompatImageView, data, date, delete, number,
    // share, and each sets id first. If date and share are both absent, the break happens with id
    // equal to R.id.date, so only date appears in the error and share is never searched.
    missingId: {
      id = R.id.actions;
      LinearLayoutCompat actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayoutCompat data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed, and the arguments follow the
      // constructor's parameter order.
      return new ItemHistoryBinding((MaterialCardView) rootView, actions, appCompatImageView, data,
          date, delete, number, share);
    }
    // Turns the failing id into its full resource name, such as package:id/date, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
