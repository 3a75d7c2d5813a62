/*
 * Maps the app's 35 data-binding layouts to their concrete ViewDataBinding classes, and maps tag
 * strings and binding-variable indices back to layout ids and names. When the data binding runtime
 * asks for a binding, getDataBinder turns the R.layout id into a small local key through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag is the one string expected
 * for that layout, and only then builds the matching BindingImpl. getLayoutId runs the other way
 * through InnerLayoutIdLookup, convertBrIdToString reads InnerBrLookup, and collectDependencies
 * adds the androidx base adapters mapper. Every table is filled in a static initializer when its
 * class loads, so no call order is needed.
 */
package com.app.belmevex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.belmevex.databinding.ActivityAccountDetailsBindingImpl;
import com.app.belmevex.databinding.ActivityAccountsBindingImpl;
import com.app.belmevex.databinding.ActivityAddAccountBindingImpl;
import com.app.belmevex.databinding.ActivityCustomAmountBindingImpl;
import com.app.belmevex.databinding.ActivityForgotPasswordBindingImpl;
import com.app.belmevex.databinding.ActivityMainBindingImpl;
import com.app.belmevex.databinding.ActivityOtpVerificationBindingImpl;
import com.app.belmevex.databinding.ActivityPaymentsBindingImpl;
import com.app.belmevex.databinding.ActivityResetPasswordInstructionBindingImpl;
import com.app.belmevex.databinding.ActivitySearchListBindingImpl;
import com.app.belmevex.databinding.ActivitySettingsBindingImpl;
import com.app.belmevex.databinding.ActivitySignInBindingImpl;
import com.app.belmevex.databinding.ActivitySignUpBindingImpl;
import com.app.belmevex.databinding.ActivitySplashBindingImpl;
import com.app.belmevex.databinding.ActivityTransactionsBindingImpl;
import com.app.belmevex.databinding.ActivityVerifyAccountInstructionBindingImpl;
import com.app.belmevex.databinding.ActivityWebViewBindingImpl;
import com.app.belmevex.databinding.BottomSheetCurrentSaleBindingImpl;
import com.app.belmevex.databinding.DialogAddEditNoteBindingImpl;
import com.app.belmevex.databinding.DialogChangePasswordBindingImpl;
import com.app.belmevex.databinding.DialogInternetConnectionBindingImpl;
import com.app.belmevex.databinding.DialogLogoutBindingImpl;
import com.app.belmevex.databinding.DialogPlayServiceBindingImpl;
import com.app.belmevex.databinding.DialogThemesBindingImpl;
import com.app.belmevex.databinding.FragmentBalanceBindingImpl;
import com.app.belmevex.databinding.FragmentCheckoutBindingImpl;
import com.app.belmevex.databinding.FragmentMoreBindingImpl;
import com.app.belmevex.databinding.ItemAccountsBindingImpl;
import com.app.belmevex.databinding.ItemBalanceTransactionsBindingImpl;
import com.app.belmevex.databinding.ItemCountryBindingImpl;
import com.app.belmevex.databinding.ItemCurrencyBindingImpl;
import com.app.belmevex.databinding.ItemCurrentSaleBindingImpl;
import com.app.belmevex.databinding.ItemLoadingBindingImpl;
import com.app.belmevex.databinding.ItemPaymentsBindingImpl;
import com.app.belmevex.databinding.ItemThemeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclassing DataBinderMapper lets the data binding runtime call these overrides. Instances keep
 * no fields of their own, because every table lives in static members, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout keys run from 1 to 35 with no gaps. They must stay positive: getDataBinder reads
   * a lookup result of 0, which SparseIntArray returns for a missing key, as "not a layout of this
   * mapper".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTDETAILS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTS = 2;

  private static final int LAYOUT_ACTIVITYADDACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMAMOUNT = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYOTPVERIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPAYMENTS = 8;

  private static final int LAYOUT_ACTIVITYRESETPASSWORDINSTRUCTION = 9;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 10;

  private static final int LAYOUT_ACTIVITYSETTINGS = 11;

  private static final int LAYOUT_ACTIVITYSIGNIN = 12;

  private static final int LAYOUT_ACTIVITYSIGNUP = 13;

  private static final int LAYOUT_ACTIVITYSPLASH = 14;

  private static final int LAYOUT_ACTIVITYTRANSACTIONS = 15;

  private static final int LAYOUT_ACTIVITYVERIFYACCOUNTINSTRUCTION = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_BOTTOMSHEETCURRENTSALE = 18;

  private static final int LAYOUT_DIALOGADDEDITNOTE = 19;

  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 20;

  private static final int LAYOUT_DIALOGINTERNETCONNECTION = 21;

  private static final int LAYOUT_DIALOGLOGOUT = 22;

  private static final int LAYOUT_DIALOGPLAYSERVICE = 23;

  private static final int LAYOUT_DIALOGTHEMES = 24;

  private static final int LAYOUT_FRAGMENTBALANCE = 25;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 26;

  private static final int LAYOUT_FRAGMENTMORE = 27;

  private static final int LAYOUT_ITEMACCOUNTS = 28;

  private static final int LAYOUT_ITEMBALANCETRANSACTIONS = 29;

  private static final int LAYOUT_ITEMCOUNTRY = 30;

  private static final int LAYOUT_ITEMCURRENCY = 31;

  private static final int LAYOUT_ITEMCURRENTSALE = 32;

  private static final int LAYOUT_ITEMLOADING = 33;

  private static final int LAYOUT_ITEMPAYMENTS = 34;

  /**
   * This is the highest key, and it matches the capacity of 35 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_ITEMTHEME = 35;

  /**
   * Keyed by the R.layout resource id, with a local key from 1 to 35 as the value. The initial
   * capacity equals the number of puts below, so the array is never resized while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once when the class loads, before any getDataBinder call can read the table. A layout
    // added here also needs a case in the switch of getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or its binding is never built. If two puts shared a resource id, the
    // later put would replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_details, LAYOUT_ACTIVITYACCOUNTDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accounts, LAYOUT_ACTIVITYACCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_account, LAYOUT_ACTIVITYADDACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_amount, LAYOUT_ACTIVITYCUSTOMAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otp_verification, LAYOUT_ACTIVITYOTPVERIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payments, LAYOUT_ACTIVITYPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password_instruction, LAYOUT_ACTIVITYRESETPASSWORDINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transactions, LAYOUT_ACTIVITYTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_account_instruction, LAYOUT_ACTIVITYVERIFYACCOUNTINSTRUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_current_sale, LAYOUT_BOTTOMSHEETCURRENTSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_edit_note, LAYOUT_DIALOGADDEDITNOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_internet_connection, LAYOUT_DIALOGINTERNETCONNECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_play_service, LAYOUT_DIALOGPLAYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_themes, LAYOUT_DIALOGTHEMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout, LAYOUT_FRAGMENTCHECKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accounts, LAYOUT_ITEMACCOUNTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_balance_transactions, LAYOUT_ITEMBALANCETRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_current_sale, LAYOUT_ITEMCURRENTSALE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_loading, LAYOUT_ITEMLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payments, LAYOUT_ITEMPAYMENTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_theme, LAYOUT_ITEMTHEME);
  }

  /**
   * Builds the binding for a single root view in two lookups. Example: layoutId
   * R.layout.item_theme maps to local key 35 and reaches the LAYOUT_ITEMTHEME case. A tag of
   * "layout/item_theme_0" then yields a new ItemThemeBindingImpl, and any other non-null tag
   * throws. Layout ids absent from the table get null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and the > 0 test below relies on
    // that as its not-found signal.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must come with a tagged root view. A missing tag is treated as a hard error
      // that throws RuntimeException, unlike an unknown layout id, which only gets null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag string, ending in "_0". A tag from another layout, or a
      // tag with a different suffix, falls through to an IllegalArgumentException that names both
      // the expected layout and the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTDETAILS: {
          // equals is called on the string literal, so a tag that is not a String just compares
          // false and leads to the IllegalArgumentException below rather than a
          // ClassCastException.
          if ("layout/activity_account_details_0".equals(tag)) {
            return new ActivityAccountDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTS: {
          if ("layout/activity_accounts_0".equals(tag)) {
            return new ActivityAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDACCOUNT: {
          if ("layout/activity_add_account_0".equals(tag)) {
            return new ActivityAddAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMAMOUNT: {
          if ("layout/activity_custom_amount_0".equals(tag)) {
            return new ActivityCustomAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_amount is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFICATION: {
          if ("layout/activity_otp_verification_0".equals(tag)) {
            return new ActivityOtpVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENTS: {
          if ("layout/activity_payments_0".equals(tag)) {
            return new ActivityPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORDINSTRUCTION: {
          if ("layout/activity_reset_password_instruction_0".equals(tag)) {
            return new ActivityResetPasswordInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHLIST: {
          if ("layout/activity_search_list_0".equals(tag)) {
            return new ActivitySearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONS: {
          if ("layout/activity_transactions_0".equals(tag)) {
            return new ActivityTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYACCOUNTINSTRUCTION: {
          if ("layout/activity_verify_account_instruction_0".equals(tag)) {
            return new ActivityVerifyAccountInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_account_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // The bottom sheet, the dialogs and the fragments that follow use the same
        // check-then-build pattern as the activity layouts above, each tied to its own single tag.
        case  LAYOUT_BOTTOMSHEETCURRENTSALE: {
          if ("layout/bottom_sheet_current_sale_0".equals(tag)) {
            return new BottomSheetCurrentSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_current_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEDITNOTE: {
          if ("layout/dialog_add_edit_note_0".equals(tag)) {
            return new DialogAddEditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new DialogChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERNETCONNECTION: {
          if ("layout/dialog_internet_connection_0".equals(tag)) {
            return new DialogInternetConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_internet_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOGOUT: {
          if ("layout/dialog_logout_0".equals(tag)) {
            return new DialogLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYSERVICE: {
          if ("layout/dialog_play_service_0".equals(tag)) {
            return new DialogPlayServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHEMES: {
          if ("layout/dialog_themes_0".equals(tag)) {
            return new DialogThemesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_themes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBALANCE: {
          if ("layout/fragment_balance_0".equals(tag)) {
            return new FragmentBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKOUT: {
          if ("layout/fragment_checkout_0".equals(tag)) {
            return new FragmentCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        // The item layouts keep the same rule. This method builds a binding once per root view, so
        // each row root created from these layouts must carry its own tag for the check to pass.
        case  LAYOUT_ITEMACCOUNTS: {
          if ("layout/item_accounts_0".equals(tag)) {
            return new ItemAccountsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBALANCETRANSACTIONS: {
          if ("layout/item_balance_transactions_0".equals(tag)) {
            return new ItemBalanceTransactionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_balance_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENCY: {
          if ("layout/item_currency_0".equals(tag)) {
            return new ItemCurrencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCURRENTSALE: {
          if ("layout/item_current_sale_0".equals(tag)) {
            return new ItemCurrentSaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_current_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOADING: {
          if ("layout/item_loading_0".equals(tag)) {
            return new ItemLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAYMENTS: {
          if ("layout/item_payments_0".equals(tag)) {
            return new ItemPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payments is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHEME: {
          if ("layout/item_theme_0".equals(tag)) {
            return new ItemThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_theme is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local key is 0, meaning the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    // Every positive key from 1 to 35 has a case above that either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose roots come as several views. No listed layout has a case here, so
   * the method never builds a binding. It returns null for a null or empty array and for unknown
   * layouts, and it throws only when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty check comes before views[0] is read, so a zero-length array returns null instead
    // of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag back into an R.layout id. A null tag and an unknown
   * tag both give 0, the same not-found value that INTERNAL_LAYOUT_ID_LOOKUP uses. Example:
   * "layout/dialog_logout_0" returns R.layout.dialog_logout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a tag absent from the
    // map would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable index into its name through InnerBrLookup. For example, 0 gives
   * "_all" and 28 gives "viewModel". SparseArray.get returns null for a key it does not hold, so
   * 30, any larger index or any negative index yields null rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper: the androidx base adapters
   * DataBinderMapperImpl. That lets its bindings and names be found alongside this mapper's. The
   * capacity of 1 matches the single add.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index-to-name table for binding variables, with 30 entries at keys 0 to 29 and a capacity of
   * 30 to match. Key 0 holds "_all", and the remaining names follow in alphabetical order from
   * "accountDetails" to "webViewViewModel". The table is public and static, so it is filled once
   * per class load and shared by every caller.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "accountDetails");
      sKeys.put(2, "accountDetailsViewModel");
      sKeys.put(3, "accountViewModel");
      sKeys.put(4, "addAccountViewModel");
      sKeys.put(5, "balanceTransactions");
      sKeys.put(6, "balanceViewModel");
      sKeys.put(7, "checkoutViewModel");
      sKeys.put(8, "clickListener");
      sKeys.put(9, "country");
      sKeys.put(10, "currency");
      sKeys.put(11, "customAmountViewModel");
      sKeys.put(12, "forgotPasswordViewModel");
      sKeys.put(13, "items");
      sKeys.put(14, "mainViewModel");
      sKeys.put(15, "moreViewModel");
      sKeys.put(16, "otpVerificationViewModel");
      sKeys.put(17, "payments");
      sKeys.put(18, "paymentsViewModel");
      sKeys.put(19, "resetPasswordInstructionViewModel");
      sKeys.put(20, "searchListViewModel");
      sKeys.put(21, "settingsViewModel");
      sKeys.put(22, "signInViewModel");
      sKeys.put(23, "signUpViewModel");
      sKeys.put(24, "splashViewModel");
      sKeys.put(25, "themeName");
      sKeys.put(26, "transactionsViewModel");
      sKeys.put(27, "verifyAccountInstructionViewModel");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "webViewViewModel");
    }
  }

  /**
   * Tag-to-layout table that getLayoutId reads. Its 35 keys are the same strings that
   * getDataBinder compares tags against. With HashMap's default load factor of 0.75, a requested
   * capacity of 35 gives a table of 64 buckets and a resize threshold of 48. All 35 puts therefore
   * fit without rehashing.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(35);

    static {
      // Each tag maps to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps forward, so the two
      // tables round-trip. For example, "layout/fragment_more_0" gives R.layout.fragment_more,
      // which gives local key 27, and getDataBinder then builds FragmentMoreBindingImpl for a view
      // carrying that same tag. A tag string changed here but not in the matching case would break
      // that round trip.
      sKeys.put("layout/activity_account_details_0", com.app.belmevex.R.layout.activity_account_details);
      sKeys.put("layout/activity_accounts_0", com.app.belmevex.R.layout.activity_accounts);
      sKeys.put("layout/activity_add_account_0", com.app.belmevex.R.layout.activity_add_account);
      sKeys.put("layout/activity_custom_amount_0", com.app.belmevex.R.layout.activity_custom_amount);
      sKeys.put("layout/activity_forgot_password_0", com.app.belmevex.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_main_0", com.app.belmevex.R.layout.activity_main);
      sKeys.put("layout/activity_otp_verification_0", com.app.belmevex.R.layout.activity_otp_verification);
      sKeys.put("layout/activity_payments_0", com.app.belmevex.R.layout.activity_payments);
      sKeys.put("layout/activity_reset_password_instruction_0", com.app.belmevex.R.layout.activity_reset_password_instruction);
      sKeys.put("layout/activity_search_list_0", com.app.belmevex.R.layout.activity_search_list);
      sKeys.put("layout/activity_settings_0", com.app.belmevex.R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_0", com.app.belmevex.R.layout.activity_sign_in);
      sKeys.put("layout/activity_sign_up_0", com.app.belmevex.R.layout.activity_sign_up);
      sKeys.put("layout/activity_splash_0", com.app.belmevex.R.layout.activity_splash);
      sKeys.put("layout/activity_transactions_0", com.app.belmevex.R.layout.activity_transactions);
      sKeys.put("layout/activity_verify_account_instruction_0", com.app.belmevex.R.layout.activity_verify_account_instruction);
      sKeys.put("layout/activity_web_view_0", com.app.belmevex.R.layout.activity_web_view);
      sKeys.put("layout/bottom_sheet_current_sale_0", com.app.belmevex.R.layout.bottom_sheet_current_sale);
      sKeys.put("layout/dialog_add_edit_note_0", com.app.belmevex.R.layout.dialog_add_edit_note);
      sKeys.put("layout/dialog_change_password_0", com.app.belmevex.R.layout.dialog_change_password);
      sKeys.put("layout/dialog_internet_connection_0", com.app.belmevex.R.layout.dialog_internet_connection);
      sKeys.put("layout/dialog_logout_0", com.app.belmevex.R.layout.dialog_logout);
      sKeys.put("layout/dialog_play_service_0", com.app.belmevex.R.layout.dialog_play_service);
      sKeys.put("layout/dialog_themes_0", com.app.belmevex.R.layout.dialog_themes);
      sKeys.put("layout/fragment_balance_0", com.app.belmevex.R.layout.fragment_balance);
      sKeys.put("layout/fragment_checkout_0", com.app.belmevex.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_more_0", com.app.belmevex.R.layout.fragment_more);
      sKeys.put("layout/item_accounts_0", com.app.belmevex.R.layout.item_accounts);
      sKeys.put("layout/item_balance_transactions_0", com.app.belmevex.R.layout.item_balance_transactions);
      sKeys.put("layout/item_country_0", com.app.belmevex.R.layout.item_country);
      sKeys.put("layout/item_currency_0", com.app.belmevex.R.layout.item_currency);
      sKeys.put("layout/item_current_sale_0", com.app.belmevex.R.layout.item_current_sale);
      sKeys.put("layout/item_loading_0", com.app.belmevex.R.layout.item_loading);
      sKeys.put("layout/item_payments_0", com.app.belmevex.R.layout.item_payments);
      sKeys.put("layout/item_theme_0", com.app.belmevex.R.layout.item_theme);
    }
  }
}
