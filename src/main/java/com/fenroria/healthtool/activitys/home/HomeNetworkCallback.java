/*
 * As a ConnectivityManager network callback, it calls NetworkUtil.broadcastNetworkState with the
 * host MainActivity each time onAvailable reports a usable network.
 */
package com.fenroria.healthtool.activitys.home;

import android.net.ConnectivityManager;
import android.net.Network;

import com.fenroria.healthtool.utils.NetworkUtil;

class HomeNetworkCallback extends ConnectivityManager.NetworkCallback {

  final MainActivity host;

  HomeNetworkCallback(MainActivity host) {
    this.host = host;
  }

  @Override
  public void onAvailable(Network network) {
    super.onAvailable(network);
    NetworkUtil.broadcastNetworkState(host);
  }

}
