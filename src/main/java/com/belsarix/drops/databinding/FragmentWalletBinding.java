/*
 * Binds the wallet screen layout, a ConstraintLayout root holding a credit text, a recharge
 * Button, an inner ConstraintLayout container and an icon. inflate builds the tree and passes its
 * root to bind. bind finds each of the four children by id, in order, and either returns a binding
 * or throws for the first absent one.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;

/**
 * Fields are final and set only through bind, so each holds a non-null view from the same tree as
 * getRoot.
 */
public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView creditTextView;

  @NonNull
  public final Button rechargeButton;

  /**
   * walletContainer is a ConstraintLayout found below the root, distinct from rootView even though
   * both share the same type.
   */
  @NonNull
  public final ConstraintLayout walletContainer;

  @NonNull
  public final ImageView walletIconImageView;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView creditTextView, @NonNull Button rechargeButton,
      @NonNull ConstraintLayout walletContainer, @NonNull ImageView walletIconImageView) {
    this.rootView = rootView;
    this.creditTextView = creditTextView;
    this.rechargeButton = rechargeButton;
    this.walletContainer = walletContainer;
    this.walletIconImageView = walletIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false means the root is returned rather than parent; attachment, when
    // wanted, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If credit_textView and recharge_button are found but
    // wallet_container is not, id ends as R.id.wallet_container and wallet_icon_imageView is never
    // searched.
    missingId: {
      id = R.id.credit_textView;
      AppCompatTextView creditTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditTextView == null) {
        break missingId;
      }

      id = R.id.recharge_button;
      // The found view is cast to Button, so this id must name a Button or a subclass in the
      // layout.
      Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.wallet_container;
      ConstraintLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletContainer == null) {
        break missingId;
      }

      id = R.id.wallet_icon_imageView;
      ImageView walletIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletIconImageView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast throws ClassCastException unless
      // it is a ConstraintLayout.
      return new FragmentWalletBinding((ConstraintLayout) rootView, creditTextView, rechargeButton,
          walletContainer, walletIconImageView);
    }
    // Turns the failed id into its full resource name so the exception names the absent view, not
    // just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
