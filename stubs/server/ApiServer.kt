// Stands in for the app's API server: every endpoint the app calls, on 127.0.0.1, state seeded from data.json.
package server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayInputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLConnection
import java.time.Clock
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Serves the app's REST API under `/api/` (the root works too). State lives in memory, seeded from
 * [dataFile]; dates are computed from [clock]. Errors are non-2xx with `{code, message}`.
 */
class ApiServer(dataFile: File, private val clock: Clock = Clock.systemDefaultZone()) {
    private val gson = Gson()
    private val seed = JsonParser.parseString(dataFile.readText()).asJsonObject
    /**
     * Only this one dormitory from the seed is served: registration, added contracts and the
     * message list all fail for any other dormitory_code.
     */
    private val dorm = seed.obj("dormitory")!!
    private val dormCode = dorm.str("code") ?: ""
    /**
     * Every registration and e-mail change is checked against this one key from the seed; no key
     * is generated or sent to the address that the replies name.
     */
    private val oneTimeKey = seed.str("one_time_key") ?: ""
    private val weekly = seed.arr("weekly_menu").map { it.asJsonObject }
    private val notices = seed.arr("notices").map { it.asJsonObject }
    private val surveys = seed.arr("surveys").map { it.asJsonObject }
    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private var base = ""
    private var lastId = 100

    private class User(val id: Int, val profile: JsonObject, var password: String, val status: String) {
        val email get() = profile.str("email") ?: ""
        val devices = mutableSetOf<String>()
        var newEmail: String? = null
        var moveOut: JsonObject? = null
        val read = mutableSetOf<Int>()
        val answers = mutableMapOf<Int, JsonElement?>()
    }

    private class Contract(val id: Int, val userId: Int, val number: String, val room: String, val start: LocalDate?, val end: LocalDate?, var active: Boolean)
    private class Reservation(val id: Int, val userId: Int, val date: LocalDate, val meal: Int, var food: Int?, var checkin: Int = 0) {
        var like = false
        var cancelled: Instant? = null
    }
    private class Wait(val id: Int, val userId: Int, val date: LocalDate, val meal: Int, val food: Int?)
    private class Blob(val id: Int, val name: String, val type: String, val bytes: ByteArray, val size: Pair<Int, Int>?)
    private class Message(val id: Int, val userId: Int, val fromAdmin: Int, val text: String, val created: Instant, val type: Int = 1, val surveyId: Int? = null, val file: Blob? = null, var read: Boolean = fromAdmin == 0)
    private class Report(val id: Int, val userId: Int, var body: JsonObject, val created: Instant) { var cancelled = false }
    private class Pending(val reg: JsonObject, val email: String, val since: Instant) { var stage = 1 }
    private class Grant(val userId: Int?, val pending: Pending?) { var used = false }

    /**
     * Accounts, bookings, messages, files and reports live only in these in-memory collections, so
     * anything a request changes is gone once the process ends.
     */
    private val users = mutableListOf<User>()
    private val contracts = mutableListOf<Contract>()
    private val reservations = mutableListOf<Reservation>()
    private val waits = mutableListOf<Wait>()
    private val blobs = mutableMapOf<Int, Blob>()
    private val messages = mutableListOf<Message>()
    private val reports = mutableListOf<Report>()
    private val templates = mutableListOf<Pair<Int, JsonObject>>()
    private val grants = mutableMapOf<String, Grant>()
    private val registered = mutableSetOf<String>()

    init {
        seed.arr("users").map { it.asJsonObject }.forEach { o ->
            val profile = o.deepCopy().apply { remove("password"); remove("status"); remove("contracts"); remove("sessions"); remove("id") }
            if (!profile.has("created_at")) profile.addProperty("created_at", iso(clock.instant().minus(Duration.ofDays(400))))
            val u = User(o.int("id")!!, profile, o.str("password") ?: "", o.str("status") ?: "active")
            users += u
            // a device that logged in before the seed's state (e.g. before moving out) still holds its session
            o.arr("sessions").forEach { grants[it.asString] = Grant(u.id, null) }
            o.arr("contracts").map { it.asJsonObject }.forEach { c ->
                contracts += Contract(c.int("id")!!, u.id, c.str("contract_number") ?: "", c.str("room_number") ?: "", day(c.get("start_date")), day(c.get("end_date")), c.int("active") == 1)
            }
        }
        seed.arr("reservations").map { it.asJsonObject }.forEach { o ->
            var date = o.int("next_weekday")?.let { today().with(TemporalAdjusters.next(DayOfWeek.of(it))) } ?: day(o.get("date"))!!
            val meal = o.int("type_of_meal")!!
            val food = if (meal == 2) null else o.int("type_of_food") ?: 1
            // a day offset that lands where this meal is not served moves on, away from today
            repeat(7) { if (dish(date, meal, food) == null) date = date.plusDays(if (date.isBefore(today())) -1 else 1) }
            reservations += Reservation(newId(), o.int("user_id")!!, date, meal, food, o.int("checkin") ?: 0)
        }
        seed.arr("messages").map { it.asJsonObject }.sortedByDescending { it.int("minutes_ago") ?: 0 }.forEach { o ->
            messages += Message(newId(), o.int("user_id")!!, o.int("from_admin") ?: 0, o.str("text") ?: "",
                clock.instant().minus(Duration.ofMinutes((o.int("minutes_ago") ?: 0).toLong())), o.int("type") ?: 1, o.int("survey_id"))
        }
        seed.arr("overnight_reports").map { it.asJsonObject }.forEach { o ->
            val body = o.deepCopy().apply { remove("user_id") }
            listOf("outing_start_date", "outing_end_date", "stay_date_start").forEach { k -> day(o.get(k))?.let { body.addProperty(k, it.toString()) } }
            val created = clock.instant().minus(Duration.ofDays(ChronoUnit.DAYS.between(day(o.get("outing_start_date")) ?: today(), today()) + 3))
            reports += Report(newId(), o.int("user_id")!!, body, created)
        }
        seed.arr("report_templates").map { it.asJsonObject }.forEach { o ->
            templates += o.int("user_id")!! to o.deepCopy().apply { remove("user_id"); addProperty("id", newId()) }
        }
    }

    /** Starts listening on 127.0.0.1 ([port] 0 picks a free one) and returns the base URL, ending with "/api/". */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        server.createContext("/") { handle(it) }
        pool = Executors.newFixedThreadPool(4).also { server.executor = it }
        server.start()
        http = server
        base = "http://127.0.0.1:${server.address.port}/api/"
        return base
    }

    fun shutdown() {
        http?.stop(0)
        pool?.shutdownNow()
        http = null
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private class Req(val method: String, val path: String, val query: Map<String, String>, val type: String, val bearer: String?, val body: ByteArray) {
        lateinit var match: MatchResult
        fun id(i: Int = 1) = match.groupValues[i].toInt()
        val json: JsonObject by lazy {
            try { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject } catch (e: Exception) { JsonObject() }
        }
        val parts: List<Part> by lazy { parseMultipart(type, body) }
        val form: Map<String, String> by lazy {
            if (type.startsWith("multipart", true)) parts.filter { it.fileName == null }.associate { it.name to it.text }
            else parseForm(String(body, Charsets.UTF_8))
        }
    }

    private class Out(val status: Int, val type: String, val bytes: ByteArray)
    private class Fail(val status: Int, val code: String, message: String) : Exception(message)
    private class Route(val method: String, val regex: Regex, val fn: (Req) -> Out)

    private fun handle(ex: HttpExchange) {
        val out = try {
            val path = ex.requestURI.rawPath.trimStart('/').removePrefix("api/")
            val req = Req(ex.requestMethod, path, parseForm(ex.requestURI.rawQuery), ex.requestHeaders.getFirst("Content-Type") ?: "",
                ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer")?.trim()
                    ?: Regex("user-token=([^;]+)").find(ex.requestHeaders.getFirst("Cookie") ?: "")?.groupValues?.get(1), ex.requestBody.readBytes())
            val route = routes.firstOrNull { it.method == req.method && it.regex.matches(path) }
                ?: throw Fail(404, "not_found", "No such endpoint: ${req.method} /$path")
            req.match = route.regex.matchEntire(path)!!
            synchronized(this) { route.fn(req) }
        } catch (f: Fail) {
            json(f.status, linkedMapOf("code" to f.code, "message" to f.message))
        } catch (e: Exception) {
            json(500, linkedMapOf("code" to "server_error", "message" to e.toString()))
        }
        try {
            ex.responseHeaders.set("Content-Type", out.type)
            ex.sendResponseHeaders(out.status, if (out.bytes.isEmpty()) -1 else out.bytes.size.toLong())
            ex.responseBody.use { it.write(out.bytes) }
        } catch (e: Exception) {
            ex.close()
        }
    }

    private fun json(status: Int, body: Any) = Out(status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
    private fun ok(data: Any? = null, token: String = "", message: String = "") =
        json(200, linkedMapOf("code" to "200", "message" to message, "token" to token, "data" to data))
    private fun file(type: String, bytes: ByteArray) = Out(200, type, bytes)
    private fun fail(message: String, code: String = "validation_error"): Nothing = throw Fail(400, code, message)
    private fun notFound(message: String): Nothing = throw Fail(404, "not_found", message)

    private fun r(method: String, path: String, fn: (Req) -> Out) =
        Route(method, Regex(path.replace(".", "\\.").replace("{id}", "(\\d+)").replace("{name}", "([^/]+)")), fn)

    // ---------------------------------------------------------------- routes

    private val routes = listOf(
        r("GET", "v1/settings") { ok(seed.obj("app_settings")) },
        // account and registration
        r("POST", "v1/users/login") { login(it) },
        r("POST", "v1/users/register") { register(it) },
        r("POST", "v1/users/one-time-key") { req ->
            val s = grant(req)
            val p = s.pending ?: invalidToken()
            if (req.form["one_time_key"]?.trim() != oneTimeKey) fail("The one-time key is incorrect.", "invalid_one_time_key")
            p.stage = maxOf(p.stage, 2)
            s.used = true
            ok(token = issue(null, p))
        },
        r("POST", "v1/users/register-confirm") { registerConfirm(it) },
        r("POST", "v1/users/check-temp-token") { req -> grant(req).pending ?: invalidToken(); ok() },
        r("POST", "v1.2/users/register-information") { registerInformation(it) },
        r("POST", "v1/users/forgot-password") { req ->
            val email = (req.json.str("email") ?: req.form["email"])?.trim()
            users.firstOrNull { it.email.equals(email, true) } ?: fail("No account uses this e-mail address.", "email_not_found")
            // Only the address is looked up: no e-mail goes out and the password stays as it was.
            ok(message = "We sent you an e-mail to reset your password.")
        },
        r("GET", "v1/users/refresh-token") { req -> ok(token = issue(user(req).id, null)) },
        r("POST", "v1/users/email") { req ->
            val u = user(req)
            val email = req.form["email"]?.trim() ?: ""
            if (!EMAIL.matches(email)) fail("The e-mail address is not valid.")
            if (users.any { it.email.equals(email, true) }) fail("This e-mail address is already registered.", "email_taken")
            u.newEmail = email
            // Nothing is mailed. Verification accepts the seed's one_time_key for whichever
            // address was requested last, since a new request overwrites newEmail.
            ok(message = "We sent a one-time key to $email.")
        },
        r("POST", "v1/users/email/verify") { req ->
            val u = user(req)
            val email = u.newEmail ?: fail("Request the e-mail change first.")
            if (req.form["one_time_key"]?.trim() != oneTimeKey) fail("The one-time key is incorrect.", "invalid_one_time_key")
            u.profile.addProperty("email", email)
            u.newEmail = null
            ok(message = "Your e-mail address has been changed.")
        },
        r("GET", "v1.2/users") { req -> ok(userJson(user(req))) },
        r("POST", "v1.2/users") { editProfile(it) },
        r("POST", "v1/users/avatar") { req ->
            val u = user(req)
            val part = req.parts.firstOrNull { it.name == "avatar" && it.bytes.isNotEmpty() } ?: fail("Choose an image.")
            u.profile.addProperty("avatar_path", blobUrl(store(part)))
            ok()
        },
        r("POST", "v1/users/device-tokens") { req ->
            val token = req.form["device_token"]?.trim()
            if (token.isNullOrEmpty()) fail("The device token is missing.")
            // Device tokens are only collected in this set; nothing here pushes to them, so
            // residents learn of waiting-list bookings only through the in-app message that
            // promote adds.
            user(req).devices += token
            ok()
        },
        r("POST", "v1/users/remove-device-token") { req ->
            val u = user(req, movedOutOk = true)
            if (req.form["user_id"]?.toIntOrNull() != u.id) fail("The user does not match.")
            u.devices -= req.form["device_token"] ?: ""
            ok()
        },
        r("POST", "v1/users/withdrawal") { req ->
            val u = user(req, movedOutOk = true)
            reservations.filter { it.userId == u.id && it.cancelled == null && it.checkin == 0 && now().isBefore(start(it.date, it.meal)) }.forEach { cancel(it) }
            waits.removeAll { it.userId == u.id }
            grants.values.removeAll { it.userId == u.id }
            users -= u
            ok(message = "Your account has been deleted.")
        },
        r("GET", "v1/users/menu-settings") { req -> user(req); ok(seed.arr("menu_links").sortedBy { it.asJsonObject.int("order") ?: 0 }) },
        r("GET", "v1/users/dormitory-settings") { req -> user(req); ok(dorm.obj("settings")) },
        r("GET", "v1/users/address") { req ->
            val code = req.query["postal_code"]?.filter { it.isDigit() } ?: ""
            val address = seed.obj("postal_codes")?.str(code) ?: notFound("No address was found for this postal code.")
            ok(linkedMapOf("postal_code" to code.toInt(), "address" to address))
        },
        r("GET", "v1/users/move-out-application") { req ->
            val u = user(req)
            val form = u.moveOut ?: notFound("No move-out application has been submitted yet.")
            ok(form.deepCopy().apply { addProperty("editable", editable(form)) })
        },
        r("PUT", "v1/users/move-out-application") { moveOut(it) },
        r("GET", "v1/certificate/residence") { req ->
            val u = user(req)
            val c = activeContract(u)
            ok(linkedMapOf("division_kanji_name" to dorm.str("division_kanji_name"), "phone_number" to dorm.str("phone_number"),
                "personal_code" to (u.profile.str("personal_code") ?: c?.number), "hall_name" to dorm.str("hall_name"),
                "location" to dorm.str("location"), "contract_start" to c?.start?.toString(), "contract_end" to c?.end?.toString(),
                "created_at" to today().toString(), "name" to u.profile.str("name")))
        },
        r("GET", "v1/certificate") { req -> user(req); file("image/png", stampPng()) },
        r("GET", "v1.2/emergency") { req ->
            user(req)
            ok(linkedMapOf("name" to seed.obj("emergency")?.str("name"), "emergency_manual_path" to "${base}files/emergency/$dormCode/manual.pdf",
                "evacuation_route_path" to "${base}files/emergency/$dormCode/route.pdf"))
        },
        r("GET", "files/emergency/{name}/{name}") { req ->
            val key = mapOf("manual.pdf" to "manual_text", "route.pdf" to "route_text")[req.match.groupValues[2]]
            if (req.match.groupValues[1] != dormCode || key == null) notFound("No such file.")
            file("application/pdf", pdf(seed.obj("emergency")!!.arr(key).map { it.asString }))
        },
        r("GET", "files/{id}/{name}") { req -> blobs[req.id()]?.let { file(it.type, it.bytes) } ?: notFound("No such file.") },
        // contracts
        r("GET", "v1/contracts") { req ->
            val u = user(req)
            ok(mapOf("contracts" to contracts.filter { it.userId == u.id }.sortedBy { it.start?.toEpochDay() ?: 0 }.map { contractJson(it) }))
        },
        r("POST", "v1/contracts/{id}/active") { req ->
            val u = user(req)
            val c = contracts.firstOrNull { it.id == req.id() && it.userId == u.id } ?: notFound("The contract was not found.")
            contracts.filter { it.userId == u.id }.forEach { it.active = it === c }
            ok(message = "Contract ${c.number} is now active.")
        },
        r("POST", "v1/contracts") { addContract(it) },
        // notices
        r("GET", "v1/notices/newest") { req -> val u = user(req); ok(activeNotices().take(3).map { noticeJson(it, u) }) },
        r("GET", "v1/notices") { req ->
            val u = user(req)
            val page = maxOf(1, req.query["page"]?.toIntOrNull() ?: 1)
            val type = req.query["type"]?.toIntOrNull()
            ok(mapOf("notices" to activeNotices().filter { type == null || it.int("type") == type }.drop((page - 1) * 30).take(30).map { noticeJson(it, u) }))
        },
        r("GET", "v1/notices/unread") { req -> val u = user(req); ok(mapOf("unread" to activeNotices().count { it.int("id") !in u.read })) },
        r("POST", "v1/notices/read-all") { req -> val u = user(req); activeNotices().forEach { u.read += it.int("id")!! }; ok() },
        r("GET", "v1/notices/{id}") { req ->
            val u = user(req)
            val n = activeNotices().firstOrNull { it.int("id") == req.id() } ?: notFound("This notice was not found.")
            u.read += req.id()
            ok(noticeJson(n, u))
        },
        r("GET", "v1/notices/{id}/file") { req ->
            user(req)
            val n = activeNotices().firstOrNull { it.int("id") == req.id() && it.bool("is_pdf") } ?: notFound("This notice has no file.")
            file("application/pdf", pdf(n.arr("file_text").map { it.asString }.ifEmpty { listOf(n.str("title") ?: "") }))
        },
        // the page an HTML notice shows, on the web host; the app's WebView sends the token as the cookie "user-token"
        r("GET", "notices/{id}/content") { req ->
            val u = user(req)
            val n = activeNotices().firstOrNull { it.int("id") == req.id() && it.int("is_html") == 1 } ?: notFound("This notice was not found.")
            u.read += req.id()
            file("text/html; charset=utf-8", "<html><body><h1>${n.str("title")}</h1>${n.str("content")}</body></html>".toByteArray())
        },
        // the allergy page that registration links to, on the web host
        r("GET", "allergy-info") { file("text/html; charset=utf-8", "<html><body>${seed.str("allergy_info")}</body></html>".toByteArray()) },
        // messages
        r("GET", "v1/messages") { getMessages(it) },
        r("GET", "v1/messages/new-count") { req -> val u = user(req); ok(mapOf("new_count" to messages.count { it.userId == u.id && it.fromAdmin == 1 && !it.read })) },
        r("POST", "v1/messages") { req ->
            val u = user(req)
            val text = req.form["content"]?.trim() ?: ""
            val part = req.parts.firstOrNull { it.name == "attachment" && it.fileName != null && it.bytes.isNotEmpty() }
            if (text.isEmpty() && part == null) fail("Enter a message or attach a file.")
            if ((part?.bytes?.size ?: 0) > 100 * 1024 * 1024) fail("The file must be 100 MB or smaller.")
            messages += Message(newId(), u.id, 0, text, clock.instant(), file = part?.let { store(it) })
            ok()
        },
        r("DELETE", "v1/messages/{id}") { req ->
            val u = user(req)
            val m = messages.firstOrNull { it.id == req.id() && it.userId == u.id } ?: notFound("The message was not found.")
            if (m.fromAdmin == 1) fail("Only your own messages can be deleted.")
            messages -= m
            ok()
        },
        r("GET", "v1/messages/search") { req ->
            val u = user(req)
            val keyword = req.query["keyword"]?.trim() ?: ""
            ok(mapOf("messages" to if (keyword.isEmpty()) emptyList() else
                messages.filter { it.userId == u.id && it.text.contains(keyword, true) }.map { messageJson(it, u) }))
        },
        r("GET", "v1/messages/{id}/file") { req -> messages.firstOrNull { it.id == req.id() }?.file?.let { file(it.type, it.bytes) } ?: notFound("No such file.") },
        // surveys
        r("GET", "v1/survey-by-date") { req ->
            val u = user(req)
            ok(surveys.firstOrNull { active(it) && it.int("id") !in u.answers }?.let {
                linkedMapOf("id" to it.int("id"), "title" to it.str("title"), "date" to day(it.get("start_date"))?.toString(), "emergency_contact" to (it.int("emergency_contact") ?: 0))
            })
        },
        r("GET", "v1/survey/{id}") { req ->
            val s = openSurvey(user(req), req.id())
            ok(linkedMapOf("id" to s.int("id"), "title" to s.str("title"), "questions" to s.get("questions")))
        },
        r("POST", "v1/survey") { answerSurvey(it) },
        // meals
        r("GET", "v1.5/menus/menu-for-day") { menuForDay(it) },
        r("GET", "v1/menus/detail") { menuDetail(it) },
        r("POST", "v1.5/menus/booking") { req ->
            val u = user(req)
            val b = req.json
            val meal = b.int("type_of_meal")
            book(u, parseDate(b.str("date")), meal, if (meal == 2) null else b.int("type_of_food"))
            ok(message = "Your meal has been booked.")
        },
        r("POST", "v1.5/menus/wait-for-meal") { waitForMeal(it) },
        r("DELETE", "v1.5/menus/{id}/cancel-wait-for-meal") { req ->
            val u = user(req)
            waits.firstOrNull { it.id == req.id() && it.userId == u.id }?.let { waits -= it } ?: notFound("You are not on this waiting list.")
            ok()
        },
        r("GET", "v1/calendars") { req -> val u = user(req); ok(range(req).map { calendarDay(u, it) }) },
        r("GET", "v1.5/calendars/booking") { req ->
            val u = user(req)
            val picked = req.query.filterKeys { it.startsWith("dates") }.values.mapNotNull { parseDate(it) }.toSet()
            ok(range(req).filter { picked.isEmpty() || it in picked }.map { calendarDay(u, it) })
        },
        r("GET", "v1.5/calendars/day") { req ->
            val u = user(req)
            val date = parseDate(req.query["date"]) ?: fail("The date is not valid.")
            ok(linkedMapOf("breakfast" to breakfast(u, date), "dinner" to food(u, date, 2, null)))
        },
        r("GET", "v1/calendars/reserved") { req ->
            val u = user(req)
            val meal = req.query["type_of_meal"]?.toIntOrNull() ?: 1
            ok(range(req).map { d ->
                val r = own(u, d, meal)
                linkedMapOf("date" to d.toString(), "is_reservation" to served(d, meal), "reservation_status" to (r != null),
                    "reservation_id" to r?.id, "is_cancel" to (r != null && cancellable(r)))
            })
        },
        r("GET", "v1/calendars/reservation-all") { req -> val u = user(req); ok(range(req).map { reservationDay(u, it) }) },
        r("GET", "v1/calendars/reserved-list") { reservedList(it) },
        r("GET", "v1.5/calendars/warning-exceed-cancel") { req ->
            val u = user(req)
            val month = YearMonth.now(clock)
            val n = reservations.count { it.userId == u.id && it.cancelled?.let { c -> YearMonth.from(c.atZone(clock.zone)) == month } == true }
            ok(mapOf("is_warning_exceed" to (n >= (dorm.int("cancel_warning_count") ?: 3))))
        },
        r("POST", "v1/reservations/check-cancel") { req ->
            val r = ownReservation(user(req), req.json.int("reservation_id"))
            checkCancel(r)
            val fee = fee(r)
            // The fee is only reported, with code cancel_fee, so the app can ask first; cancelling
            // afterwards records no charge anywhere.
            if (fee > 0) fail("Cancelling the ${label(r.meal, r.food)} on ${r.date} now costs ¥$fee. Cancel anyway?", "cancel_fee")
            ok()
        },
        r("POST", "v1.5/reservations/{id}/cancel") { req ->
            val r = ownReservation(user(req), req.id())
            checkCancel(r)
            cancel(r)
            ok(message = "Your reservation has been cancelled.")
        },
        r("POST", "v1/reservations/check-bulk-cancel") { req ->
            val list = bulkCancelList(req)
            val fees = list.map { fee(it) }.filter { it > 0 }
            if (fees.isNotEmpty()) fail("${fees.size} of the selected meals are within the cancellation-fee period (¥${fees.sum()} in total). Cancel anyway?", "cancel_fee")
            ok()
        },
        r("POST", "v1.5/reservations/cancel") { req -> bulkCancelList(req).forEach { cancel(it) }; ok(message = "Your reservations have been cancelled.") },
        r("POST", "v1.5/reservations/check-booking-dates") { req -> checkBulk(user(req), req.json); ok() },
        r("POST", "v1.5/reservations/bulk-all") { req ->
            val u = user(req)
            checkBulk(u, req.json).forEach { (d, m, f) -> book(u, d, m, f) }
            ok(message = "Your meals have been booked.")
        },
        r("POST", "v1.5/reservations/change") { changeBooking(it) },
        r("POST", "v1/reservations/checkin") { req ->
            val r = ownReservation(user(req), req.json.int("reservation_id"))
            if (r.checkin == 1) fail("You have already checked in.", "already_checked_in")
            val n = now()
            if (n.isBefore(start(r.date, r.meal)) || !n.isBefore(end(r.date, r.meal)))
                fail("Check-in for this meal is open on ${r.date} from ${hours(r.meal)}.", "not_checkin_time")
            r.checkin = 1
            ok()
        },
        r("GET", "v1/reservations/{id}/checkin") { req ->
            val u = user(req)
            val r = ownReservation(u, req.id())
            ok(linkedMapOf("date" to r.date.toString(), "avatar" to u.profile.str("avatar_path"), "name" to u.profile.str("name"),
                "room_number" to activeContract(u)?.room, "type_of_meal" to r.meal, "type_of_food" to r.food))
        },
        r("GET", "v1/reservations/{id}/density") { req ->
            val r = ownReservation(user(req), req.id())
            val seats = if (r.meal == 1) limit(r.date, 1, 1) + limit(r.date, 1, 2) else limit(r.date, 2, null)
            val inHall = reservations.count { it.cancelled == null && it.date == r.date && it.meal == r.meal && it.checkin == 1 }
            ok(mapOf("density" to if (seats == 0) 0 else minOf(100, inHall * 100 / seats)))
        },
        r("POST", "v1/reservations/{id}/like") { req ->
            val u = user(req)
            val r = reservations.firstOrNull { it.id == req.id() && it.userId == u.id && it.cancelled == null } ?: notFound("The reservation was not found.")
            if (end(r.date, r.meal).isAfter(now())) fail("You can rate a meal after it has been served.")
            r.like = req.json.int("is_like") == 1
            ok()
        },
        // overnight and friend-stay reports
        r("GET", "v1/overnight-report") { req ->
            val u = user(req)
            val page = maxOf(1, req.query["page"]?.toIntOrNull() ?: 1)
            val limit = (req.query["limit"]?.toIntOrNull() ?: 30).coerceIn(1, 100)
            ok(mapOf("overnight-reports" to reports.filter { it.userId == u.id && !it.cancelled }.sortedByDescending { it.created }
                .drop((page - 1) * limit).take(limit).map { reportJson(it) }))
        },
        r("GET", "v1/overnight-report/{id}") { req ->
            val u = user(req)
            val rep = reports.firstOrNull { it.id == req.id() && it.userId == u.id } ?: notFound("The report was not found.")
            ok(rep.body.deepCopy().apply {
                reportJson(rep).forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
                addProperty("person_name", u.profile.str("name"))
                addProperty("room_number", activeContract(u)?.room)
            })
        },
        r("POST", "v1/overnight-report/{id}/cancel") { req -> ownOpenReport(req).cancelled = true; ok() },
        r("POST", "v1/overnight-report/validate") { req -> checkReport(user(req), req.json, null, true); ok() },
        r("POST", "v1/overnight-report/validate/{id}") { req -> checkReport(user(req), req.json, ownOpenReport(req), true); ok() },
        r("POST", "v1.4/overnight-report/register") { req ->
            val u = user(req)
            reports += Report(newId(), u.id, checkReport(u, req.json, null, false), clock.instant())
            ok(message = "Your report has been accepted.")
        },
        r("POST", "v1.4/overnight-report/{id}") { req ->
            val rep = ownOpenReport(req)
            rep.body = checkReport(user(req), req.json, rep, false)
            ok(message = "Your report has been updated.")
        },
        r("GET", "v1.2/overnight-report/templates") { req -> val u = user(req); ok(templates.filter { it.first == u.id }.map { it.second }) },
        r("POST", "v1.2/overnight-report/templates/create") { req ->
            val u = user(req)
            templates += u.id to template(req.json, newId())
            ok()
        },
        r("POST", "v1.2/overnight-report/templates/{id}/edit") { req ->
            val i = ownTemplate(req)
            templates[i] = templates[i].first to template(req.json, req.id())
            ok()
        },
        r("DELETE", "v1.2/overnight-report/templates/{id}/delete") { req -> templates.removeAt(ownTemplate(req)); ok() },
    )

    // ---------------------------------------------------------------- grants and users

    private fun newId() = ++lastId
    /**
     * Tokens are random hex keys in the grants map. A logged-in user's token never expires here,
     * and refresh-token adds a new one without dropping the old.
     */
    private fun issue(userId: Int?, pending: Pending?) = UUID.randomUUID().toString().replace("-", "").also { grants[it] = Grant(userId, pending) }
    private fun invalidToken(): Nothing = throw Fail(401, "token_invalid", "Your login is no longer valid. Please log in again.")

    private fun grant(req: Req): Grant {
        val s = req.bearer?.let { grants[it] } ?: invalidToken()
        if (s.used) throw Fail(401, "token_used", "This step has already been completed. Please start again.")
        if (s.pending != null && Duration.between(s.pending.since, clock.instant()).toHours() >= 24)
            throw Fail(401, "token_expired", "The registration has expired. Please start again.")
        return s
    }

    private fun user(req: Req, movedOutOk: Boolean = false): User {
        val id = grant(req).userId
        val u = users.firstOrNull { it.id == id } ?: invalidToken()
        if (!movedOutOk && movedOut(u)) moveOutFail()
        return u
    }

    private fun moveOutFail(): Nothing = fail("You have moved out of the dormitory, so this account can no longer be used.", "move_out")
    private fun movedOut(u: User) = u.status == "moved_out" || u.moveOut?.let { parseDateTime(it.str("move_out_at"))?.isAfter(now()) == false } == true
    private fun activeContract(u: User) = contracts.firstOrNull { it.userId == u.id && it.active }

    private fun userJson(u: User) = u.profile.deepCopy().apply {
        addProperty("id", u.id)
        addProperty("dormitory_code", dormCode)
        addProperty("division_kanji_name", dorm.str("division_kanji_name"))
        addProperty("office_code", dorm.str("office_code"))
        activeContract(u)?.let {
            addProperty("room_number", it.room)
            addProperty("contract_number", it.number)
            addProperty("contract_period_start_date", it.start?.toString())
            addProperty("contract_period_end_date", it.end?.toString())
        }
    }

    private fun login(req: Req): Out {
        val b = req.json
        val id = listOf("login_id", "email", "username", "user_name", "mail", "contract_number").firstNotNullOfOrNull { b.str(it)?.trim()?.ifEmpty { null } }
        val password = listOf("password", "passwd", "pass").firstNotNullOfOrNull { b.str(it) }
        val u = users.firstOrNull { u -> id != null && (u.email.equals(id, true) || contracts.any { it.userId == u.id && it.number == id }) }
        if (u == null || password != u.password) fail("The login ID or password is incorrect.", "login_failed")
        if (movedOut(u)) moveOutFail()
        return ok(userJson(u), token = issue(u.id, null))
    }

    private fun register(req: Req): Out {
        val number = req.form["contract_number"]?.trim() ?: ""
        val email = req.form["email"]?.trim() ?: ""
        if (number.isEmpty() || email.isEmpty()) fail("Enter your contract number and e-mail address.")
        if (!EMAIL.matches(email)) fail("The e-mail address is not valid.")
        if (email != req.form["email_confirm"]?.trim()) fail("The e-mail addresses do not match.")
        val reg = seed.arr("registrations").map { it.asJsonObject }.firstOrNull { it.str("contract_number") == number && number !in registered }
            ?: fail("This contract number is not valid or is already registered.", "contract_not_found")
        if (users.any { it.email.equals(email, true) }) fail("This e-mail address is already registered.", "email_taken")
        return ok(token = issue(null, Pending(reg, email, clock.instant())), message = "We sent a one-time key to $email.")
    }

    private fun registerConfirm(req: Req): Out {
        val s = grant(req)
        val p = s.pending ?: invalidToken()
        if (p.stage < 2) fail("Enter the one-time key first.")
        val room = p.reg.str("room_number") ?: ""
        if (req.form["dormitory_code"]?.trim() != dormCode || req.form["room_number"]?.trim()?.trimStart('0') != room.trimStart('0'))
            fail("The property code or room number does not match your contract.", "room_mismatch")
        p.stage = 3
        s.used = true
        val data = linkedMapOf("email" to p.email, "contract_number" to p.reg.str("contract_number"), "dormitory_code" to dormCode,
            "room_number" to room, "division_kanji_name" to dorm.str("division_kanji_name"))
        return ok(data, token = issue(null, p))
    }

    private fun registerInformation(req: Req): Out {
        val s = grant(req)
        val p = s.pending ?: invalidToken()
        if (p.stage < 3) fail("Confirm your property code and room number first.")
        val profile = JsonObject()
        req.form.forEach { (k, v) -> if (k != "password") profile.add(k, field(k, v)) }
        checkProfile(profile, req.form["password"], true)
        if (users.any { it.email.equals(p.email, true) }) fail("This e-mail address is already registered.", "email_taken")
        profile.addProperty("email", p.email)
        profile.addProperty("created_at", iso(clock.instant()))
        req.parts.firstOrNull { it.name == "avatar" && it.bytes.isNotEmpty() }?.let { profile.addProperty("avatar_path", blobUrl(store(it))) }
        val u = User(newId(), profile, req.form["password"]!!, "active")
        users += u
        val number = p.reg.str("contract_number") ?: ""
        val moveIn = parseDate(req.form["movein_date"]) ?: today()
        contracts += Contract(newId(), u.id, number, p.reg.str("room_number") ?: "", moveIn, day(p.reg.get("end_date")), true)
        registered += number
        s.used = true
        return ok(userJson(u), token = issue(u.id, null))
    }

    private fun editProfile(req: Req): Out {
        val u = user(req)
        val changes = JsonObject()
        req.form.filterKeys { it in EDITABLE }.forEach { (k, v) -> changes.add(k, field(k, v)) }
        val password = req.form["password"]?.ifEmpty { null }
        checkProfile(u.profile.deepCopy().apply { changes.entrySet().forEach { (k, v) -> add(k, v) } }, password, false)
        changes.entrySet().forEach { (k, v) -> u.profile.add(k, v) }
        password?.let { u.password = it }
        req.parts.firstOrNull { it.name == "avatar" && it.bytes.isNotEmpty() }?.let { u.profile.addProperty("avatar_path", blobUrl(store(it))) }
        return ok(userJson(u), message = "Your profile has been updated.")
    }

    private fun field(key: String, value: String): JsonElement =
        if (key in INT_FIELDS) gson.toJsonTree(value.trim().toIntOrNull()) else gson.toJsonTree(value)

    private fun checkProfile(p: JsonObject, password: String?, passwordRequired: Boolean) {
        listOf("name" to "your name", "phone_number" to "your phone number").forEach { (k, what) ->
            if (p.str(k).isNullOrBlank()) fail("Enter $what.")
        }
        p.str("birthday")?.takeIf { it.isNotBlank() }?.let { if (parseDate(it) == null) fail("The birthday is not valid.") }
        if ((passwordRequired || password != null) && (password ?: "").length < 8) fail("The password must be at least 8 characters long.")
    }

    private fun moveOut(req: Req): Out {
        val u = user(req)
        val b = req.json
        val out = parseDateTime(b.str("move_out_at")) ?: fail("Enter the move-out date and time.")
        if (!out.toLocalDate().isAfter(today())) fail("The move-out date must be after today.")
        val luggage = b.str("luggage_removal_at")?.takeIf { it.isNotBlank() }?.let { parseDateTime(it) ?: fail("The luggage removal date is not valid.") }
        if (luggage != null && luggage.isAfter(out)) fail("Luggage must be removed by the move-out date.")
        if (b.bool("use_shipping_company") && b.str("shipping_company_name").isNullOrBlank()) fail("Enter the shipping company.")
        if ((b.str("postal_code") ?: "").filter { it.isDigit() }.length != 7) fail("Enter a 7-digit postal code.")
        if (b.str("address").isNullOrBlank()) fail("Enter the forwarding address.")
        if (!b.bool("use_user_mail_address") && !EMAIL.matches(b.str("mail_address") ?: "")) fail("Enter a valid e-mail address.")
        if (!b.bool("use_user_phone_number") && b.str("phone_number").isNullOrBlank()) fail("Enter a phone number.")
        u.moveOut?.let { if (!editable(it)) fail("The application can no longer be changed.", "not_editable") }
        if (b.int("validate_only") == 1) return ok()
        u.moveOut = b.deepCopy().apply { remove("validate_only"); remove("editable") }
        return ok(message = "Your move-out application has been received.")
    }

    private fun editable(form: JsonObject) =
        parseDateTime(form.str("move_out_at"))?.toLocalDate()?.isAfter(today().plusDays((dorm.int("move_out_edit_days") ?: 3).toLong())) == true

    private fun contractJson(c: Contract): Map<String, Any?> {
        val labels = dorm.obj("tenancy_status")
        val status = when {
            c.start != null && c.start.isAfter(today()) -> labels?.str("before")
            c.end != null && c.end.isBefore(today()) -> labels?.str("ended")
            else -> labels?.str("living")
        }
        return linkedMapOf("id" to c.id, "dormitory_name" to dorm.str("division_kanji_name"), "room_number" to c.room, "tenancy_status" to status,
            "start_date" to c.start?.toString(), "end_date" to c.end?.toString(), "active" to if (c.active) 1 else 0)
    }

    private fun addContract(req: Req): Out {
        val u = user(req)
        val b = req.json
        val number = b.str("contract_number")?.trim() ?: ""
        val room = b.str("room_number")?.trim() ?: ""
        if (number.isEmpty()) fail("Enter the contract number.")
        if (b.str("dormitory_code")?.trim() != dormCode) fail("The property code is not valid.")
        if (dorm.arr("rooms").none { it.asString.trimStart('0') == room.trimStart('0') }) fail("The room number is not valid.")
        if (contracts.any { it.number == number } || number in registered) fail("This contract is already registered.")
        val moveIn = parseDate(b.str("movein_date")) ?: fail("Enter the move-in date.")
        contracts += Contract(newId(), u.id, number, room, moveIn, null, false)
        return ok(message = "The contract has been added.")
    }

    private fun store(part: Part): Blob {
        val type = part.contentType?.takeIf { '*' !in it } ?: URLConnection.guessContentTypeFromName(part.fileName ?: "") ?: "application/octet-stream"
        val size = try {
            javax.imageio.ImageIO.read(ByteArrayInputStream(part.bytes))?.let { it.width to it.height }
        } catch (e: Throwable) {
            null
        }
        return Blob(newId(), part.fileName ?: "file", type, part.bytes, size).also { blobs[it.id] = it }
    }

    private fun blobUrl(b: Blob) = "${base}files/${b.id}/${java.net.URLEncoder.encode(b.name, "UTF-8").replace("+", "%20")}"

    // ---------------------------------------------------------------- notices, messages, surveys

    private fun active(o: JsonObject): Boolean {
        val s = day(o.get("start_date"))
        val e = day(o.get("end_date"))
        return (s == null || !s.isAfter(today())) && (e == null || !e.isBefore(today()))
    }

    private fun activeNotices() = notices.filter { active(it) }.sortedByDescending { day(it.get("start_date"))?.toEpochDay() ?: 0 }

    private fun noticeJson(n: JsonObject, u: User) = n.deepCopy().apply {
        remove("file_text")
        addProperty("start_date", day(n.get("start_date"))?.toString())
        addProperty("end_date", day(n.get("end_date"))?.toString())
        addProperty("is_read", if (n.int("id") in u.read) 1 else 0)
        addProperty("is_pdf", n.bool("is_pdf"))
        addProperty("is_html", n.int("is_html") ?: 0)
    }

    private fun getMessages(req: Req): Out {
        val u = user(req)
        val code = req.query["dormitory_code"]
        if (!code.isNullOrEmpty() && code != dormCode) fail("This conversation belongs to another dormitory.", "UA0150-E12")
        val all = messages.filter { it.userId == u.id }.sortedBy { it.id }
        val next = req.query["next_id"]?.toIntOrNull()
        val previous = req.query["previous_id"]?.toIntOrNull()
        val page = when {
            next != null -> all.filter { it.id > next }.take(30)
            previous != null -> all.filter { it.id < previous }.takeLast(30)
            else -> all.takeLast(30)
        }
        val data = linkedMapOf("previous_id" to page.firstOrNull()?.takeIf { first -> all.any { it.id < first.id } }?.id,
            "next_id" to page.lastOrNull()?.takeIf { last -> all.any { it.id > last.id } }?.id,
            "last_read_id" to all.filter { it.fromAdmin == 1 && it.read }.maxOfOrNull { it.id },
            "messages" to page.map { messageJson(it, u) })
        page.forEach { it.read = true }
        return ok(data)
    }

    private fun messageJson(m: Message, u: User) = linkedMapOf(
        "id" to m.id, "text" to m.text, "from_admin" to m.fromAdmin, "is_read" to m.read, "created_at" to iso(m.created),
        "attachment" to m.file?.let {
            linkedMapOf("id" to it.id, "name" to it.name, "size" to sizeText(it.bytes.size), "path" to "${base}v1/messages/${m.id}/file",
                "width" to it.size?.first, "height" to it.size?.second, "type" to it.type, "is_valid" to true)
        },
        "name" to if (m.fromAdmin == 1) dorm.str("admin_name") else u.profile.str("name"), "type" to m.type, "survey_id" to m.surveyId,
        "is_answer" to (m.surveyId != null && m.surveyId in u.answers),
        "is_expired_survey" to (m.surveyId?.let { id -> surveys.firstOrNull { it.int("id") == id }?.let { !active(it) } } ?: false))

    private fun sizeText(n: Int) = when {
        n >= 1 shl 20 -> String.format(Locale.US, "%.1f MB", n / 1048576.0)
        n >= 1024 -> String.format(Locale.US, "%.1f KB", n / 1024.0)
        else -> "$n B"
    }

    private fun openSurvey(u: User, id: Int?): JsonObject {
        val s = surveys.firstOrNull { it.int("id") == id && day(it.get("start_date"))?.isAfter(today()) != true }
            ?: fail("This survey was not found.", "UA0260-E2")
        if (s.int("id") in u.answers) fail("You have already answered this survey.", "UA0260-E5")
        if (!active(s)) fail("This survey has closed.", "UA0260-E6")
        return s
    }

    private fun answerSurvey(req: Req): Out {
        val u = user(req)
        val b = req.json
        val s = openSurvey(u, b.int("survey_id"))
        val given = b.arr("question_answers").map { it.asJsonObject }
        s.arr("questions").map { it.asJsonObject }.forEach { q ->
            val chosen = given.firstOrNull { it.int("question_id") == q.int("id") }?.arr("answers")?.filter { a ->
                val v = (a as? JsonObject)?.get("answer")
                v != null && v.isJsonPrimitive && (if (v.asJsonPrimitive.isBoolean) v.asBoolean else v.asString.isNotBlank())
            } ?: emptyList()
            if (q.int("is_required") == 1 && chosen.isEmpty()) fail("Please answer: ${q.str("question")}")
            if (q.int("type") == 1 && chosen.size > 1) fail("Choose only one answer for: ${q.str("question")}")
        }
        u.answers[s.int("id")!!] = b.get("question_answers")
        return ok(message = "Thank you for answering the survey.")
    }

    // ---------------------------------------------------------------- meals

    private fun label(meal: Int, food: Int?) = when {
        meal == 2 -> "dinner"
        food == 2 -> "Western breakfast"
        else -> "Japanese breakfast"
    }

    private fun dish(date: LocalDate, meal: Int, food: Int?): JsonObject? {
        val day = weekly.getOrNull(date.dayOfWeek.value - 1) ?: return null
        return when {
            meal == 1 && food == 1 -> day.obj("breakfast")?.obj("japanese")
            meal == 1 && food == 2 -> day.obj("breakfast")?.obj("western")
            meal == 2 && food == null -> day.obj("dinner")
            else -> null
        }
    }

    private fun served(date: LocalDate, meal: Int) = if (meal == 1) dish(date, 1, 1) != null || dish(date, 1, 2) != null else dish(date, 2, null) != null
    private fun times(meal: Int) = dorm.obj("meal_times")!!.arr(if (meal == 1) "breakfast" else "dinner").map { LocalTime.parse(it.asString) }
    private fun start(date: LocalDate, meal: Int): LocalDateTime = date.atTime(times(meal)[0])
    private fun end(date: LocalDate, meal: Int): LocalDateTime = date.atTime(times(meal)[1])
    private fun hours(meal: Int) = times(meal).joinToString("~")
    private fun lastBookable(): LocalDate = today().plusMonths((dorm.int("booking_months_ahead") ?: 1).toLong()).with(TemporalAdjusters.lastDayOfMonth())

    private fun limit(date: LocalDate, meal: Int, food: Int?): Int {
        val d = dish(date, meal, food) ?: return 0
        return d.int("limit") ?: dorm.obj("capacity")?.int(if (meal == 2) "dinner" else if (food == 2) "western" else "japanese") ?: 0
    }

    private fun remain(date: LocalDate, meal: Int, food: Int?) =
        maxOf(0, limit(date, meal, food) - reservations.count { it.cancelled == null && it.date == date && it.meal == meal && it.food == food })

    private fun own(u: User, date: LocalDate, meal: Int) = reservations.firstOrNull { it.userId == u.id && it.cancelled == null && it.date == date && it.meal == meal }
    private fun ownsDish(u: User, date: LocalDate, meal: Int, food: Int?) = own(u, date, meal)?.let { it.food == food } == true
    private fun waitFor(u: User, date: LocalDate, meal: Int) = waits.firstOrNull { it.userId == u.id && it.date == date && it.meal == meal }
    private fun cancellable(r: Reservation) = r.cancelled == null && r.checkin == 0 && now().isBefore(start(r.date, r.meal))
    private fun bookable(date: LocalDate, meal: Int, food: Int?) =
        dish(date, meal, food) != null && now().isBefore(start(date, meal)) && !date.isAfter(lastBookable()) && remain(date, meal, food) > 0

    private fun food(u: User, date: LocalDate, meal: Int, food: Int?): Map<String, Any?>? {
        val d = dish(date, meal, food) ?: return null
        val mine = own(u, date, meal)?.takeIf { it.food == food }
        val w = waitFor(u, date, meal)
        val open = now().isBefore(start(date, meal))
        val left = remain(date, meal, food)
        return linkedMapOf("reservation_id" to mine?.id, "reservation_status" to (mine != null), "menu_name" to d.str("name"),
            "image" to d.str("image"), "remain" to left, "description" to d.str("description"), "checkin" to (mine?.checkin ?: 0),
            "is_cancel" to (mine != null && cancellable(mine)), "is_past" to !open,
            "can_wait" to (open && left == 0 && own(u, date, meal) == null && w == null && !date.isAfter(lastBookable())),
            "is_wait_for_meal" to (w?.food == food && w != null), "wait_id" to w?.takeIf { it.food == food }?.id, "wait" to waitInfo(date, meal))
    }

    private fun waitInfo(date: LocalDate, meal: Int) = mapOf("count" to waits.count { it.date == date && it.meal == meal })

    private fun breakfast(u: User, date: LocalDate): Map<String, Any?>? = if (!served(date, 1)) null else linkedMapOf(
        "japanese" to food(u, date, 1, 1), "western" to food(u, date, 1, 2), "wait_id" to waitFor(u, date, 1)?.id, "wait" to waitInfo(date, 1))

    private fun lastMeal(u: User, meal: Int) = reservations
        .filter { it.userId == u.id && it.cancelled == null && it.meal == meal && !end(it.date, meal).isAfter(now()) }
        .maxByOrNull { it.date.toEpochDay() }
        ?.let { linkedMapOf("id" to it.id, "like" to it.like, "image" to dish(it.date, meal, it.food)?.str("image"), "type_of_meal" to meal, "type_of_food" to it.food, "date" to it.date.toString()) }

    private fun menuForDay(req: Req): Out {
        val u = user(req)
        val n = now()
        val data = linkedMapOf<String, Any?>("last_breakfast_reservation" to lastMeal(u, 1), "last_dinner_reservation" to lastMeal(u, 2))
        val slot = (0..7L).flatMap { i -> listOf(1, 2).map { today().plusDays(i) to it } }.firstOrNull { (d, m) ->
            served(d, m) && (n.isBefore(start(d, m)) || (own(u, d, m) != null && n.isBefore(end(d, m))))
        } ?: return ok(data, message = "No meals are served in the coming week.")
        val (d, m) = slot
        val r = own(u, d, m)
        data += linkedMapOf("current_time" to hours(m), "next_date" to d.toString(), "time" to hours(m), "checkin" to r?.checkin,
            "before_check_in" to n.isBefore(start(d, m)), "is_checkin_time" to (r != null && !n.isBefore(start(d, m))), "reservation_id" to r?.id,
            "breakfast" to if (m == 1) breakfast(u, d) else null, "dinner" to if (m == 2) food(u, d, 2, null) else null)
        return ok(data)
    }

    private fun menuDetail(req: Req): Out {
        val u = user(req)
        val meal = req.query["type_of_meal"]?.toIntOrNull() ?: fail("The meal is not valid.")
        val food = if (meal == 2) null else req.query["type_of_food"]?.toIntOrNull() ?: 1
        val date = parseDate(req.query["date"]) ?: fail("The date is not valid.")
        val d = dish(date, meal, food) ?: notFound("There is no ${label(meal, food)} on $date.")
        val mine = own(u, date, meal)?.takeIf { it.food == food }
        return ok(linkedMapOf("type_of_meal" to meal, "type_of_food" to food, "kcal" to d.str("kcal"), "reservation_status" to if (mine != null) 1 else 0,
            "reservation_id" to mine?.id, "image" to d.str("image"), "menu_description" to d.str("description"),
            "energy_description" to d.str("energy_description"), "menu_name" to d.str("name"), "is_cancel" to (mine != null && cancellable(mine))))
    }

    private fun checkBooking(u: User, date: LocalDate?, meal: Int?, food: Int?) {
        if (date == null || meal == null || meal !in 1..2) fail("The meal or date is not valid.")
        dish(date, meal, food) ?: fail("There is no ${label(meal, food)} on $date.", "no_meal")
        if (!now().isBefore(start(date, meal))) fail("Booking for the ${label(meal, food)} on $date has closed.", "booking_closed")
        if (date.isAfter(lastBookable())) fail("Booking for $date is not open yet.", "booking_not_open")
        own(u, date, meal)?.let { fail("You have already booked the ${label(meal, it.food)} on $date.", "already_reserved") }
        if (remain(date, meal, food) <= 0) fail("The ${label(meal, food)} on $date is fully booked.", "exceed_reservation")
    }

    private fun book(u: User, date: LocalDate?, meal: Int?, food: Int?) {
        checkBooking(u, date, meal, food)
        reservations += Reservation(newId(), u.id, date!!, meal!!, food)
        waits.removeAll { it.userId == u.id && it.date == date && it.meal == meal }
    }

    private fun checkBulk(u: User, b: JsonObject): List<Triple<LocalDate, Int, Int?>> {
        val items = listOf(Triple("japanese", 1, 1), Triple("western", 1, 2), Triple("dinner", 2, null)).flatMap { (key, meal, food) ->
            b.arr(key).map { Triple(parseDate(it.asString) ?: fail("The date ${it.asString} is not valid."), meal, food) }
        }.distinct()
        if (items.isEmpty()) fail("Select at least one meal.")
        val todo = items.filterNot { (d, m, f) -> ownsDish(u, d, m, f) }
        if (todo.filter { it.second == 1 }.groupBy { it.first }.any { it.value.size > 1 })
            fail("You can book only one breakfast (Japanese or Western) a day.")
        val full = mutableListOf<String>()
        todo.forEach { (d, m, f) ->
            try {
                checkBooking(u, d, m, f)
            } catch (e: Fail) {
                if (e.code == "exceed_reservation") full += "$d ${label(m, f)}" else throw e
            }
        }
        if (full.isNotEmpty()) fail("These meals are fully booked: ${full.joinToString(", ")}.", "exceed_reservation")
        return todo
    }

    private fun ownReservation(u: User, id: Int?) =
        reservations.firstOrNull { it.id == id && it.userId == u.id && it.cancelled == null } ?: notFound("The reservation was not found.")

    private fun checkCancel(r: Reservation) {
        if (r.checkin == 1) fail("This meal has already been checked in and cannot be cancelled.", "already_checked_in")
        if (!now().isBefore(start(r.date, r.meal))) fail("The cancellation deadline for the ${label(r.meal, r.food)} on ${r.date} has passed.", "cancel_closed")
    }

    private fun fee(r: Reservation) =
        if (r.date.isAfter(today().plusDays((dorm.int("cancel_fee_days_before") ?: 1).toLong()))) 0
        else dorm.obj("cancel_fee_yen")?.int(if (r.meal == 1) "breakfast" else "dinner") ?: 0

    private fun bulkCancelList(req: Req): List<Reservation> {
        val u = user(req)
        val ids = req.json.arr("reservation_ids").map { it.asInt }.distinct()
        if (ids.isEmpty()) fail("Select at least one reservation.")
        return ids.map { ownReservation(u, it).also { r -> checkCancel(r) } }
    }

    private fun cancel(r: Reservation) {
        r.cancelled = clock.instant()
        promote(r.date, r.meal, r.food)
    }

    /** Gives freed seats to the waiting list, first come first served, and tells each resident served. */
    private fun promote(date: LocalDate, meal: Int, food: Int?) {
        while (remain(date, meal, food) > 0 && now().isBefore(start(date, meal))) {
            val w = waits.filter { it.date == date && it.meal == meal && it.food == food }.minByOrNull { it.id } ?: return
            waits -= w
            val waiter = users.firstOrNull { it.id == w.userId } ?: continue
            if (own(waiter, date, meal) != null) continue
            reservations += Reservation(newId(), waiter.id, date, meal, food)
            messages += Message(newId(), waiter.id, 1, "A seat became free: your ${label(meal, food)} on $date is now booked.", clock.instant())
        }
    }

    private fun changeBooking(req: Req): Out {
        val u = user(req)
        val b = req.json
        val date = (b.str("date") ?: b.entrySet().mapNotNull { (_, v) -> v.takeIf { it.isJsonPrimitive }?.asString }.firstOrNull { parseDate(it) != null })
            ?.let { parseDate(it) } ?: fail("The date is not valid.")
        val r = own(u, date, 1) ?: notFound("You have no breakfast booked on $date.")
        if (r.checkin == 1 || !now().isBefore(start(date, 1))) fail("The breakfast on $date can no longer be changed.", "booking_closed")
        val to = if (r.food == 2) 1 else 2
        dish(date, 1, to) ?: fail("There is no ${label(1, to)} on $date.", "no_meal")
        if (remain(date, 1, to) <= 0) fail("The ${label(1, to)} on $date is fully booked.", "exceed_reservation")
        val from = r.food
        r.food = to
        promote(date, 1, from)
        return ok(message = "Your breakfast has been changed to ${label(1, to)}.")
    }

    private fun waitForMeal(req: Req): Out {
        val u = user(req)
        val date = parseDate(req.form["date"])
        val meal = req.form["type_of_meal"]?.toIntOrNull()
        if (date == null || meal == null || meal !in 1..2) fail("The meal or date is not valid.")
        val food = if (meal == 2) null else req.form["type_of_food"]?.toIntOrNull()
        dish(date, meal, food) ?: fail("There is no ${label(meal, food)} on $date.", "no_meal")
        if (!now().isBefore(start(date, meal))) fail("The ${label(meal, food)} on $date has closed.", "booking_closed")
        if (own(u, date, meal) != null) fail("You have already booked this meal.", "already_reserved")
        if (waitFor(u, date, meal) != null) fail("You are already on the waiting list for this meal.", "already_waiting")
        if (remain(date, meal, food) > 0) fail("Seats are still available: please book the meal instead.", "not_full")
        waits += Wait(newId(), u.id, date, meal, food)
        return ok(message = "You are on the waiting list.")
    }

    private fun range(req: Req): List<LocalDate> {
        val from = parseDate(req.query["from_date"]) ?: fail("The start date is not valid.")
        val to = parseDate(req.query["to_date"]) ?: fail("The end date is not valid.")
        if (to.isBefore(from) || ChronoUnit.DAYS.between(from, to) > 400) fail("The date range is not valid.")
        return generateSequence(from) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.toList()
    }

    private fun calendarDay(u: User, date: LocalDate): Map<String, Any?> {
        fun status(meal: Int, food: Int?) = dish(date, meal, food)?.let {
            linkedMapOf("image" to it.str("image"), "is_reservation" to ownsDish(u, date, meal, food), "remain" to remain(date, meal, food))
        }
        return linkedMapOf("date" to date.toString(), "is_breakfast" to served(date, 1), "is_dinner" to served(date, 2),
            "breakfast_reservation" to (own(u, date, 1) != null), "dinner_reservation" to (own(u, date, 2) != null),
            "is_many_cancel" to reservations.any { it.userId == u.id && it.date == date && it.cancelled != null },
            "breakfast" to if (served(date, 1)) linkedMapOf("japanese" to status(1, 1), "western" to status(1, 2)) else null,
            "dinner" to status(2, null))
    }

    private fun reservationDay(u: User, date: LocalDate): Map<String, Any?> {
        fun status(meal: Int, food: Int?) = dish(date, meal, food)?.let {
            linkedMapOf("is_reservation" to bookable(date, meal, food), "reservation_status" to ownsDish(u, date, meal, food))
        }
        val parts = linkedMapOf("japanese" to status(1, 1), "western" to status(1, 2), "dinner" to status(2, null))
        return linkedMapOf<String, Any?>("date" to date.toString(), "is_reservation" to parts.values.any { it?.get("is_reservation") == true },
            "reservation_status" to (own(u, date, 1) != null || own(u, date, 2) != null), "is_cancel" to false) + parts
    }

    private fun reservedList(req: Req): Out {
        val u = user(req)
        val days = range(req)
        val mine = reservations.filter { it.userId == u.id && it.date in days.first()..days.last() }
        fun entry(r: Reservation?) = r?.let {
            linkedMapOf("reservation_id" to it.id, "menu_name" to dish(it.date, it.meal, it.food)?.str("name"), "checkin" to it.checkin, "is_cancel" to cancellable(it))
        }
        return ok(linkedMapOf("total_reservations" to mine.count { it.cancelled == null }, "total_meals" to mine.count { it.cancelled == null && it.checkin == 1 },
            "total_cancel" to mine.count { it.cancelled != null },
            "dates" to days.map { d -> linkedMapOf("date" to d.toString(), "breakfast" to entry(own(u, d, 1)), "dinner" to entry(own(u, d, 2))) }))
    }

    // ---------------------------------------------------------------- reports

    private fun reportDates(r: Report): Pair<LocalDate?, LocalDate?> = if (r.body.int("type") == 2) {
        val s = parseDate(r.body.str("stay_date_start"))
        s to s?.plusDays((r.body.int("stay_days") ?: 1).toLong())
    } else parseDate(r.body.str("outing_start_date")) to parseDate(r.body.str("outing_end_date"))

    private fun reportOpen(r: Report) = !r.cancelled && reportDates(r).second?.isBefore(today()) != true

    private fun reportJson(r: Report): Map<String, Any?> {
        val (s, e) = reportDates(r)
        return linkedMapOf("id" to r.id, "outing_start_date" to s?.toString(), "outing_end_date" to e?.toString(), "created" to iso(r.created),
            "is_active" to reportOpen(r), "type" to (r.body.int("type") ?: 1))
    }

    private fun ownOpenReport(req: Req): Report {
        val u = user(req)
        val r = reports.firstOrNull { it.id == req.id() && it.userId == u.id } ?: notFound("The report was not found.")
        if (!reportOpen(r)) fail("This report can no longer be changed.", "report_closed")
        return r
    }

    /** Validates an overnight (type 1) or friend-stay (type 2) report and returns it with dates as yyyy-MM-dd. */
    private fun checkReport(u: User, b: JsonObject, editing: Report?, warnMeals: Boolean): JsonObject {
        val body = b.deepCopy()
        val friend = body.int("type") == 2 || body.has("friend_name")
        body.addProperty("type", if (friend) 2 else 1)
        fun need(vararg keys: String) = keys.forEach { if (body.str(it).isNullOrBlank()) fail("Please fill in the ${it.replace('_', ' ')}.") }
        if (friend) {
            need("friend_name", "relationship", "stay_date_start", "admission_time")
            val s = parseDate(body.str("stay_date_start")) ?: fail("The stay date is not valid.")
            if (s.isBefore(today())) fail("The stay cannot start in the past.")
            if ((body.int("stay_days") ?: 0) !in 1..2) fail("A friend can stay for 1 or 2 nights.")
            body.addProperty("stay_date_start", s.toString())
            return body
        }
        // the name is optional for residents whose employment status is 2, as the app asks it
        if (u.profile.int("employment_status") != 2) need("name")
        need("relationship", "phone_number", "outing_start_date", "outing_end_date")
        val s = parseDate(body.str("outing_start_date")) ?: fail("The going-out date is not valid.")
        val e = parseDate(body.str("outing_end_date")) ?: fail("The return date is not valid.")
        if (s.isBefore(today())) fail("The going-out date cannot be in the past.")
        if (e.isBefore(s)) fail("The return date must not be before the going-out date.")
        body.addProperty("outing_start_date", s.toString())
        body.addProperty("outing_end_date", e.toString())
        val overlap = reports.any { r ->
            r !== editing && r.userId == u.id && r.body.int("type") != 2 && reportOpen(r) &&
                reportDates(r).let { (rs, re) -> rs != null && re != null && !rs.isAfter(e) && !re.isBefore(s) }
        }
        if (overlap) fail("You already have an overnight report for these dates.", "duplicate_report")
        if (warnMeals) {
            fun needed(key: String) = body.int(key) == 1
            val clash = reservations.filter { r ->
                r.userId == u.id && r.cancelled == null && r.date in s..e && when (r.date) {
                    s -> !needed(if (r.meal == 1) "outing_start_date_breakfast" else "outing_start_date_dinner")
                    e -> !needed(if (r.meal == 1) "outing_end_date_breakfast" else "outing_end_date_dinner")
                    else -> true
                }
            }
            if (clash.isNotEmpty()) fail("You have meals booked while you are away (${clash.map { it.date }.distinct().joinToString(", ")}). " +
                "Cancel them in meal reservation if you do not need them.", "UA0200-E18")
        }
        return body
    }

    private fun template(b: JsonObject, id: Int): JsonObject {
        if (b.str("name").isNullOrBlank()) fail("Enter a name for the template.")
        return JsonObject().apply {
            addProperty("id", id)
            listOf("name", "relationship", "phone_number", "address", "note").forEach { addProperty(it, b.str(it)) }
        }
    }

    private fun ownTemplate(req: Req): Int {
        val u = user(req)
        return templates.indexOfFirst { it.first == u.id && it.second.int("id") == req.id() }.takeIf { it >= 0 } ?: notFound("The template was not found.")
    }

    // ---------------------------------------------------------------- time

    private fun now() = LocalDateTime.now(clock)
    private fun today() = LocalDate.now(clock)
    private fun iso(i: Instant) = ISO.format(i)
    private fun day(e: JsonElement?): LocalDate? = when {
        e == null || !e.isJsonPrimitive -> null
        // A number in the seed is a day offset from the clock's today (3 means three days ahead,
        // -2 two days back), so seeded notices, contracts and reports keep their place relative to
        // the current date on every run.
        e.asJsonPrimitive.isNumber -> today().plusDays(e.asLong)
        else -> parseDate(e.asString)
    }

    private companion object {
        val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val INT_FIELDS = setOf("gender", "employment_status", "infecrious_disease", "tuberculosis_confirmation", "package_arrival_time",
            "use_shipping_company", "companion_count")
        val EDITABLE = setOf("name", "furigana", "phone_number", "birthday", "blood_type", "employment_status", "employment_name",
            "infecrious_disease", "tuberculosis_confirmation", "allergies_etc", "special_items_daily", "major_or_department",
            "emergency_contact_name", "emergency_contact_relationship", "emergency_contact_phone_number", "emergency_contact_address",
            "emergency_contact_job", "emergency_contact_workplace")

        fun parseDate(s: String?): LocalDate? = try {
            LocalDate.parse(s!!.trim().take(10).replace('/', '-'))
        } catch (e: Exception) {
            null
        }

        fun parseDateTime(s: String?): LocalDateTime? = try {
            val t = s!!.trim().replace('/', '-').replace(' ', 'T')
            LocalDateTime.parse(if (t.length == 16) "$t:00" else t)
        } catch (e: Exception) {
            null
        }

        fun JsonObject.str(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
        fun JsonObject.int(k: String): Int? = str(k)?.let { it.toIntOrNull() ?: it.toDoubleOrNull()?.toInt() }
        fun JsonObject.bool(k: String): Boolean = str(k)?.let { it == "true" || it == "1" } ?: false
        fun JsonObject.obj(k: String): JsonObject? = get(k)?.takeIf { it.isJsonObject }?.asJsonObject
        fun JsonObject.arr(k: String): List<JsonElement> = get(k)?.takeIf { it.isJsonArray }?.asJsonArray?.toList() ?: emptyList()
    }
}
