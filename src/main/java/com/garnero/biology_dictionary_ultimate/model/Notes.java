/*
 * Holds a single HTML note string behind a plain getter and setter; Serializable lets it travel as
 * one object.
 */
package com.garnero.biology_dictionary_ultimate.model;

import java.io.Serializable;

public class Notes implements Serializable {

    private static final long serialVersionUID = 6734364604756138264L;

    private String notesHTML;

    public String getNotesHTML() {
        return notesHTML;
    }

    public void setNotesHTML(String notesHTML) {
        this.notesHTML = notesHTML;
    }
}
