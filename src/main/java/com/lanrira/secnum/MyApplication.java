/*
 * Sets up process-wide services at app start: locale, crash reporting and the ObjectBox store in
 * attachBaseContext, then the TLS provider, the PortSip SDK and Amplify auth in onCreate. Android
 * calls attachBaseContext before onCreate, so crash reporting is already active while the onCreate
 * steps run. The StrictMode, TLS and Amplify steps catch and log their own failures, so one of
 * them failing does not stop the later ones.
 */
package com.lanrira.secnum;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.core.Amplify;
import com.lanrira.android.utils.LocaleHelper;
import com.lanrira.secnum.config.CrashReportConfig;
import com.lanrira.secnum.domain.MyObjectBox;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.portsip.PortSipSdk;

import io.objectbox.BoxStore;

import java.lang.reflect.Method;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.config.CoreConfigurationBuilder;
import org.acra.config.DialogConfigurationBuilder;
import org.acra.config.HttpSenderConfigurationBuilder;
import org.acra.config.MailSenderConfigurationBuilder;
import org.acra.data.StringFormat;
import org.acra.sender.HttpSender;

public class MyApplication extends Application {

    private BoxStore boxStore_;

    /**
     * Builds the store on first use if attachBaseContext has not done so yet; afterwards it
     * returns the same instance.
     */
    public BoxStore getBoxStore() {
        if (boxStore_ == null) {
            setBoxStore();
        }
        return boxStore_;
    }

    private void setBoxStore() {
        boxStore_ = MyObjectBox.builder().androidContext(this).build();
    }

    // PortSip related section
    public PortSipSdk portSipSdk;
    public boolean mConference = false;

    @Override
    public void onCreate() {
        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // Looked up by reflection since the method is hidden from the public API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        fixSsl();
        createPortSipSdk();
        try {
            Amplify.addPlugin(new AWSCognitoAuthPlugin());
            // The Cognito plugin must be added before configure; catching Throwable logs a
            // configuration error instead of crashing startup.
            Amplify.configure(getApplicationContext());
        } catch (Throwable error) {
            Log.e("myApp", "[MyApplication] failed initiate Amplify", error);
        }
    }

    public void createPortSipSdk() {
        Log.d("myApp", "[MyApplication][START_TEST]---createPortSipSdk---");
        // Replaces any earlier instance with a new one; configurePortSipSdk relies on this field
        // being set before it runs.
        portSipSdk = new PortSipSdk();
        configurePortSipSdk();
        Log.d("myApp", "[MyApplication][START_TEST]---createPortSipSdk done");
    }

    void fixSsl() {
        try {
            // Asks Google Play services to install or update the security provider; the TLSv1.2
            // context is then initialised with the default key managers, trust managers and random
            // source, and the engine it creates is not kept.
            ProviderInstaller.installIfNeeded(getApplicationContext());
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException e) {
            Log.e("myApp", "[MyApplication]fixSsl failed---", e);
        } catch (GooglePlayServicesNotAvailableException e) {
            Log.e("myApp", "[MyApplication]fixSsl failed---", e);
        } catch (NoSuchAlgorithmException e) {
            Log.e("myApp", "[MyApplication]fixSsl failed---", e);
        } catch (KeyManagementException e) {
            Log.e("myApp", "[MyApplication]fixSsl failed---", e);
        }
    }

    void configurePortSipSdk() {
        portSipSdk.setRtpKeepAlive(true, 126, 15000);

        portSipSdk.enableAEC(true);
        portSipSdk.enableANS(true);
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The saved language is applied to the base context before super, so resources loaded
        // through this Application use that locale.
        String save_lang_setting = LocaleHelper.getCurrentLanguage(base);
        Log.d("myApp", "[MyApplication][START_TEST]---attachBaseContext---" + save_lang_setting);
        super.attachBaseContext(LocaleHelper.onAttach(base, save_lang_setting));
        Log.d("myApp", "[MyApplication][START_TEST]---ACRA.init");

        // Reports carry only the listed fields and the last 200 logcat lines of this process with
        // timestamps, formatted as JSON.
        CoreConfigurationBuilder builder = new CoreConfigurationBuilder(this)

                .setBuildConfigClass(BuildConfig.class)
                .setAlsoReportToAndroidFramework(true)
                .setLogcatFilterByPid(true)
                .setLogcatArguments("-t",
                        "200",
                        "-v",
                        "time"
                )
                .setReportContent(
                        ReportField.APP_VERSION_NAME,
                        ReportField.ANDROID_VERSION,
                        ReportField.PHONE_MODEL,
                        ReportField.SHARED_PREFERENCES,
                        ReportField.LOGCAT
                )
                .setAdditionalSharedPreferences("data")
                .setExcludeMatchingSharedPreferencesKeys("RegistrationStart", "AccessNumbers", "BlockList",
                        "CarBluetoothMode", "LastCalledNumber", "AccessPullNumbers", "IsRegistrationInProcess",
                        "ServerConfig", "IsFbTokenUpdated", "CustomRingtoneUriCalls", "LastAccessNumber",
                        "LastOutgoingCallProductId", "ShowWhatsNew", "RegId", "LastBkpTime", ".*pref_key.*",
                        "instanceid", "acra.*")
                .setReportFormat(
                        StringFormat.JSON
                );


        // Mail sending is configured but disabled, while the HTTP sender POSTs to the configured
        // URI once the enabled dialog has asked the user.
        builder.getPluginConfigurationBuilder(MailSenderConfigurationBuilder.class)
                .setMailTo(CrashReportConfig.mailTo)
                .setReportAsFile(true)
                .setResSubject(R.string.acra_mail_subject)
                .setEnabled(false);

        builder.getPluginConfigurationBuilder(HttpSenderConfigurationBuilder.class)
                .setUri(CrashReportConfig.reportUri)
                .setHttpMethod(HttpSender.Method.POST)
                .setEnabled(true);

        builder.getPluginConfigurationBuilder(DialogConfigurationBuilder.class)
                .setResIcon(R.drawable.ic_dialog_info_holo_light)
                .setResText(R.string.report_comment)
                .setResCommentPrompt(R.string.report_prompt)
                .setResTitle(com.lany.picker.R.string.app_name)
                .setEnabled(true);
        ACRA.init(this, builder);
        // Built after the wrapped context is attached; getBoxStore returns this instance from here
        // on.
        setBoxStore();
        Log.d("myApp", "[MyApplication][START_TEST]---attachBaseContext done");

    }
}
