/*
 * Runs on the thread SdkUtils.authenticate starts. It POSTs the API key, app domain and device
 * details to SdkUtils.ACCOUNTS_ACCESS_KEY_URL and keeps the outcome in AUTH_STATUS. Only a 200 or
 * 4xx reply overwrites the stored status. The final decision reads that stored-or-updated value,
 * so an earlier 200 still counts when the call fails. It then sets authState to 1 on the success
 * handler's val$b, or to 0 on the failure handler's val$b.
 */
package com.pelrivo.humansdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class AuthenticateTask implements Runnable {
  public final SharedPreferences prefs;
  public final SharedPreferences.Editor prefsEditor;
  public final String apiKey;
  public final String appDomain;
  public final Context context;
  public final HumanKitServer.OnlineCallback successHandler;
  public final HumanKitServer.OfflineCallback failureHandler;

  public AuthenticateTask(SharedPreferences prefs, SharedPreferences.Editor prefsEditor, String apiKey, String appDomain, Context context, HumanKitServer.OnlineCallback successHandler, HumanKitServer.OfflineCallback failureHandler) {
    this.prefs = prefs;
    this.prefsEditor = prefsEditor;
    this.apiKey = apiKey;
    this.appDomain = appDomain;
    this.context = context;
    this.successHandler = successHandler;
    this.failureHandler = failureHandler;
  }

  @Override
  public final void run() {
    SharedPreferences prefs = this.prefs;
    SharedPreferences.Editor prefsEditor = this.prefsEditor;

    // Seeds the key so the getInt below reads a stored value; commit writes synchronously on this
    // worker thread.
    if (!prefs.contains("AUTH_STATUS")) {

      prefsEditor.putInt("AUTH_STATUS", 0);
      prefsEditor.commit();
    }
    int authenticateStatus = prefs.getInt("AUTH_STATUS", 0);

    // Stays 0 if an exception is thrown before getResponseCode, and 0 matches neither branch that
    // persists a status.
    int status = 0;
    try {
      // make a HTTPS call to PelriVo's authentication service and cache the response
      URL url = new URL(SdkUtils.ACCOUNTS_ACCESS_KEY_URL);
      HttpsURLConnection connection = (HttpsURLConnection) url.openConnection();
      // Timeouts in milliseconds: 10 s to read, 15 s to connect.
      connection.setReadTimeout(10000);
      connection.setConnectTimeout(15000);
      connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
      connection.setRequestProperty("Accept", "application/json");
      connection.setRequestMethod("POST");

      connection.setDoOutput(true);

      // Opens the outer object and leaves app_activity_data open; the device object appended below
      // ends with }}, closing both.
      String data = "{"
              + "\"platform\":\"widget\","
              + "\"analytic_platform\":\"mobilesdk\","
              + "\"app_activity\":\"validate\","
              + "\"source\":\"mobilesdk_android\","
              + "\"app_apikey\":\"" + apiKey + "\","
              + "\"app_domain\":\"" + appDomain + "\","
              + "\"app_activity_data\":";

      // get device info
      String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      // Adds the manufacturer unless the model already starts with it. For example, manufacturer
      // Maker with model M2 gives MAKER M2 after upper-casing, while model Maker M2 is kept as is.
      if (!model.startsWith(manufacturer)) {
        model = manufacturer + " " + model;
      }
      String deviceName = model.toUpperCase();
      String android = Integer.toString(Build.VERSION.SDK_INT);

      data += "{"
              + "\"udid\":\"" + udid + "\","
              + "\"device\":" + "\"" + deviceName + "\","
              + "\"android\":" + "\"" + android + "\"}}";

      // Set before getOutputStream, because request properties cannot be changed once the
      // connection is open.
      connection.setRequestProperty("Content-Length", "" + data.getBytes().length);

      // write data
      OutputStream outputStream = connection.getOutputStream();
      BufferedWriter buf = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
      buf.write(data);
      buf.flush();
      buf.close();
      outputStream.close();

      // receive response as inputStream
      connection.connect();
      status = connection.getResponseCode();

      // getErrorStream is null when no error body was sent, so the normal input stream is read
      // instead; either body is only logged.
      InputStream errorStream = connection.getErrorStream();
      if (errorStream == null) {
        errorStream = connection.getInputStream();
      }

      BufferedReader input = new BufferedReader(new InputStreamReader(errorStream));
      StringBuilder resultBuffer = new StringBuilder();
      String line;
      while ((line = input.readLine()) != null) {
        resultBuffer.append(line);
      }
      Log.d("BDH", "AUTH success code: " + status + " " + resultBuffer.toString());
      input.close();
      errorStream.close();
      connection.disconnect();
    } catch (Exception e) {
      Log.d("BDH", "AUTH error: " + e + " status: " + status);
    }
    // Only 200 and 400–499 are persisted; a 503, or status 0 after an exception, keeps the value
    // stored earlier.
    if (status == 200) {
      prefsEditor.putInt("AUTH_STATUS", status);
      prefsEditor.commit();
      authenticateStatus = status;
    } else if (status >= 400 && status <= 499) {
      prefsEditor.putInt("AUTH_STATUS", status);
      prefsEditor.commit();
      authenticateStatus = status;
    }
    if (authenticateStatus == 200) {
      Log.i("BDH", "Success: SDK Authticate.");
      // reading the field makes sure HumanKitServer is initialized first
      int initFlag = HumanKitServer.initFlag;
      successHandler.val$b.authState = 1;
    } else {
      Log.i("BDH", "Failed: SDK Authenticate.");
      failureHandler.val$b.authState = 0;
    }
  }
}
