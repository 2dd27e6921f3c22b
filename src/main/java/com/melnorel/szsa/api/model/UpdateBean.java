/*
 * Describes the answer to a version check: a status code string, a download URL and the list of
 * versions with their details.
 */
package com.melnorel.szsa.api.model;

import java.util.List;

public class UpdateBean {
    /**
     * "0" up to date, "1" newer version, "2" below the lowest supported version, "-1" no version
     */
    private String code;
    private String downloadUrl;
    private List<AppVersionListBean> appVersionList;

    public String getCode() {
        return code;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public List<AppVersionListBean> getAppVersionList() {
        return appVersionList;
    }

    /**
     * One version's number, size and imprint, all kept as strings; RvUpdaterAdapter shows one per
     * row.
     */
    public static class AppVersionListBean {
        private String appVersion;
        private String size;
        private String imprint;

        public String getAppVersion() {
            return appVersion;
        }

        public String getSize() {
            return size;
        }

        public String getImprint() {
            return imprint;
        }
    }
}
