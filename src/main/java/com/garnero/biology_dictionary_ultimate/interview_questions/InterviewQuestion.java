/*
 * A Serializable record of one interview question, read from encrypted assets; only its favorite
 * flag can change after loading.
 */
package com.garnero.biology_dictionary_ultimate.interview_questions;

import java.io.Serializable;

public class InterviewQuestion implements Serializable {

	/**
	 * Must match the value the asset data was serialized with, or deserialization fails.
	 */
	private static final long serialVersionUID = -2588212662763374148L;

	private int id;
	private String usefulQuestionAnswer;
	private String usefulQuestionText;
	private int favorite;

	public int getId() {
		return id;
	}

	public int getFavorite() {
		return this.favorite;
	}

	public void setFavorite(int newFav) {
		this.favorite = newFav;
	}

	public String getUsefulQuestionAnswer() {
		return usefulQuestionAnswer;
	}

	public String getUsefulQuestionText() {
		return usefulQuestionText;
	}
	
}
