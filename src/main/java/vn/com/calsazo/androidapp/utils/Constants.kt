/*
 * Gathers the app's fixed values in one place: server paths built from BuildConfig, string error
 * codes, size and time limits, and integer or string codes grouped into nested objects by topic.
 * Two server paths and one web path are plain vals because they are built from BuildConfig at
 * runtime. All other values are const. Many groups reuse the same small integers (0, 1, 2), so a
 * code only means something together with its group, and a changed value must still agree with
 * whatever it is compared against.
 */
package vn.com.calsazo.androidapp.utils

import vn.com.calsazo.androidapp.BuildConfig

object Constants {

    // values
    val LINK_DOWNLOAD_CERTIFICATE = "${BuildConfig.URL_API}v1/certificate/pdf"
    /**
     * Ends with a slash so a further segment can be appended directly.
     */
    val LINK_DOWNLOAD_FILE_MESSAGE = "${BuildConfig.URL_API}v1/messages/"
    /**
     * Home is 0, Calendar 1 and Message 2. TabName below also uses 0 for HOME and 2 for MESSAGE,
     * but gives 1 to MEAL, so the two sets don't agree at index 1.
     */
    const val CalendarTab = 1
    const val HomeTab = 0
    const val MessageTab = 2

    const val PLATFORM_ANDROID = 2
    /**
     * These codes are Strings, so any equality check against them is exact and case-sensitive.
     */
    const val SURVEY_NOT_FOUND = "UA0260-E2"
    const val NOTICE_WRONG_DORM = "UA0170-E2"
    const val SURVEY_ANSWERED = "UA0260-E5"
    const val SURVEY_WRONG_DORM = "UA0260-E7"
    const val SURVEY_TIME_OUT = "UA0260-E6"
    const val SURVEY_DELETED = "survey_is_deleted"
    const val MESSAGE_WRONG_DORM = "UA0150-E12"
    const val TOKEN_EXPIRED = "token_invalid"
    const val PDF = "PDF"
    /**
     * Combined with MBToByte, the limit is 100 × 1,048,576 = 104,857,600 bytes.
     */
    const val MAX_FILE_SIZE_IN_MB = 100
    const val MOVED_OUT = "move_out"
    const val MEAL_ORDERED = "UA0200-E18"
    const val KeyBoardHeight = 300
    /**
     * 1024 × 1024 = 1,048,576, held as an Int. Multiplying it by 2048 or more overflows Int, since
     * 2048 × 1,048,576 = 2,147,483,648. Convert to Long first for larger sizes.
     */
    const val MBToByte = 1024 * 1024
    const val IMAGE_URL_DEMO = "https://znews-photo.zadn.vn/w660/Uploaded/xbhunku/2019_05_01/ironmanavengers11683511280x0.jpeg"

    // config
    const val PREFERENCE_NAME = "jp.co.kyoritsu.domico.prefs"
    const val TEXT_BOLD = 1
    /**
     * The width and height limits are both 1280, so the limit box is square.
     */
    const val WIDTH_HD_IMG = 1280
    const val HEIGHT_HD_IMG = 1280
    /**
     * LIMIT and MESSAGE_SIZE are separate constants that share the value 30, so changing one
     * leaves the other as it is.
     */
    const val LIMIT = 30
    const val MESSAGE_SIZE = 30
    /**
     * These are Longs; the 100MS name puts them on a millisecond scale, so 1000L and 2000L read as
     * one and two seconds.
     */
    const val RX_CLICK_INTERVEL = 1000L
    const val RX_CLICK_INTERVEL_2000 = 2000L
    const val RX_CLICK_100MS_INTERVEL = 100L
    const val RUN_SPLASH_INTERVEL = 1000L
    /**
     * Read on the same millisecond scale, 180000 is 3 × 60 × 1000, which is three minutes.
     */
    const val FETCH_DATA_MESSAGE = 180000L
    const val HTTPException_Forbiden = 403
    const val HTTP_NOT_FOUND = 404
    const val HTTP_INTERNAL_SERVER_ERROR = 500
    const val HTTP_TIMEOUT_PUSH = 400
    const val TIME_OUT_CONNECT_AND_READ = 20L
    /**
     * 60 × 3 = 180, in the same unit as the connect/read value of 20, so writes get nine times as
     * long.
     */
    const val TIME_OUT_WRITE = 60L * 3L

    object NoticeType {
        const val Master = 1
        const val Dormitory = 2
    }

    object TypeCalendar {
        const val reservation = 1
        const val reserved = 2
    }

    object TabNotice {
        const val Dormitory = 0
        const val Secretariat = 1
    }

    object TabName {
        const val HOME = 0
        const val MEAL = 1
        const val MESSAGE = 2
        const val REPORT = 3
        const val MENU = 4
    }

    object Gender {
        const val Male = 1
        const val Female = 2
        const val Unknown = 3
    }

    object Employment {
        const val Student = 1
        const val Adult = 2
        const val PreStudent = 3
    }

    object BloodType {
        const val TypeA = "A"
        const val TypeB = "B"
        const val TypeO = "O"
        const val TypeAB = "AB"
        const val TypeUnknown = "不明"
    }

    object FriendRelationship {
        const val father = "father"
        const val mother = "mother"
        const val brother = "older_brother"
        const val sister = "older_sister"
        const val youngBrother = "younger_brother"
        const val youngSister = "younger_sister"
        const val others = "others"
        const val friends = "friends"
    }

    object InfectiousDisease {
        /**
         * NO is 2 rather than 0 here, as it is in Tuberculosis and QuestionType, so a default Int
         * of 0 matches neither YES nor NO.
         */
        const val YES = 1
        const val NO = 2
    }

    object EmergencyContact {
        const val NO_EMERGENCY_CONTACT = 0
        const val HAVE_EMERGENCY_CONTACT = 1
    }

    object Tuberculosis {
        const val YES = 1
        const val NO = 2
    }

    object CheckIn {
        const val NONE_CHECK_IN = 0
        const val CHECK_IN = 1
        const val CANCEL = 2
    }

    object InputType {
        const val TEXT = 0
        const val NUMBER = 1
        const val PHONE = 2
        const val PASSWORD = 3
        const val EMAIL = 4
    }

    object ViewType {
        const val EditText = 0
        const val TextView = 1
        const val EditTextContent = 2
    }

    object TimeContractNewYear {
        /**
         * The values are day-month strings without zero padding ("10-8" is day 10 of month 8). The
         * second window runs from 28-12 to 5-1, so it crosses the year end, and its end falls
         * earlier in the calendar than its start.
         */
        const val Start1 = "10-8"
        const val End1 = "17-8"

        const val Start2 = "28-12"
        const val End2 = "5-1"
    }

    object MessageSender {
        const val OwnerMessage = 0
        const val AdminMessage = 1
        const val DomicoMessage = 2
        const val DateMessage = 3
        const val EmptyMessage = 4
    }

    object RequestCode {
        /**
         * The three codes are distinct so that results from gallery, camera and file requests can
         * be told apart.
         */
        const val GALLERY = 1989
        const val CAMERA = 1990
        const val FILE = 2000
    }

    object OptionSelect {
        const val Yes = 1
        const val YesEU = 2
        /**
         * No is 0 here, unlike the YES/NO groups where NO is 2, so the same "no" answer has
         * different numbers in different groups.
         */
        const val No = 0
    }

    object QuestionType {
        const val Yes = 1
        const val No = 2
    }

    /**
     * In TYPE_1 the 'Z' is a quoted literal, so a java.text formatter neither reads nor writes a
     * zone with it and uses its own time zone instead. In TYPE_10, (E) prints the day-of-week
     * name, which depends on the formatter's locale.
     */
    object FormatDateTimeType {
        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
        const val FORMAT_DATE_TYPE_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        // yyyy.MM.dd
        const val FORMAT_DATE_TYPE_2 = "yyyy.MM.dd"

        // yyyy/MM/dd
        const val FORMAT_DATE_TYPE_3 = "yyyy/MM/dd"

        // yyyyMMdd_HHmmss
        const val FORMAT_DATE_TYPE_4 = "yyyyMMdd_HHmmss"

        // HH:mm
        const val FORMAT_DATE_TYPE_5 = "HH:mm"

        // MM/dd HH:mm
        const val FORMAT_DATE_TYPE_6 = "MM/dd HH:mm"

        // yyyy-MM-dd
        const val FORMAT_DATE_TYPE_7 = "yyyy-MM-dd"

        // yyyy年MM月dd日
        const val FORMAT_DATE_TYPE_8 = "yyyy年MM月dd日"

        // yyyy.M.d
        const val FORMAT_DATE_TYPE_9 = "yyyy.M.d"

        // yyyy/MM/dd (E)
        const val FORMAT_DATE_TYPE_10 = "yyyy/MM/dd (E)"

        // yyyy-MM-dd HH:mm:ss
        const val FORMAT_DATE_TYPE_11 = "yyyy-MM-dd HH:mm:ss"
    }

    object WebLink {
        const val PRIVACY = "https://www.housinggroup.example/privacy/"
        /**
         * Built from BuildConfig.URL_WEB, which must end with a slash for the path to join
         * correctly.
         */
        val ALLERGY_INFO = "${BuildConfig.URL_WEB}allergy-info"
    }

    object WebPage {
        const val PRIVACY = 1
        const val ALLERGY_INFO = 2
    }

    object TypeTransition {
        const val FADE = 0
        const val LEFT_RIGHT = 1
        const val RIGHT_LEFT = 2
        const val UP = 3
        const val DOWN = 4
        const val SLIDE_UP = 5
    }

    object PackageArrivalTime {
        /**
         * The codes follow the slot order in the names: the 9–12h slot is 1 and the 18–21h slot is
         * 4.
         */
        const val PACKAGE_9_12H = 1
        const val PACKAGE_12_15H = 2
        const val PACKAGE_15_18H = 3
        const val PACKAGE_18_21H = 4
    }

    object PushKey {
        const val NOTICE_PUSH_MESSAGE_TYPE = "push_message"
        const val PUSH_TYPE = "type"
        const val PUSH_ID = "id"
        const val PUSH_DORMITORY_CODE = "dormitory_code"
        /**
         * The push type values are Strings ("2" to "5"), not Ints, so they match only against
         * String values.
         */
        const val NOTICE_PUSH_TYPE = "2"
        const val SURVEY_PUSH_TYPE = "3"
        const val WAIT_CANCEL_PUSH_TYPE = "4"
        const val WAIT_CANCEL_TODAY_PUSH_TYPE = "5"
    }

    object BorderViewStyle {
        const val GRAD = 0
        const val BLACK = 1
        const val RED = 2
    }

    object SurveyType {
        const val ITEM_TITLE = 0
        const val ITEM_RADIO = 1
        const val ITEM_TEXT_INPUT = 2
        const val ITEM_CHECK_BOX = 3
    }

    object OrderFoodType {
        /**
         * Japanese and western food appear here as lowercase strings. TypeOfFood uses 1 and 2 for
         * them, and TypeFood adds DinnerFood as 3.
         */
        const val JAPAN = "japan"
        const val WEST = "west"
        const val DINNER = "dinner"
    }

    object TypeOfMeal {
        const val BREAKFAST = 1
        const val DINNER = 2
    }

    object TypeOfFood {
        const val JAPAN = 1
        const val WESTERN = 2
    }

    object TypeCancelFood {
        const val Breakfast = 1
        const val Dinner = 2
    }

    object TypeFood {
        const val JapaneseFood = 1
        const val WesternFood = 2
        const val DinnerFood = 3
    }

    object MessageType {
        const val message = 1
        const val questionnaire = 2
        const val reportMessage = 3
    }

    object TypeEvent {
        /**
         * Each code from 0 (normal) to 19 is used once in this group.
         */
        const val dayRedNightNormal = 1
        const val dayBlueNightNormal = 2
        const val dayBreakfastNightNormal = 3
        const val dayWestern = 4
        const val dayNormalNightPurple = 5
        const val dayBlueNightPurple = 6
        const val dayPinkNightBlue = 7
        const val dayGroundNightNormal = 8
        const val nightDinner = 9
        // Japan food
        const val dayJapanFood = 10
        // Disable
        const val dayDisable = 11
        // Western Night Dinner
        const val westernDinner = 12
        // Japan Night Dinner
        const val japanDinner = 13
        // Japan no Dinner
        const val japanNoDinner = 14
        // Western no Dinner
        const val westernNoDinner = 15
        // breakfast, no Dinner
        const val breakfastNoDinner = 16
        const val noneBreakfastDinnerNormal = 17
        const val noneBreakfastDinnerBlue = 18
        const val breakfastPink = 19
        const val normal = 0
    }

    object OverNightReportPicker {
        /**
         * Positions and options are reversed: Yes is position 0 but option 1. So option = 1 −
         * position, for example position 1 (No) gives option 0.
         */
        const val positionYes = 0
        const val positionNo = 1
        const val optionYes = 1
        const val optionNo = 0
    }

    object OverNightReportType {
        const val OverNightReport = 1
        const val FriendAccommodation = 2
    }
}
