/*
 * Holds the app's user settings in memory and mirrors them to SharedPreferences from
 * PreferencesManager. The constructor loads each persisted setting once from the main, user-config
 * or notification preferences, with a hard-coded default for each. Each setter or toggle changes
 * the field before writing it back with a blocking commit. Update reminders live in three keys
 * that setRemindMeLater writes together and shouldShowUpdateDialog reads, with times in seconds
 * since the epoch. Some setters also act beyond storage: the log level goes to Sylador, music
 * ordering calls MediaController, and the background network setting starts or stops
 * BackgroundNotificationService.
 */
package com.dordador.river;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.dordador.river.managers.MediaController;
import com.dordador.river.managers.PreferencesManager;
import com.dordador.river.module.RiverModule;
import com.dordador.river.module.logger.Logger;
import com.dordador.river.receivers.BackgroundNotificationService;

import sylador.Sylador;

/**
 * Lint would suggest apply() over commit(). The suppression keeps every write below synchronous,
 * so it is on disk before the method returns.
 */
@SuppressLint("ApplySharedPref")
public class Configs{
	public static final boolean BACKGROUND_NOTIFICATION_SERVICE_ENABLED = false;

	/**
	 * These are the update reminder choices, stored as ints under show_update_type.
	 * shouldShowUpdateDialog turns each choice into a waiting period.
	 */
	public enum UpdateRemindType{
		Show(0),
		SkipThisVersion(1),
		Tomorrow(2),
		NextMonth(3),
		TwoMinute(4);

		private int rawValue;

		UpdateRemindType(int rawValue) {
			this.rawValue = rawValue;
		}

		public int getRawValue() {
			return rawValue;
		}

		/**
		 * Turns a stored int back into a constant. Any value other than 1 to 4, including the
		 * default 0, becomes Show, so the dialog is shown.
		 */
		public static UpdateRemindType withRawValue(int value){
			switch (value){
				case 1:return SkipThisVersion;
						case 2:return Tomorrow;
								case 3:return NextMonth;
										case 4:return TwoMinute;
												default:return Show;
			}
		}
	}

	/**
	 * These limits are final per-instance values, and no preference changes them.
	 */
	public final int IMAGE_LOAD_RETRY = 5;
	public final int IMAGE_LOAD_LIMIT = 4;
	public final int FILE_LOAD_LIMIT = 4;
	public final int PROCESS_SEND_MESSAGE_LIMIT = 1;
	public final int maxCaptionLength = 2000;
	public final int maxMessageLength = 50000;
	public final int LOAD_MESSAGES_LIMIT = 50;
	public final int MAX_PIN_DIALOGS_COUNT = 7;
	public final int DIALOGS_TIMEOUT_RETRY_LIMIT = 5;
	public final int MAX_CHATGROUP_USER_COUNT = 250;
	public final int MAX_TYPING_USERS_SHOW_COUNT = 2;
	public final int MAX_TEAM_NAME_CHARACTER = 20;
	public final int MAX_LABEL_NAME_CHARACTER = 18;
	public boolean useThreeLinesLayout = false;

	private PreferencesManager preferencesManager;

	public boolean infiniteRepeatAutoPlays = true;
	public boolean allowBigEmoji = true;
	public boolean inappCamera = true;
	public boolean smoothKeyboard = true;
	public boolean LOGS_ENABLED = true;
	public boolean raiseToSpeak = true;
	public boolean useSystemEmoji = false;
	public boolean backgroundNetworkService;
	public boolean inAppAnimationsEnabled;
	public int messageTextSize;
	public boolean hasCameraCache;
	public boolean saveToGallery;
	/**
	 * Starts at 1 on every construction, because the constructor does not load the repeatMode key
	 * that toggleRepeatMode writes.
	 */
	public int repeatMode = 1;
	/**
	 * shuffleMusic and playOrderReversed are likewise saved by toggleShuffleMusic but not loaded,
	 * so they start false each time.
	 */
	public boolean shuffleMusic = false;
	public boolean playOrderReversed = false;
	/**
	 * Saved by toggleGroupPhotosEnabled but not loaded, so it starts true on every construction.
	 */
	public boolean groupPhotosEnabled = true;
	public boolean streamMedia = false;
	public boolean checkUpdates;
	public boolean appForceUpdate;

	/**
	 * Period in milliseconds for checking user status.
	 */
	public final long CHECK_USER_STATUS_TIME_PERIOD = 30000;

	/**
	 * it is 2 times faster than CHECK_USER_STATUS_TIME_PERIOD
	 */
	public final long CHECK_USER_STATUS_TIME_PERIOD_CHAT_PAGE = 15000;

	public boolean syncContacts;
	public boolean suggestContacts;
	public boolean liveLoggerAutoStart;
	public String liveLoggerServerAddress;
	public boolean sortFilesByName;
	public boolean autoplayGifs;
	public boolean autoplayVideo;
	public int lastReactionSavedPage;
	public int logLevel;
	public boolean showBadgeNumber;
	public boolean showBadgeMuted;
	public boolean showBadgeMessages;
	public boolean reactionsEnabled;

	/**
	 * checkUpdates comes only from the caller. The other persisted fields are read from
	 * preferences, each with its own default.
	 */
	public Configs(PreferencesManager preferencesManager, boolean checkUpdates) {
		this.preferencesManager = preferencesManager;
		// The default of 14 matches the value setMessageTextSize falls back to when its write
		// fails.
		messageTextSize = preferencesManager.getMainPreferences()
			.getInt("messages_font_size", 14);
		// True when the cameraCache key exists at all, whatever value is stored under it.
		hasCameraCache = preferencesManager.getUserConfigsPreferences()
			.contains("cameraCache");
		saveToGallery = preferencesManager.getMainPreferences()
			.getBoolean("save_gallery", false);
		syncContacts = preferencesManager.getMainPreferences().getBoolean("sync_contacts", true);
		suggestContacts = preferencesManager.getMainPreferences().getBoolean("suggest_contacts", true);
		backgroundNetworkService = preferencesManager.getMainPreferences().getBoolean("backgroundNetworkService", true);
		liveLoggerAutoStart = preferencesManager.getMainPreferences().getBoolean("liveLogAutoStart", false);
		liveLoggerServerAddress = preferencesManager.getMainPreferences().getString("liveLogServerURL", "https://live.logger.example");
		inAppAnimationsEnabled = preferencesManager.getMainPreferences().getBoolean("view_animations", true);
		// The default passed is the field's current value, which is false here because nothing has
		// set it yet.
		sortFilesByName = preferencesManager.getMainPreferences().getBoolean("sortFilesByName", sortFilesByName);
		autoplayGifs = preferencesManager.getMainPreferences().getBoolean("settings_autoplay_gifs", true);
		autoplayVideo = preferencesManager.getMainPreferences().getBoolean("settings_autoplay_videos", true);
		lastReactionSavedPage = preferencesManager.getMainPreferences().getInt("reaction_last_saved_page", 0);
		logLevel = preferencesManager.getMainPreferences().getInt("sdk_log_level", 0);
		String submitVersion = preferencesManager.getMainPreferences().getString("force_update_submit_version", null);
		this.checkUpdates = checkUpdates;
		// True only when the stored submit version equals the current app version name and the
		// force flag is set. After the app version changes, the stored version no longer matches,
		// so this reads false even though the flag is still stored.
		appForceUpdate = (submitVersion != null && submitVersion.equals(
			RiverModule.getInstance()
			.getConfigs()
			.getAppVersionName())) && preferencesManager.getMainPreferences()
			.getBoolean("app_need_force_update", false);
		// The three badge settings come from the notification preferences, not the main ones.
		showBadgeNumber = preferencesManager.getNotificationPreferences().getBoolean("badgeNumber", true);
		showBadgeMuted = preferencesManager.getNotificationPreferences().getBoolean("badgeNumberMuted", false);
		showBadgeMessages = preferencesManager.getNotificationPreferences().getBoolean("badgeNumberMessages", true);
		raiseToSpeak = preferencesManager.getMainPreferences().getBoolean("raise_to_speak", true);
		// Set to true whatever is stored, since no preference key feeds it.
		reactionsEnabled = true;
	}

	public void setLastReactionSavedPage(int lastReactionSavedPage) {
		// Skips the disk write when the page has not changed.
		if(lastReactionSavedPage == this.lastReactionSavedPage) return;
		this.lastReactionSavedPage = lastReactionSavedPage;
		preferencesManager.getMainPreferences().edit().putInt("reaction_last_saved_page", this.lastReactionSavedPage).commit();
	}

	/**
	 * Writes first and updates the field only once commit returns. If anything throws, the field
	 * resets to 14 and the method returns false.
	 */
	public boolean setMessageTextSize(int newSize){
		try{
			preferencesManager.getMainPreferences().edit().putInt("messages_font_size", newSize).commit();
			messageTextSize = newSize;
			return true;
		}catch (Exception e){
			Logger.e(e);
			messageTextSize = 14;
			return false;
		}
	}

	/**
	 * Decides from the stored reminder type and its timestamp, in seconds, whether to show the
	 * update dialog for submitVersion.
	 */
	public boolean shouldShowUpdateDialog(String submitVersion) {
		UpdateRemindType remindType = UpdateRemindType.withRawValue(preferencesManager.getMainPreferences().getInt("show_update_type", UpdateRemindType.Show.getRawValue()));
		switch (remindType) {
			case Show:return true;
					// Tomorrow waits 86400 seconds. With a remind time of 1000000, this returns
					// true once the current time in seconds reaches 1086400. A missing timestamp
					// reads as 0, so the check passes at once.
					case Tomorrow:return preferencesManager.getMainPreferences().getLong("submit_remind_time", 0) <= (System.currentTimeMillis()/1000) - 60 * 60 * 24;
							// TwoMinute waits 120 seconds after the stored remind time.
							case TwoMinute: return preferencesManager.getMainPreferences().getLong("submit_remind_time", 0) <= (System.currentTimeMillis() / 1000) - 120;
									// NextMonth waits 60*60*24*30 = 2592000 seconds, thirty days.
									// That product fits in an int before it is widened for the
									// comparison.
									case NextMonth:return preferencesManager.getMainPreferences().getLong("submit_remind_time", 0) <= (System.currentTimeMillis()/1000) - 60 * 60 * 24 * 30;
											// Hides the dialog only for the exact version saved
											// when skipping, so a different submitVersion shows it
											// again.
											case SkipThisVersion:
												String prevVersion =  preferencesManager.getMainPreferences().getString("show_update_skip_version", null);
												return prevVersion == null || !prevVersion.equals(submitVersion);
		}

		return false;
	}
	/**
	 * Saves the type, the current time in seconds and the version in a single commit. The version
	 * is stored for every type, but only SkipThisVersion reads it.
	 */
	public void setRemindMeLater(UpdateRemindType type, String submitVersion) {
		preferencesManager.getMainPreferences()
			.edit()
			.putInt("show_update_type", type.getRawValue())
			.putLong("submit_remind_time", System.currentTimeMillis()/1000)
			.putString("show_update_skip_version", submitVersion)
			.commit();
	}

	/**
	 * When set, the current version name is stored beside the flag. When cleared, putting null
	 * removes the version key, so the constructor's version match fails until the flag is set
	 * again.
	 */
	public void setAppForceUpdate(boolean isAppForceUpdate) {
		appForceUpdate = isAppForceUpdate;
		preferencesManager.getMainPreferences().edit().putBoolean("app_need_force_update", appForceUpdate)
			.putString("force_update_submit_version", appForceUpdate ? RiverModule.getInstance().getConfigs().getAppVersionName() : null)
			.commit();
	}

	/**
	 * Applies the level to Sylador straight away and persists it. The constructor restores only
	 * this field and does not call Sylador.
	 */
	public void setSDKLogLevel(int logLevel){
		this.logLevel = logLevel;
		Sylador.setLogLevel(logLevel);
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putInt("sdk_log_level", this.logLevel);
		editor.commit();
	}

	/**
	 * Stores the count 3 under textSelectionHintShows. This class never reads that key back.
	 */
	public void removeTextSelectionHint(){
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putInt("textSelectionHintShows", 3);
		editor.commit();
	}

	public void setInAppAnimationsEnabled(boolean enable) {
		inAppAnimationsEnabled = enable;
		preferencesManager.getMainPreferences().edit().putBoolean("view_animations", enable).commit();
	}

	public void setLiveLoggerData(boolean autoStart, String serverAddress){
		this.liveLoggerAutoStart = autoStart;
		this.liveLoggerServerAddress = serverAddress;
		preferencesManager.getMainPreferences().edit().putBoolean("liveLogAutoStart", this.liveLoggerAutoStart).putString("liveLogServerURL", this.liveLoggerServerAddress).commit();
	}

	/**
	 * No field keeps the endpoint, and this class never reads the apiEndpoint key back.
	 */
	public void setApiEndpoint(String endpoint){
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putString("apiEndpoint", endpoint);
		editor.commit();
	}

	public void toggleGroupPhotosEnabled(){
		groupPhotosEnabled = !groupPhotosEnabled;
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putBoolean("groupPhotosEnabled", groupPhotosEnabled);
		editor.commit();
	}

	/**
	 * A type of 2 flips shuffle, and any other value flips the reversed order. Both flags are
	 * saved either way.
	 */
	public void toggleShuffleMusic(int type){
		if (type == 2) {
			shuffleMusic = !shuffleMusic;
		} else {
			playOrderReversed = !playOrderReversed;
		}
		// Called after the in-memory flip and before the commit.
		MediaController.getInstance().checkIsNextMediaFileDownloaded();
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putBoolean("shuffleMusic", shuffleMusic);
		editor.putBoolean("playOrderReversed", playOrderReversed);
		editor.commit();
	}

	public void toggleRepeatMode(){
		// Cycles 0, 1, 2 and back to 0: from 2 the increment gives 3, which wraps to 0.
		repeatMode++;
		if(repeatMode > 2){
			repeatMode = 0;
		}
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putInt("repeatMode", repeatMode);
		editor.commit();
	}

	/**
	 * Flips raise_to_speak, the same key the constructor reads with a default of true.
	 */
	public void toogleRaiseToSpeak(){
		raiseToSpeak = !raiseToSpeak;
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putBoolean("raise_to_speak", raiseToSpeak);
		editor.commit();
	}

	public void toggleSortFilesByName(){
		sortFilesByName = !sortFilesByName;
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putBoolean("sortFilesByName", sortFilesByName);
		editor.commit();
	}

	public void toggleSaveToGallery(){
		// Persists under save_gallery, the key the constructor reads with a default of false.
		saveToGallery = !saveToGallery;
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putBoolean("save_gallery", saveToGallery);
		editor.commit();
	}

	public void toggleAutoplayGifs(){
		// The key settings_autoplay_gifs matches the one the constructor loads, with a default of
		// true.
		autoplayGifs = !autoplayGifs;
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putBoolean("settings_autoplay_gifs", autoplayGifs);
		editor.commit();
	}

	public void toggleAutoplayVideo(){
		// The key settings_autoplay_videos matches the one the constructor loads, with a default
		// of true.
		autoplayVideo = !autoplayVideo;
		SharedPreferences.Editor editor = preferencesManager.getMainPreferences().edit();
		editor.putBoolean("settings_autoplay_videos", autoplayVideo);
		editor.commit();
	}

	/**
	 * Stored under sync_contacts, which the constructor reads with a default of true.
	 */
	public void setSyncContacts(boolean enable) {
		syncContacts = enable;
		preferencesManager.getMainPreferences().edit().putBoolean("sync_contacts", syncContacts).commit();
	}

	/**
	 * Stored under suggest_contacts, which the constructor reads with a default of true.
	 */
	public void setSuggestContacts(boolean enable) {
		suggestContacts = enable;
		preferencesManager.getMainPreferences().edit().putBoolean("suggest_contacts", suggestContacts).commit();
	}

	/**
	 * Stores the setting and starts the background notification service while it is on, or stops
	 * it when it is off.
	 */
	public void toggleBackgroundNetworkService(boolean enable) {
		backgroundNetworkService = enable;
		preferencesManager.getMainPreferences().edit().putBoolean("backgroundNetworkService", enable).commit();
		// The preference is committed before the service is started or stopped. So the stored
		// choice matches the request even if start or destroy throws.
		if (enable) {
			BackgroundNotificationService.start();
		} else {
			BackgroundNotificationService.destroy(false, true);
		}
	}


}
