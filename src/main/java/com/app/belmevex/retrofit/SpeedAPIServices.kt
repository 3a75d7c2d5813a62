/*
 * Declares the Retrofit endpoints that the app calls on its account and payment API. Each suspend
 * method names an HTTP verb and a path relative to the client's base URL. It sends its request
 * object as the body or its arguments as query values, and it returns the raw Response instead of
 * throwing on a non-2xx status. Callers pass these methods as lambdas to
 * BaseApiResponse.safeApiCall, which reads the status. On a 403 it calls generateToken from this
 * same interface before replaying the request.
 */
package com.app.belmevex.retrofit

import retrofit2.Response
import com.app.belmevex.model.request.speed.createaccount.MainRequestCreateAccount
import com.app.belmevex.model.request.speed.createcheckoutSession.MainRequestCreateCheckoutSession
import com.app.belmevex.model.request.speed.exchangerate.MainRequestExchangeRate
import com.app.belmevex.model.request.speed.forgotpassword.MainRequestForgotPassword
import com.app.belmevex.model.request.speed.generatetoken.MainRequestGenerateToken
import com.app.belmevex.model.request.speed.login.MainRequestLogin
import com.app.belmevex.model.request.speed.logout.MainRequestLogout
import com.app.belmevex.model.request.speed.resendemailsignup.MainRequestResendVerificationEmailSignUp
import com.app.belmevex.model.request.speed.resendotplogin.MainRequestResendOTPLogin
import com.app.belmevex.model.request.speed.signup.MainRequestSignup
import com.app.belmevex.model.request.speed.updateuser.MainRequestUpdateUser
import com.app.belmevex.model.request.speed.verifyUser.MainRequestVerifyUser
import com.app.belmevex.model.request.speed.verifyotplogin.MainRequestVerifyOTPLogin
import com.app.belmevex.model.response.speed.balances.MainResponseBalances
import com.app.belmevex.model.response.speed.balancetransactions.MainResponseBalanceTransactions
import com.app.belmevex.model.response.speed.country.MainResponseCountry
import com.app.belmevex.model.response.speed.createcheckoutsession.MainResponseCreateCheckoutSession
import com.app.belmevex.model.response.speed.currency.MainResponseCurrency
import com.app.belmevex.model.response.speed.exchangerate.MainResponseExchangeRate
import com.app.belmevex.model.response.speed.forgotpassword.MainResponseForgotPassword
import com.app.belmevex.model.response.speed.login.MainResponseLogin
import com.app.belmevex.model.response.speed.logout.MainResponseLogout
import com.app.belmevex.model.response.speed.payments.MainResponsePayments
import com.app.belmevex.model.response.speed.resendemailsignup.MainResponseResendVerificationEmailSignup
import com.app.belmevex.model.response.speed.resendotplogin.MainResponseResendOTPLogin
import com.app.belmevex.model.response.speed.signup.MainResponseSignup
import com.app.belmevex.model.response.speed.user.AccountsDetails
import com.app.belmevex.model.response.speed.user.MainResponseUser
import com.app.belmevex.model.response.speed.verifyUser.MainResponseVerifyUser
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SpeedAPIServices {

    //Sign IN
    @POST("login")
    suspend fun login(@Body request: MainRequestLogin): Response<MainResponseLogin>

    /**
     * Only a limit query value is sent, with no ending_before cursor, unlike payments and
     * balanceTransactions.
     */
    @GET("country")
    suspend fun country(@Query("limit") limitValue: Long):
            Response<MainResponseCountry>

    /**
     * Returns the same MainResponseLogin type as login and verifyOTPAfterLogin, and
     * BaseApiResponse reads only its accessToken and idToken. It is called directly, not through
     * safeApiCall, so a 403 here does not start another refresh.
     */
    @POST("generate-token")
    suspend fun generateToken(@Body request: MainRequestGenerateToken): Response<MainResponseLogin>

    /**
     * GET and POST on the same user path are told apart only by method; updateUser near the end of
     * the interface is the POST.
     */
    @GET("user")
    suspend fun retrieveUser(): Response<MainResponseUser>

    @POST("logout")
    suspend fun logout(@Body request: MainRequestLogout): Response<MainResponseLogout>

    //Sign UP
    @POST("signup")
    suspend fun signup(@Body request: MainRequestSignup): Response<MainResponseSignup>

    @GET("currency")
    suspend fun currency(@Query("limit") limitValue: Long):
            Response<MainResponseCurrency>

    /**
     * Exchange rates are requested by POST with a body, not by GET query values.
     */
    @POST("utility/exchange-rate")
    suspend fun exchangeRate(@Body request: MainRequestExchangeRate): Response<MainResponseExchangeRate>

    /**
     * Returns AccountsDetails directly rather than a Main-prefixed response wrapper.
     */
    @POST("account")
    suspend fun createAccount(@Body request: MainRequestCreateAccount): Response<AccountsDetails>

    @POST("resend-verification-code")
    suspend fun resendVerificationEmailAfterSignup(@Body request: MainRequestResendVerificationEmailSignUp)
            : Response<MainResponseResendVerificationEmailSignup>

    @POST("forgot-password")
    suspend fun forgotPassword(@Body request: MainRequestForgotPassword): Response<MainResponseForgotPassword>

    // Sign In with OTP
    @POST("login/mfa/phone-number/verify-otp")
    suspend fun verifyOTPAfterLogin(@Body request : MainRequestVerifyOTPLogin): Response<MainResponseLogin>

    /**
     * Shares the login/mfa/phone-number prefix with verifyOTPAfterLogin, whose success yields a
     * MainResponseLogin like a password login.
     */
    @POST("login/mfa/phone-number/resend-otp")
    suspend fun resendOTPAfterLogin(@Body request: MainRequestResendOTPLogin)
            : Response<MainResponseResendOTPLogin>

    //Payment APIs

    @POST("checkout-sessions")
    suspend fun createCheckoutSession(@Body request: MainRequestCreateCheckoutSession): Response<MainResponseCreateCheckoutSession>

    /**
     * limit and ending_before page through results; endingBefore is a non-null String, so callers
     * must always pass a value, and an empty one is still sent as ending_before with no value.
     */
    @GET("payments")
    suspend fun payments(
        @Query("limit") limitValue: Long,
        @Query("ending_before") endingBefore: String
    ): Response<MainResponsePayments>

    @GET("balances")
    suspend fun balances(): Response<MainResponseBalances>

    /**
     * Uses the same paging pair as payments, with identical parameter names and types.
     */
    @GET("balance-transactions")
    suspend fun balanceTransactions(
        @Query("limit") limitValue: Long,
        @Query("ending_before") endingBefore: String
    ): Response<MainResponseBalanceTransactions>

    /**
     * Sends MainRequestUpdateUser and gets back the same MainResponseUser type that retrieveUser
     * returns.
     */
    @POST("user")
    suspend fun updateUser(@Body request: MainRequestUpdateUser): Response<MainResponseUser>

    @POST("verify-user")
    suspend fun verifyUser(@Body request: MainRequestVerifyUser): Response<MainResponseVerifyUser>
}
