/*
 * Inflates the messages_fragment layout and holds typed references to its FrameLayout root and
 * five children: two LinearLayoutCompat containers, a floating action button, a RecyclerView and a
 * search text input. The inflate overloads end in bind, which checks each child by id before the
 * private constructor runs, so a returned binding never holds a null field and a missing child
 * makes bind throw.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

public final class MessagesFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat data;

  @NonNull
  public final LinearLayoutCompat empty;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextInputEditText search;

  private MessagesFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayoutCompat data,
      @NonNull LinearLayoutCompat empty, @NonNull FloatingActionButton fabAdd,
      @NonNull RecyclerView rv, @NonNull TextInputEditText search) {
    this.rootView = rootView;
    this.data = data;
    this.empty = empty;
    this.fabAdd = fabAdd;
    this.rv = rv;
    this.search = search;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.messages_fragment, parent, false);
    // parent must be non-null here; addView runs before bind, so if bind then throws, the root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the block with its id.
    int id;
    missingId: {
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

      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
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

      // The cast fails with ClassCastException if rootView is not a FrameLayout, even after all
      // five lookups succeed.
      return new MessagesFragmentBinding((FrameLayout) rootView, data, empty, fabAdd, rv, search);
    }
    // Reached only by a break, with id naming the first missing child. If data and empty exist but
    // fabAdd does not, the message ends with the resource name for R.id.fabAdd and rv and search
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
