/*
 * Returns the "video_api" value from config.properties as the API base URL; any exception while
 * loading or reading it yields an empty string.
 */
package meeting.confcloud.cn.bizaudiosdk.tools

import android.content.Context
import meeting.confcloud.cn.bizaudiosdk.PropertiesTools

object SDKTools {


    fun getBaseUrl(context: Context) :String{

      return  try {
             PropertiesTools.getPropertiesIns(context,"config.properties")
             PropertiesTools.getStringValue("video_api")
        }catch (e:Exception){
            e.printStackTrace()
             ""
        }

    }

}
