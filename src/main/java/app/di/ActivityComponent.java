/*
 * Abstract activity-level component. Its supertypes are Hilt's runtime contracts, such as the
 * entry points for default view model factories and for building fragment components, plus one
 * interface per screen. For eight screens a supertype declares inject(X), and this class satisfies
 * each by forwarding to a matching abstract injectXActivity. The remaining screen interfaces'
 * methods are not implemented here and fall to a concrete subclass.
 */
package app.di;

import com.app.belmevex.screens.accounts.AccountsActivity;
import com.app.belmevex.screens.accounts.addaccount.AddAccountActivity;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationActivity;
import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity;
import com.app.belmevex.screens.authentication.signin.SignInActivity;
import com.app.belmevex.screens.authentication.signup.SignUpActivity;
import com.app.belmevex.screens.authentication.splash.SplashActivity;

import accountdetailsinjection.AccountDetailsActivityComponent;
import accounts.AccountsComponent;
import addaccount.AddAccountComponent;
import forgotpassword.ForgotPasswordComponent;
import resetpassword.ResetPasswordInstructionComponent;
import signin.SignInComponent;
import signup.SignUpComponent;
import customamountinjection.CustomAmountActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import maininjection.MainActivityComponent;
import otpverification.OTPVerificationComponent;
import paymentsinjection.PaymentsActivityComponent;
import searchlistinjection.SearchListActivityComponent;
import settingsinjection.SettingsActivityComponent;
import splash.SplashComponent;
import transactionsinjection.TransactionsActivityComponent;
import verifyaccountinjection.VerifyAccountInstructionActivityComponent;
import webviewinjection.WebViewActivityComponent;

/**
 * The activity component's entry points, as Hilt's runtime and the Hilt_ activities look them up.
 * The screens whose component names the method inject(X) are forwarded to injectXActivity(X).
 */
public abstract class ActivityComponent implements dagger.hilt.android.components.ActivityComponent,
        GeneratedComponent, DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, AccountsComponent, AddAccountComponent,
        ForgotPasswordComponent, OTPVerificationComponent, ResetPasswordInstructionComponent, SignInComponent,
        SignUpComponent, SplashComponent, MainActivityComponent, PaymentsActivityComponent,
        CustomAmountActivityComponent, VerifyAccountInstructionActivityComponent, SearchListActivityComponent,
        WebViewActivityComponent, AccountDetailsActivityComponent, SettingsActivityComponent,
        TransactionsActivityComponent {
    /**
     * These eight abstract methods are the whole work of the inject overloads below, so a concrete
     * subclass must implement them before any of those screens gets its members set.
     */
    public abstract void injectAccountsActivity(AccountsActivity activity);

    public abstract void injectAddAccountActivity(AddAccountActivity activity);

    public abstract void injectForgotPasswordActivity(ForgotPasswordActivity activity);

    public abstract void injectOTPVerificationActivity(OTPVerificationActivity activity);

    public abstract void injectResetPasswordInstructionActivity(ResetPasswordInstructionActivity activity);

    public abstract void injectSignInActivity(SignInActivity activity);

    public abstract void injectSignUpActivity(SignUpActivity activity);

    public abstract void injectSplashActivity(SplashActivity activity);

    /**
     * Overloads resolve on the static argument type, so inject(accountsActivity) called through
     * AccountsComponent ends up here and then in injectAccountsActivity, adding nothing of its
     * own.
     */
    @Override
    public void inject(AccountsActivity activity) {
        injectAccountsActivity(activity);
    }

    /**
     * Same pattern for AddAccountComponent: whatever injectAddAccountActivity sets on the activity
     * is all this call does.
     */
    @Override
    public void inject(AddAccountActivity activity) {
        injectAddAccountActivity(activity);
    }

    @Override
    public void inject(ForgotPasswordActivity activity) {
        injectForgotPasswordActivity(activity);
    }

    @Override
    public void inject(OTPVerificationActivity activity) {
        injectOTPVerificationActivity(activity);
    }

    @Override
    public void inject(ResetPasswordInstructionActivity activity) {
        injectResetPasswordInstructionActivity(activity);
    }

    /**
     * SignInComponent callers land here, and the call does nothing beyond delegating to
     * injectSignInActivity.
     */
    @Override
    public void inject(SignInActivity activity) {
        injectSignInActivity(activity);
    }

    @Override
    public void inject(SignUpActivity activity) {
        injectSignUpActivity(activity);
    }

    /**
     * SplashActivity injection follows the same single delegation, so a subclass that implements
     * only injectSplashActivity keeps this forwarding intact.
     */
    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }
}
