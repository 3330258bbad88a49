/*
 * Adapter for the help dialog's expandable list, reading group titles from a list and each group's
 * rows from a map keyed by title. Group views are filled at once with a Sinhala font. Child views
 * are filled by a background task that loads the fonts, splits the "sinhala-english" row text and
 * then sets both text views.
 */
package com.brivoza.sinhalawriter.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brivoza.sinhalawriter.R;
import com.brivoza.sinhalawriter.common.Values;

import java.util.HashMap;
import java.util.List;

/**
 * custom expandable list view adapter, to set the font designs to headers &
 * chield items of the list
 * 
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
	private Context context;
	private List<String> listDataHeader;
	/**
	 * Keyed by the exact header strings in listDataHeader; a title with no entry makes getChild
	 * and getChildrenCount throw.
	 */
	private HashMap<String, List<String>> listDataChield;

	public ExpandableListAdapter(Context c, List<String> list,
			HashMap<String, List<String>> listChield) {
		this.context = c;
		this.listDataHeader = list;
		this.listDataChield = listChield;
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {

		// Goes from group position to title, then from title to that group's list.
		return this.listDataChield.get(this.listDataHeader.get(groupPosition))
				.get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are just positions, which matches hasStableIds returning false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		final String childText = (String) getChild(groupPosition, childPosition);
		// A recycled row keeps its old text and fonts until the task started below overwrites
		// them.
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_item, null);
		}

		TextView tvSin = (TextView) convertView.findViewById(R.id.tvSin);
		final TextView tvEng = (TextView) convertView.findViewById(R.id.tvEng);

		// async task to set layout fonts
		SetFontChield csf = new SetFontChield();
		// The task runs after this method returns, so the row is returned before its text is set.
		csf.execute(context, tvSin, tvEng, childText);
		return convertView;

	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// The list view calls this to learn how many rows to draw under an expanded group.
		return this.listDataChield.get(this.listDataHeader.get(groupPosition))
				.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.listDataHeader.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.listDataHeader.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_group, null);
		}

		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.lblListHeader);
		// Header fonts and text are set right away, with no background task.
		lblListHeader
				.setTypeface(new Values().getSinhalaUnicodeFont(context));
		lblListHeader.setText(headerTitle);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	// to set group, header of ListView
	class SetFontGroupView extends AsyncTask<Object, String, String> {
		private Typeface sinFont;
		private String text;
		private TextView tvSin;

		@Override
		protected String doInBackground(Object... params) {
			Context c = (Context) params[0];
			tvSin = (TextView) params[1];
			text = (String) params[2];
			Values values = new Values();
			// get sinhala body font
			sinFont = values.getSinhalaUnicodeFont(c);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {

			super.onPostExecute(result);
			tvSin.setTypeface(sinFont);
			tvSin.setText(text);

		}
	}

	// to set chield, items of ListView
	class SetFontChield extends AsyncTask<Object, String, String> {
		/**
		 * Results of doInBackground, kept in fields so onPostExecute on the UI thread can apply
		 * them.
		 */
		private Typeface engFont, sinFont;
		private TextView tvSin, tvEng;
		private String sin, eng;

		@Override
		protected String doInBackground(Object... params) {
			Context c = (Context) params[0];
			tvSin = (TextView) params[1];
			tvEng = (TextView) params[2];
			String s = (String) params[3];

			try {
				// "x-y" gives sin "x" and eng "y"; text with no "-" makes sp[1] throw, which is
				// caught, so eng stays null. Any part after a second "-" is dropped.
				String[] sp = s.split("-");
				sin = sp[0];
				eng = sp[1];

			} catch (Exception e) {
			}
			// Fonts are loaded off the UI thread; only onPostExecute touches the views.
			Values values = new Values();
			// get english body font
			engFont = values.getBodyFont(c);
			// get sinhala body font

			sinFont = values.getSinhalaUnicodeFont(c);

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// A NullPointerException here is swallowed, so a row whose views or values are missing
			// just stays as it was.
			try {
				// set font
				tvEng.setTypeface(engFont);
				tvSin.setTypeface(sinFont);

				// set text
				tvEng.setText(eng);
				tvSin.setText(sin);

				// set animation
				Animation fadeIn = new AlphaAnimation(0, 1);
				fadeIn.setInterpolator(new AccelerateInterpolator());
				fadeIn.setDuration(200);

				// view visibility
				tvEng.setVisibility(View.VISIBLE);
				tvSin.setVisibility(View.VISIBLE);

				// start animation
				tvEng.setAnimation(fadeIn);
				tvSin.setAnimation(fadeIn);
			} catch (NullPointerException e) {
			}

		}

	}

}
