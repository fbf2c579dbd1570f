/*
 * Fetches the app's store listing page on a background coroutine task, reads the published version
 * text from it, and hands that text to the function given at construction once the task finishes.
 * doInBackground returns an empty string whenever the page can't be fetched or the text isn't a
 * dotted number. onPostExecute passes that result straight on, so the callback runs once per
 * execution, with either a version string or an empty one.
 */
package com.alnotro.yottopartner.async

import android.text.TextUtils
import android.util.Log
import com.alnotro.yottopartner.utils.CoroutineAsyncTask
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import org.jsoup.Jsoup

/**
 * The function runs on completion with the version text found, or an empty string.
 */
class VersionUpdateController(private val function: (String) -> Unit) :
    CoroutineAsyncTask<String, String, String>() {

    override fun onPreExecute() {}

    override fun doInBackground(vararg params: String?): String {
        // Stays empty when the store page can't be read, so no prompt follows.
        var newVersion = ""

        // Sets the process-wide default SSL factory for every later HttpsURLConnection, not only
        // this request.
        val socketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
        HttpsURLConnection.setDefaultSSLSocketFactory(socketFactory)
        try {
            val document =
                // The system property partner.store.url, when set, replaces the store page address.
                Jsoup.connect(System.getProperty("partner.store.url") ?: "https://play.google.com/store/apps/details?id=com.alnotro.yottopartner").get()
            // Version text as shown on the store listing page
            val storeVersion = document.getElementsByClass("htlgb")[6].text()
            try {
                // Dots are stripped before the digit check, so "2.4.1" becomes "241" and passes,
                // while text such as "Varies with device" fails and leaves newVersion empty.
                if (TextUtils.isDigitsOnly(storeVersion.replace(".", "")))
                    newVersion = document.getElementsByClass("htlgb")[6].text()
            } catch (e: Exception) {
                newVersion = storeVersion
                e.printStackTrace()
            }
            try {
                Log.i("newVersion", "doInBackground: $newVersion")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return newVersion
    }

    override fun onPostExecute(result: String?) {
        function(result as String)
    }

}
