/*
 * Builds a table of romanized keys and Sinhala outputs from string-array resources, sorts it so
 * longer keys come first, moves keys containing iru to the end, and converts text by applying
 * every replacement in that order. The constructor fills the list once, and convert only reads it.
 */
package com.brivoza.sinhalawriter.control;

import android.content.Context;

import com.brivoza.sinhalawriter.R;
import com.brivoza.sinhalawriter.model.MyCharactor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CharControl {

	List<MyCharactor> charactors = new ArrayList<MyCharactor>();

	public CharControl(Context context) {
		String[] vowels_sin = context.getResources().getStringArray(
				R.array.vowels_sin);
		String[] vowels_en = context.getResources().getStringArray(
				R.array.vowels_en);

		String[] consonants_sin = context.getResources().getStringArray(
				R.array.consonants_sin);

		String[] consonants_Eng = context.getResources().getStringArray(
				R.array.consonants_eng);

		String[] punctuation_sin = context.getResources().getStringArray(
				R.array.punctuation_sin);

		String[] punctuation_eng = context.getResources().getStringArray(
				R.array.punctuation_eng);

		String[] special_char_sin = context.getResources().getStringArray(
				R.array.special_char_sin);

		String[] special_char_eng = context.getResources().getStringArray(
				R.array.special_char_eng);

		/*
		 * Fill all characters
		 */

		for (int i = 0; i < vowels_sin.length; i++) {
			// Each English array is indexed up to its Sinhala array's length, so it must be at
			// least as long or the loop throws ArrayIndexOutOfBoundsException.
			MyCharactor mc = new MyCharactor(vowels_en[i], vowels_sin[i]);
			// fill all vowels
			charactors.add(mc);
		}

		// fill consonants
		for (int i = 0; i < consonants_sin.length; i++) {
			MyCharactor mc = new MyCharactor();
			mc.setEng(consonants_Eng[i] + "a");
			mc.setSin(consonants_sin[i]);
			charactors.add(mc);
		}

		// fill hal vowels
		for (int i = 0; i < consonants_sin.length; i++) {
			MyCharactor mc = new MyCharactor();
			mc.setEng(consonants_Eng[i]);
			// The bare consonant key maps to the consonant with the hal sign added.
			mc.setSin(consonants_sin[i] + "්");
			charactors.add(mc);
		}

		// fill ea vowels
		for (int i = 0; i < consonants_sin.length; i++) {
			MyCharactor mc = new MyCharactor();
			mc.setEng(consonants_Eng[i] + "ea");
			mc.setSin(consonants_sin[i] + "ේ");
			charactors.add(mc);
		}

		// fill aea vowels
		for (int i = 0; i < consonants_sin.length; i++) {
			MyCharactor mc = new MyCharactor();
			mc.setEng(consonants_Eng[i] + "aea");
			mc.setSin(consonants_sin[i] + "ෑ");
			charactors.add(mc);
		}

		// fill every consonant combined with every punctuation mark
		for (int i = 0; i < consonants_sin.length; i++) {

			// Adds one entry for each consonant and punctuation pair, so the count is consonants
			// times punctuation.
			for (int j = 0; j < punctuation_sin.length; j++) {
				MyCharactor mc = new MyCharactor();
				mc.setEng(consonants_Eng[i] + punctuation_eng[j]);
				mc.setSin(consonants_sin[i] + punctuation_sin[j]);
				charactors.add(mc);
			}
		}

		// fill special characters
		for (int i = 0; i < special_char_sin.length; i++) {
			MyCharactor mc = new MyCharactor();
			mc.setEng(special_char_eng[i]);
			mc.setSin(special_char_sin[i]);
			charactors.add(mc);
		}

		/*
		 * Sort and adjust list in correct order
		 */
		Collections.sort(charactors);

		/*
		 * Move iru to end
		 */

		List<MyCharactor> lastChars = new ArrayList<MyCharactor>();

		// Matches are collected first because removing from charactors inside this loop would
		// throw ConcurrentModificationException.
		for (MyCharactor myc : charactors) {
			if (myc.getEng().contains("iru")) {
				lastChars.add(myc);
			}
		}

		for (MyCharactor myCharactor : lastChars) {
			removeCharactor(myCharactor);
			// Appending in sorted order keeps the iru keys longest first among themselves, after
			// every other key.
			charactors.add(myCharactor);
		}

	}

	/**
	 * Matches by key text rather than by identity and removes only the first match.
	 */
	private void removeCharactor(MyCharactor c) {
		for (int i = 0; i < charactors.size(); i++) {
			MyCharactor mc = charactors.get(i);
			if (c.getEng().equals(mc.getEng())) {
				charactors.remove(i);
				break;
			}
		}
	}

	public String convert(String singlich) {
		String sin = singlich;
		for (MyCharactor mc : charactors) {

			// Each replace runs on the previous result, so longer keys win where keys overlap: for
			// any consonant key c, the key c plus a is one letter longer and is replaced before c
			// alone.
			sin = sin.replace(mc.getEng(), mc.getSin());

		}
		return sin;
	}

}
