/*
 * Serializable holder pairing a count String with a list of MessageInfoBean. The count is not
 * computed from the list, so the two can differ.
 */
package com.fenroria.healthtool.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

public class MessageBean implements Serializable {
	private String count;
	private ArrayList<MessageInfoBean> message;
	
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
	}
	public ArrayList<MessageInfoBean> getMessage() {
		return message;
	}
	public void setMessage(ArrayList<MessageInfoBean> message) {
		this.message = message;
	}
	
}
