package com.lanrira.secnum.config;

/**
 * Where ACRA's senders deliver crash reports. reportUri points at the report server stand-in on
 * this machine (stubs/reportserver) unless the system property crashReportUri names another.
 */
public class CrashReportConfig {
    public static final String mailTo = "crash-reports@localhost";
    public static final String reportUri = System.getProperty("crashReportUri", "http://localhost:8765/report");
}
