/*
 * Response holder for a user's archive summary that extends BaseResponse with three abnormality
 * lists and body measurements. Each field is reached only through its plain getter and setter,
 * with no checks or copying, so the lists are shared by reference and may be null until set.
 */
package com.fenroria.healthtool.bean.archives;

import com.fenroria.healthtool.base.BaseResponse;
import com.fenroria.healthtool.bean.home.AbnomalyIndexListBean;
import com.fenroria.healthtool.bean.home.AbnormalFactorListBean;
import com.fenroria.healthtool.bean.home.AbnormalSituationListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class MyArchivesBean extends BaseResponse implements Serializable {
	/**
	 * Lists that were never set stay null, so callers must check them before iterating.
	 */
	private ArrayList<AbnomalyIndexListBean> abnormalIndex;
	private ArrayList<AbnormalFactorListBean> riskList;
	private ArrayList<AbnormalSituationListBean> diseaseList;
	/** 测评结果 */
	private String bmiResult;
	/** 体重指数BMI */
	private float BMI;
	/** 体重 */
	private float weight;
	/** 身高 */
	private int height;
	/** 年龄 */
	private int age;
	/** 已答题数 */
	private int answerQuestions;
	
	public ArrayList<AbnomalyIndexListBean> getAbnormalIndex() {
		return abnormalIndex;
	}
	public void setAbnormalIndex(
			ArrayList<AbnomalyIndexListBean> abnormalIndex) {
		this.abnormalIndex = abnormalIndex;
	}
	public ArrayList<AbnormalFactorListBean> getRiskList() {
		return riskList;
	}
	public void setRiskList(ArrayList<AbnormalFactorListBean> riskList) {
		this.riskList = riskList;
	}
	public ArrayList<AbnormalSituationListBean> getDiseaseList() {
		return diseaseList;
	}
	public void setDiseaseList(ArrayList<AbnormalSituationListBean> diseaseList) {
		this.diseaseList = diseaseList;
	}
	public String getBmiResult() {
		return bmiResult;
	}
	public void setBmiResult(String bmiResult) {
		this.bmiResult = bmiResult;
	}
	/**
	 * getBMI and setBMI use the capitalised BMI field. The numeric fields read 0 when never set,
	 * which cannot be told apart from a real zero.
	 */
	public float getBMI() {
		return BMI;
	}
	public void setBMI(float bMI) {
		BMI = bMI;
	}
	public float getWeight() {
		return weight;
	}
	public void setWeight(float weight) {
		this.weight = weight;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public int getAge() {
		return age;
	}
	public void setAge(int age) {
		this.age = age;
	}
	/**
	 * The answered-question count is stored as given, and no range is enforced.
	 */
	public int getAnswerQuestions() {
		return answerQuestions;
	}
	public void setAnswerQuestions(int answerQuestions) {
		this.answerQuestions = answerQuestions;
	}
	
}
