/*
 * Static helpers that authenticate the SDK, check connectivity and send analytics events.
 * authenticate hands its inputs to an AuthenticateTask on a new thread and returns at once.
 * sendInitEvent builds an init event JSON with app, key and device details and passes it to
 * sendAnalyticsEvent. sendAnalyticsEvent either posts the event on a new thread when a network is
 * connected, or adds it to the offlineAnalytics string set in default shared preferences. The
 * static initializer reads HumanKitServer.initFlag before setting the two endpoint URLs.
 */
package com.pelrivo.humansdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import ka.A_2;
import ka.q_2;
import ka.t_2;
import okhttp3.OkHttpClient;
import ka.x_2;
import ka.z_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkUtils {
  /**
   * Endpoint AuthenticateTask posts its validation request to.
   */
  public static final String ACCOUNTS_ACCESS_KEY_URL;
  /**
   * Endpoint for every online POST made by sendAnalyticsEvent.
   */
  public static final String HUMAN_ACCESS_KEY_URL;

  static {
    // reading the field makes sure HumanKitServer is initialized first
    int initFlag = HumanKitServer.initFlag;
    ACCOUNTS_ACCESS_KEY_URL = "https://accounts.pelrivo.com/ws/developer/apps/access/key";
    HUMAN_ACCESS_KEY_URL = "https://human.pelrivo.com/ws/developer/apps/access/key";
  }

  public static void authenticate(Context context, String apiKey, HumanKitServer.OnlineCallback successHandler, HumanKitServer.OfflineCallback failureHandler)
  {
    System.out.println("Authenticating SDK with PelriVo...");
    String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    String appDomain = context.getPackageName();
    // Authentication status lives in the private HumanPreferences file, apart from the default
    // preferences that hold offline analytics.
    SharedPreferences prefs = context.getSharedPreferences("HumanPreferences", Context.MODE_PRIVATE);
    SharedPreferences.Editor prefsEditor = prefs.edit();
    Runnable r = new AuthenticateTask(prefs, prefsEditor, apiKey, appDomain, context, successHandler, failureHandler);
    // Returns before the request finishes; the outcome reaches callers only through the handlers'
    // val$b fields.
    new Thread(r).start();
  }

  public static boolean isNetworkAvailable(Context context) {
    ConnectivityManager connectivityManager
            = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
    // getActiveNetworkInfo returns null when no network is active, which counts as unavailable.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
  }

  public static void sendAnalyticsEvent(Context context, String json)
  {
    if (!isNetworkAvailable(context)) {
      // if not available, cache offline
      SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
      // Copies the stored set before adding, since the set getStringSet returns must not be
      // modified in place. Because it is a set, an event string identical to one already cached is
      // kept only once.
      Set<String> eventStrings = new HashSet<>(prefs.getStringSet("offlineAnalytics", new HashSet<String>()));

      eventStrings.add(json);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putStringSet("offlineAnalytics", eventStrings);
      // commit writes synchronously on the calling thread, unlike the online branch, which works
      // on a new thread.
      editor.commit();
    } else {
      new Thread(new Runnable() {
        @Override
        public void run() {
          try {
            OkHttpClient client = new OkHttpClient();
            Map<String, String> customHeader = new HashMap<>();
            customHeader.put("Content-Type", "application/json; utf-8");
            customHeader.put("Accept", "application/json");
            // reading the field makes sure the media type class is initialized first
            Pattern mediaTypePattern = t_2.d;
            t_2 jsonType = t_2.a_2.b("application/json");
            z_2 body = A_2.c(json, jsonType);
            x_2.a_2 requestBuilder = new x_2.a_2();
            requestBuilder.g(HUMAN_ACCESS_KEY_URL);
            requestBuilder.d(q_2.h(customHeader));
            requestBuilder.e("POST", body);
            client.newCall(requestBuilder.a()).d().p.H();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }).start();
    }
  }

  public static void sendInitEvent(Context context, String apiKey) {
    String appDomain = context.getPackageName();
    // With the replace below this yields a yyyy-MM-ddTHH:mm:ss UTC timestamp with no zone suffix.
    SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    dateFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));
    String udid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    if (!model.startsWith(manufacturer)) {
      model = androidx.compose.material3.f.a(manufacturer, " ", model);
    }
    String deviceName = model.toUpperCase();
    String android = Integer.toString(Build.VERSION.SDK_INT);

    try {
      String timestamp = dateFormatter.format(new Date()).replace(' ', 'T');
      JSONObject eventData = new JSONObject();
      eventData.put("platform", "widget");
      eventData.put("app_activity", "init");
      eventData.put("source", "mobilesdk_android");
      eventData.put("app_domain", appDomain);
      eventData.put("event_timestamp", timestamp);
      // Removing then putting analytic_platform gives the same result as a single put, since put
      // replaces an existing key.
      eventData.remove("analytic_platform");
      eventData.put("analytic_platform", "mobilesdk");
      eventData.put("app_apikey", apiKey);

      // fill out the device data
      JSONObject activityData = new JSONObject();

      activityData.put("udid", udid);
      activityData.put("device", deviceName);
      activityData.put("android", android);
      eventData.put("app_activity_data", activityData);

      // also flag if offline

      if (!isNetworkAvailable(context)) {
        eventData.put("offline_event", 1);
      }

      sendAnalyticsEvent(context, eventData.toString());
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
