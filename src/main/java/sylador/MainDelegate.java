/*
 * Declares host callbacks for session closing, update batches with a retry count, errors, network
 * and sync status, app updates, sync results and log lines.
 */
package sylador;

public interface MainDelegate {
	void onSessionClosed(long authKeyID);

	void onUpdates(long retryCount, byte[] updates);

	void onGeneralError(byte[] err);

	void onNetworkStatusChanged(long Status);

	void onSyncStatusChanged(long Status);

	void showLoggerAlert();

	void appUpdate(String pattern, boolean versionChanged, boolean forceUpdate);

	void dataSynced(boolean success, boolean hasUpdate, boolean hasNotification);

	void addLog(String log);
}
