/*
 * Reacts to page changes in PresentationDetailsActivity's pager by resetting all tab icons, then
 * giving the selected page's tab its orange icon. Personal is always page 0 and project is always
 * the last page. Scroll offsets and scroll-state changes are ignored.
 */
package com.fenroria.healthtool.activitys.home;

import android.support.v4.view.ViewPager;

import com.fenroria.healthtool.R;

/**
 * Turns the selected page's tab orange. The tab at each position depends on whether overviewFragment
 * and doctorFragment exist.
 */
class PageChangeTabIconListener implements ViewPager.OnPageChangeListener {
    final PresentationDetailsActivity activity;

    PageChangeTabIconListener(PresentationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The reset runs first so that only one tab ends up orange after each selection.
        activity.resetTabIcons();

        if (activity.overviewFragment != null && activity.doctorFragment != null) {

            // With all four pages: 0 personal, 1 overview, 2 doctor, 3 project. For example,
            // position 2 turns doctorTab orange.
            switch (position) {
                case 0:
                    activity.personalTab.setIcon(R.drawable.icon_personal_orange);
                    break;
                case 1:
                    activity.overviewTab.setIcon(R.drawable.icon_overview_orange);
                    break;
                case 2:
                    // The doctor tab uses the personal orange icon, as it also does in the
                    // doctor-only layout.
                    activity.doctorTab.setIcon(R.drawable.icon_personal_orange);
                    break;
                case 3:
                    activity.projectTab.setIcon(R.drawable.icon_project_orange);
                    break;
            }

        } else if (activity.overviewFragment == null && activity.doctorFragment == null) {
            // With neither optional page there are only personal at 0 and project at 1, and any
            // other position leaves all icons reset.
            switch (position) {
                case 0:
                    activity.personalTab.setIcon(R.drawable.icon_personal_orange);
                    break;
                case 1:
                    activity.projectTab.setIcon(R.drawable.icon_project_orange);
                    break;
            }
        } else if (activity.overviewFragment == null && activity.doctorFragment != null) {
            // Without overview, doctor and project sit at tabs 1 and 2, so both fields are
            // reassigned from tab_layout before use. The new values stay on the activity after
            // this call.
            activity.doctorTab = activity.tab_layout.getTabAt(1);
            activity.projectTab = activity.tab_layout.getTabAt(2);

            switch (position) {
                case 0:
                    activity.personalTab.setIcon(R.drawable.icon_personal_orange);
                    break;
                case 1:
                    activity.doctorTab.setIcon(R.drawable.icon_personal_orange);
                    break;
                case 2:
                    activity.projectTab.setIcon(R.drawable.icon_project_orange);
                    break;
            }

        } else if (activity.overviewFragment != null && activity.doctorFragment == null) {
            // Overview but no doctor: 0 personal, 1 overview, 2 project, using overviewTab and
            // projectTab as they already are.
            switch (position) {
                case 0:
                    activity.personalTab.setIcon(R.drawable.icon_personal_orange);
                    break;
                case 1:
                    activity.overviewTab.setIcon(R.drawable.icon_overview_orange);
                    break;
                case 2:
                    activity.projectTab.setIcon(R.drawable.icon_project_orange);
                    break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
