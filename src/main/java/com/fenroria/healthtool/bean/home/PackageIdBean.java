package com.fenroria.healthtool.bean.home;

import java.io.Serializable;

/**
 * Carries the id of a check-up package to PackageDetailsActivity.
 */
public class PackageIdBean implements Serializable {
    private String packageId;

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }
}
