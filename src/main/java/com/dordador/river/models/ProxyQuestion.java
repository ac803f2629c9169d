/*
 * Holds a question's ID, its text and its answer.
 */
package com.dordador.river.models;

public class ProxyQuestion {
    public int id;
    public String question;
    public String answer;

    /**
     * Leaves question and answer null.
     */
    public ProxyQuestion(int id) {
        this.id = id;
    }

    private ProxyQuestion(int id, String question) {
        this.id = id;
        this.question = question;
    }

    /**
     * Sets the ID and the text through the private constructor; answer stays null until assigned
     * directly.
     */
    public static ProxyQuestion create(int id, String question) {
        return new ProxyQuestion(id, question);
    }
}
