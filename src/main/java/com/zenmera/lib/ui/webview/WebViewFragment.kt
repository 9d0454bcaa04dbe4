package com.zenmera.lib.ui.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.pelsanex.im.core.IMClient
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.base.BaseFragment
import kotlinx.android.synthetic.main.frag_im_webview.*

/**
 * A web page with the app's JS bridge ("external"): pages ask it for the signed-in user.
 * Links to other sites or with other schemes (tel:, mailto:, app links) go to the apps that handle them.
 */
class WebViewFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.frag_im_webview, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ZenmeraWebViewUseCase().setUp(webView)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(object : ZenmeraWebViewUseCase.ZenmeraJsInterface(requireContext(), webView) {
            override fun getUserInfo(): ZenmeraWebViewUseCase.WebUserInfo = currentWebUser()

            override fun getHeader(): Map<String, String> = header()
        }, "external")
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http:", true) || url.startsWith("https:", true)) {
                    val startHost = Uri.parse(arguments?.getString(ARG_URL) ?: "").host
                    if (Uri.parse(url).host.equals(startHost, true)) {
                        return false
                    }
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    startActivity(intent)
                }
                return true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressBar?.progress = newProgress
                progressBar?.setVisible(newProgress < 100)
            }

            override fun onReceivedTitle(view: WebView, title: String?) {
                (activity as? WebViewActivity)?.setPageTitle(title)
            }
        }
        webView.loadUrl(arguments?.getString(ARG_URL) ?: "", header())
    }

    /** Steps back in the page history; false when there is none. */
    fun goBack(): Boolean {
        if (webView?.canGoBack() == true) {
            webView.goBack()
            return true
        }
        return false
    }

    override fun onDestroyView() {
        webView?.destroy()
        super.onDestroyView()
    }

    private fun header(): Map<String, String> = mapOf("token" to (IMClient.getCurrentUser()?.token ?: ""))

    private fun currentWebUser(): ZenmeraWebViewUseCase.WebUserInfo {
        val id = IMClient.getCurrentUserId()
        val user = IMClient.userManager.getUserById(id)
        val dept = IMClient.departmentManager.getUserDepartment(id).firstOrNull()
        val company = dept?.let { IMClient.departmentManager.getDepartmentById(it.pid) }
        return ZenmeraWebViewUseCase.WebUserInfo(
                userName = IMClient.getCurrentUser()?.cname ?: user?.cname,
                userEnCode = id.toString(),
                userCode = IMClient.getCurrentUserAccount(),
                mobilePhone = user?.phone,
                companyName = company?.name,
                deptName = dept?.name,
                parentCompanyName = company?.let { IMClient.departmentManager.getDepartmentById(it.pid) }?.name
        )
    }

    companion object {
        private const val ARG_URL = "url"

        fun newInstance(url: String): WebViewFragment = WebViewFragment().apply {
            arguments = Bundle().apply { putString(ARG_URL, url) }
        }
    }
}
