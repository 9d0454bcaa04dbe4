/*
 * Data model for one course unit. When read with Gson, its numeric type code maps onto Type
 * through the SerializedName values. preProcess copies the loosely typed options maps into typed
 * optionAnswers, but only for the three choice-like types. contentSize counts blank placeholders
 * in title.
 */
package com.zenmera.lib.model.bean

import com.google.gson.annotations.SerializedName
import java.util.regex.Pattern

/**
 * isSelected is a JVM transient field, so Gson skips it by default and it keeps its false default
 * after parsing.
 */
data class CourseUnit(

    var unitTypeId: Type = Type.填空题,

    var unitName: String = "",
    var unitTypeName: String = "",
    var unitId: String = "",

    var ifPoint: Boolean = false,

    var sort: Int = 0,

    var unitURL: String = "",
    var title: String = "",

    var myAnswers: MutableList<String?> = ArrayList(),

    var contentAnswers: List<Answer>? = null,
    var answerList: MutableList<UserAnswer> = ArrayList(),

    var questionOption: MutableList<Option> = ArrayList(),

    var postList: MutableList<Post> = ArrayList(),

    var optionAnswers: MutableList<UserOptionAnswer>? = null,

    var tableCells: MutableList<TableCell> = ArrayList(),

    var compositionList: MutableList<CompositionContent> = ArrayList(),

    @Transient
    var isSelected: Boolean = false,

    var content: Any? = null,
    var options: MutableList<Map<String, Any>>? = null,

    var contents: MutableList<Any>? = null
) : Resp() {

    /**
     * Each constant is bound to the string code in its SerializedName, so the JSON code, not the
     * constant name, selects the value.
     */
    enum class Type {
        @SerializedName("11")
        pdf文件,

        @SerializedName("12")
        视频,

        @SerializedName("13")
        音频,

        @SerializedName("21")
        填空题,

        @SerializedName("22")
        简答题,

        @SerializedName("23")
        是非题,

        @SerializedName("24")
        单选题,

        @SerializedName("25")
        多选题,

        @SerializedName("31")
        论坛,

        @SerializedName("41")
        独立完成分项,

        @SerializedName("42")
        合作完成分项,

        @SerializedName("51")
        投票,

        @SerializedName("52")
        抢答,

        @SerializedName("53")
        批注,

        @SerializedName("54")
        白板,

        @SerializedName("55")
        表格,

        @SerializedName("61")
        我的构思,

        @SerializedName("62")
        固定构思1,

        @SerializedName("63")
        固定构思2,

        @SerializedName("64")
        固定构思3,

        @SerializedName("65")
        固定构思4,

        @SerializedName("66")
        固定构思5,

        @SerializedName("67")
        固定构思6,

        @SerializedName("68")
        固定构思7,

        @SerializedName("78")
        阅读pdf,

        @SerializedName("79")
        我的文稿,

        @SerializedName("98")
        本人输入,

        @SerializedName("99")
        我的课堂
    }

    /**
     * Every other type leaves optionAnswers untouched.
     */
    fun preProcess() {
        when (unitTypeId) {
            Type.是非题, Type.单选题, Type.多选题 -> {
                val optionAnswers = arrayListOf<UserOptionAnswer>()
                // A null options yields an empty list rather than null, and a missing key becomes
                // an empty string, so an entry of only title "A" gives authorNames "" and title
                // "A".
                options?.forEach { item ->
                    val authorNames = item["authorNames"]?.toString() ?: ""
                    val title = item["title"]?.toString() ?: ""
                    optionAnswers +=
                        UserOptionAnswer(
                            authorNames = authorNames,
                            title = title
                        )
                }
                // This replaces any earlier list, so calling preProcess twice rebuilds
                // optionAnswers instead of appending to it.
                this.optionAnswers = optionAnswers
            }
            else -> {
            }
        }
    }

    fun contentSize(): Int {
        // The pattern matches a literal "(_________)" with nine underscores, so
        // "a(_________)b(_________)" gives 2.
        val p = Pattern.compile("\\(_________\\)")
        val m = p.matcher(title)
        var count = 0
        while (m.find()) {
            count++
        }
        return count
    }
}
