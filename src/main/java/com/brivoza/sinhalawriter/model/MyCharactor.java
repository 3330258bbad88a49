/*
 * Holds one romanized key and its Sinhala output, ordered so that sorting puts longer keys first.
 */
package com.brivoza.sinhalawriter.model;

import java.io.Serializable;

public class MyCharactor  implements
Serializable,Comparable<MyCharactor>{

	private static final long serialVersionUID = 1L;
	private String eng;
	private String sin;

	public MyCharactor() {
		super();
	}

	public MyCharactor(String eng, String sin) {
		super();
		this.eng = eng;
		this.sin = sin;
	}

	public String getEng() {
		return eng;
	}

	public void setEng(String eng) {
		this.eng = eng;
	}

	public String getSin() {
		return sin;
	}

	public void setSin(String sin) {
		this.sin = sin;
	}

	@Override
	public String toString() {
		return "MyCharactor [eng=" + eng + ", sin=" + sin + "]";
	}

	@Override
	public int compareTo(MyCharactor compareCharactor) {

		// Returns the other key's length minus this key's length: a key of length 1 against one of
		// length 3 gives 2, so this sorts after it. A null key throws NullPointerException.
		return compareCharactor.getEng().length() - this.getEng().length();
	}
}
