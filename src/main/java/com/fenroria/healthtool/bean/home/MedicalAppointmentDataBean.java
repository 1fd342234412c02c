/*
 * BaseResponse subclass carrying a single MedicalAppointmentListBean page in data, which stays
 * null until set.
 */
package com.fenroria.healthtool.bean.home;

import com.fenroria.healthtool.base.BaseResponse;

public class MedicalAppointmentDataBean extends BaseResponse {
	private MedicalAppointmentListBean data;

	public MedicalAppointmentListBean getData() {
		return data;
	}

	public void setData(MedicalAppointmentListBean data) {
		this.data = data;
	}

}
