/*
 * Binds the fragment_my_account layout, made of navigation rows, text views, a Flow helper and a
 * separator, to typed final fields. bind looks up all thirteen children by id one after another
 * and stops at the first that is missing, reporting it by resource name. Otherwise it hands them
 * all to the private constructor together with the root cast to ConstraintLayout. Both inflate
 * overloads pass the new tree through bind, so every instance has all fields non-null.
 */
package com.belsarix.drops.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsarix.drops.R;
import com.belsarix.drops.presentation.customView.NavigationButtonWithImage;

public final class FragmentMyAccountBinding implements ViewBinding {
  /**
   * Root view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLa;

  /**
   * Five of the rows use the custom NavigationButtonWithImage type, so the layout must declare
   * them with that class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NavigationButtonWithImage buyGiftCardLa;

  @NonNull
  public final NavigationButtonWithImage changePasswordLa;

  @NonNull
  public final AppCompatTextView creditTextView;

  @NonNull
  public final NavigationButtonWithImage deleteAccountLa;

  /**
   * The Flow helper is fetched by id like the visible views, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final NavigationButtonWithImage legalLa;

  @NonNull
  public final LinearLayout orderLa;

  @NonNull
  public final NavigationButtonWithImage personalInfo;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView versionAppTv;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ConstraintLayout walletLa;

  /**
   * Takes every view already resolved; being private, it is reachable only through bind, which
   * checks each argument for null first.
   */
  private FragmentMyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLa, @NonNull NavigationButtonWithImage buyGiftCardLa,
      @NonNull NavigationButtonWithImage changePasswordLa,
      @NonNull AppCompatTextView creditTextView,
      @NonNull NavigationButtonWithImage deleteAccountLa, @NonNull Flow flow,
      @NonNull NavigationButtonWithImage legalLa, @NonNull LinearLayout orderLa,
      @NonNull NavigationButtonWithImage personalInfo, @NonNull AppCompatTextView userNameTv,
      @NonNull AppCompatTextView versionAppTv, @NonNull View viewSeparator,
      @NonNull ConstraintLayout walletLa) {
    this.rootView = rootView;
    this.addressLa = addressLa;
    this.buyGiftCardLa = buyGiftCardLa;
    this.changePasswordLa = changePasswordLa;
    this.creditTextView = creditTextView;
    this.deleteAccountLa = deleteAccountLa;
    this.flow = flow;
    this.legalLa = legalLa;
    this.orderLa = orderLa;
    this.personalInfo = personalInfo;
    this.userNameTv = userNameTv;
    this.versionAppTv = versionAppTv;
    this.viewSeparator = viewSeparator;
    this.walletLa = walletLa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, leaving it detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. Attaching, when asked, happens through
    // addView on the next lines, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the view that was absent. With
    // several absent, the earliest in this order (address_la first, wallet_la last) is the one
    // reported.
    missingId: {
      id = R.id.address_la;
      LinearLayout addressLa = ViewBindings.findChildViewById(rootView, id);
      if (addressLa == null) {
        break missingId;
      }

      id = R.id.buy_gift_card_la;
      NavigationButtonWithImage buyGiftCardLa = ViewBindings.findChildViewById(rootView, id);
      if (buyGiftCardLa == null) {
        break missingId;
      }

      id = R.id.change_password_la;
      NavigationButtonWithImage changePasswordLa = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLa == null) {
        break missingId;
      }

      id = R.id.credit_textView;
      AppCompatTextView creditTextView = ViewBindings.findChildViewById(rootView, id);
      if (creditTextView == null) {
        break missingId;
      }

      id = R.id.delete_account_la;
      NavigationButtonWithImage deleteAccountLa = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLa == null) {
        break missingId;
      }

      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.legal_la;
      NavigationButtonWithImage legalLa = ViewBindings.findChildViewById(rootView, id);
      if (legalLa == null) {
        break missingId;
      }

      id = R.id.order_la;
      LinearLayout orderLa = ViewBindings.findChildViewById(rootView, id);
      if (orderLa == null) {
        break missingId;
      }

      id = R.id.personal_info;
      NavigationButtonWithImage personalInfo = ViewBindings.findChildViewById(rootView, id);
      if (personalInfo == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.version_app_tv;
      AppCompatTextView versionAppTv = ViewBindings.findChildViewById(rootView, id);
      if (versionAppTv == null) {
        break missingId;
      }

      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.wallet_la;
      ConstraintLayout walletLa = ViewBindings.findChildViewById(rootView, id);
      if (walletLa == null) {
        break missingId;
      }

      // All thirteen lookups succeeded at this point; the cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentMyAccountBinding((ConstraintLayout) rootView, addressLa, buyGiftCardLa,
          changePasswordLa, creditTextView, deleteAccountLa, flow, legalLa, orderLa, personalInfo,
          userNameTv, versionAppTv, viewSeparator, walletLa);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package-qualified
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
