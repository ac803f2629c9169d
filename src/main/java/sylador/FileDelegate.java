/*
 * Declares three file callbacks keyed by ID, category, cluster and message, reporting progress,
 * completion or cancellation.
 */
package sylador;

public interface FileDelegate {
	void onProgressChanged(String fileID, int FileCat, long ClusterID, long MessageID, long Progress, long Total);
	void onCompleted(String fileID, int FileCat, long ClusterID, long MessageID, String FilePath, long Checksum);
	void onCancel(String fileID, int FileCat,long ClusterID, long MessageID, boolean IsUpload, long Checksum);
}
