package unnamed

import androidx.lifecycle.MutableLiveData
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a downloaded body to destDir/fileName, posting the progress (percent, total bytes)
 * through statusResponse into liveData as it goes.
 */
object FileSaver {

    fun <T : RequestState<*>> saveFile(
        body: ResponseBody, destDir: String, fileName: String,
        liveData: MutableLiveData<T>, statusResponse: RequestState<Any>
    ): File = saveFile(body, destDir, fileName, 0L, liveData, statusResponse)

    /**
     * Resumes a download: body holds the bytes from point on and is appended to the point bytes
     * already in the file (any longer tail is cut off first).
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : RequestState<*>> saveFile(
        body: ResponseBody, destDir: String, fileName: String, point: Long,
        liveData: MutableLiveData<T>, statusResponse: RequestState<Any>
    ): File {
        val dir = File(destDir)
        if (!dir.exists() && !dir.mkdirs()) {
            throw java.io.IOException("cannot create $destDir")
        }
        val file = File(dir, fileName)
        if (point > 0 && file.length() < point) throw java.io.IOException("cannot resume $fileName at $point")
        val start = if (point > 0 && file.length() >= point) point else 0L
        val total = start + body.contentLength().coerceAtLeast(0L)
        var written = start
        var lastPercent = -1
        body.byteStream().use { input ->
            FileOutputStream(file, start > 0).use { output ->
                if (start > 0) output.channel.truncate(start)
                val buffer = ByteArray(8192)
                while (true) {
                    val count = input.read(buffer)
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    written += count
                    val percent = if (total > 0) (written * 100 / total).toInt() else 0
                    if (percent != lastPercent) {
                        lastPercent = percent
                        statusResponse.progress(percent, total)
                        liveData.postValue(statusResponse as T)
                    }
                }
            }
        }
        return file
    }
}
