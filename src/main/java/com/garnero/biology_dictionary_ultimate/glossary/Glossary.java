package com.garnero.biology_dictionary_ultimate.glossary;

import java.io.Serializable;

/**
 * Deserialized from sealed assets, so its fields and serialVersionUID have to match the stored
 * data or reading fails.
 */
public class Glossary implements Serializable {

    // Serializable version number.
    private final static long serialVersionUID = -4316682854923801515L;

    private int id;
    private String term;
    private String description;
    private int favorite;
    private int categoryId;
    private String figureName;

    /**
     * Constructor
     *
     * @param id
     * @param term
     * @param description
     * @param favorite
     */
    public Glossary(int id, String term, String description, int favorite, int categoryId, String figureName) {
        this.id = id;
        this.term = term;
        this.description = description;
        this.favorite = favorite;
        this.categoryId = categoryId;

        // Figure name is not used
        this.figureName = null;
    }

    /**
     * Gets the id
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    /**
     * 0 means the numeric glossary file; 1 to 26 mean a_gl.txt to z_gl.txt.
     */
    public int getCategoryId() { return categoryId; }

    /**
     * Gets the term
     *
     * @return term
     */
    public String getTerm() {
        return term;
    }

    /**
     * Gets the description
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the bookmark state
     *
     * @return bookmark state
     */
    public int getFavorite(){
        return favorite;
    }

    public String getFigureName() { return figureName; }

    /**
     * Sets the bookmark state
     *
     * @param favorite
     */
    public void setFavorite(int favorite){
        this.favorite = favorite;
    }

}
