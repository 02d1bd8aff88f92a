/*
 * Binds the history_fragment layout, a FrameLayout root holding an ad banner, two
 * LinearLayoutCompat containers, a RecyclerView and a TextInputEditText, to final fields. inflate
 * creates the tree and bind resolves each child by id in a fixed order. The first child that is
 * missing stops the process with an exception, so a returned binding always has all five views
 * set.
 */
package com.bridarix.directchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarix.directchat.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

public final class HistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdView banner;

  @NonNull
  public final LinearLayoutCompat data;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText search;

  private HistoryFragmentBinding(@NonNull FrameLayout rootView, @NonNull AdView banner,
      @NonNull LinearLayoutCompat data, @NonNull LinearLayoutCompat empty,
      @NonNull RecyclerView rv, @NonNull TextInputEditText search) {
    this.rootView = rootView;
    this.banner = banner;
    this.data = data;
    this.empty = empty;
    this.rv = rv;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent for layout params but not attached here, and the
    // optional addView that follows does the attaching.
    View root = inflater.inflate(R.layout.history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order banner, data, empty, rv, search. Each one sets id before the
    // search, so the error names the first missing view. For example, if rv and search are both
    // absent, the block breaks with id equal to R.id.rv and search is never looked up.
    missingId: {
      id = R.id.banner;
      AdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.data;
      LinearLayoutCompat data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayoutCompat empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search;
      TextInputEditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException if the layout's top element
      // is some other type.
      return new HistoryFragmentBinding((FrameLayout) rootView, banner, data, empty, rv, search);
    }
    // Reached only by a break, and id is then the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
