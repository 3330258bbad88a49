/*
 * Shows a help dialog holding an expandable list that pairs Sinhala characters with their English
 * key variations. showDialog builds and sizes the dialog and installs a listener that keeps at
 * most one group open. It then calls prepareListData, which fills the header list and the
 * header-to-children map. Those two collections go to ExpandableListAdapter, which draws each row.
 * Each header is the group's Sinhala characters joined by ", ", and each child is one
 * "sinhala-english" string that the adapter splits back apart.
 */
package com.brivoza.sinhalawriter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Window;
import android.widget.ExpandableListView;

import com.brivoza.sinhalawriter.adapter.ExpandableListAdapter;
import com.brivoza.sinhalawriter.app.MyApplication;
import com.brivoza.sinhalawriter.common.MyDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ALEART DIALOG TO SHOW HELP INFORMATION, IMPLEMENT CUSTOM LISTVIEW WICH
 * CONATINS SINHALA UNICODE TEXT WITH DROPED DOWN OUT ENGLISH FONS VAARIATIONS
 * 
 */

public class HelpAleart {

	/**
	 * Used to load the string-array resources, inflate the dialog and build the adapter.
	 */
	private Context context;

	private ExpandableListView expListView;// expandable listview
	private ExpandableListAdapter listAdapter;// expandable list adapter
	/**
	 * Group titles in display order; the position here is the group position the adapter and
	 * expand listener use.
	 */
	private List<String> listDataHeader;
	/**
	 * Maps each header string to its child rows, so a group's children are found by its title
	 * text, not its index.
	 */
	HashMap<String, List<String>> listDataChild;

	// c=context
	public HelpAleart(Context c) {
		this.context = c;

	}

	// dialog builder
	public void showDialog() {
		Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_help);

		// Size the dialog to 97% of the screen width and 70% of the screen height
		Point point = MyDevice.getScreenDimensions(context);

		// Integer division drops the remainder before multiplying: a 1080 by 1920 screen gives
		// 1080 - 10*3 = 1050 wide and 1920 - 19*30 = 1350 high.
		dialog.getWindow().setLayout(point.x - point.x / 100 * 3,
				point.y - point.y / 100 * 30);

		// The listener reads listAdapter, which is assigned further down; this works because no
		// group can be expanded before the adapter is set at the end of this method.
		expListView = (ExpandableListView) dialog.findViewById(R.id.lvExp);
		// ::: SET EXPANED ONLY THE SELECTED, HIDE OTHER PARENTS !!!!
		expListView
				.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
					@Override
					public void onGroupExpand(int groupPosition) {
						// release unused objects, release here
						System.gc();
						// Get number of groups
						int groupCount = listAdapter.getGroupCount();
						// Collapsing every other group leaves only the tapped one open.
						for (int ii = 0; ii < groupCount; ii++) {
							// Check to see if it's not the expanded list
							if (ii != groupPosition) {
								expListView.collapseGroup(ii);
							}
						}
					}
				});

		// preparing list data
		prepareListData();

		// add adapter to listview
		listAdapter = new ExpandableListAdapter(context, listDataHeader,
				listDataChild);

		// prepareListData must run before this, since the adapter reads the header list and map on
		// first draw.
		expListView.setAdapter(listAdapter);

		dialog.setCancelable(true);
		dialog.show();

		// set analytics details for this screen
		MyApplication.getInstance().trackScreenView("Help_Dialog");

	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// New collections on each call, so showing the dialog again does not append duplicate
		// groups.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data from the string array resources

		String[] vowels_sin = context.getResources().getStringArray(
				R.array.vowels_sin);

		String[] vowels_eng = context.getResources().getStringArray(
				R.array.vowels_en);

		// Joins with ", " and then cuts the trailing two characters, e.g. ["a","b"] becomes "a, b,
		// " and then "a, b"; each Sinhala array needs at least one item, or substring gets a
		// negative end and throws.
		String vowelListString = "";
		for (String s : vowels_sin) {
			vowelListString += s + ", ";
		}
		// remove last ","
		vowelListString = vowelListString.substring(0,
				vowelListString.length() - 2);
		listDataHeader.add(vowelListString);

		String[] help_charset2_sin = context.getResources().getStringArray(
				R.array.help_charset2_sin);

		String[] help_charset2_eng = context.getResources().getStringArray(
				R.array.help_charset2_eng);

		String helpCharSet2 = "";
		for (String s : help_charset2_sin) {
			helpCharSet2 += s + ", ";
		}

		// remove last ","
		helpCharSet2 = helpCharSet2.substring(0, helpCharSet2.length() - 2);
		listDataHeader.add(helpCharSet2);

		String[] help_charset3_sin = context.getResources().getStringArray(
				R.array.help_charset3_sin);

		String[] help_charset3_eng = context.getResources().getStringArray(
				R.array.help_charset3_eng);

		String helpCharSet3 = "";
		for (String s : help_charset3_sin) {
			helpCharSet3 += s + ", ";
		}

		// remove last ","
		helpCharSet3 = helpCharSet3.substring(0, helpCharSet3.length() - 2);
		listDataHeader.add(helpCharSet3);

		String[] help_charset4_sin = context.getResources().getStringArray(
				R.array.help_charset4_sin);

		String[] help_charset4_eng = context.getResources().getStringArray(
				R.array.help_charset4_eng);

		String helpCharSet4 = "";
		for (String s : help_charset4_sin) {
			helpCharSet4 += s + ", ";
		}

		// remove last ","
		helpCharSet4 = helpCharSet4.substring(0, helpCharSet4.length() - 2);
		listDataHeader.add(helpCharSet4);

		String[] help_charset5_sin = context.getResources().getStringArray(
				R.array.help_charset5_sin);

		String[] help_charset5_eng = context.getResources().getStringArray(
				R.array.help_charset5_eng);

		String helpCharSet5 = "";
		for (String s : help_charset5_sin) {
			helpCharSet5 += s + ", ";
		}

		// remove last ","
		helpCharSet5 = helpCharSet5.substring(0, helpCharSet5.length() - 2);
		listDataHeader.add(helpCharSet5);

		String[] help_charset6_sin = context.getResources().getStringArray(
				R.array.help_charset6_sin);

		String[] help_charset6_eng = context.getResources().getStringArray(
				R.array.help_charset6_eng);

		// The sixth group has a fixed title instead of a joined list of its characters.
		listDataHeader.add("උදාහරණ");

		/**
		 * 
		 * child data, each item as "sinhala-english"
		 */
		List<String> vowelList = new ArrayList<String>();
		String sinChar, engChar;

		// The English array sets the count, so each Sinhala array must be at least as long as its
		// English partner; extra Sinhala items are not shown.
		for (int i = 0; i < vowels_eng.length; i++) {
			sinChar = vowels_sin[i];
			engChar = vowels_eng[i];
			// The "-" separator is what the adapter's child task splits on, so neither half may
			// itself contain "-".
			vowelList.add(sinChar + "-" + engChar);
		}

		List<String> helpCharSet2List = new ArrayList<String>();

		for (int i = 0; i < help_charset2_eng.length; i++) {
			sinChar = help_charset2_sin[i];
			engChar = help_charset2_eng[i];
			helpCharSet2List.add(sinChar + "-" + engChar);
		}

		List<String> helpCharSet3List = new ArrayList<String>();
		for (int i = 0; i < help_charset3_eng.length; i++) {
			sinChar = help_charset3_sin[i];
			engChar = help_charset3_eng[i];
			helpCharSet3List.add(sinChar + "-" + engChar);
		}

		List<String> helpCharSet4List = new ArrayList<String>();
		for (int i = 0; i < help_charset4_eng.length; i++) {
			sinChar = help_charset4_sin[i];
			engChar = help_charset4_eng[i];
			helpCharSet4List.add(sinChar + "-" + engChar);
		}

		List<String> helpCharSet5List = new ArrayList<String>();
		for (int i = 0; i < help_charset5_eng.length; i++) {
			sinChar = help_charset5_sin[i];
			engChar = help_charset5_eng[i];
			helpCharSet5List.add(sinChar + "-" + engChar);
		}

		List<String> helpCharSet6List = new ArrayList<String>();
		for (int i = 0; i < help_charset6_eng.length; i++) {
			sinChar = help_charset6_sin[i];
			engChar = help_charset6_eng[i];
			helpCharSet6List.add(sinChar + "-" + engChar);
		}

		// Header, Child data
		listDataChild.put(listDataHeader.get(0), vowelList);
		// All six headers must be distinct strings, or a later put replaces an earlier group's
		// children and two groups show the same rows.
		listDataChild.put(listDataHeader.get(1), helpCharSet2List);
		listDataChild.put(listDataHeader.get(2), helpCharSet3List);
		listDataChild.put(listDataHeader.get(3), helpCharSet4List);
		listDataChild.put(listDataHeader.get(4), helpCharSet5List);
		listDataChild.put(listDataHeader.get(5), helpCharSet6List);

	}
}
