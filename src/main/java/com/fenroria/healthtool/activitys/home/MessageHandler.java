/*
 * Runs MainActivity actions on the handler's thread by message code: 200 calls refreshToken, 1000
 * selects tab 1, and any other code is ignored.
 */
package com.fenroria.healthtool.activitys.home;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {

  final MainActivity host;

  MessageHandler(MainActivity host) {
    this.host = host;
  }

  @Override
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    switch (msg.what) {
      case 200:
        host.refreshToken();
        break;
      case 1000:
        host.selectTab(1);
        break;
    }
  }
}
