/* Stand-in for RxHttp's Kotlin coroutine extensions (package rxhttp), which no registry serves:
 * toParser turns a request into an IAwait; await sends it through OkHttp's enqueue (off the main
 * thread, cancelled with the coroutine) and parses the response with the parser; tryAwait hands
 * any failure to its callback and returns null; awaitString returns the body and throws on failure. */
package rxhttp

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import java.io.IOException
import kotlin.coroutines.resumeWithException

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp<*>.toParser(parser: Parser<out T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T {
        val call = newCall()
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)

                override fun onResponse(call: Call, response: Response) {
                    cont.resumeWith(runCatching { response.use { parser.onParse(it) } })
                }
            })
        }
    }
}

suspend fun <T> IAwait<T>.tryAwait(onCatch: ((Throwable) -> Unit)? = null): T? =
    try {
        await()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onCatch?.invoke(e)
        null
    }

suspend fun RxHttp<*>.awaitString(): String = toParser(object : SimpleParser<String>() {}).await()
