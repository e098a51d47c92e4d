/*
 * Holds direct references to every required view of the gift-cards layout: app bar, toolbar and
 * title, a RecyclerView for the cards, an add-to-cart panel with two amount texts, and a next
 * button. inflate creates the view tree and passes its root to bind. bind resolves each id in a
 * fixed order and either builds the object through the private constructor or throws, naming the
 * first id it could not find. Fields are final and set once, so an instance never holds a null
 * view.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGiftCardsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is distinct from addToCartView, which is a nested ConstraintLayout
   * found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout actionBar;

  @NonNull
  public final ConstraintLayout addToCartView;

  @NonNull
  public final AppCompatTextView amountDesc;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final Toolbar appToolbar;

  @NonNull
  public final RecyclerView giftCardsRecyclerView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityGiftCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout actionBar, @NonNull ConstraintLayout addToCartView,
      @NonNull AppCompatTextView amountDesc, @NonNull AppCompatTextView amountText,
      @NonNull Toolbar appToolbar, @NonNull RecyclerView giftCardsRecyclerView,
      @NonNull Button nextButton, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.addToCartView = addToCartView;
    this.amountDesc = amountDesc;
    this.amountText = amountText;
    this.appToolbar = appToolbar;
    this.giftCardsRecyclerView = giftCardsRecyclerView;
    this.nextButton = nextButton;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root, which bind expects;
    // attaching happens by hand below.
    View root = inflater.inflate(R.layout.activity_gift_cards, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The eight lookups run in this order, with id updated before each, so a break leaves the
      // missing view's id behind; if action_bar is absent, nothing after it is checked.
      id = R.id.action_bar;
      AppBarLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.add_to_cart_view;
      ConstraintLayout addToCartView = ViewBindings.findChildViewById(rootView, id);
      if (addToCartView == null) {
        break missingId;
      }

      id = R.id.amount_desc;
      // amountDesc, amountText and toolbarTitle must be AppCompatTextView instances; a plain view
      // with the right id fails with ClassCastException rather than the missing-view message.
      AppCompatTextView amountDesc = ViewBindings.findChildViewById(rootView, id);
      if (amountDesc == null) {
        break missingId;
      }

      id = R.id.amount_text;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.app_toolbar;
      Toolbar appToolbar = ViewBindings.findChildViewById(rootView, id);
      if (appToolbar == null) {
        break missingId;
      }

      id = R.id.gift_cards_recyclerView;
      RecyclerView giftCardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (giftCardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all eight views were found; the root itself must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new ActivityGiftCardsBinding((ConstraintLayout) rootView, actionBar, addToCartView,
          amountDesc, amountText, appToolbar, giftCardsRecyclerView, nextButton, toolbarTitle);
    }
    // getResourceName gives package:type/entry, for example package:id/next_button when the button
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
