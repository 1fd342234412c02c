/*
 * Serializable page of InformationBean entries with error text, previous and next cursor strings,
 * and size and total counts. Every value is kept as a String, counts included, so callers must
 * parse size and total_number themselves.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.dao.InformationBean;

import java.io.Serializable;
import java.util.ArrayList;

public class InformationListBean implements Serializable {
	private String error;
	private String previous_cursor;
	private String next_cursor;
	private String size;
	private String total_number;
	private ArrayList<InformationBean> list;
	
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	public String getPrevious_cursor() {
		return previous_cursor;
	}
	public void setPrevious_cursor(String previous_cursor) {
		this.previous_cursor = previous_cursor;
	}
	public String getNext_cursor() {
		return next_cursor;
	}
	public void setNext_cursor(String next_cursor) {
		this.next_cursor = next_cursor;
	}
	public String getSize() {
		return size;
	}
	public void setSize(String size) {
		this.size = size;
	}
	/**
	 * total_number stays a String and may be null, so numeric parsing must handle both null and
	 * non-numeric text.
	 */
	public String getTotal_number() {
		return total_number;
	}
	public void setTotal_number(String total_number) {
		this.total_number = total_number;
	}
	public ArrayList<InformationBean> getList() {
		return list;
	}
	public void setList(ArrayList<InformationBean> list) {
		this.list = list;
	}
	
}
