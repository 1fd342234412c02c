/*
 * Holds a version-check reply as text: a minimum and a maximum version, the change notes and a
 * download path.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

/**
 * Version check reply.
 */
public class VersionUpdateBean extends BaseResponse {
    /**
     * Versions are strings, so ordering them with String.compareTo would rank "1.10" below "1.9";
     * compare the numeric parts instead.
     */
    private String minVersion;
    private String maxVersion;
    private String updateContent;
    /**
     * downloadPath is kept as received; nothing here checks its form.
     */
    private String downloadPath;

    public String getMinVersion() {
        return minVersion;
    }

    public void setMinVersion(String minVersion) {
        this.minVersion = minVersion;
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
    }
}
