/*
 * BaseResponse subclass whose data field holds one MyOrderDataBean with both order lists.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

public class MyOrderListBean extends BaseResponse {
	
	private MyOrderDataBean data;

	public MyOrderDataBean getData() {
		return data;
	}

	public void setData(MyOrderDataBean data) {
		this.data = data;
	}

}
