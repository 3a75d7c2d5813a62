// Stand-in server for the payments API (at /) and the forms API (at /forms/) the app calls; not the real services.
// Keeps users, sessions, accounts, checkout sessions, payments and submissions in memory; every answer is computed
// from the requests. Start: main (port, phone-MFA users) or, in tests, StandInServer(..).start() (a free port).
package standin.server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToLong

/**
 * Answers HTTP requests on loopback with JSON, and HTML for the pay page, running each handler
 * under a lock on the server object so that the plain maps of users, sessions, checkouts, payments
 * and transactions see one request at a time. Signup stores a user keyed by lower-cased e-mail,
 * and login opens a session that is either live at once or, for an e-mail in the MFA set, waits
 * for verify-otp. Later calls are matched to the live, unended session whose tokens equal the
 * access and authorization headers. Account-scoped calls also need a speed-account header that
 * names one of that user's accounts, and their data is kept per account and live mode. A checkout
 * turns into a payment and a credit transaction only when its pay page receives a POST, and the
 * balance is the sum of those credits; malformed JSON gives a 400 and any other exception a 500.
 */
class StandInServer(
    mfaEmails: Set<String> = emptySet(),
    private val otpTtlMillis: Long = 60_000L,
    val portalId: String = setting("hubspot_portal_id", "24680"),
    val formGuid: String = setting("hubspot_form_guid", "7d3c0e52-1b8a-4f6e-9a27-5c41d2e8b903"),
) {
    private class User(val id: String, var firstName: String, var lastName: String, val email: String,
                       var country: String, val password: String, val created: Long) {
        var modified = created
        var lastLogin = 0L
        val accounts = mutableListOf<Account>()
    }
    private class Account(val id: String, val name: String, val country: String, val created: Long)
    private class Session(val id: String, val user: User) {
        var live = false
        var ended = false
        var access = ""
        var idToken = ""
        var otp: String? = null
        var otpExpiresAt = 0L
    }
    private class Checkout(val id: String, val key: String, val live: Boolean, val currency: String, val amount: Double,
                           val descriptor: String, val created: Long) {
        var status = "unpaid"
    }
    private class Reply(val code: Int, val body: String?, val type: String = "application/json")

    private val mfaEmails = mfaEmails.map { it.trim().lowercase() }.toSet()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private var server: HttpServer? = null
    private val users = LinkedHashMap<String, User>()
    private val sessions = LinkedHashMap<String, Session>()
    private val checkouts = LinkedHashMap<String, Checkout>()
    private val payments = HashMap<String, MutableList<Map<String, Any?>>>()
    private val transactions = HashMap<String, MutableList<Map<String, Any?>>>()

    /** The last code "sent" to each e-mail (phone MFA), for tests that type it. */
    val sentOtps: MutableMap<String, String> = ConcurrentHashMap()
    /** Forms API submissions kept, as received. */
    val submissions: MutableList<JsonObject> = mutableListOf()

    /** Listens on loopback; port 0 takes a free one. Returns the bound port. */
    fun start(port: Int = 0): Int {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { serve(it) { route(it) } }
        s.createContext("/forms/") { serve(it) { forms(it) } }
        s.start()
        server = s
        return s.address.port
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun serve(ex: HttpExchange, handler: (HttpExchange) -> Reply) {
        val reply = try {
            synchronized(this) { handler(ex) }
        } catch (e: JsonParseException) {
            error(400, "The request body is not valid JSON")
        } catch (e: IllegalStateException) {
            error(400, "The request body is not valid JSON")
        } catch (e: Exception) {
            error(500, e.toString(), type = "api_error")
        }
        ex.responseHeaders.add("Content-Type", reply.type + "; charset=utf-8")
        val bytes = reply.body?.toByteArray()
        ex.sendResponseHeaders(reply.code, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { ex.responseBody.write(it) }
        ex.close()
    }

    // ---- payments API --------------------------------------------------------------------------------------------

    private fun route(ex: HttpExchange): Reply {
        val path = ex.requestURI.path.trim('/')
        val q = query(ex)
        val m = ex.requestMethod
        if (path.startsWith("pay/")) return payPage(m, path.removePrefix("pay/"), host(ex))
        val body = ex.requestBody.bufferedReader().readText()
        val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
        when ("$m $path") {
            "POST signup" -> return signup(json)
            "POST verify-user" -> return knownUser(json) { ok(mapOf("first_name" to it.firstName, "last_name" to it.lastName)) }
            "POST resend-verification-code" -> return knownUser(json) { sent(it, "verification e-mail") }
            "POST forgot-password" -> return knownUser(json) { sent(it, "password reset e-mail", "{}") }
            "POST login" -> return login(json)
            "POST login/mfa/phone-number/verify-otp" -> return verifyOtp(json)
            "POST login/mfa/phone-number/resend-otp" -> return resendOtp(json)
            "POST generate-token" -> return generateToken(json)
            "GET country" -> return list(StandInData.countries, q["limit"])
            "GET currency" -> return list(StandInData.currencies, q["limit"])
        }
        if ("$m $path" !in setOf("GET user", "POST user", "POST account", "POST logout", "POST utility/exchange-rate",
                "POST checkout-sessions", "GET payments", "GET balances", "GET balance-transactions")) {
            return error(404, "Unrecognized request URL ($m /$path)")
        }
        val access = ex.requestHeaders.getFirst("access")
        val authorization = ex.requestHeaders.getFirst("authorization")
        val session = sessions.values.firstOrNull {
            it.live && !it.ended && it.access == access && it.idToken == authorization
        } ?: return error(403, "Your session has expired, please sign in again", type = "authentication_error")
        val user = session.user
        when ("$m $path") {
            "GET user" -> return ok(userJson(user))
            "POST user" -> return updateUser(user, json)
            "POST account" -> return createAccount(user, json)
            "POST logout" -> return logout(session, json)
            "POST utility/exchange-rate" -> return exchangeRate(json)
        }
        val accountId = ex.requestHeaders.getFirst("speed-account")
            ?: return error(400, "The speed-account header is missing", "speed-account")
        val account = user.accounts.firstOrNull { it.id == accountId }
            ?: return error(404, "No such account: $accountId", "speed-account")
        val live = ex.requestHeaders.getFirst("speed-livemode") != "false"
        val key = "${account.id}|$live"
        return when (path) {
            "checkout-sessions" -> createCheckout(key, live, json, host(ex))
            "payments" -> page(payments[key].orEmpty(), q)
            "balance-transactions" -> page(transactions[key].orEmpty(), q)
            else -> ok(mapOf("object" to "balance", "available" to listOf(
                mapOf("amount" to transactions[key].orEmpty().sumOf { it["net"] as Double }, "target_currency" to "SATS"))))
        }
    }

    private fun signup(json: JsonObject): Reply {
        val fields = listOf("first_name", "last_name", "email", "country", "password")
        fields.firstOrNull { json.str(it).isBlank() }?.let { return error(400, "$it is required", it) }
        val email = json.str("email").trim()
        if (users.containsKey(email.lowercase())) return error(400, "An account with this e-mail already exists", "email")
        val user = User(id("usr"), json.str("first_name"), json.str("last_name"), email, json.str("country"),
            json.str("password"), now())
        users[email.lowercase()] = user
        println("[stand-in] signed up ${user.email}; verification e-mail sent")
        return ok(mapOf<String, Any>())
    }

    private fun knownUser(json: JsonObject, answer: (User) -> Reply): Reply {
        val user = users[json.str("email").trim().lowercase()]
            ?: return error(404, "No user is registered with this e-mail", "email")
        return answer(user)
    }

    /** Success with an empty body, or with [body]: the app reads either as success. */
    private fun sent(user: User, what: String, body: String? = null): Reply {
        println("[stand-in] $what sent to ${user.email}")
        return Reply(200, body)
    }

    private fun login(json: JsonObject): Reply {
        val user = users[json.str("email").trim().lowercase()]
            ?: return error(404, "No user is registered with this e-mail", "email")
        if (user.password != json.str("password")) return error(401, "The e-mail or password is incorrect", "password")
        val session = Session(id("sess"), user)
        sessions[session.id] = session
        if (user.email.lowercase() !in mfaEmails) return ok(signIn(session))
        sendOtp(session)
        val config = mapOf(
            "id" to "mfa_" + user.id, "object" to "mfa_configuration", "mfa_type" to "phone_number",
            "is_preferred_mfa" to true, "mfa_calling_code" to "1", "mfa_phone_number" to phone(user),
            "is_mfa_phone_number_verified" to true, "otp_expires_at" to session.otpExpiresAt,
            "otp_ttl" to otpTtlMillis, "created" to user.created, "modified" to user.modified
        )
        return ok(mapOf(
            "access_token" to "", "id_token" to "", "refresh_token" to "", "firebase_token" to "", "session" to session.id,
            "otp_expires_at" to session.otpExpiresAt, "otp_ttl" to otpTtlMillis, "mfa_enabled" to true,
            "mfa_configurations" to listOf(config)
        ))
    }

    /**
     * The phone number is derived from the last two characters of the user id rather than stored
     * from user input: each character's code modulo 10 gives one digit after 55501.
     */
    private fun phone(user: User) = "55501" + user.id.takeLast(2).map { it.code % 10 }.joinToString("")

    private fun sendOtp(session: Session) {
        // The code is never delivered by SMS. It is printed to the console and kept in sentOtps
        // under the user's e-mail, so a test can type it; a resend overwrites the entry and
        // restarts the expiry.
        val code = (random.nextInt(900_000) + 100_000).toString()
        session.otp = code
        session.otpExpiresAt = now() + otpTtlMillis
        sentOtps[session.user.email] = code
        println("[stand-in] OTP $code sent by SMS to +1 ${phone(session.user)} (${session.user.email})")
    }

    /** Makes the session live with new tokens; the login answer. */
    private fun signIn(session: Session): Map<String, Any?> {
        session.live = true
        session.user.lastLogin = now()
        return tokens(session) + mapOf("firebase_token" to token("fbt"), "mfa_enabled" to false)
    }

    private fun tokens(session: Session): Map<String, Any?> {
        session.access = token("acc")
        session.idToken = token("idt")
        return mapOf("access_token" to session.access, "id_token" to session.idToken, "refresh_token" to token("ref"),
            "session" to session.id)
    }

    private fun pendingSession(json: JsonObject): Session? =
        sessions[json.str("session")]?.takeIf { !it.live && !it.ended && it.otp != null }

    private fun verifyOtp(json: JsonObject): Reply {
        val session = pendingSession(json) ?: return error(401, "This sign-in session is not valid", "session")
        if (now() > session.otpExpiresAt) return error(401, "The code has expired, please resend it", "otp")
        if (json.str("otp") != session.otp) return error(401, "The code is incorrect", "otp")
        session.otp = null
        return ok(signIn(session))
    }

    private fun resendOtp(json: JsonObject): Reply {
        val session = pendingSession(json) ?: return error(401, "This sign-in session is not valid", "session")
        sendOtp(session)
        return ok(mapOf("otp_expires_at" to session.otpExpiresAt, "otp_ttl" to otpTtlMillis))
    }

    private fun generateToken(json: JsonObject): Reply {
        val session = sessions[json.str("session")]?.takeIf { it.live && !it.ended }
            ?: return error(401, "The session has ended, please sign in again", "session", "authentication_error")
        return ok(tokens(session))
    }

    private fun logout(session: Session, json: JsonObject): Reply {
        if (json.str("session") != session.id) return error(400, "The session does not match the signed-in user", "session")
        session.ended = true
        return ok(mapOf<String, Any>())
    }

    private fun userJson(user: User) = mapOf(
        "created" to user.created, "modified" to user.modified, "id" to user.id, "first_name" to user.firstName,
        "last_name" to user.lastName, "email" to user.email, "is_email_verified" to true, "country" to user.country,
        "accounts_details" to user.accounts.reversed().map { details(user, it) }, "last_login" to user.lastLogin,
        "object" to "user"
    )

    private fun details(user: User, a: Account) = mapOf(
        "created" to a.created, "modified" to a.created, "is_last_viewed_livemode" to false, "last_viewed" to a.created,
        "account" to mapOf("created" to a.created, "modified" to a.created, "id" to a.id, "name" to a.name,
            "account_type" to "merchant", "country" to a.country, "timezone" to "UTC", "object" to "account"),
        "role" to mapOf("id" to "role_owner", "object" to "role", "role_name" to "Owner",
            "description" to "Owner of the account", "created_by" to user.id)
    )

    private fun updateUser(user: User, json: JsonObject): Reply {
        listOf("first_name", "last_name", "country").firstOrNull { json.str(it).isBlank() }
            ?.let { return error(400, "$it is required", it) }
        user.firstName = json.str("first_name")
        user.lastName = json.str("last_name")
        user.country = json.str("country")
        user.modified = now()
        return ok(userJson(user))
    }

    private fun createAccount(user: User, json: JsonObject): Reply {
        listOf("name", "country").firstOrNull { json.str(it).isBlank() }?.let { return error(400, "$it is required", it) }
        val account = Account(id("acct"), json.str("name"), json.str("country"), now())
        user.accounts.add(account)
        return ok(details(user, account))
    }

    private fun exchangeRate(json: JsonObject): Reply {
        val currency = json.str("currency")
        val target = json.str("target_currency")
        val rate = StandInData.rate(currency, target)
            ?: return error(400, "No exchange rate from '$currency' to '$target'", "currency")
        return ok(mapOf("currency" to currency, "target_currency" to target, "target_lowest_rate" to rate,
            "target_highest_rate" to rate * 1.01))
    }

    private fun list(all: List<Map<String, Any?>>, limit: String?): Reply {
        val n = limit?.toIntOrNull()?.coerceAtLeast(0) ?: all.size
        return ok(mapOf("object" to "list", "has_more" to (all.size > n), "data" to all.take(n)))
    }

    /** Newest first, [limit] at a time, starting after the record named by ending_before (when not empty). */
    private fun page(records: List<Map<String, Any?>>, q: Map<String, String>): Reply {
        val newest = records.reversed()
        val limit = q["limit"]?.toIntOrNull()?.coerceAtLeast(0) ?: 10
        val cursor = q["ending_before"].orEmpty()
        val from = if (cursor.isEmpty()) 0 else newest.indexOfFirst { it["id"] == cursor }.let { if (it < 0) newest.size else it + 1 }
        val data = newest.drop(from).take(limit)
        return ok(mapOf("object" to "list", "has_more" to (from + data.size < newest.size), "data" to data))
    }

    private fun createCheckout(key: String, live: Boolean, json: JsonObject, host: String): Reply {
        val currency = json.str("currency").uppercase()
        val amount = json.get("amount")?.takeIf { it.isJsonPrimitive }?.asDouble ?: 0.0
        if (StandInData.rate(currency, "SATS") == null) return error(400, "Unsupported currency '$currency'", "currency")
        if (amount <= 0.0) return error(400, "The amount must be greater than zero", "amount")
        val c = Checkout(id("cs"), key, live, currency, amount, json.str("statement_descriptor"), now())
        checkouts[c.id] = c
        return ok(mapOf(
            "id" to c.id, "object" to "checkout_session", "livemode" to live, "status" to c.status,
            "url" to "http://$host/pay/${c.id}", "currency" to currency, "amount" to amount, "target_currency" to "SATS",
            "ttl" to 0, "statement_descriptor" to c.descriptor, "description" to c.descriptor, "target_amount_paid" to 0,
            "created" to c.created, "modified" to c.created
        ))
    }

    // ---- the checkout page ---------------------------------------------------------------------------------------

    private fun payPage(method: String, id: String, host: String): Reply {
        val c = checkouts[id] ?: return Reply(404, html("Not found", "<p>No such checkout session.</p>"), "text/html")
        val amount = "%.2f %s".format(c.amount, c.currency)
        // A POST is enough to mark the checkout paid, with no payment step at all. A second POST
        // changes nothing because the status is checked first, and a GET only shows the page.
        if (method == "POST" && c.status == "unpaid") pay(c)
        val body = if (c.status == "paid") "<h1>Paid</h1><p>$amount</p>" else
            "<h1>$amount</h1><p>${esc(c.descriptor)}</p>" +
                "<form method=\"post\" action=\"http://$host/pay/${c.id}\"><button type=\"submit\">Pay $amount</button></form>"
        return Reply(200, html("Pay $amount", body), "text/html")
    }

    private fun pay(c: Checkout) {
        val rate = StandInData.rate(c.currency, "SATS")!!
        val sats = (c.amount * rate).roundToLong().toDouble()
        val t = now()
        val payment = mapOf(
            "id" to id("pay"), "object" to "payment", "status" to "paid", "currency" to c.currency, "amount" to c.amount,
            "exchange_rate" to rate, "target_currency" to "SATS", "target_amount" to sats, "target_amount_paid" to sats,
            "target_amount_paid_at" to t, "ttl" to 0, "expires_at" to 0, "payment_request" to "",
            "statement_descriptor" to c.descriptor, "description" to c.descriptor, "created" to t, "modified" to t
        )
        payments.getOrPut(c.key) { mutableListOf() }.add(payment)
        transactions.getOrPut(c.key) { mutableListOf() }.add(mapOf(
            "id" to id("txn"), "object" to "balance_transaction", "amount" to sats, "fee" to 0.0, "net" to sats,
            "target_currency" to "SATS", "type" to "payment", "transaction_type" to "credit",
            "source" to payment["id"], "created" to t
        ))
        c.status = "paid"
    }

    private fun html(title: String, body: String) = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">" +
        "<meta name=\"viewport\" content=\"width=device-width\"><title>$title</title></head><body>$body</body></html>"

    private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    // ---- forms API ------------------------------------------------------------------------------------------------

    private fun forms(ex: HttpExchange): Reply {
        val parts = ex.requestURI.path.removePrefix("/forms/").trim('/').split('/')
        if (ex.requestMethod != "POST" || parts.size != 6 || parts.take(4) != listOf("submissions", "v3", "integration", "submit")) {
            return formError(404, "Unknown forms API request", "NOT_FOUND")
        }
        if (parts[4] != portalId || parts[5] != formGuid) {
            return formError(404, "Form ${parts[5]} does not exist in portal ${parts[4]}", "FORM_NOT_FOUND")
        }
        val json = JsonParser.parseString(ex.requestBody.bufferedReader().readText().ifBlank { "{}" }).asJsonObject
        if (json.getAsJsonArray("fields")?.isEmpty != false) return formError(400, "The submission has no fields", "REQUIRED_FIELD")
        submissions.add(json)
        return Reply(200, gson.toJson(mapOf("inlineMessage" to "Thanks for submitting the form.",
            "correlationId" to UUID.randomUUID().toString())))
    }

    private fun formError(code: Int, message: String, type: String) = Reply(code, gson.toJson(mapOf(
        "status" to "error", "message" to message, "correlationId" to UUID.randomUUID().toString(),
        "errors" to listOf(mapOf("message" to message, "errorType" to type)))))

    // ---- helpers --------------------------------------------------------------------------------------------------

    private fun ok(body: Any) = Reply(200, gson.toJson(body))

    private fun error(code: Int, message: String, param: String = "", type: String = "invalid_request_error") =
        Reply(code, gson.toJson(mapOf("errors" to listOf(mapOf("type" to type, "message" to message, "param" to param)))))

    private fun host(ex: HttpExchange) = ex.requestHeaders.getFirst("Host") ?: "localhost:${ex.localAddress.port}"

    private fun JsonObject.str(name: String): String = get(name)?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    private fun query(ex: HttpExchange): Map<String, String> = ex.requestURI.rawQuery.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { it.substringBefore('=').decode() to it.substringAfter('=', "").decode() }

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")

    private fun id(prefix: String) = prefix + "_" + UUID.randomUUID().toString().replace("-", "").take(20)

    private fun token(prefix: String) = prefix + "." + UUID.randomUUID() + UUID.randomUUID().toString().replace("-", "")

    private fun now() = System.currentTimeMillis()

    companion object {
        /** The app's setting [name] from its settings.xml when run from the project folder, else [default]. */
        fun setting(name: String, default: String): String {
            val file = File("src/main/res/values/settings.xml").takeIf { it.isFile } ?: return default
            return Regex("name=\"$name\"[^>]*>([^<]*)<").find(file.readText())?.groupValues?.get(1)?.trim() ?: default
        }

        /** Arguments [port] [mfa=e-mail,...] or properties standin.port, standin.mfa (users whose sign-in asks for a phone OTP). */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull { it.toIntOrNull() != null }?.toInt() ?: System.getProperty("standin.port", "8089").toInt()
            val mfa = (args.filter { it.startsWith("mfa=") }.map { it.removePrefix("mfa=") } + System.getProperty("standin.mfa", ""))
                .flatMap { it.split(',') }.map { it.trim().lowercase() }.filter { it.isNotEmpty() }
            val server = StandInServer(mfa.toSet())
            val bound = server.start(port)
            println("[stand-in] payments API at http://localhost:$bound/, forms API at http://localhost:$bound/forms/ " +
                "(portal ${server.portalId}, form ${server.formGuid}); phone MFA for: ${mfa.ifEmpty { listOf("nobody") }}")
            Thread.currentThread().join()
        }
    }
}
