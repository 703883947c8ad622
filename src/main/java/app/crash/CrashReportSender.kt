/*
 * Loads the crash reports saved as files in the report directory, keeps the ones that can be sent,
 * sorts them and uploads up to 1000 of them as a JSON array named "error_reports". The upload's
 * callback deletes the reports it loaded, but only after the server answers without an error and
 * reports success. If anything fails, the files stay where they are, and a later call picks them
 * up again.
 */
package app.crash

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.k_2
import java.io.File
import java.io.FilenameFilter
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONException
import reporting.CrashReportStore
import settings.SdkSettings

object CrashReportSender {
    @JvmStatic
    fun sendIfEnabled() {
        // Reports are sent only when k_2.j() returns true.
        if (k_2.j()) {
            sendReports()
        }
    }

    @JvmStatic
    fun getReportFiles(): Array<File> {
        // When there is no report directory, this returns an empty array instead of failing.
        val reportDir = CrashReportStore.getReportDir() ?: return arrayOf()
        return reportDir.listFiles(ErrorLogFilter)
    }


    @JvmStatic
    fun saveReport(report: String?) {
        try {
            CrashReport(report).save()
        } catch (e: Exception) {
            // swallow if write log error
        }
    }

    @JvmStatic
    @Suppress("TooGenericExceptionCaught", "NestedBlockDepth")
    fun sendReports() {
        if (SdkSettings.isDisabled()) {
            return
        }

        // Each file becomes a CrashReport, and reports that are not sendable are dropped. The rest
        // are sorted with CrashReport.compareWith.
        val reports = getReportFiles()
            .map { CrashReport(it) }
            .filter { it.isSendable }
            .toMutableList()
            .apply { sortWith(ReportComparator) }

        // For example, 1500 sendable reports give an array holding the first 1000 in sorted order.
        val array = JSONArray().apply {
            // limit to 1000
            for (i in 0 until min(reports.size, 1000)) put(reports[i])
        }

        CrashReportStore.upload("error_reports", array, object : GraphRequest.Callback {
            override fun onCompleted(response: GraphResponse) {
                try {
                    if (response.error == null) {
                        val response = response.jsonObject ?: return
                        // A body without a "success" key makes getBoolean throw a JSONException,
                        // which the catch below ignores, so no files are deleted.
                        if (response.getBoolean("success")) {
                            for (report in reports) {
                                report.delete()
                            }
                        }
                    }
                } catch (e: JSONException) {
                }
            }
        })
    }

    private object ReportComparator : Comparator<CrashReport> {
        override fun compare(o1: CrashReport, o2: CrashReport): Int = o1.compareWith(o2)

    }

    /**
     * This matches names such as error_log_12.json.
     */
    private object ErrorLogFilter : FilenameFilter {
        override fun accept(dir: File?, name: String): Boolean =
            Regex(String.format("^%s[0-9]+.json$", "error_log_")).matches(name)
    }
}
