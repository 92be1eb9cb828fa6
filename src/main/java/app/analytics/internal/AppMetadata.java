/*
 * Holds stored state for one app id (identifiers, version data, counters and a set of timestamps)
 * and records in dirty whether any value changed. Every constructor, getter and setter first
 * passes the owning service's scheduler through AppMeasurementService.checkNotNull and then calls
 * checkOnWorkerThread on it, so the object is meant to be used from the worker thread only and has
 * no locking. Each setter compares the new value with the stored one and ORs the result into
 * dirty. Setters only ever turn the flag on; nothing in this class resets it, so whoever persists
 * the record must clear it. The fields are public, and writing them directly skips both the thread
 * check and the change tracking.
 */
package app.analytics.internal;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import common.Checks;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class AppMetadata {
   public long configTimestamp;
   @Nullable
   public String origin;
   /**
    * These timestamps are only stored here: each has a setter that records changes, and no code in
    * this class reads or orders them.
    */
   public long lastSyncTime;
   public long lastErrorTime;
   public long lastUploadTime;
   public long lastRetryTime;
   public long lastSuccessTime;
   public long lastResetTime;
   @Nullable
   public String pendingValue;
   // Set whenever a stored value changes.
   public boolean dirty;
   public long sessionTimeout;
   public long sessionCount;
   @Nullable
   public String clientId;
   @Nullable
   public String projectId;
   @Nullable
   public String sourceName;
   @Nullable
   public String versionName;
   /**
    * Kept non-negative by setBundleIndex, and kept within int range by incrementBundleIndex, which
    * wraps it to 0 after 2147483647.
    */
   public long bundleIndex;
   public long eventIndex;
   public long daysSinceStart;
   @Nullable
   public String installerName;
   public long versionCode;
   @Nullable
   public String deviceTag;
   public long sdkVersion;
   public long installTime;
   public boolean active;
   public boolean limited;
   @Nullable
   public String accountId;
   @Nullable
   public Boolean enabled;
   public long bundleStartTime;
   /**
    * Holds a copy made by setTags, so later edits to the caller's list don't show up here; null
    * means no tags.
    */
   @Nullable
   public ArrayList tags;
   @Nullable
   public String extraInfo;
   public boolean restricted;
   public long bundleEndTime;
   public long lastActivityTime;
   public int status;
   public boolean flagged;
   /**
    * Supplies the scheduler for every thread check and the logger for the bundle index overflow
    * warning.
    */
   public final AppMeasurementService service;
   /**
    * Checked non-empty in the constructor and final, so it never changes for this object.
    */
   public final String appId;

   /**
    * Requires a non-null service and a non-empty app id; both checks run before any field is set.
    */
   @WorkerThread
   public AppMetadata(AppMeasurementService service, String appId) {
      Checks.checkNotNull(service);
      Checks.checkNotEmpty(appId);
      this.service = service;
      this.appId = appId;
      // Construction itself must happen on the worker thread, under the same check every accessor
      // repeats.
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
   }

   @WorkerThread
   public final void setInstallTime(long installTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      // The |= keeps an earlier change visible: writing 5 over 5 leaves dirty as it was, while
      // writing 6 over 5 sets it to true and no later unchanged write can clear it.
      dirty |= this.installTime != installTime;
      this.installTime = installTime;
   }

   @WorkerThread
   public final void setBundleStartTime(long bundleStartTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.bundleStartTime != bundleStartTime;
      this.bundleStartTime = bundleStartTime;
   }

   @WorkerThread
   public final void setSessionCount(long sessionCount) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.sessionCount != sessionCount;
      this.sessionCount = sessionCount;
   }

   /**
    * Getters only read; they never touch dirty.
    */
   @WorkerThread
   public final long getBundleStartTime() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return bundleStartTime;
   }

   @WorkerThread
   public final void setSdkVersion(long sdkVersion) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.sdkVersion != sdkVersion;
      this.sdkVersion = sdkVersion;
   }

   @WorkerThread
   public final void setDaysSinceStart(long daysSinceStart) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.daysSinceStart != daysSinceStart;
      this.daysSinceStart = daysSinceStart;
   }

   @WorkerThread
   public final void setBundleIndex(long bundleIndex) {
      // Negative indexes are rejected before the thread check runs, so a bad argument fails even
      // when called off the worker thread.
      Checks.checkArgument(bundleIndex >= 0L);
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.bundleIndex != bundleIndex;
      this.bundleIndex = bundleIndex;
   }

   /**
    * Unlike setBundleIndex, this accepts any value, negatives included; no range check is made.
    */
   @WorkerThread
   public final void setEventIndex(long eventIndex) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.eventIndex != eventIndex;
      this.eventIndex = eventIndex;
   }

   @WorkerThread
   public final void setLastActivityTime(long lastActivityTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.lastActivityTime != lastActivityTime;
      this.lastActivityTime = lastActivityTime;
   }

   /**
    * The end time is not checked against bundleStartTime; each is stored independently.
    */
   @WorkerThread
   public final void setBundleEndTime(long bundleEndTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.bundleEndTime != bundleEndTime;
      this.bundleEndTime = bundleEndTime;
   }

   @Nullable
   @WorkerThread
   public final Boolean getEnabled() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return enabled;
   }

   @Nullable
   @WorkerThread
   public final String getAccountId() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return accountId;
   }

   /**
    * Returns the pending value and clears it in one call, so a second call returns null until a
    * new value is set.
    */
   @Nullable
   @WorkerThread
   public final String takePendingValue() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      String value = pendingValue;
      // Clearing goes through setPendingValue, so dirty is set only when a non-null value was
      // actually pending.
      setPendingValue(null);
      return value;
   }

   /**
    * appId is final but still goes through the worker-thread check, like every other accessor.
    */
   @WorkerThread
   public final String getAppId() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return appId;
   }

   @Nullable
   @WorkerThread
   public final String getClientId() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return clientId;
   }

   @WorkerThread
   public final void setVersionCode(long versionCode) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.versionCode != versionCode;
      this.versionCode = versionCode;
   }

   @WorkerThread
   public final void setAccountId(@Nullable String accountId) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      // An empty string is folded to null before the comparison, so "" and null count as the same
      // value: with null stored, passing "" leaves dirty unchanged.
      if(TextUtils.isEmpty(accountId)) {
         accountId = null;
      }
      dirty |= !Objects.equals(this.accountId, accountId);
      this.accountId = accountId;
   }

   @WorkerThread
   public final void setTags(@Nullable List<String> list) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      // Lists are compared by contents. Only when they differ is dirty set and a new ArrayList
      // copy stored. For example, passing a new list equal to the stored [a] keeps the old copy
      // and leaves dirty alone.
      if(!Objects.equals(tags, list)) {
         dirty = true;
         tags = list != null ? new ArrayList<>(list) : null;
      }
   }

   @Nullable
   @WorkerThread
   public final String getInstallerName() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return installerName;
   }

   @Nullable
   @WorkerThread
   public final String getVersionName() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return versionName;
   }

   @Nullable
   @WorkerThread
   public final String getProjectId() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return projectId;
   }

   @WorkerThread
   public final void incrementBundleIndex() {
      AppMeasurementService service = this.service;
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      // The sum is computed in long arithmetic, so the bound check can see values past the int
      // range: 2147483647 + 1 gives 2147483648, which exceeds the bound.
      long nextIndex = bundleIndex + 1L;
      if(nextIndex > 2147483647L) {
         // The logger is fetched only on overflow; the warning carries the app id, and the index
         // then restarts at 0.
         AppLogger logger = service.logger;
         AppMeasurementService.checkNotNull(logger);
         LogMessage appIdMessage = AppLogger.wrap(appId);
         logger.warning.logWithArg(appIdMessage, "Bundle index overflow. appId");
         nextIndex = 0L;
      }
      // Unlike the setters, this sets dirty without comparing old and new values.
      dirty = true;
      bundleIndex = nextIndex;
   }

   @WorkerThread
   public final boolean isLimited() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return limited;
   }

   @WorkerThread
   public final boolean isRestricted() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return restricted;
   }

   @WorkerThread
   public final void setConfigTimestamp(long configTimestamp) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.configTimestamp != configTimestamp;
      this.configTimestamp = configTimestamp;
   }

   /**
    * Unlike setAccountId and setProjectId, no empty-string folding is done, so here "" and null
    * are different values and switching between them marks the record dirty.
    */
   @WorkerThread
   public final void setClientId(@Nullable String clientId) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= !Objects.equals(this.clientId, clientId);
      this.clientId = clientId;
   }

   @WorkerThread
   public final void setActive(boolean active) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.active != active;
      this.active = active;
   }

   @WorkerThread
   public final long getVersionCode() {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      return versionCode;
   }

   @WorkerThread
   public final void setSessionTimeout(long sessionTimeout) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.sessionTimeout != sessionTimeout;
      this.sessionTimeout = sessionTimeout;
   }

   /**
    * Objects.equals treats two nulls as equal, so clearing a tag that is already null leaves dirty
    * unchanged.
    */
   @WorkerThread
   public final void setDeviceTag(@Nullable String deviceTag) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= !Objects.equals(this.deviceTag, deviceTag);
      this.deviceTag = deviceTag;
   }

   @WorkerThread
   public final void setLastRetryTime(long lastRetryTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.lastRetryTime != lastRetryTime;
      this.lastRetryTime = lastRetryTime;
   }

   @WorkerThread
   public final void setInstallerName(@Nullable String installerName) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= !Objects.equals(this.installerName, installerName);
      this.installerName = installerName;
   }

   @WorkerThread
   public final void setLastSuccessTime(long lastSuccessTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.lastSuccessTime != lastSuccessTime;
      this.lastSuccessTime = lastSuccessTime;
   }

   @WorkerThread
   public final void setVersionName(@Nullable String versionName) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= !Objects.equals(this.versionName, versionName);
      this.versionName = versionName;
   }

   @WorkerThread
   public final void setLastUploadTime(long lastUploadTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.lastUploadTime != lastUploadTime;
      this.lastUploadTime = lastUploadTime;
   }

   @WorkerThread
   public final void setProjectId(@Nullable String projectId) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      // Same folding as setAccountId: an empty project id is stored as null and compares equal to
      // a stored null.
      if(TextUtils.isEmpty(projectId)) {
         projectId = null;
      }
      dirty |= !Objects.equals(this.projectId, projectId);
      this.projectId = projectId;
   }

   @WorkerThread
   public final void setLastErrorTime(long lastErrorTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.lastErrorTime != lastErrorTime;
      this.lastErrorTime = lastErrorTime;
   }

   /**
    * takePendingValue calls this with null.
    */
   @WorkerThread
   public final void setPendingValue(@Nullable String value) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= !Objects.equals(pendingValue, value);
      pendingValue = value;
   }

   @WorkerThread
   public final void setLastResetTime(long lastResetTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.lastResetTime != lastResetTime;
      this.lastResetTime = lastResetTime;
   }

   @WorkerThread
   public final void setSourceName(@Nullable String sourceName) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= !Objects.equals(this.sourceName, sourceName);
      this.sourceName = sourceName;
   }

   @WorkerThread
   public final void setLastSyncTime(long lastSyncTime) {
      WorkerScheduler scheduler = service.scheduler;
      AppMeasurementService.checkNotNull(scheduler);
      scheduler.checkOnWorkerThread();
      dirty |= this.lastSyncTime != lastSyncTime;
      this.lastSyncTime = lastSyncTime;
   }
}
