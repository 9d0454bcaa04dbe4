/*
 * Groups shared constants: a web domain, the numeric code for a successful JSON result, and
 * several cloud-storage keys set to null.
 */
package meeting.confcloud.cn.bizaudiosdk;

public interface Constants {
    String WEB_DOMAIN = "cc.conference.example";
    int JSON_RESULT_SUCCESS = 100;

    /** Dropbox */
    String DROPBOX_APP_KEY = null;
    String DROPBOX_APP_SECRET = null;

    /** OneDrive */
    String ONEDRIVE_CLIENT_ID = null;

    /** Google Drive */
    String GOOGLE_DRIVE_CLIENT_ID = null;
}
