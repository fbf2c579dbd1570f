package com.alnotro.yottopartner.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Coroutine stand-in for the deprecated AsyncTask: onPreExecute and onPostExecute run on the main
 * thread, doInBackground on Dispatchers.IO. Progress is kept only for AsyncTask-style signatures.
 */
abstract class CoroutineAsyncTask<Params, Progress, Result> {

    open fun onPreExecute() {}

    abstract fun doInBackground(vararg params: Params?): Result

    open fun onPostExecute(result: Result?) {}

    /**
     * Called from the main thread, onPreExecute runs before this returns (Main.immediate); the
     * result is delivered to onPostExecute on the main thread once doInBackground finishes.
     */
    fun executeOnExecutor(vararg params: Params?): Job {
        return CoroutineScope(Dispatchers.Main.immediate).launch {
            onPreExecute()
            val result = withContext(Dispatchers.IO) { doInBackground(*params) }
            onPostExecute(result)
        }
    }
}
