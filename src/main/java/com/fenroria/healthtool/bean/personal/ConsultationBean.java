/*
 * Holds one consultation entry as text: question, answer, direction flag and creation date, with
 * plain accessors.
 */
package com.fenroria.healthtool.bean.personal;

import java.io.Serializable;

/**
 * One entry of a report consultation (consultList); direct "2" is the doctor's answer.
 */
public class ConsultationBean implements Serializable {
    private String question;
    private String answer;
    /**
     * direct is text, so the answer check is "2".equals(direct); a null direct fails that test.
     */
    private String direct;
    /**
     * The underscore in the name carries into the accessor names getCreated_date and
     * setCreated_date.
     */
    private String created_date;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getDirect() {
        return direct;
    }

    public void setDirect(String direct) {
        this.direct = direct;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }
}
