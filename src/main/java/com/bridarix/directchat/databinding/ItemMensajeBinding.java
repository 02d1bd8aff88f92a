/*
 * Binds the item_mensaje layout, a MaterialCardView root whose six children are two
 * LinearLayoutCompat groups, two TextViews and two AppCompatImageViews. Both inflate overloads
 * delegate to bind, which finds each child by id and throws on the first one that is missing. Only
 * a complete set of views produces an instance.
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

public final class ItemMensajeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayoutCompat actions;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayoutCompat data;

  @NonNull
  public final AppCompatImageView dial;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  /**
   * Reachable only from bind, so every parameter has already been checked as non-null.
   */
  private ItemMensajeBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayoutCompat actions, @NonNull TextView content,
      @NonNull LinearLayoutCompat data, @NonNull AppCompatImageView dial,
      @NonNull AppCompatImageView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.actions = actions;
    this.content = content;
    this.data = data;
    this.dial = dial;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMensajeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMensajeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation, and attaching happens afterwards
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mensaje, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMensajeBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is actions, content, data, dial, share, title. A null result breaks out
    // with id still set to that lookup, so for a layout without dial the exception names dial even
    // if title is also missing.
    missingId: {
      id = R.id.actions;
      LinearLayoutCompat actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayoutCompat data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.dial;
      AppCompatImageView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to MaterialCardView throws ClassCastException if the layout's root has another
      // type.
      return new ItemMensajeBinding((MaterialCardView) rootView, actions, content, data, dial,
          share, title);
    }
    // getResourceName gives the full name of the id, for example package:id/dial, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
