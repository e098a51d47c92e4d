/*
 * Binds the wishlist screen layout, a ConstraintLayout root holding a scroll view, a linear
 * layout, a shimmer container, a Button, two TextViews, a plain View and a RecyclerView of lists.
 * inflate creates the tree and hands its root to bind. bind looks up all eight children by id in a
 * fixed order and throws on the first one missing. A binding therefore exists only for a tree
 * containing every one of these views.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds final references to the eight child views plus the root; none can be null because only
 * bind constructs it.
 */
public final class FragmentWishlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createListTextView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the layout element with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout newWishListShimmer;

  /**
   * Declared as Button despite its name, so the element with this id must be a Button or subclass,
   * and Button methods are what callers get.
   */
  @NonNull
  public final Button newWishListTextView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final TextView wishListHint;

  @NonNull
  public final RecyclerView wishListsRecyclerView;

  private FragmentWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createListTextView, @NonNull LinearLayout linearLayout,
      @NonNull ShimmerFrameLayout newWishListShimmer, @NonNull Button newWishListTextView,
      @NonNull ScrollView scrollView, @NonNull View view2, @NonNull TextView wishListHint,
      @NonNull RecyclerView wishListsRecyclerView) {
    this.rootView = rootView;
    this.createListTextView = createListTextView;
    this.linearLayout = linearLayout;
    this.newWishListShimmer = newWishListShimmer;
    this.newWishListTextView = newWishListTextView;
    this.scrollView = scrollView;
    this.view2 = view2;
    this.wishListHint = wishListHint;
    this.wishListsRecyclerView = wishListsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent, which bind
    // requires; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_wishlist, parent, false);
    // Attaches only on request, after inflation, so a false flag leaves the root outside any
    // hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishlistBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the throw with id holding the failed lookup. If linearLayout is
    // absent, create_list_textView has been found, id is R.id.linearLayout, and the remaining six
    // lookups are skipped.
    missingId: {
      id = R.id.create_list_textView;
      TextView createListTextView = ViewBindings.findChildViewById(rootView, id);
      if (createListTextView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.new_wishList_shimmer;
      // findChildViewById returns null when nothing below rootView has this id. A view of the
      // wrong class here throws ClassCastException instead.
      ShimmerFrameLayout newWishListShimmer = ViewBindings.findChildViewById(rootView, id);
      if (newWishListShimmer == null) {
        break missingId;
      }

      id = R.id.new_wishList_textView;
      Button newWishListTextView = ViewBindings.findChildViewById(rootView, id);
      if (newWishListTextView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.wishList_hint;
      TextView wishListHint = ViewBindings.findChildViewById(rootView, id);
      if (wishListHint == null) {
        break missingId;
      }

      id = R.id.wish_lists_recyclerView;
      RecyclerView wishListsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (wishListsRecyclerView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, and the root cast then throws
      // ClassCastException unless the root is a ConstraintLayout.
      return new FragmentWishlistBinding((ConstraintLayout) rootView, createListTextView,
          linearLayout, newWishListShimmer, newWishListTextView, scrollView, view2, wishListHint,
          wishListsRecyclerView);
    }
    // Builds the message from the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
