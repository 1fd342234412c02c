package com.fenroria.healthtool.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds the city the device is in: the newest last known location of the enabled providers (GPS
 * only once locationOption turns it on) is turned into a city name by the Geocoder, e.g. "长沙市".
 * Locating starts with the helper and retries every second, for about 20 seconds, until it finds
 * a city or locationClient is stopped. Callers read locatedCity, which stays null until a city is
 * found.
 */
public class LocationHelper {

    public volatile String locatedCity;
    public final LocationClient locationClient = new LocationClient();
    public final LocationOption locationOption = new LocationOption();
    private final Context context;

    public LocationHelper(Context context) {
        this.context = context.getApplicationContext();
        locationClient.start();
    }

    /** One attempt: the city of the newest last known location, or null. */
    private String findCity() throws IOException {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : manager.getProviders(true)) {
            if (LocationManager.GPS_PROVIDER.equals(provider) && !locationOption.isOpenGps()) {
                continue;
            }
            Location candidate = manager.getLastKnownLocation(provider);
            if (candidate != null && (location == null || candidate.getTime() > location.getTime())) {
                location = candidate;
            }
        }
        if (location == null) {
            return null;
        }
        List<Address> addresses = new Geocoder(context, Locale.CHINA)
                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        if (addresses == null || addresses.isEmpty()) {
            return null;
        }
        return addresses.get(0).getLocality();
    }

    public class LocationClient {
        private LocateThread thread;

        public synchronized void start() {
            if (thread == null) {
                thread = new LocateThread();
                thread.start();
            }
        }

        public synchronized void stop() {
            if (thread != null) {
                thread.interrupt();
                thread = null;
            }
        }

        public synchronized boolean isStarted() {
            return thread != null;
        }

        /** A thread that ended by itself leaves the client stopped, unless it was restarted. */
        synchronized void finished(LocateThread ended) {
            if (thread == ended) {
                thread = null;
            }
        }
    }

    /** Whether GPS is asked as well as the network provider; off at first. */
    public static class LocationOption {
        private volatile boolean openGps;

        public boolean isOpenGps() {
            return openGps;
        }

        public void setOpenGps(boolean openGps) {
            this.openGps = openGps;
        }
    }

    private class LocateThread extends Thread {
        @Override
        public void run() {
            // Up to 20 rounds a second apart, about as long as the callers wait for a city.
            for (int round = 0; round < 20; round++) {
                try {
                    String city = findCity();
                    if (city != null) {
                        locatedCity = city;
                        break;
                    }
                } catch (IOException | SecurityException e) {
                    // no geocoder answer or no location permission: try again on the next round
                    e.printStackTrace();
                }
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
            locationClient.finished(this);
        }
    }
}
