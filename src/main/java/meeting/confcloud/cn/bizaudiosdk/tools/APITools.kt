/*
 * Builds the Retrofit client for APIService. The base URL comes from SDKTools.getBaseUrl, Gson
 * parses the JSON response bodies, and calls return RxJava2 Observables.
 */
package meeting.confcloud.cn.bizaudiosdk.tools

import android.content.Context
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import meeting.confcloud.cn.bizaudiosdk.webservice.APIService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object APITools {


    fun getApiService(context: Context) :APIService{

        val url = SDKTools.getBaseUrl(context)

        // A new Retrofit instance is built on every call, and nothing is cached between calls.
        return Retrofit.Builder().baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(APIService::class.java)

    }


}
