/*
 * Compares the installed version name with the minimum and maximum versions from a version update
 * response and decides whether to show the update dialog. Each version string is split into a
 * float part, all but its last two characters, and an integer build part taken from index 4 on.
 * Below the minimum, showUpdateDialog gets true and the method returns before the maximum is
 * looked at; below the maximum it gets false; at or above the maximum nothing is shown. A null
 * response or one with an error shows nothing.
 */
package com.fenroria.healthtool.fragments.home;

import com.fenroria.healthtool.bean.home.VersionUpdateBean;
import com.fenroria.healthtool.network.RequestCallback;
import com.fenroria.healthtool.utils.AppInfoUtil;

class VersionCheckCallback implements RequestCallback {

    final HomePageFragment homePageFragment;

    VersionCheckCallback(HomePageFragment fragment) {
        this.homePageFragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        VersionUpdateBean versionUpdateBean;
        if (data != null) {
            versionUpdateBean = (VersionUpdateBean) data;
            if (versionUpdateBean.getError() == null) {
                String version = AppInfoUtil.getVersionName(homePageFragment.getActivity());
                // For "1.2.3" the float part is "1.2", giving 1.2, and the build part is "3",
                // giving 3; parsing expects names of that shape.
                float versionTemp = Float.valueOf(version.substring(0, version.length() - 2));
                int version_current = Integer.valueOf(
                        version.substring(4, version.length()));
                if (versionUpdateBean.getMinVersion() != null) {
                    // Five or more characters mean the minimum carries a build part, parsed the
                    // same way as the installed version.
                    if (versionUpdateBean.getMinVersion().length() >= 5) {
                        float minVersion = Float.valueOf(versionUpdateBean.getMinVersion()
                                .substring(0, versionUpdateBean.getMinVersion().length() - 2));
                        int min_version = Integer.valueOf(
                                versionUpdateBean.getMinVersion().substring(4,
                                        versionUpdateBean.getMinVersion().length()));
                        // Example: installed 1.2.3 against minimum 1.3.0 gives 1.2 < 1.3, so the
                        // dialog opens with true and the maximum is never checked.
                        if (versionTemp < minVersion) {
                            homePageFragment.showUpdateDialog(true, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                            return;
                        } else if (versionTemp <= minVersion && version_current < min_version) {
                            homePageFragment.showUpdateDialog(true, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                            return;
                        }
                    } else {
                        // a short version string has no build part, which counts as 0
                        float minVersion = Float.valueOf(versionUpdateBean.getMinVersion());
                        if (versionTemp < minVersion) {
                            homePageFragment.showUpdateDialog(true, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                            return;
                        } else if (versionTemp <= minVersion && version_current < 0) {
                            homePageFragment.showUpdateDialog(true, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                            return;
                        }
                    }
                }

                // Reached only when the minimum check did not open the dialog.
                if (versionUpdateBean.getMaxVersion() != null) {
                    if (versionUpdateBean.getMaxVersion().length() >= 5) {
                        float max_version = Float.valueOf(versionUpdateBean.getMaxVersion()
                                .substring(0, versionUpdateBean.getMaxVersion().length() - 2));
                        int version_max = Integer.valueOf(
                                versionUpdateBean.getMaxVersion().substring(4,
                                        versionUpdateBean.getMaxVersion().length()));
                        // Installed versions at or above the maximum return silently: 1.4.0
                        // against maximum 1.3.9 returns here, and 1.3.9 against 1.3.9 returns at
                        // the next check.
                        if (versionTemp > max_version) {
                            return;
                        } else if ((versionTemp == max_version && version_current == version_max)) {
                            return;
                        } else if (versionTemp == max_version && version_current > version_max) {
                            return;
                        } else if (versionTemp < max_version) {
                            homePageFragment.showUpdateDialog(false, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                        } else if (versionTemp <= max_version || version_current < version_max) {
                            homePageFragment.showUpdateDialog(false, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                        }
                    } else {
                        // a short version string has no build part, which counts as 0
                        float versionMax = Float.valueOf(versionUpdateBean.getMaxVersion());
                        // With a short maximum such as "1.3", an installed 1.3 with any build
                        // returns at the next check, because the build counts as 0.
                        if (versionTemp > versionMax) {
                            return;
                        } else if (versionTemp == versionMax && version_current >= 0) {
                            return;
                        } else if (versionTemp < versionMax) {
                            homePageFragment.showUpdateDialog(false, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                        } else if (versionTemp <= versionMax || version_current < 0) {
                            homePageFragment.showUpdateDialog(false, versionUpdateBean.getUpdateContent(), versionUpdateBean.getDownloadPath());
                        }
                    }
                }
            }
        }
    }

    /**
     * A failed check shows no dialog and the app carries on.
     */
    @Override
    public void onError(int code, String message) {

    }
}
