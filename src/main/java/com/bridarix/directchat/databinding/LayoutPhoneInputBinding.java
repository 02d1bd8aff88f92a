/*
 * Binds the layout_phone_input layout, a LinearLayoutCompat root with twelve child views. Each
 * child is wrapped in an ItemPhoneNumberBinding instead of being held as a plain view. bind finds
 * each child by id and binds it at once, so each nested binding checks its own number view before
 * the next id is searched. A returned instance holds twelve nested bindings, each with a root card
 * and its number text view. A missing child or a missing number inside one stops the process with
 * an exception.
 */
package com.bridarix.directchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridarix.directchat.R;

public final class LayoutPhoneInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each field is a nested binding, not a view. Callers reach the text through its number field
   * and the card through getRoot().
   */
  @NonNull
  public final ItemPhoneNumberBinding asterisc;

  @NonNull
  public final ItemPhoneNumberBinding eight;

  @NonNull
  public final ItemPhoneNumberBinding five;

  @NonNull
  public final ItemPhoneNumberBinding four;

  @NonNull
  public final ItemPhoneNumberBinding michi;

  @NonNull
  public final ItemPhoneNumberBinding nine;

  @NonNull
  public final ItemPhoneNumberBinding one;

  @NonNull
  public final ItemPhoneNumberBinding seven;

  @NonNull
  public final ItemPhoneNumberBinding six;

  @NonNull
  public final ItemPhoneNumberBinding three;

  @NonNull
  public final ItemPhoneNumberBinding two;

  @NonNull
  public final ItemPhoneNumberBinding zero;

  /**
   * Private and called only from bind after all twelve nested bindings have been built, so no
   * field is ever null.
   */
  private LayoutPhoneInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemPhoneNumberBinding asterisc, @NonNull ItemPhoneNumberBinding eight,
      @NonNull ItemPhoneNumberBinding five, @NonNull ItemPhoneNumberBinding four,
      @NonNull ItemPhoneNumberBinding michi, @NonNull ItemPhoneNumberBinding nine,
      @NonNull ItemPhoneNumberBinding one, @NonNull ItemPhoneNumberBinding seven,
      @NonNull ItemPhoneNumberBinding six, @NonNull ItemPhoneNumberBinding three,
      @NonNull ItemPhoneNumberBinding two, @NonNull ItemPhoneNumberBinding zero) {
    this.rootView = rootView;
    this.asterisc = asterisc;
    this.eight = eight;
    this.five = five;
    this.four = four;
    this.michi = michi;
    this.nine = nine;
    this.one = one;
    this.seven = seven;
    this.six = six;
    this.three = three;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated using the parent's layout params but left unattached, and addView
    // attaches it only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_phone_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order written here, from asterisc to zero. id is set before each search,
    // so a break reports the first absent child. For example, if five and nine are both missing,
    // the message names five and nine is never searched.
    missingId: {
      id = R.id.asterisc;
      // Found as a plain View, because its type is checked later by the cast inside
      // ItemPhoneNumberBinding.bind.
      View asterisc = ViewBindings.findChildViewById(rootView, id);
      if (asterisc == null) {
        break missingId;
      }
      // The nested bind throws its own exception if the card lacks a number view or is not a
      // MaterialCardView. That exception leaves this method directly, so the message below does
      // not apply and the error names number, not asterisc.
      ItemPhoneNumberBinding binding_asterisc = ItemPhoneNumberBinding.bind(asterisc);

      id = R.id.eight;
      View eight = ViewBindings.findChildViewById(rootView, id);
      if (eight == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_eight = ItemPhoneNumberBinding.bind(eight);

      id = R.id.five;
      View five = ViewBindings.findChildViewById(rootView, id);
      if (five == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_five = ItemPhoneNumberBinding.bind(five);

      id = R.id.four;
      View four = ViewBindings.findChildViewById(rootView, id);
      if (four == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_four = ItemPhoneNumberBinding.bind(four);

      id = R.id.michi;
      View michi = ViewBindings.findChildViewById(rootView, id);
      if (michi == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_michi = ItemPhoneNumberBinding.bind(michi);

      id = R.id.nine;
      View nine = ViewBindings.findChildViewById(rootView, id);
      if (nine == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_nine = ItemPhoneNumberBinding.bind(nine);

      id = R.id.one;
      View one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_one = ItemPhoneNumberBinding.bind(one);

      id = R.id.seven;
      View seven = ViewBindings.findChildViewById(rootView, id);
      if (seven == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_seven = ItemPhoneNumberBinding.bind(seven);

      id = R.id.six;
      View six = ViewBindings.findChildViewById(rootView, id);
      if (six == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_six = ItemPhoneNumberBinding.bind(six);

      id = R.id.three;
      View three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_three = ItemPhoneNumberBinding.bind(three);

      id = R.id.two;
      View two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_two = ItemPhoneNumberBinding.bind(two);

      id = R.id.zero;
      View zero = ViewBindings.findChildViewById(rootView, id);
      if (zero == null) {
        break missingId;
      }
      ItemPhoneNumberBinding binding_zero = ItemPhoneNumberBinding.bind(zero);

      // The arguments are in the constructor's order, which matches the lookup order above.
      // Swapping two of them would bind a field to the wrong child with no error, since all twelve
      // share one type.
      return new LayoutPhoneInputBinding((LinearLayoutCompat) rootView, binding_asterisc,
          binding_eight, binding_five, binding_four, binding_michi, binding_nine, binding_one,
          binding_seven, binding_six, binding_three, binding_two, binding_zero);
    }
    // Reached only through a break, so the failing id here is always one of the twelve outer ids
    // and never the nested number id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
