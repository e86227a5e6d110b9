/*
 * Stand-in for the OpenID Connect sign-in provider (the SSO service that `ping_sso_config.authority` names; paths
 * under sso/). It is no copy of the real service: one user (sso-user.json) signs in at once on the authorize page, a
 * code is exchanged for tokens once (PKCE checked), a refresh token gives a new access token until it is revoked,
 * the user info answers a live access token, and logout ends the session of that token. AppAuth talks to it only
 * over HTTPS, so the backend serves it on its TLS listener too (Backend.secureUrl).
 * The same user signs in through the legacy sign-in (`is_legacy_auth`) on the REST base: its authorize page sends the
 * program's web view to the callback address with a one-time code, the callback exchanges that code for tokens (the
 * shape of the program's WayAccessToken), and the gatekeeper's users/me answers that user to a live access token.
 */
package standin.backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID

class OpenId(private val base: () -> String, private val restBase: () -> String) {
    private class Grant(val clientId: String, val redirectUri: String, val challenge: String?, val method: String?,
                        val nonce: String?, val scope: String)

    private val user = Backend.data("sso-user.json")
    private val sub = Regex("\"sub\"\\s*:\\s*\"([^\"]+)\"").find(user)!!.groupValues[1]
    private val codes = mutableMapOf<String, Grant>()
    private val refreshTokens = mutableMapOf<String, Grant>()
    private val accessTokens = mutableMapOf<String, String>()
    private val legacyCodes = mutableSetOf<String>()

    /** The user as the gatekeeper answers it (the program's User). */
    private val gatekeeperUser = JsonParser.parseString(user).asJsonObject.let { u ->
        JsonObject().apply {
            addProperty("id", sub)
            listOf("username" to "preferred_username", "email" to "email", "firstName" to "given_name",
                "lastName" to "family_name", "birthDate" to "birthdate", "country" to "country", "language" to "locale")
                .forEach { (k, from) -> u[from]?.let { add(k, it) } }
        }
    }

    /** Refresh tokens revoked so far. */
    val revoked = mutableSetOf<String>()

    private val issuer get() = base() + "sso"

    fun route(r: Backend.Request): Backend.Reply? = synchronized(this) {
        when {
            r.method == "GET" && r.path == "sso/.well-known/openid-configuration" -> Backend.Reply(200, discovery())
            r.method == "GET" && r.path == "sso/jwks" -> Backend.Reply(200, """{"keys":[]}""")
            r.method == "GET" && r.path == "sso/authorize" -> authorize(r)
            r.method == "POST" && r.path == "sso/token" -> token(form(r.body))
            r.method == "GET" && r.path == "sso/userinfo" ->
                if (bearer(r) in accessTokens) Backend.Reply(200, user) else Backend.Reply(401, oauthError("invalid_token"))
            r.method == "POST" && r.path == "sso/revoke" -> revoke(form(r.body))
            r.method == "GET" && r.path == "sso/logout" ->
                if (accessTokens.remove(bearer(r)) != null) Backend.Reply(200, "{}") else Backend.Reply(401, oauthError("invalid_token"))
            r.method == "GET" && r.path == "api/oauth2/authorize/fifa/login" -> legacyAuthorize()
            r.method == "GET" && r.path == "api/oauth2/callback/fifa" -> legacyCallback(r.query["code"]?.last())
            r.method == "GET" && r.path == "gatekeeper/api/v1/users/me" ->
                if (bearer(r) in accessTokens) Backend.Reply(200, gatekeeperUser.toString())
                else Backend.Reply(401, Backend.error("UNAUTHORIZED", "no live access token"))
            else -> null
        }
    }

    private fun discovery() = """{"issuer":"$issuer","authorization_endpoint":"$issuer/authorize",""" +
        """"token_endpoint":"$issuer/token","jwks_uri":"$issuer/jwks","userinfo_endpoint":"$issuer/userinfo",""" +
        """"revocation_endpoint":"$issuer/revoke","end_session_endpoint":"$issuer/logout",""" +
        """"ping_end_idp_session_endpoint":"$issuer/logout","device_authorization_endpoint":"$issuer/device",""" +
        """"response_types_supported":["code"],"subject_types_supported":["public"],""" +
        """"id_token_signing_alg_values_supported":["none"],"code_challenge_methods_supported":["S256","plain"]}"""

    /** The user is signed in at once: the browser is sent back to the redirect URI with a one-time code. */
    private fun authorize(r: Backend.Request): Backend.Reply {
        val q = r.query.mapValues { it.value.first() }
        val clientId = q["client_id"] ?: return Backend.Reply(400, oauthError("invalid_request"))
        val redirect = q["redirect_uri"] ?: return Backend.Reply(400, oauthError("invalid_request"))
        if (q["response_type"] != "code") return Backend.Reply(400, oauthError("unsupported_response_type"))
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(clientId, redirect, q["code_challenge"], q["code_challenge_method"], q["nonce"], q["scope"] ?: "openid")
        val state = q["state"]?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: ""
        val sep = if ('?' in redirect) '&' else '?'
        return Backend.Reply(302, "", mapOf("Location" to "$redirect${sep}code=$code$state"))
    }

    /** Legacy sign-in: the user is signed in at once; the web view is sent to the callback address with a code. */
    private fun legacyAuthorize(): Backend.Reply {
        val code = UUID.randomUUID().toString().also { legacyCodes.add(it) }
        return Backend.Reply(302, "", mapOf("Location" to "${restBase()}auth/callback?code=$code"))
    }

    /** Legacy sign-in: a code that [legacyAuthorize] issued is exchanged once for tokens (`expires_in` in milliseconds). */
    private fun legacyCallback(code: String?): Backend.Reply {
        if (code == null || !legacyCodes.remove(code)) return Backend.Reply(400, oauthError("invalid_grant"))
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        accessTokens[access] = refresh
        return Backend.Reply(200, """{"access_token":"$access","token_type":"Bearer","expires_in":3600000,""" +
            """"refresh_token":"$refresh","scope":"openid","active":true,"x_user_id":"$sub",""" +
            """"x_username":${gatekeeperUser["username"]}}""")
    }

    private fun token(f: Map<String, String>): Backend.Reply = when (f["grant_type"]) {
        "authorization_code" -> {
            val grant = f["code"]?.let { codes.remove(it) }
            when {
                grant == null -> Backend.Reply(400, oauthError("invalid_grant"))
                grant.clientId != f["client_id"] || grant.redirectUri != f["redirect_uri"] ->
                    Backend.Reply(400, oauthError("invalid_grant"))
                !pkceMatches(grant, f["code_verifier"]) -> Backend.Reply(400, oauthError("invalid_grant"))
                else -> {
                    val refresh = UUID.randomUUID().toString()
                    refreshTokens[refresh] = grant
                    Backend.Reply(200, tokens(grant, refresh, idToken = true))
                }
            }
        }
        "refresh_token" -> {
            val refresh = f["refresh_token"]
            val grant = refresh?.let { refreshTokens[it] }
            if (grant == null || refresh in revoked || grant.clientId != f["client_id"]) Backend.Reply(400, oauthError("invalid_grant"))
            else Backend.Reply(200, tokens(grant, refresh, idToken = false))
        }
        else -> Backend.Reply(400, oauthError("unsupported_grant_type"))
    }

    private fun revoke(f: Map<String, String>): Backend.Reply {
        val token = f["token"] ?: return Backend.Reply(400, oauthError("invalid_request"))
        val grant = refreshTokens[token]
        if (grant != null && grant.clientId != f["client_id"]) return Backend.Reply(400, oauthError("invalid_client"))
        if (grant != null) {
            revoked.add(token)
            accessTokens.entries.removeIf { it.value == token }
        }
        accessTokens.remove(token)
        return Backend.Reply(200, "")
    }

    private fun pkceMatches(grant: Grant, verifier: String?): Boolean {
        val challenge = grant.challenge ?: return true
        verifier ?: return false
        val computed = if (grant.method == "S256") Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray())) else verifier
        return computed == challenge
    }

    private fun tokens(grant: Grant, refresh: String, idToken: Boolean): String {
        val access = UUID.randomUUID().toString()
        accessTokens[access] = refresh
        val id = if (idToken) ""","id_token":"${idToken(grant)}"""" else ""
        return """{"access_token":"$access","token_type":"Bearer","expires_in":3600,"refresh_token":"$refresh",""" +
            """"scope":"${grant.scope}"$id}"""
    }

    private fun idToken(grant: Grant): String {
        fun part(json: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(json.toByteArray())
        val now = System.currentTimeMillis() / 1000
        val nonce = grant.nonce?.let { ""","nonce":"$it"""" } ?: ""
        return part("""{"alg":"none"}""") + "." +
            part("""{"iss":"$issuer","sub":"$sub","aud":"${grant.clientId}","iat":$now,"exp":${now + 3600}$nonce}""") + "."
    }

    private fun bearer(r: Backend.Request) = r.headers["authorization"]?.removePrefix("Bearer ")

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val (k, v) = (it.split('=', limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun oauthError(code: String) = """{"error":"$code"}"""
}
