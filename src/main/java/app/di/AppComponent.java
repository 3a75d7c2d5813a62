/*
 * Wires the app's dependencies as five nested scopes, each created from the one above through a
 * builder: an application-wide component built from an ApplicationContextModule, a retained
 * component, an activity component, a fragment component and a view model component.
 * DoubleCheck-wrapped switching providers build each application-wide object and each retained
 * repository once per owning component, while view models are rebuilt on every provider call. Each
 * switching provider picks what to build by an integer id, so each field's id must match the case
 * in that provider's get(). Activities and fragments receive their dependencies only through
 * member injection, while repositories and view models are made by factories and then
 * member-injected.
 */
package app.di;

import android.app.Activity;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.app.belmevex.BelmeVex;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.app.belmevex.retrofit.BaseApiResponse_MembersInjector;
import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;
import com.app.belmevex.screens.accounts.AccountsActivity;
import com.app.belmevex.screens.accounts.AccountsViewModel;
import com.app.belmevex.screens.accounts.addaccount.AddAccountActivity;
import com.app.belmevex.screens.accounts.addaccount.AddAccountViewModel;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordActivity;
import com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel;
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationActivity;
import com.app.belmevex.screens.authentication.otpverification.OTPVerificationViewModel;
import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionActivity;
import com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionViewModel;
import com.app.belmevex.screens.authentication.signin.SignInActivity;
import com.app.belmevex.screens.authentication.signin.SignInViewModel;
import com.app.belmevex.screens.authentication.signup.SignUpActivity;
import com.app.belmevex.screens.authentication.signup.SignUpViewModel;
import com.app.belmevex.screens.authentication.splash.SplashActivity;
import com.app.belmevex.screens.authentication.splash.SplashViewModel;
import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionActivity;
import com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionViewModel;
import com.app.belmevex.screens.common.searchlist.SearchListActivity;
import com.app.belmevex.screens.common.searchlist.SearchListViewModel;
import com.app.belmevex.screens.common.webview.WebViewActivity;
import com.app.belmevex.screens.common.webview.WebViewViewModel;
import com.app.belmevex.screens.main.MainActivity;
import com.app.belmevex.screens.main.MainViewModel;
import com.app.belmevex.screens.main.balance.BalanceFragment;
import com.app.belmevex.screens.main.balance.BalanceViewModel;
import com.app.belmevex.screens.main.balance.payments.PaymentsActivity;
import com.app.belmevex.screens.main.balance.payments.PaymentsViewModel;
import com.app.belmevex.screens.main.checkout.CheckoutFragment;
import com.app.belmevex.screens.main.checkout.CheckoutViewModel;
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountActivity;
import com.app.belmevex.screens.main.checkout.customamount.CustomAmountViewModel;
import com.app.belmevex.screens.main.more.MoreFragment;
import com.app.belmevex.screens.main.more.MoreViewModel;
import com.app.belmevex.screens.main.more.settings.SettingsActivity;
import com.app.belmevex.screens.main.more.settings.SettingsViewModel;
import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsActivity;
import com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel;
import com.app.belmevex.screens.main.more.transactions.TransactionsActivity;
import com.app.belmevex.screens.main.more.transactions.TransactionsViewModel;

import accountdetails.AccountDetailsViewModelFactory;
import accountdetails.AccountDetailsViewModelKey;
import repository.AccountDetailsRepository;
import accountdetails.AccountDetailsRepositoryFactory;
import accounts.AccountsViewModelFactory;
import accounts.AccountsViewModelKey;
import repository.AccountsRepository;
import accounts.AccountsRepositoryFactory;
import repository.AddAccountRepository;
import addaccount.AddAccountRepositoryFactory;
import addaccount.AddAccountViewModelFactory;
import addaccount.AddAccountViewModelKey;
import balance.BalanceViewModelFactory;
import balance.BalanceViewModelKey;
import repository.BalanceRepository;
import balance.BalanceRepositoryFactory;
import base.ActivityInjector;
import base.FragmentInjector;
import base.ViewModelInjector;
import checkout.CheckoutViewModelFactory;
import checkout.CheckoutViewModelKey;
import checkout.CheckoutRepository;
import checkout.CheckoutRepositoryFactory;
import customamount.CustomAmountViewModelFactory;
import customamount.CustomAmountViewModelKey;
import repository.CustomAmountRepository;
import customamount.CustomAmountRepositoryFactory;
import repository.ForgotPasswordRepository;
import forgotpassword.ForgotPasswordRepositoryFactory;
import forgotpassword.ForgotPasswordViewModelFactory;
import forgotpassword.ForgotPasswordViewModelKey;
import repository.MainRepository;
import main.MainRepositoryFactory;
import main.MainViewModelFactory;
import main.MainViewModelKey;
import modules.AccountStorageModule;
import modules.EncryptedPrefsModule;
import modules.HandlerModule;
import modules.JsonConverterModule;
import modules.GsonConverterFactoryModule;
import modules.PreferenceManagerModule;
import modules.SpeedApiServicesModule;
import modules.SpeedHubSpotApiServicesModule;
import modules.ToastHelperModule;
import more.MoreViewModelFactory;
import more.MoreViewModelKey;
import repository.MoreRepository;
import more.MoreRepositoryFactory;
import repository.OTPVerificationRepository;
import otpverification.OTPVerificationRepositoryFactory;
import otpverification.OTPVerificationViewModelFactory;
import otpverification.OTPVerificationViewModelKey;
import payments.PaymentsRepository;
import payments.PaymentsRepositoryFactory;
import payments.PaymentsViewModelFactory;
import payments.PaymentsViewModelKey;
import resetpassword.ResetPasswordViewModelFactory;
import resetpassword.ResetPasswordViewModelKey;
import repository.SpeedServicesRepository;
import resetpassword.SpeedServicesRepositoryFactory;
import searchlist.SearchListViewModelFactory;
import searchlist.SearchListViewModelKey;
import repository.SearchListRepository;
import searchlist.SearchListRepositoryFactory;
import app.session.AccountStorage;
import app.session.PreferenceManager;
import settings.SettingsViewModelFactory;
import settings.SettingsViewModelKey;
import repository.SettingsRepository;
import settings.SettingsRepositoryFactory;
import repository.SignInRepository;
import signin.SignInRepositoryFactory;
import signin.SignInViewModelFactory;
import signin.SignInViewModelKey;
import repository.SignUpRepository;
import signup.SignUpRepositoryFactory;
import signup.SignUpViewModelFactory;
import signup.SignUpViewModelKey;
import repository.SplashRepository;
import splash.SplashRepositoryFactory;
import splash.SplashViewModelFactory;
import splash.SplashViewModelKey;
import repository.TransactionsRepository;
import transactions.TransactionsRepositoryFactory;
import transactions.TransactionsViewModelFactory;
import transactions.TransactionsViewModelKey;
import app.net.EncryptedPrefs;
import app.net.JsonConverter;
import app.net.ToastHelper;
import repository.VerifyAccountInstructionRepository;
import verifyaccount.VerifyAccountRepositoryFactory;
import verifyaccount.VerifyAccountViewModelFactory;
import verifyaccount.VerifyAccountViewModelKey;
import repository.WebViewRepository;
import webview.WebViewRepositoryFactory;
import webview.WebViewViewModelFactory;
import webview.WebViewViewModelKey;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Everything below is reached from builder(). No component exists until
 * ApplicationComponentBuilder.build() runs, and the nested classes create each other only through
 * their builders, each child holding references to all of its ancestors.
 */
public final class AppComponent {
    /**
     * Returns a new builder on each call. Each built SingletonCImpl owns its own DoubleCheck
     * providers, so two builds give two unrelated graphs with separate preference managers, API
     * services and storage. The one-instance behaviour holds only within a single built component.
     */
    public static ApplicationComponentBuilder builder() {
        return new ApplicationComponentBuilder();
    }

    public static final class ApplicationComponentBuilder {
        /**
         * Null until applicationContextModule(...) is called. It is the only required input of the
         * whole graph, since every context, application object and context-based service below is
         * derived from it.
         */
        public ApplicationContextModule applicationContextModule;

        public ApplicationComponentBuilder() {
        }

        /**
         * A null module fails here at once with NullPointerException from checkNotNull, instead of
         * surfacing later as a builder requirement error. A second call replaces the stored
         * module, and the builder is returned so the call can be chained into build().
         */
        public ApplicationComponentBuilder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * checkBuilderRequirement throws IllegalStateException if applicationContextModule(...)
         * was never called. The new SingletonCImpl assigns its nine providers in its constructor
         * but builds none of the objects behind them; each one is created on its first get().
         */
        public SingletonComponent build() {
            Preconditions.checkBuilderRequirement(this.applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(this.applicationContextModule);
        }
    }

    /**
     * Takes no input beyond the singleton component, so build() performs no requirement checks and
     * can be called repeatedly, each call producing a separate retained component.
     */
    public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        /**
         * The parent handed to every retained component, through which repository construction
         * reaches the two API services and the preference manager.
         */
        public final SingletonCImpl singletonImpl;

        public ActivityRetainedCBuilder(final SingletonCImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
        }

        @Override
        public ActivityRetainedComponent build() {
            // The ActivityRetainedCImpl constructor runs initializeRepositories, so each component
            // returned here wraps fresh DoubleCheck providers and builds its own repositories and
            // lifecycle, independent of any earlier retained component.
            return new ActivityRetainedCImpl(this.singletonImpl);
        }
    }

    /**
     * activity(activity) has to run before build(), because build() passes the stored activity to
     * checkBuilderRequirement together with Activity.class before constructing ActivityCImpl.
     * ActivityCImpl receives the activity but does not keep it.
     */
    public static final class ActivityCBuilder implements ActivityComponentBuilder {
        public final SingletonCImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Remains null until activity(...) is called; that null is what the check in build()
         * detects.
         */
        public Activity activity;

        /**
         * Created by ActivityRetainedCImpl.activityComponentBuilder, so every activity component
         * built from this builder passes on the same retained component, and view models created
         * for those activities read the same cached repositories.
         */
        public ActivityCBuilder(final SingletonCImpl singletonImpl, final ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(final Activity activity) {
            // A null activity is rejected here with NullPointerException. The check in build()
            // only covers the case where this setter was never called at all.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(this.activity, Activity.class);
            return new ActivityCImpl(this.singletonImpl, this.activityRetainedCImpl, this.activity);
        }
    }

    /**
     * Both savedStateHandle(handle) and viewModelLifecycle(lifecycle) have to run before build(),
     * because build() checks both fields through checkBuilderRequirement. ActivityCImpl creates a
     * new builder for each getHiltInternalFactoryFactory call, so values set for one caller never
     * carry over to another.
     */
    public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        public final SingletonCImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Remains null until savedStateHandle(...) runs; build() tests exactly this field before
         * it creates the view model component.
         */
        public SavedStateHandle savedStateHandle;

        public ViewModelLifecycle viewModelLifecycle;

        /**
         * Created anew on every getHiltInternalFactoryFactory call of an activity component,
         * carrying that activity's singleton and retained components so the resulting view models
         * share the retained repositories.
         */
        public ViewModelCBuilder(final SingletonCImpl singletonImpl,
            final ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ViewModelCBuilder savedStateHandle(final SavedStateHandle handle) {
            // A null handle fails here with NullPointerException, whereas the requirement check in
            // build() catches only a setter that was skipped.
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(final ViewModelLifecycle viewModelLifecycle) {
            // Same rule as savedStateHandle: null is rejected at once, and because each setter
            // returns the builder, the two setters can be chained in either order before build().
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
            // Each build yields a new ViewModelCImpl whose constructor assigns all 20 view model
            // providers, so providers are never shared between view model components; only the
            // repositories and singletons they read are shared.
            return new ViewModelCImpl(this.singletonImpl, this.activityRetainedCImpl, this.savedStateHandle, this.viewModelLifecycle);
        }
    }

    /**
     * Created by ActivityCImpl.fragmentComponentBuilder, so each fragment component is tied to one
     * activity component and reaches the retained and singleton components through the same
     * references that activity uses.
     */
    public static final class FragmentCBuilder implements FragmentComponentBuilder {
        public final SingletonCImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        /**
         * Null until fragment(...) is called; build() fails with IllegalStateException while it
         * stays null.
         */
        public Fragment fragment;

        public FragmentCBuilder(final SingletonCImpl singletonImpl,
            final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public FragmentCBuilder fragment(final Fragment fragment) {
            // A null fragment fails here with NullPointerException rather than at build().
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
            // FragmentCImpl takes the fragment but does not store it, so the fragment component
            // holds only its three ancestor components.
            return new FragmentCImpl(this.singletonImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragment);
        }
    }

    /**
     * Holds the 20 view model providers for one view model component. They stay null until
     * initializeViewModels runs in the constructor, and getHiltViewModelMap relies on that,
     * because the ImmutableMap builder throws NullPointerException when it is given a null value.
     */
    public static final class ViewModelCImpl extends ViewModelComponent {
        /**
         * Read by every inject*ViewModel method for the shared JSON converter, preference manager
         * and account storage, and by the switching provider for the application context module.
         */
        public final SingletonCImpl singletonImpl;
        /**
         * Source of the DoubleCheck-cached repositories handed to each view model factory; every
         * view model component made under the same retained component sees the same repository
         * objects.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Set by its field initializer before the constructor body runs, so initializeViewModels
         * can already pass it to each ViewModelSwitchingProvider, whose get() calls back into this
         * component's inject methods.
         */
        public final ViewModelCImpl viewModelCImpl = this;

        /**
         * Id 0. Like the other 19 provider fields below, it returns a newly built view model on
         * every get(), because no DoubleCheck wraps it.
         */
        public Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

        public Provider<AccountsViewModel> accountsViewModelProvider;

        public Provider<AddAccountViewModel> addAccountViewModelProvider;

        public Provider<BalanceViewModel> balanceViewModelProvider;

        public Provider<CheckoutViewModel> checkoutViewModelProvider;

        public Provider<CustomAmountViewModel> customAmountViewModelProvider;

        public Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

        public Provider<MainViewModel> mainViewModelProvider;

        public Provider<MoreViewModel> moreViewModelProvider;

        public Provider<OTPVerificationViewModel> otpVerificationViewModelProvider;

        public Provider<PaymentsViewModel> paymentsViewModelProvider;

        public Provider<ResetPasswordInstructionViewModel> resetPasswordInstructionViewModelProvider;

        public Provider<SearchListViewModel> searchListViewModelProvider;

        public Provider<SettingsViewModel> settingsViewModelProvider;

        public Provider<SignInViewModel> signInViewModelProvider;

        public Provider<SignUpViewModel> signUpViewModelProvider;

        public Provider<SplashViewModel> splashViewModelProvider;

        public Provider<TransactionsViewModel> transactionsViewModelProvider;

        public Provider<VerifyAccountInstructionViewModel> verifyAccountInstructionViewModelProvider;

        /**
         * Id 19, the last view model id. A further view model needs its own field, id 20, a
         * matching case in ViewModelSwitchingProvider.get(), a map entry and a key in
         * ActivityCImpl.getViewModelKeys.
         */
        public Provider<WebViewViewModel> webViewViewModelProvider;

        /**
         * Every provider is assigned before the constructor returns, so getHiltViewModelMap can be
         * called as soon as build() hands the component back.
         */
        public ViewModelCImpl(final SingletonCImpl singletonImpl,
            final ActivityRetainedCImpl activityRetainedCImpl, final SavedStateHandle savedStateHandle,
            final ViewModelLifecycle viewModelLifecycle) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            // The handle and lifecycle set on the builder reach this component only through this
            // call.
            this.initializeViewModels(savedStateHandle, viewModelLifecycle);
        }

        // Keys are the fully qualified class names of the view models.
        @Override
        public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
            // Holds 20 entries, matching the 20 providers and the 20 keys in
            // ActivityCImpl.getViewModelKeys. Each provider field has its own type argument, so
            // the raw (Provider) cast is what lets it go into a map typed to ViewModel. That cast
            // gives up the generic check, so a provider paired with the wrong class name still
            // compiles. A misspelt class name leaves that view model with no entry under its real
            // name.
            return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(20)
                    .put("com.app.belmevex.screens.main.more.settings.accountdetails.AccountDetailsViewModel", (Provider) accountDetailsViewModelProvider)
                    .put("com.app.belmevex.screens.accounts.AccountsViewModel", (Provider) accountsViewModelProvider)
                    .put("com.app.belmevex.screens.accounts.addaccount.AddAccountViewModel", (Provider) addAccountViewModelProvider)
                    .put("com.app.belmevex.screens.main.balance.BalanceViewModel", (Provider) balanceViewModelProvider)
                    .put("com.app.belmevex.screens.main.checkout.CheckoutViewModel", (Provider) checkoutViewModelProvider)
                    .put("com.app.belmevex.screens.main.checkout.customamount.CustomAmountViewModel", (Provider) customAmountViewModelProvider)
                    .put("com.app.belmevex.screens.authentication.forgotpassword.ForgotPasswordViewModel", (Provider) forgotPasswordViewModelProvider)
                    .put("com.app.belmevex.screens.main.MainViewModel", (Provider) mainViewModelProvider)
                    .put("com.app.belmevex.screens.main.more.MoreViewModel", (Provider) moreViewModelProvider)
                    .put("com.app.belmevex.screens.authentication.otpverification.OTPVerificationViewModel", (Provider) otpVerificationViewModelProvider)
                    .put("com.app.belmevex.screens.main.balance.payments.PaymentsViewModel", (Provider) paymentsViewModelProvider)
                    .put("com.app.belmevex.screens.authentication.resetpasswordinstruction.ResetPasswordInstructionViewModel", (Provider) resetPasswordInstructionViewModelProvider)
                    .put("com.app.belmevex.screens.common.searchlist.SearchListViewModel", (Provider) searchListViewModelProvider)
                    .put("com.app.belmevex.screens.main.more.settings.SettingsViewModel", (Provider) settingsViewModelProvider)
                    .put("com.app.belmevex.screens.authentication.signin.SignInViewModel", (Provider) signInViewModelProvider)
                    .put("com.app.belmevex.screens.authentication.signup.SignUpViewModel", (Provider) signUpViewModelProvider)
                    .put("com.app.belmevex.screens.authentication.splash.SplashViewModel", (Provider) splashViewModelProvider)
                    .put("com.app.belmevex.screens.main.more.transactions.TransactionsViewModel", (Provider) transactionsViewModelProvider)
                    .put("com.app.belmevex.screens.authentication.verifyaccountinstruction.VerifyAccountInstructionViewModel", (Provider) verifyAccountInstructionViewModelProvider)
                    .put("com.app.belmevex.screens.common.webview.WebViewViewModel", (Provider) webViewViewModelProvider)
                    .build();
        }

        /**
         * Sets three members on a view model that its factory has already constructed: JSON
         * converter, preference manager and account storage, in that order. Each comes from a
         * DoubleCheck singleton provider, so every view model shares the same three objects. The
         * argument itself is returned, which lets case 0 of the switching provider return the
         * result directly.
         */
        public final AccountDetailsViewModel injectAccountDetailsViewModel(
            final AccountDetailsViewModel accountDetailsViewModel) {
            ViewModelInjector.injectJsonConverter(accountDetailsViewModel, this.singletonImpl.jsonConverterProvider.get());
            // The first preferenceManagerProvider call anywhere in the graph builds the preference
            // manager, which first builds the encrypted prefs from the context (singleton ids 0
            // and 1); every later call returns the cached object.
            ViewModelInjector.injectPreferenceManager(accountDetailsViewModel, this.singletonImpl.preferenceManagerProvider.get());
            // Account storage is built from the same cached preference manager fetched on the
            // previous line, so both members injected here refer to one preference manager.
            ViewModelInjector.injectAccountStorage(accountDetailsViewModel, this.singletonImpl.accountStorageProvider.get());
            return accountDetailsViewModel;
        }

        /**
         * Same three members in the same order as the other view model injectors, applied to the
         * AccountsViewModel built in case 1 of the switching provider.
         */
        public final AccountsViewModel injectAccountsViewModel(final AccountsViewModel accountsViewModel) {
            ViewModelInjector.injectJsonConverter(accountsViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(accountsViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(accountsViewModel, this.singletonImpl.accountStorageProvider.get());
            return accountsViewModel;
        }

        /**
         * Called from case 2 after AddAccountViewModelFactory.create returns, so none of the three
         * members is set yet while the view model's constructor runs.
         */
        public final AddAccountViewModel injectAddAccountViewModel(final AddAccountViewModel addAccountViewModel) {
            ViewModelInjector.injectJsonConverter(addAccountViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(addAccountViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(addAccountViewModel, this.singletonImpl.accountStorageProvider.get());
            return addAccountViewModel;
        }

        /**
         * Called from case 3. The converter, preference manager and storage injected here are the
         * same instances that activities and fragments receive through ActivityInjector and
         * FragmentInjector.
         */
        public final BalanceViewModel injectBalanceViewModel(final BalanceViewModel balanceViewModel) {
            ViewModelInjector.injectJsonConverter(balanceViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(balanceViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(balanceViewModel, this.singletonImpl.accountStorageProvider.get());
            return balanceViewModel;
        }

        /**
         * Called from case 4. Because the checkout view model provider is not cached, every get()
         * repeats this injection on a new CheckoutViewModel.
         */
        public final CheckoutViewModel injectCheckoutViewModel(final CheckoutViewModel checkoutViewModel) {
            ViewModelInjector.injectJsonConverter(checkoutViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(checkoutViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(checkoutViewModel, this.singletonImpl.accountStorageProvider.get());
            return checkoutViewModel;
        }

        /**
         * Called from case 5. All three lookups read cached singletons, so repeated injections
         * create no new objects.
         */
        public final CustomAmountViewModel injectCustomAmountViewModel(
            final CustomAmountViewModel customAmountViewModel) {
            ViewModelInjector.injectJsonConverter(customAmountViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(customAmountViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(customAmountViewModel, this.singletonImpl.accountStorageProvider.get());
            return customAmountViewModel;
        }

        /**
         * Called from case 6; the view model arrives fully constructed and leaves with the
         * converter, preference manager and storage set.
         */
        public final ForgotPasswordViewModel injectForgotPasswordViewModel(
            final ForgotPasswordViewModel forgotPasswordViewModel) {
            ViewModelInjector.injectJsonConverter(forgotPasswordViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(forgotPasswordViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(forgotPasswordViewModel, this.singletonImpl.accountStorageProvider.get());
            return forgotPasswordViewModel;
        }

        /**
         * Called from case 7. The account storage set here is the same object that ActivityCImpl
         * injects into MainActivity, so state held in it is visible to both.
         */
        public final MainViewModel injectMainViewModel(final MainViewModel mainViewModel) {
            ViewModelInjector.injectJsonConverter(mainViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(mainViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(mainViewModel, this.singletonImpl.accountStorageProvider.get());
            return mainViewModel;
        }

        /**
         * Called from case 8. When this is the first injection in the graph, the call order
         * decides creation order, with the converter (singleton id 3) built before the preference
         * manager (id 0).
         */
        public final MoreViewModel injectMoreViewModel(final MoreViewModel moreViewModel) {
            ViewModelInjector.injectJsonConverter(moreViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(moreViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(moreViewModel, this.singletonImpl.accountStorageProvider.get());
            return moreViewModel;
        }

        /**
         * Called from case 9 with an OTPVerificationViewModel whose factory received the
         * repository at retained id 10.
         */
        public final OTPVerificationViewModel injectOTPVerificationViewModel(
            final OTPVerificationViewModel otpVerificationViewModel) {
            ViewModelInjector.injectJsonConverter(otpVerificationViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(otpVerificationViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(otpVerificationViewModel, this.singletonImpl.accountStorageProvider.get());
            return otpVerificationViewModel;
        }

        /**
         * Called from case 10 with a PaymentsViewModel built from the repository at retained id
         * 11.
         */
        public final PaymentsViewModel injectPaymentsViewModel(final PaymentsViewModel paymentsViewModel) {
            ViewModelInjector.injectJsonConverter(paymentsViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(paymentsViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(paymentsViewModel, this.singletonImpl.accountStorageProvider.get());
            return paymentsViewModel;
        }

        /**
         * Called from case 11, whose factory is ResetPasswordViewModelFactory; the method takes
         * and returns the ResetPasswordInstructionViewModel type that factory produces.
         */
        public final ResetPasswordInstructionViewModel injectResetPasswordInstructionViewModel(
            final ResetPasswordInstructionViewModel resetPasswordInstructionViewModel) {
            ViewModelInjector.injectJsonConverter(resetPasswordInstructionViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(resetPasswordInstructionViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(resetPasswordInstructionViewModel, this.singletonImpl.accountStorageProvider.get());
            return resetPasswordInstructionViewModel;
        }

        /**
         * Called from case 12 with a SearchListViewModel built from the repository at retained id
         * 13.
         */
        public final SearchListViewModel injectSearchListViewModel(final SearchListViewModel searchListViewModel) {
            ViewModelInjector.injectJsonConverter(searchListViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(searchListViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(searchListViewModel, this.singletonImpl.accountStorageProvider.get());
            return searchListViewModel;
        }

        /**
         * Called from case 13 with a SettingsViewModel built from retained id 14; it ends up
         * holding the same preference manager as the account details view model.
         */
        public final SettingsViewModel injectSettingsViewModel(final SettingsViewModel settingsViewModel) {
            ViewModelInjector.injectJsonConverter(settingsViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(settingsViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(settingsViewModel, this.singletonImpl.accountStorageProvider.get());
            return settingsViewModel;
        }

        /**
         * Called from case 14; SignInViewModel receives the same account storage as every other
         * view model.
         */
        public final SignInViewModel injectSignInViewModel(final SignInViewModel signInViewModel) {
            ViewModelInjector.injectJsonConverter(signInViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(signInViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(signInViewModel, this.singletonImpl.accountStorageProvider.get());
            return signInViewModel;
        }

        /**
         * Called from case 15 with a SignUpViewModel built from the repository at retained id 16.
         */
        public final SignUpViewModel injectSignUpViewModel(final SignUpViewModel signUpViewModel) {
            ViewModelInjector.injectJsonConverter(signUpViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(signUpViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(signUpViewModel, this.singletonImpl.accountStorageProvider.get());
            return signUpViewModel;
        }

        /**
         * Called from case 16 with a SplashViewModel built from the repository at retained id 17.
         */
        public final SplashViewModel injectSplashViewModel(final SplashViewModel splashViewModel) {
            ViewModelInjector.injectJsonConverter(splashViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(splashViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(splashViewModel, this.singletonImpl.accountStorageProvider.get());
            return splashViewModel;
        }

        /**
         * Called from case 17 with a TransactionsViewModel built from the repository at retained
         * id 18.
         */
        public final TransactionsViewModel injectTransactionsViewModel(
            final TransactionsViewModel transactionsViewModel) {
            ViewModelInjector.injectJsonConverter(transactionsViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(transactionsViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(transactionsViewModel, this.singletonImpl.accountStorageProvider.get());
            return transactionsViewModel;
        }

        /**
         * Called from case 18, whose factory is VerifyAccountViewModelFactory and whose repository
         * sits at retained id 19.
         */
        public final VerifyAccountInstructionViewModel injectVerifyAccountInstructionViewModel(
            final VerifyAccountInstructionViewModel verifyAccountInstructionViewModel) {
            ViewModelInjector.injectJsonConverter(verifyAccountInstructionViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(verifyAccountInstructionViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(verifyAccountInstructionViewModel, this.singletonImpl.accountStorageProvider.get());
            return verifyAccountInstructionViewModel;
        }

        /**
         * Called from case 19, the last case, with a WebViewViewModel built from the repository at
         * retained id 20.
         */
        public final WebViewViewModel injectWebViewViewModel(
            final WebViewViewModel webViewViewModel) {
            ViewModelInjector.injectJsonConverter(webViewViewModel, this.singletonImpl.jsonConverterProvider.get());
            ViewModelInjector.injectPreferenceManager(webViewViewModel, this.singletonImpl.preferenceManagerProvider.get());
            ViewModelInjector.injectAccountStorage(webViewViewModel, this.singletonImpl.accountStorageProvider.get());
            return webViewViewModel;
        }

        /**
         * Ids here are case numbers in ViewModelSwitchingProvider.get(), not list positions.
         * Unlike the repository and singleton providers, these are stored without DoubleCheck.provider around
         * them, so every get() goes through the switch and calls the view model factory's create
         * again.
         */
        public final void initializeViewModels(final SavedStateHandle savedStateHandle,
            final ViewModelLifecycle viewModelLifecycle) {
            // View model id n always reads the repository with retained id n + 1, because retained
            // id 0 is taken by lifecycleProvider. For example, view model 6
            // (ForgotPasswordViewModel) reads forgotPasswordRepositoryProvider, which is retained id 7.
            this.accountDetailsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 0);
            this.accountsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 1);
            this.addAccountViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 2);
            this.balanceViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 3);
            this.checkoutViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 4);
            this.customAmountViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 5);
            this.forgotPasswordViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 6);
            this.mainViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 7);
            this.moreViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 8);
            this.otpVerificationViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 9);
            this.paymentsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 10);
            this.resetPasswordInstructionViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 11);
            this.searchListViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 12);
            this.settingsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 13);
            this.signInViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 14);
            this.signUpViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 15);
            this.splashViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 16);
            this.transactionsViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 17);
            this.verifyAccountInstructionViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 18);
            // Each id is paired with its field, not with a position in the map.
            // getHiltViewModelMap reads the fields by name, so these lines can be reordered freely
            // as long as each id stays with its own field.
            this.webViewViewModelProvider = new ViewModelSwitchingProvider<>(singletonImpl, activityRetainedCImpl, viewModelCImpl, 19);
        }

        /**
         * Keeps no cached instance: every get() builds a new view model around a repository taken
         * from the retained component's cache. View models therefore live per request, while
         * repositories live per retained component.
         */
        public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;

            public final ViewModelCImpl viewModelCImpl;

            /**
             * Fixed at construction, and get() switches on it on every call. Only 0 to 19 have
             * cases, so any other value fails with AssertionError, and only when get() is first
             * called rather than when the provider is created.
             */
            public final int id;

            public ViewModelSwitchingProvider(final SingletonCImpl singletonImpl,
                final ActivityRetainedCImpl activityRetainedCImpl,
                final ViewModelCImpl viewModelCImpl, final int id) {
                this.singletonImpl = singletonImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            // Creates the view model selected by id and injects its members.
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // In every case the repository and the application object are fetched before the
                // factory's create runs, and member injection happens only after create returns,
                // so a view model constructor cannot rely on its converter, preference manager or
                // account storage. The unchecked cast to T means an id paired with the wrong field
                // still compiles and fails with ClassCastException only where the value is used.
                switch (id) {
                    case 0:
                    // AccountDetailsViewModel is built from the AccountDetailsRepository (retained id 1)
                    // and the context module, then passed through its inject method before being
                    // returned.
                    return (T) viewModelCImpl.injectAccountDetailsViewModel(AccountDetailsViewModelFactory.create(this.activityRetainedCImpl.accountDetailsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 1:
                    // AccountsViewModel takes the AccountsRepository from retained id 2.
                    return (T) viewModelCImpl.injectAccountsViewModel(AccountsViewModelFactory.create(this.activityRetainedCImpl.accountsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 2:
                    // AddAccountViewModel takes the AddAccountRepository held in
                    // addAccountRepositoryProvider (retained id 3).
                    return (T) viewModelCImpl.injectAddAccountViewModel(AddAccountViewModelFactory.create(this.activityRetainedCImpl.addAccountRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 3:
                    // BalanceViewModel takes the BalanceRepository from retained id 4.
                    return (T) viewModelCImpl.injectBalanceViewModel(BalanceViewModelFactory.create(this.activityRetainedCImpl.balanceRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 4:
                    // CheckoutViewModel takes the CheckoutRepository from retained id 5.
                    return (T) viewModelCImpl.injectCheckoutViewModel(CheckoutViewModelFactory.create(this.activityRetainedCImpl.checkoutRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 5:
                    // CustomAmountViewModel takes the CustomAmountRepository from retained id 6.
                    return (T) viewModelCImpl.injectCustomAmountViewModel(CustomAmountViewModelFactory.create(this.activityRetainedCImpl.customAmountRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 6:
                    // ForgotPasswordViewModel takes the ForgotPasswordRepository held in
                    // forgotPasswordRepositoryProvider (retained id 7).
                    return (T) viewModelCImpl.injectForgotPasswordViewModel(ForgotPasswordViewModelFactory.create(this.activityRetainedCImpl.forgotPasswordRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 7:
                    // MainViewModel takes the MainRepository from retained id 8.
                    return (T) viewModelCImpl.injectMainViewModel(MainViewModelFactory.create(this.activityRetainedCImpl.mainRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 8:
                    // MoreViewModel takes the MoreRepository from retained id 9.
                    return (T) viewModelCImpl.injectMoreViewModel(MoreViewModelFactory.create(this.activityRetainedCImpl.moreRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 9:
                    // OTPVerificationViewModel takes the OTPVerificationRepository held in
                    // otpVerificationRepositoryProvider (retained id 10).
                    return (T) viewModelCImpl.injectOTPVerificationViewModel(OTPVerificationViewModelFactory.create(this.activityRetainedCImpl.otpVerificationRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 10:
                    // PaymentsViewModel takes the PaymentsRepository from retained id 11.
                    return (T) viewModelCImpl.injectPaymentsViewModel(PaymentsViewModelFactory.create(this.activityRetainedCImpl.paymentsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 11:
                    // ResetPasswordInstructionViewModel comes from ResetPasswordViewModelFactory
                    // and takes the SpeedServicesRepository held in speedServicesRepositoryProvider
                    // (retained id 12).
                    return (T) viewModelCImpl.injectResetPasswordInstructionViewModel(ResetPasswordViewModelFactory.create(this.activityRetainedCImpl.speedServicesRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 12:
                    // SearchListViewModel takes the SearchListRepository from retained id 13.
                    return (T) viewModelCImpl.injectSearchListViewModel(SearchListViewModelFactory.create(this.activityRetainedCImpl.searchListRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 13:
                    // SettingsViewModel takes the SettingsRepository from retained id 14.
                    return (T) viewModelCImpl.injectSettingsViewModel(SettingsViewModelFactory.create(this.activityRetainedCImpl.settingsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 14:
                    // SignInViewModel reads the SignInRepository cached at retained id 15, so all
                    // sign-in view models under one retained component share that repository
                    // object.
                    return (T) viewModelCImpl.injectSignInViewModel(SignInViewModelFactory.create(this.activityRetainedCImpl.signInRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 15:
                    // SignUpViewModel reads the repository at retained id 16 and the application
                    // object derived from the singleton's context module.
                    return (T) viewModelCImpl.injectSignUpViewModel(SignUpViewModelFactory.create(this.activityRetainedCImpl.signUpRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 16:
                    // SplashViewModel reads the repository at retained id 17. As in every case,
                    // the application object is derived afresh from the stored context module on
                    // each call.
                    return (T) viewModelCImpl.injectSplashViewModel(SplashViewModelFactory.create(this.activityRetainedCImpl.splashRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 17:
                    // TransactionsViewModel takes the TransactionsRepository held in
                    // transactionsRepositoryProvider (retained id 18).
                    return (T) viewModelCImpl.injectTransactionsViewModel(TransactionsViewModelFactory.create(this.activityRetainedCImpl.transactionsRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 18:
                    // VerifyAccountInstructionViewModel comes from VerifyAccountViewModelFactory
                    // and takes the VerifyAccountInstructionRepository held in
                    // verifyAccountInstructionRepositoryProvider (retained id 19).
                    return (T) viewModelCImpl.injectVerifyAccountInstructionViewModel(VerifyAccountViewModelFactory.create(this.activityRetainedCImpl.verifyAccountInstructionRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    case 19:
                    // WebViewViewModel takes the WebViewRepository from retained id 20, the last
                    // retained id.
                    return (T) viewModelCImpl.injectWebViewViewModel(WebViewViewModelFactory.create(this.activityRetainedCImpl.webViewRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(this.singletonImpl.applicationContextModule)));

                    default:
                    // Reached only by an id outside 0 to 19. initializeViewModels assigns each of
                    // those ids exactly once, so its providers never land here.
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Injects 17 activity types. Each one gets the same five members in the same order:
     * JsonConverter, PreferenceManager, Handler, ToastHelper and AccountStorage. The activity
     * passed to the constructor is not kept, so this component holds no reference to it.
     */
    public static final class ActivityCImpl extends ActivityComponent {
        /**
         * Read by each inject*ActivityMembers method for the five shared members, and passed to
         * every fragment and view model builder created here.
         */
        public final SingletonCImpl singletonImpl;

        /**
         * Forwarded to ViewModelCBuilder and FragmentCBuilder, so that lower components reach the
         * retained repositories.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Self reference passed to FragmentCBuilder, so each fragment component can send view
         * model factory requests back to this activity component.
         */
        public final ActivityCImpl activityCImpl = this;

        public ActivityCImpl(final SingletonCImpl singletonImpl,
            final ActivityRetainedCImpl activityRetainedCImpl, final Activity activity) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call builds a new 20-key set and a new ViewModelCBuilder, so nothing about a
            // view model request is kept on this component between calls. The builder starts with
            // neither SavedStateHandle nor lifecycle set, and both must be supplied before its
            // build().
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonImpl, activityRetainedCImpl));
        }

        @Override
        public void injectCustomAmountActivity(final CustomAmountActivity activity) {
            // Like every public inject override here, this forwards to its members method and
            // discards the activity that method returns.
            injectCustomAmountActivityMembers(activity);
        }

        @Override
        public void injectAddAccountActivity(final AddAccountActivity activity) {
            injectAddAccountActivityMembers(activity);
        }

        @Override
        public void injectWebViewActivity(final WebViewActivity activity) {
            injectWebViewActivityMembers(activity);
        }

        @Override
        public void injectSignUpActivity(final SignUpActivity activity) {
            injectSignUpActivityMembers(activity);
        }

        @Override
        public void injectOTPVerificationActivity(final OTPVerificationActivity activity) {
            injectOTPVerificationActivityMembers(activity);
        }

        @Override
        public void injectSearchListActivity(final SearchListActivity activity) {
            injectSearchListActivityMembers(activity);
        }

        @Override
        public void injectAccountDetailsActivity(final AccountDetailsActivity activity) {
            injectAccountDetailsActivityMembers(activity);
        }

        @Override
        public void injectResetPasswordInstructionActivity(final ResetPasswordInstructionActivity activity) {
            injectResetPasswordInstructionActivityMembers(activity);
        }

        @Override
        public void injectVerifyAccountInstructionActivity(final VerifyAccountInstructionActivity activity) {
            injectVerifyAccountInstructionActivityMembers(activity);
        }

        @Override
        public void injectSettingsActivity(final SettingsActivity activity) {
            injectSettingsActivityMembers(activity);
        }

        @Override
        public void injectSplashActivity(final SplashActivity activity) {
            injectSplashActivityMembers(activity);
        }

        @Override
        public void injectSignInActivity(final SignInActivity activity) {
            injectSignInActivityMembers(activity);
        }

        @Override
        public void injectMainActivity(final MainActivity activity) {
            injectMainActivityMembers(activity);
        }

        @Override
        public void injectPaymentsActivity(final PaymentsActivity activity) {
            injectPaymentsActivityMembers(activity);
        }

        @Override
        public void injectAccountsActivity(final AccountsActivity activity) {
            injectAccountsActivityMembers(activity);
        }

        @Override
        public void injectForgotPasswordActivity(final ForgotPasswordActivity activity) {
            injectForgotPasswordActivityMembers(activity);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Each call returns a new builder bound to this activity component, so fragments of
            // this activity share its singleton and retained components.
            return new FragmentCBuilder(singletonImpl, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void injectTransactionsActivity(final TransactionsActivity activity) {
            injectTransactionsActivityMembers(activity);
        }

        /**
         * Builds the set through ImmutableSet.of with six leading arguments and the remaining 14
         * in an array, for 20 keys, one per view model. ImmutableSet.of drops duplicates without
         * error, so two key classes returning the same string would leave 19 keys. The set is
         * rebuilt on every call.
         */
        public Set<String> getViewModelKeys() {
            return ImmutableSet.of(AccountDetailsViewModelKey.provide(), AccountsViewModelKey.provide(), AddAccountViewModelKey.provide(),
                    BalanceViewModelKey.provide(), CheckoutViewModelKey.provide(), CustomAmountViewModelKey.provide(),
                    new String[]{ForgotPasswordViewModelKey.provide(), MainViewModelKey.provide(), MoreViewModelKey.provide(),
                    OTPVerificationViewModelKey.provide(), PaymentsViewModelKey.provide(), ResetPasswordViewModelKey.provide(),
                    SearchListViewModelKey.provide(), SettingsViewModelKey.provide(), SignInViewModelKey.provide(),
                    SignUpViewModelKey.provide(), SplashViewModelKey.provide(), TransactionsViewModelKey.provide(),
                    VerifyAccountViewModelKey.provide(), WebViewViewModelKey.provide()});
        }

        /**
         * The five activity members come from singleton ids 3, 0, 4, 5 and 2, in that order.
         * Every inject*ActivityMembers method below repeats this same
         * sequence.
         */
        public final AccountDetailsActivity injectAccountDetailsActivityMembers(final AccountDetailsActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            // The Handler comes from singleton id 4, so a single handler object is shared by every
            // activity and fragment injected from this graph.
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * AccountsActivity gets the same five objects; none of them depends on the activity or
         * retained component, only on the singleton one.
         */
        public final AccountsActivity injectAccountsActivityMembers(final AccountsActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * All five values are DoubleCheck singletons, so a second AddAccountActivity instance
         * receives exactly the same objects as the first.
         */
        public final AddAccountActivity injectAddAccountActivityMembers(final AddAccountActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * CustomAmountActivity gets the same five members; the toast helper (singleton id 5) is
         * built from the context on its first use.
         */
        public final CustomAmountActivity injectCustomAmountActivityMembers(final CustomAmountActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * ForgotPasswordActivity gets the same five members, and the returned value is the
         * argument itself.
         */
        public final ForgotPasswordActivity injectForgotPasswordActivityMembers(final ForgotPasswordActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * MainActivity gets the same five objects as the Balance, Checkout and More fragments,
         * since FragmentCImpl reads the same singleton providers.
         */
        public final MainActivity injectMainActivityMembers(final MainActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * If this is the first injection in the graph, the JSON converter, preference manager,
         * handler, toast helper and account storage are created here, in that order.
         */
        public final OTPVerificationActivity injectOTPVerificationActivityMembers(final OTPVerificationActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * PaymentsActivity gets the same five members in the same order as every other activity.
         */
        public final PaymentsActivity injectPaymentsActivityMembers(final PaymentsActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final ResetPasswordInstructionActivity injectResetPasswordInstructionActivityMembers(final ResetPasswordInstructionActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final SearchListActivity injectSearchListActivityMembers(final SearchListActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final SettingsActivity injectSettingsActivityMembers(final SettingsActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final SignInActivity injectSignInActivityMembers(final SignInActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final SignUpActivity injectSignUpActivityMembers(final SignUpActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final SplashActivity injectSplashActivityMembers(final SplashActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        /**
         * TransactionsActivity gets the same five shared members; it is forwarded to from the
         * override placed after fragmentComponentBuilder.
         */
        public final TransactionsActivity injectTransactionsActivityMembers(final TransactionsActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final VerifyAccountInstructionActivity injectVerifyAccountInstructionActivityMembers(final VerifyAccountInstructionActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }

        public final WebViewActivity injectWebViewActivityMembers(final WebViewActivity activity) {
            ActivityInjector.injectJsonConverter(activity, this.singletonImpl.jsonConverterProvider.get());
            ActivityInjector.injectPreferenceManager(activity, this.singletonImpl.preferenceManagerProvider.get());
            ActivityInjector.injectHandler(activity, this.singletonImpl.handlerProvider.get());
            ActivityInjector.injectToastHelper(activity, this.singletonImpl.toastHelperProvider.get());
            ActivityInjector.injectAccountStorage(activity, this.singletonImpl.accountStorageProvider.get());
            return activity;
        }
    }

    /**
     * Injects the three fragment types with the same five singleton members as the activities,
     * through FragmentInjector, and hands view model factory requests to its activity component.
     */
    public static final class FragmentCImpl extends FragmentComponent {
        public final SingletonCImpl singletonImpl;

        public final ActivityRetainedCImpl activityRetainedCImpl;

        public final ActivityCImpl activityCImpl;

        public final FragmentCImpl fragmentCImpl = this;

        public FragmentCImpl(final SingletonCImpl singletonImpl,
            final ActivityRetainedCImpl activityRetainedCImpl, final ActivityCImpl activityCImpl,
            final Fragment fragment) {
            this.singletonImpl = singletonImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Delegates to the parent activity component, so a fragment sees the same 20 view
            // model keys and each request still gets a new ViewModelCBuilder bound to that
            // activity's retained component.
            return this.activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectCheckoutFragment(final CheckoutFragment checkoutFragment) {
            // Forwards to the members method and discards the fragment it returns, like the two
            // other fragment overrides.
            injectCheckoutFragmentMembers(checkoutFragment);
        }

        @Override
        public void injectMoreFragment(final MoreFragment moreFragment) {
            injectMoreFragmentMembers(moreFragment);
        }

        @Override
        public void injectBalanceFragment(final BalanceFragment balanceFragment) {
            injectBalanceFragmentMembers(balanceFragment);
        }

        /**
         * Same order as the activity injectors: converter, preference manager, handler, toast
         * helper and storage. All of them come from the singleton component, so a fragment and the
         * activity of its activity component receive identical objects.
         */
        public final BalanceFragment injectBalanceFragmentMembers(final BalanceFragment fragment) {
            FragmentInjector.injectJsonConverter(fragment, this.singletonImpl.jsonConverterProvider.get());
            FragmentInjector.injectPreferenceManager(fragment, this.singletonImpl.preferenceManagerProvider.get());
            FragmentInjector.injectHandler(fragment, this.singletonImpl.handlerProvider.get());
            FragmentInjector.injectToastHelper(fragment, this.singletonImpl.toastHelperProvider.get());
            FragmentInjector.injectAccountStorage(fragment, this.singletonImpl.accountStorageProvider.get());
            return fragment;
        }

        public final CheckoutFragment injectCheckoutFragmentMembers(final CheckoutFragment fragment) {
            FragmentInjector.injectJsonConverter(fragment, this.singletonImpl.jsonConverterProvider.get());
            FragmentInjector.injectPreferenceManager(fragment, this.singletonImpl.preferenceManagerProvider.get());
            FragmentInjector.injectHandler(fragment, this.singletonImpl.handlerProvider.get());
            FragmentInjector.injectToastHelper(fragment, this.singletonImpl.toastHelperProvider.get());
            FragmentInjector.injectAccountStorage(fragment, this.singletonImpl.accountStorageProvider.get());
            return fragment;
        }

        public final MoreFragment injectMoreFragmentMembers(final MoreFragment fragment) {
            FragmentInjector.injectJsonConverter(fragment, this.singletonImpl.jsonConverterProvider.get());
            FragmentInjector.injectPreferenceManager(fragment, this.singletonImpl.preferenceManagerProvider.get());
            FragmentInjector.injectHandler(fragment, this.singletonImpl.handlerProvider.get());
            FragmentInjector.injectToastHelper(fragment, this.singletonImpl.toastHelperProvider.get());
            FragmentInjector.injectAccountStorage(fragment, this.singletonImpl.accountStorageProvider.get());
            return fragment;
        }
    }

    /**
     * Holds lifecycleProvider at retained id 0 and the 20 repository providers at ids 1 to 20.
     * Every one of them is passed through DoubleCheck.provider, unlike the view model providers. Each
     * repository is built from the two singleton API services and then given the
     * PreferenceManager.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
        /**
         * Parent used by every repository case for the two API services and the preference
         * manager.
         */
        public final SingletonCImpl singletonImpl;

        /**
         * Set by its field initializer before the constructor body runs, so initializeRepositories
         * can already hand it to each ActivityRetainedSwitchingProvider, and
         * activityComponentBuilder can pass it to ActivityCBuilder.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;

        public Provider<ActivityRetainedLifecycle> lifecycleProvider;

        /**
         * Id 1. DoubleCheck-wrapped, so view model case 0 receives the same
         * AccountDetailsRepository on every call within this retained component.
         */
        public Provider<AccountDetailsRepository> accountDetailsRepositoryProvider;

        public Provider<AccountsRepository> accountsRepositoryProvider;

        public Provider<AddAccountRepository> addAccountRepositoryProvider;

        public Provider<BalanceRepository> balanceRepositoryProvider;

        public Provider<CheckoutRepository> checkoutRepositoryProvider;

        public Provider<CustomAmountRepository> customAmountRepositoryProvider;

        public Provider<ForgotPasswordRepository> forgotPasswordRepositoryProvider;

        public Provider<MainRepository> mainRepositoryProvider;

        public Provider<MoreRepository> moreRepositoryProvider;

        public Provider<OTPVerificationRepository> otpVerificationRepositoryProvider;

        public Provider<PaymentsRepository> paymentsRepositoryProvider;

        /**
         * Id 12, read by view model case 11, which passes it to ResetPasswordViewModelFactory.
         */
        public Provider<SpeedServicesRepository> speedServicesRepositoryProvider;

        public Provider<SearchListRepository> searchListRepositoryProvider;

        public Provider<SettingsRepository> settingsRepositoryProvider;

        public Provider<SignInRepository> signInRepositoryProvider;

        public Provider<SignUpRepository> signUpRepositoryProvider;

        public Provider<SplashRepository> splashRepositoryProvider;

        public Provider<TransactionsRepository> transactionsRepositoryProvider;

        /**
         * Id 19, filled by VerifyAccountRepositoryFactory and read by view model case 18.
         */
        public Provider<VerifyAccountInstructionRepository> verifyAccountInstructionRepositoryProvider;

        /**
         * Id 20, the highest retained id, read by view model case 19.
         */
        public Provider<WebViewRepository> webViewRepositoryProvider;

        public ActivityRetainedCImpl(final SingletonCImpl singletonImpl) {
            this.singletonImpl = singletonImpl;
            // This call has to come first: activityRetainedLifecycle() and every view model
            // provider read these fields, which stay null until it assigns them.
            this.initializeRepositories();
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Each call returns a new builder, and every activity component built from it shares
            // this retained component's repositories.
            return new ActivityCBuilder(singletonImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle activityRetainedLifecycle() {
            // lifecycleProvider is DoubleCheck-wrapped, so every call returns the one lifecycle
            // created on the first call for this retained component.
            return lifecycleProvider.get();
        }

        /**
         * Repositories receive a single member after construction, the singleton preference
         * manager, so their constructors run before it is set. Because each repository provider is
         * DoubleCheck-wrapped, this runs at most once per repository type per retained component.
         */
        public final AccountDetailsRepository injectAccountDetailsRepositoryMembers(
            AccountDetailsRepository accountDetailsRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(accountDetailsRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return accountDetailsRepository;
        }

        /**
         * Called from retained case 2. The preference manager set here is the same instance
         * injected into view models and activities.
         */
        public final AccountsRepository injectAccountsRepositoryMembers(
            AccountsRepository accountsRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(accountsRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return accountsRepository;
        }

        public final AddAccountRepository injectAddAccountRepositoryMembers(
            AddAccountRepository addAccountRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(addAccountRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return addAccountRepository;
        }

        public final BalanceRepository injectBalanceRepositoryMembers(
            BalanceRepository balanceRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(balanceRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return balanceRepository;
        }

        public final CheckoutRepository injectCheckoutRepositoryMembers(
            CheckoutRepository checkoutRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(checkoutRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return checkoutRepository;
        }

        /**
         * Called from retained case 6 with the custom amount repository, which view model case 5
         * then reads.
         */
        public final CustomAmountRepository injectCustomAmountRepositoryMembers(CustomAmountRepository customAmountRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(customAmountRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return customAmountRepository;
        }

        /**
         * Called from retained case 7; forgot password view models (case 6) receive the repository
         * returned here.
         */
        public final ForgotPasswordRepository injectForgotPasswordRepositoryMembers(
            ForgotPasswordRepository forgotPasswordRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(forgotPasswordRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return forgotPasswordRepository;
        }

        public final MainRepository injectMainRepositoryMembers(
            MainRepository mainRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(mainRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return mainRepository;
        }

        public final MoreRepository injectMoreRepositoryMembers(
            MoreRepository moreRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(moreRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return moreRepository;
        }

        public final OTPVerificationRepository injectOTPVerificationRepositoryMembers(
            OTPVerificationRepository otpVerificationRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(otpVerificationRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return otpVerificationRepository;
        }

        public final PaymentsRepository injectPaymentsRepositoryMembers(PaymentsRepository paymentsRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(paymentsRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return paymentsRepository;
        }

        /**
         * Called from retained case 12 with the repository that the reset password view model
         * factory consumes.
         */
        public final SpeedServicesRepository injectSpeedServicesRepositoryMembers(
            SpeedServicesRepository speedServicesRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(speedServicesRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return speedServicesRepository;
        }

        public final SearchListRepository injectSearchListRepositoryMembers(
            SearchListRepository searchListRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(searchListRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return searchListRepository;
        }

        public final SettingsRepository injectSettingsRepositoryMembers(SettingsRepository settingsRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(settingsRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return settingsRepository;
        }

        public final SignInRepository injectSignInRepositoryMembers(
            SignInRepository signInRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(signInRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return signInRepository;
        }

        public final SignUpRepository injectSignUpRepositoryMembers(
            SignUpRepository signUpRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(signUpRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return signUpRepository;
        }

        public final SplashRepository injectSplashRepositoryMembers(
            SplashRepository splashRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(splashRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return splashRepository;
        }

        public final TransactionsRepository injectTransactionsRepositoryMembers(
            TransactionsRepository transactionsRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(transactionsRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return transactionsRepository;
        }

        /**
         * Called from retained case 19 with the object VerifyAccountRepositoryFactory creates.
         */
        public final VerifyAccountInstructionRepository injectVerifyAccountInstructionRepositoryMembers(
            VerifyAccountInstructionRepository verifyAccountInstructionRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(verifyAccountInstructionRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return verifyAccountInstructionRepository;
        }

        /**
         * Called from retained case 20, the last repository case.
         */
        public final WebViewRepository injectWebViewRepositoryMembers(
            WebViewRepository webViewRepository) {
            BaseApiResponse_MembersInjector.injectPreferenceManager(webViewRepository, this.singletonImpl.preferenceManagerProvider
                    .get());
            return webViewRepository;
        }

        /**
         * Each field's id must equal the case in ActivityRetainedSwitchingProvider.get() that
         * builds its type. The unchecked cast in get() lets a mismatch compile; for example,
         * swapping ids 1 and 2 would make accountDetailsRepositoryProvider return an
         * AccountsRepository, which fails with ClassCastException when view model case 0 passes it
         * to AccountDetailsViewModelFactory.create.
         */
        public final void initializeRepositories() {
            this.lifecycleProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 0));
            this.accountDetailsRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 1));
            this.accountsRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 2));
            this.addAccountRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 3));
            this.balanceRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 4));
            this.checkoutRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 5));
            this.customAmountRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 6));
            this.forgotPasswordRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 7));
            this.mainRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 8));
            this.moreRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 9));
            this.otpVerificationRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 10));
            this.paymentsRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 11));
            this.speedServicesRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 12));
            this.searchListRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 13));
            this.settingsRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 14));
            this.signInRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 15));
            this.signUpRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 16));
            this.splashRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 17));
            this.transactionsRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 18));
            this.verifyAccountInstructionRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 19));
            this.webViewRepositoryProvider = DoubleCheck.provider(new ActivityRetainedSwitchingProvider<>(singletonImpl, activityRetainedCImpl, 20));
        }

        public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonImpl;

            public final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Fixed at construction. Only 0 to 20 have cases, so any other value fails with
             * AssertionError on the first get() rather than when the provider is created.
             */
            public final int id;

            public ActivityRetainedSwitchingProvider(final SingletonCImpl singletonImpl,
                final ActivityRetainedCImpl activityRetainedCImpl, final int id) {
                this.singletonImpl = singletonImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            // Creates the repository selected by id and injects its preference manager.
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    case 0:
                    // The lifecycle comes from a static factory call with no inputs; it is cached
                    // by the DoubleCheck wrapper in initializeRepositories, not by this case.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

                    case 1:
                    // Every repository case passes the same pair of services:
                    // speedApiServicesProvider (singleton id 6) and hubSpotApiServicesProvider
                    // (singleton id 8). Both are built on gsonConverterFactoryProvider (singleton id
                    // 7).
                    return (T) activityRetainedCImpl.injectAccountDetailsRepositoryMembers(AccountDetailsRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 2:
                    // Accounts repository, read by view model case 1. The first repository case
                    // run in any retained component also triggers creation of both API services
                    // and the Gson converter factory in the singleton component; later
                    // repositories reuse them.
                    return (T) activityRetainedCImpl.injectAccountsRepositoryMembers(AccountsRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 3:
                    // Add account repository, read by view model case 2.
                    return (T) activityRetainedCImpl.injectAddAccountRepositoryMembers(AddAccountRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 4:
                    // Balance repository, read by view model case 3.
                    return (T) activityRetainedCImpl.injectBalanceRepositoryMembers(BalanceRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 5:
                    // Checkout repository, read by view model case 4.
                    return (T) activityRetainedCImpl.injectCheckoutRepositoryMembers(CheckoutRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 6:
                    // Custom amount repository, read by view model case 5.
                    return (T) activityRetainedCImpl.injectCustomAmountRepositoryMembers(CustomAmountRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 7:
                    // ForgotPasswordRepositoryFactory fills forgotPasswordRepositoryProvider, which view
                    // model case 6 reads.
                    return (T) activityRetainedCImpl.injectForgotPasswordRepositoryMembers(ForgotPasswordRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 8:
                    // Main repository, read by view model case 7.
                    return (T) activityRetainedCImpl.injectMainRepositoryMembers(MainRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 9:
                    // More repository, read by view model case 8.
                    return (T) activityRetainedCImpl.injectMoreRepositoryMembers(MoreRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 10:
                    // OTP verification repository, read by view model case 9.
                    return (T) activityRetainedCImpl.injectOTPVerificationRepositoryMembers(OTPVerificationRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 11:
                    // Payments repository, read by view model case 10.
                    return (T) activityRetainedCImpl.injectPaymentsRepositoryMembers(PaymentsRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 12:
                    // SpeedServicesRepository fills speedServicesRepositoryProvider, which view model case
                    // 11 reads.
                    return (T) activityRetainedCImpl.injectSpeedServicesRepositoryMembers(SpeedServicesRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 13:
                    // Search list repository, read by view model case 12.
                    return (T) activityRetainedCImpl.injectSearchListRepositoryMembers(SearchListRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 14:
                    // Settings repository, read by view model case 13.
                    return (T) activityRetainedCImpl.injectSettingsRepositoryMembers(SettingsRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 15:
                    // Sign-in repository, read by view model case 14.
                    return (T) activityRetainedCImpl.injectSignInRepositoryMembers(SignInRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 16:
                    // Sign-up repository, read by view model case 15.
                    return (T) activityRetainedCImpl.injectSignUpRepositoryMembers(SignUpRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 17:
                    // Splash repository, read by view model case 16.
                    return (T) activityRetainedCImpl.injectSplashRepositoryMembers(SplashRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 18:
                    // Transactions repository, read by view model case 17.
                    return (T) activityRetainedCImpl.injectTransactionsRepositoryMembers(TransactionsRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 19:
                    // VerifyAccountRepositoryFactory produces the
                    // VerifyAccountInstructionRepository type, so the injector for that type is
                    // used here; view model case 18 reads the result.
                    return (T) activityRetainedCImpl.injectVerifyAccountInstructionRepositoryMembers(VerifyAccountRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    case 20:
                    // Web view repository, read by view model case 19.
                    return (T) activityRetainedCImpl.injectWebViewRepositoryMembers(WebViewRepositoryFactory.create(singletonImpl.speedApiServicesProvider.get(), singletonImpl.hubSpotApiServicesProvider.get()));

                    default:
                    // Reached only by an id outside 0 to 20. initializeRepositories assigns each
                    // of those ids exactly once, so its providers never land here.
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Root component. Its nine providers are DoubleCheck-wrapped, so each binding is built at most
     * once for the life of this object and shared by every retained, activity, fragment and view
     * model component below it.
     */
    public static final class SingletonCImpl extends SingletonComponent {
        /**
         * Kept so cases 1, 5 and 6 and the view model factories can derive the context or
         * application from it; each of those static calls is made again on every use rather than
         * cached.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * Set by its field initializer before the constructor body runs, so the switching
         * providers created in initialize can already hold it.
         */
        public final SingletonCImpl singletonImpl = this;

        /**
         * Singleton id 6. Built from the context and the converter factory, and passed as the
         * first argument to every repository factory.
         */
        public Provider<SpeedAPIServices> speedApiServicesProvider;

        /**
         * Singleton id 8. Built from the converter factory alone, and passed as the second
         * argument to every repository factory.
         */
        public Provider<SpeedHubSpotAPIServices> hubSpotApiServicesProvider;

        /**
         * Singleton id 1; read in this component only by case 0, to build the preference manager.
         */
        public Provider<EncryptedPrefs> encryptedPrefsProvider;

        /**
         * Singleton id 0. Injected into the application object and into every view model,
         * activity, fragment and repository, and read by case 2 to build account storage.
         */
        public Provider<PreferenceManager> preferenceManagerProvider;

        /**
         * Singleton id 2, built around the cached preference manager.
         */
        public Provider<AccountStorage> accountStorageProvider;

        /**
         * Singleton id 3, built from no inputs.
         */
        public Provider<JsonConverter> jsonConverterProvider;

        /**
         * Singleton id 4, injected into every activity and fragment.
         */
        public Provider<Handler> handlerProvider;

        /**
         * Singleton id 5, built from the context.
         */
        public Provider<ToastHelper> toastHelperProvider;

        /**
         * Singleton id 7. Shared by both API services, so they convert through one factory
         * instance.
         */
        public Provider<GsonConverterFactory> gsonConverterFactoryProvider;

        public SingletonCImpl(final ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            // Must run before anything calls get() on a provider, because the switch cases read
            // the other provider fields, which stay null until this call assigns them.
            this.initialize(applicationContextModule);
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Each call returns a new builder, and each of its builds a new retained component, so
            // repository instances live per retained component, not per application.
            return new ActivityRetainedCBuilder(singletonImpl);
        }

        @Override
        public void inject(final BelmeVex posApp) {
            // Delegates to the member injection method below and ignores the object it returns.
            this.injectBelmeVex(posApp);
        }

        @Override
        public Set<Boolean> disabledModules() {
            // Always returns the empty immutable set, so callers cannot add to it.
            return ImmutableSet.of();
        }

        /**
         * Reaching both providers here resolves a chain. preferenceManagerProvider (id 0) needs
         * encryptedPrefsProvider (id 1), which needs the context. accountStorageProvider (id 2) then
         * needs preferenceManagerProvider again.
         */
        public final BelmeVex injectBelmeVex(final BelmeVex posApp) {
            // Creating the preference manager here also creates the encrypted prefs behind it.
            BelmeVexMembersInjector.injectPreferenceManager(posApp, preferenceManagerProvider.get());
            // Account storage fetches the now cached preference manager, so both members set on
            // the application object share one preference manager; swapping these two lines would
            // yield the same instances.
            BelmeVexMembersInjector.injectAccountStorage(posApp, accountStorageProvider.get());
            return posApp;
        }

        /**
         * Assignment order is not id order. encryptedPrefsProvider gets id 1 but is assigned first,
         * and gsonConverterFactoryProvider gets id 7 ahead of id 6. What matters is that each field
         * is paired with the case that builds its type and that all nine are set before the
         * constructor returns.
         */
        public final void initialize(final ApplicationContextModule applicationContextModule) {
            // No provider's get() runs inside initialize, so dependencies between these fields are
            // resolved only on first use. A get() call added here before the field it needs is
            // assigned would throw NullPointerException.
            this.encryptedPrefsProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 1));
            this.preferenceManagerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 0));
            this.accountStorageProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 2));
            this.jsonConverterProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 3));
            this.handlerProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 4));
            this.toastHelperProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 5));
            // Cases 6 and 8 read this field inside get(), so it only has to be non-null before
            // their first call, which the constructor guarantees.
            this.gsonConverterFactoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 7));
            this.speedApiServicesProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 6));
            // Last assignment; once it runs, every field that a switch case reads is non-null.
            this.hubSpotApiServicesProvider = DoubleCheck.provider(new SingletonSwitchingProvider<>(singletonImpl, 8));
        }

        public static final class SingletonSwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonImpl;

            /**
             * Fixed at construction. Only 0 to 8 have cases, so any other value fails with
             * AssertionError on the first get().
             */
            public final int id;

            public SingletonSwitchingProvider(final SingletonCImpl singletonImpl, final int id) {
                this.singletonImpl = singletonImpl;
                this.id = id;
            }

            // Creates the application-wide binding selected by id.
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                switch (id) {
                    case 0:
                    // The preference manager is built from the cached encrypted prefs (id 1). Both
                    // are DoubleCheck-wrapped, so the prefs object is created once even if several
                    // bindings ask for it.
                    return (T) PreferenceManagerModule.provide(this.singletonImpl.encryptedPrefsProvider.get());

                    case 1:
                    // EncryptedPrefs reads the context through provideContext on the stored module.
                    // The view model cases read the same module through provideApplication.
                    return (T) EncryptedPrefsModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonImpl.applicationContextModule));

                    case 2:
                    // Account storage wraps the cached preference manager, so it and every
                    // injected preference manager refer to the same object.
                    return (T) AccountStorageModule.provide(this.singletonImpl.preferenceManagerProvider.get());

                    case 3:
                    // JsonConverter takes no inputs.
                    return (T) JsonConverterModule.provide();

                    case 4:
                    // The handler comes from a no-argument module call; handlerProvider then
                    // shares that one instance with every activity and fragment.
                    return (T) HandlerModule.provide();

                    case 5:
                    // ToastHelper is built from the context.
                    return (T) ToastHelperModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonImpl.applicationContextModule));

                    case 6:
                    // SpeedAPIServices needs both the context and the case 7 binding held in
                    // gsonConverterFactoryProvider.
                    return (T) SpeedApiServicesModule.provide(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonImpl.applicationContextModule), this.singletonImpl.gsonConverterFactoryProvider.get());

                    case 7:
                    // GsonConverterFactoryModule.provide() fills gsonConverterFactoryProvider, and
                    // cases 6 and 8 read it. Changing this case changes both API services and, through
                    // them, every repository.
                    return (T) GsonConverterFactoryModule.provide();

                    case 8:
                    // SpeedHubSpotAPIServices is built from gsonConverterFactoryProvider alone, with
                    // no context.
                    return (T) SpeedHubSpotApiServicesModule.provide(this.singletonImpl.gsonConverterFactoryProvider.get());

                    default:
                    // initialize uses each id from 0 to 8 exactly once, so this branch is hit only
                    // by a provider built with some other id.
                    throw new AssertionError(id);
                }
            }
        }
    }
}
