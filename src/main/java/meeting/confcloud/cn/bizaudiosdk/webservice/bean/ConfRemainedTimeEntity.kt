/*
 * Holds the JSON reply of getConfRemaindTime, which Gson fills by matching field names.
 */
package meeting.confcloud.cn.bizaudiosdk.webservice.bean

data class ConfRemainedTimeEntity(
    val status: Int,
    val message_en: String,
    val excess_time: String,
    val remaind_time: String,
    val message: String
)
