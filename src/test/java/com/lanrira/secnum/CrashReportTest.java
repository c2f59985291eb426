/*
 * Sends one silent crash report through ACRA from start to end: a local HTTP server from
 * ReportServer saves what it receives into a temp folder, and exactly one JSON report must arrive,
 * with app and device fields, the stack trace and the "data" preferences without
 * RegistrationStart.
 */
package com.lanrira.secnum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import com.lanrira.secnum.config.CrashReportConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.acra.ACRA;
import org.acra.config.CoreConfiguration;
import org.acra.sender.SendingConductor;
import org.acra.util.BundleWrapper;
import org.acra.util.IOUtils;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import reportserver.ReportServer;

@RunWith(AppRunner.class)
public class CrashReportTest {

    @Test
    public void reportIsPostedAsJsonToTheReportServer() throws Exception {
        Path folder = Files.createTempDirectory("reports");
        // The server listens on the port taken from CrashReportConfig.reportUri, the address that
        // ACRA's senders deliver to.
        HttpServer server = ReportServer.start(URI.create(CrashReportConfig.reportUri).getPort(), folder);
        try {
            Application app = RuntimeEnvironment.getApplication();
            new PrefManager(app).setAutoCleanCalls(true);
            // commit writes synchronously, so both values are stored before ACRA collects the
            // preferences; the report must then include AutoCleanCalls but leave out
            // RegistrationStart.
            app.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                    .putString("RegistrationStart", "secret").commit();

            ACRA.getErrorReporter().handleSilentException(new IllegalStateException("test crash"));
            // ACRA hands the report to its job service, which Robolectric does not run: run that
            // job's work here, with the configuration that the app gave it.
            JobInfo job = app.getSystemService(JobScheduler.class).getAllPendingJobs().get(0);
            // The job's extras carry the app's ACRA configuration serialized under "acraConfig",
            // and the same extras are handed on to sendReports.
            CoreConfiguration config = IOUtils.deserialize(CoreConfiguration.class, job.getExtras().getString("acraConfig"));
            new SendingConductor(app, config).sendReports(false, BundleWrapper.wrap(job.getExtras()));

            List<Path> reports;
            try (Stream<Path> files = Files.list(folder)) {
                reports = files.collect(Collectors.toList());
            }
            // One file means the single silent exception was posted exactly once.
            assertEquals(1, reports.size());
            JSONObject report = new JSONObject(new String(Files.readAllBytes(reports.get(0)), "UTF-8"));
            assertEquals("1.0", report.getString("APP_VERSION_NAME"));
            assertTrue(report.has("ANDROID_VERSION") && report.has("PHONE_MODEL"));
            assertTrue(report.getString("STACK_TRACE").contains("IllegalStateException: test crash"));
            JSONObject data = report.getJSONObject("SHARED_PREFERENCES").getJSONObject("data");
            assertTrue(data.getBoolean("AutoCleanCalls"));
            assertFalse(data.has("RegistrationStart"));
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
