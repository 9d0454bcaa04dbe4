package meeting.confcloud.cn.bizaudiosdk.tools

import android.content.Context

/**
 * The wrapper's stored choices, all in the "setting" preferences file that BizVideoService writes
 * the changed user name to.
 */
object SharedPreferencesTools {

    private const val FILE = "setting"
    private const val KEY_PROMPT_TIME = "DISABLE_PROMPT_TIME"
    private const val KEY_PROMPT_TEXT = "PROMPT_TEXT"
    private const val KEY_LIVE_STREAM = "SHOW_LIVE_STREAM"

    private fun prefs(context: Context) = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    fun putBoolean(context: Context, flag: Boolean) {
        prefs(context).edit().putBoolean(KEY_PROMPT_TIME, flag).apply()
    }

    fun getBoolean(context: Context): Boolean = prefs(context).getBoolean(KEY_PROMPT_TIME, false)

    fun putSeting(context: Context, text: String?) {
        prefs(context).edit().putString(KEY_PROMPT_TEXT, text).apply()
    }

    fun getString(context: Context): String = prefs(context).getString(KEY_PROMPT_TEXT, "") ?: ""

    fun putLivestreamBoolean(context: Context, flag: Boolean) {
        prefs(context).edit().putBoolean(KEY_LIVE_STREAM, flag).apply()
    }

    fun getLiveStreamBoolean(context: Context): Boolean = prefs(context).getBoolean(KEY_LIVE_STREAM, false)

    fun getMyString(context: Context, key: String?): String = prefs(context).getString(key, "") ?: ""
}
