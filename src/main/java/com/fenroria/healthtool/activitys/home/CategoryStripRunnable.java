/*
 * Runnable that calls refreshTabs on the category_strip of ProjectPresentationDetailsActivity when
 * it runs.
 */
package com.fenroria.healthtool.activitys.home;

class CategoryStripRunnable implements Runnable {
    final ProjectPresentationDetailsActivity activity;

    CategoryStripRunnable(ProjectPresentationDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.category_strip.refreshTabs();
    }
}
