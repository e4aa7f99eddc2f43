/*
 * Search screen with a web tab and an app tab. onCreate binds the views, chooses the tab from the
 * "for_what" extra or the saved preference, and asks EntryManager to load the list that tab needs.
 * EntrySearchReceiver then stores the loaded lists and hints and calls back into this class to
 * draw them. showWebEntries and showAppEntries lay items out in rows inside hotWordLayout,
 * tracking the current row with webLineWidth and appColumnCount, and each item opens its entry
 * through EntryClickListener. The search button passes the typed text, or the hint when nothing is
 * typed, to SearchHelper with the current tab's list, and onDestroy saves the tab for the next
 * launch.
 */
package com.fentalix.entrance.search.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.convert.util.StatusUtil;
import com.fentalix.controler.tools.entry.match.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class SearchActivity extends Activity implements View.OnClickListener {
	private ImageView webTitleIcon, appTitleIcon;
	private View webTitle, appTitle;
	// 当使用web搜索时，显示的相关搜索文字
	TextView ssrcText;
	LinearLayout hotWordLayout;
	
	AutoCompleteTextView searchInput;
	ImageButton searchButton;
	private SearchHelper searchHelper;
	// 防止用户过快的连续点击搜索
	private long lastSearchTime = -1;

	/**
	 * Loaded web ("16") and app ("15") entry lists. Each is null until its EntryManager broadcast
	 * arrives, and the null check decides whether a tab requests a load or draws the list.
	 */
	ArrayList webEntries;
	ArrayList appEntries;
	/**
	 * First entry of the SEARCH_URL list; its text supplies hint and secondHint.
	 */
	Entry defaultEntry;
	/**
	 * hint is shown on the web tab and secondHint on the app tab; both stay null until a default
	 * entry is read.
	 */
	String hint, secondHint;
	// 是搜索网页还是搜索本地应用
	String searchType;

	public static final String SEARCH_URL = "asset_search_entrys.xml";

	// 网页搜索时的辅助变量，因为一行显示完就要换行，所以要记录网页条目一行显示的宽度
	int webLineWidth = 0;
	// app搜索时的辅助变量，因为一行只能显示4个，所以要记录app条目是这行的第几个
	int appColumnCount = 0;
	/**
	 * Set to this activity in onCreate; every resource lookup and EntryManager call goes through
	 * it.
	 */
	Context context;
	private BroadcastReceiver receiver;

	public SearchActivity() {

	}
	
	final void refreshWebEntries() {
		showWebEntries(webEntries);
	}

	/**
	 * Builds the autocomplete items from each entry's text in list order and replaces the input's
	 * adapter, so the list drawn last supplies the suggestions.
	 */
	final String[] setSuggestions(List list) {
		String[] strings = new String[list.size()];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = ((Entry) list.get(i)).getText();
		}
		ArrayAdapter arrayAdapter = new ArrayAdapter(context, com.fentalix.tool.ResourceIds.getLayoutId(
				context, "mobi_h_search_auto_complete_list_item"), com.fentalix.tool.ResourceIds
				.getViewId(context, "contentTextView"), strings);
		searchInput.setAdapter(arrayAdapter);
		return strings;
	}

	final void reportAppEntries() {
		// Sends app entries to EntryManager only after the app list has loaded and only when
		// StatusUtil reports status 2.
		if (appEntries != null && StatusUtil.getStatus(context) == 2) {
			com.fentalix.controler.tools.entry.EntryManager.getInstance(context).processAppEntries(appEntries);
		}

	}

	private void bindEntryClick(View view, Entry entry) {
		view.setOnClickListener(new EntryClickListener(this, entry));
	}

	/** 显示本地应用条目 */
	final void showAppEntries() {
		// The last entry decides the layout. If the list is empty, or that entry has an existing
		// image, items are drawn as app icons; otherwise the whole list falls back to the web tag
		// layout.
		Entry entry = null;
		if (appEntries.size() > 0) {
			entry = (Entry) appEntries.get(appEntries.size() - 1);
		}
		if (entry == null || entry.getExistImage(this.context) != null) {
			// 单条目LinearLayout的布局参数
			LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// 条目间的间隔
			itemParams.rightMargin = 5;
			LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			lineParams.bottomMargin = 10;
			LinearLayout line = (LinearLayout) View.inflate(this.context, com.fentalix.tool.ResourceIds.getLayoutId(
					this.context, "mobi_h_search_item_layout"), null);
			// A first row is always added, even if no item ends up in it.
			hotWordLayout.addView(line, lineParams);
			Iterator it = appEntries.iterator();
			while (it.hasNext()) {
				Entry appEntry = (Entry) it.next();
				View itemView = View.inflate(this.context, com.fentalix.tool.ResourceIds.getLayoutId(
						this.context, "mobi_h_search_item_app_view"), null);
				bindEntryClick(itemView, appEntry);
				ImageView itemImage = (ImageView) itemView
						.findViewById(com.fentalix.tool.ResourceIds.getViewId(this.context,
								"search_item_image"));
				itemImage.setVisibility(View.VISIBLE);
				TextView itemText = (TextView) itemView.findViewById(com.fentalix.tool.ResourceIds
						.getViewId(this.context, "search_item_text"));
				Bitmap realImage = appEntry.getRealImage(this.context);
				// Entries without a real image are skipped and take no column.
				if (realImage != null) {
					itemImage.setImageBitmap(realImage);
					// 显示图标时，重新设置文字颜色和文字
					itemText.setTextColor(this.context.getResources().getColor(
							com.fentalix.tool.ResourceIds.getColorId(this.context, "color_text_3")));
					itemText.setText(appEntry.getText());
					// Four items fill a row. After four items the count becomes 5, is reset to 1,
					// and the fifth item goes into a fresh row. The count persists across calls,
					// so onClick and the change broadcast reset it to 0 before a redraw.
					++appColumnCount;
					if (appColumnCount > 4) {
						appColumnCount = 1;

						line = (LinearLayout) View.inflate(this.context, com.fentalix.tool.ResourceIds
								.getLayoutId(this.context, "mobi_h_search_item_layout"), null);
						hotWordLayout.addView(line, lineParams);
					}
					line.addView(itemView, itemParams);
				}
			}
			// 动态增加AutoCompleteTextView的下拉列表
			if (appEntries != null && appEntries.size() > 0) {
				setSuggestions(appEntries);
			}
		} else {
			// 当没有得到本地应用的图标时，把它当做网页应用显示
			showWebEntries(appEntries);
		}

	}

	/**
	 * Lays entries out as colored text tags, wrapping rows by a character budget, and at the end
	 * refreshes the suggestions from the same list.
	 */
	private void showWebEntries(List entries) {
		View itemView;
		TextView itemText;
		String colorName;
		Iterator iterator;
		LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// 条目间的间隔
		itemParams.rightMargin = 5;
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lineParams.bottomMargin = 10;
		LinearLayout line = (LinearLayout) View.inflate(this.context, com.fentalix.tool.ResourceIds.getLayoutId(
				this.context, "mobi_h_search_item_layout"), null);
		hotWordLayout.addView(line, lineParams);
		iterator = entries.iterator();
		while (true) {
			// The loop exits only here, after the last entry, once the suggestions have been set.
			if (!iterator.hasNext()) {
				if ((entries != null) && (entries.size() > 0))
					setSuggestions(entries);
				return;
			} else {
				Entry entry = (Entry) iterator.next();
				itemView = View.inflate(this.context, com.fentalix.tool.ResourceIds.getLayoutId(
						this.context, "mobi_h_search_item_web_view"), null);
				bindEntryClick(itemView, entry);
				itemText = (TextView) itemView
						.findViewById(com.fentalix.tool.ResourceIds.getViewId(this.context,
								"search_item_text"));
				// Each tag gets one of seven background colors, color_text_bg_0 to
				// color_text_bg_6, chosen at random on every draw.
				colorName = "color_text_bg_" + new Random().nextInt(7);
				int color = this.context.getResources().getColor(
						com.fentalix.tool.ResourceIds.getColorId(this.context, colorName));
				itemText.setBackgroundColor(color);
				itemText.setText(entry.getText());
				// 如果该条目换行是要重新计算宽度
				webLineWidth = webLineWidth + 1
						+ entry.getText().length();
				// Each item adds its text length plus one to the row width, and a total over 19
				// moves the item to a new row that starts with only its own width. Example: items
				// of 6 and 8 characters give 7 and then 16; a third item of 4 characters would
				// reach 21, so it starts a new row at 5.
				if (webLineWidth > 19) {
					webLineWidth = 1 + entry.getText().length();
					line = (LinearLayout) View.inflate(this.context,
							com.fentalix.tool.ResourceIds.getLayoutId(this.context,
									"mobi_h_search_item_layout"), null);
					hotWordLayout.addView(line, lineParams);
				}
				line.addView(itemView, itemParams);
			}

		}
	}

	/**
	 * Listens for both entry actions; onDestroy unregisters this same receiver, so this method has
	 * to run once for each onCreate.
	 */
	public void initBroadcast() {
		IntentFilter intentFilter = new IntentFilter(
				com.fentalix.controler.tools.entry.EntryManager.ACTION_ENTRIES_LOADED);
		intentFilter.addAction(com.fentalix.controler.tools.entry.EntryManager.ACTION_ENTRIES_CHANGED);
		receiver = new EntrySearchReceiver(this);
		context.registerReceiver(receiver, intentFilter);

	}

	/**
	 * 附加到窗口后延迟执行任务
	 */
	@Override
	public void onAttachedToWindow() {
		// The task is posted 300 ms later through webTitle, so it runs after the window has been
		// attached.
		this.webTitle.postDelayed(new AttachedTask(this), 300);
		super.onAttachedToWindow();
	}

	@Override
	public void onBackPressed() {
		// Releases the three entry lists that this screen loads before it finishes.
		com.fentalix.controler.tools.entry.EntryManager.getInstance(context).release("15");
		com.fentalix.controler.tools.entry.EntryManager.getInstance(context).release("16");
		com.fentalix.controler.tools.entry.EntryManager.getInstance(context).release(SEARCH_URL);
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		// Any click resets the row counters, so the next draw begins a fresh layout.
		this.webLineWidth = 0;
		this.appColumnCount = 0;
		if (v == this.webTitle) {
			titleClick(v);
		} else if (v == this.appTitle) {
			titleClick(v);
		} else {
			if (v == this.searchButton) {
				// Clicks within 500 ms of the last search are ignored, and -1 means no search has
				// run yet. For example, a click 300 ms after a search does nothing.
				if (this.lastSearchTime == -1
						|| System.currentTimeMillis()
								- this.lastSearchTime > 500) {
					String searchEntity = searchInput.getText().toString();
					if (searchEntity != null) {
						// Spaces are removed throughout the text, so "a b" searches for "ab", and
						// input made only of spaces falls back to the hint.
						searchEntity = searchEntity.replace(" ", "");
					}
					if (searchEntity.equals("")) {
						// With empty input the displayed hint becomes the query; if there is no
						// hint, no search runs.
						searchEntity = (String) this.searchInput.getHint();
						if (searchEntity == null || searchEntity.equals("")) {
							return;
						}
					}
					// The list and the matcher name passed to SearchHelper depend on the current
					// tab.
					if (this.searchType.equals("web")) {
						if (searchEntity.length() > 0) {
							searchHelper.search(searchEntity,
									this.webEntries, this.defaultEntry,
									"EntryMatcherSearch");
						}
					} else if (searchEntity.length() > 0) {
						searchHelper.search(searchEntity,
								this.appEntries, this.defaultEntry,
								"EntryMatcherSearchApk");
					}
					// The timestamp is updated only when a search was attempted, so ignored or
					// empty clicks do not extend the 500 ms window.
					lastSearchTime = System.currentTimeMillis();
				}
			} else if (v == searchInput) {
				this.searchInput.setHint("");
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// context has to be set first, because every resource lookup below uses it.
		this.context = this;
		setContentView(com.fentalix.tool.ResourceIds.getLayoutId(this.context, "mobi_h_search_activity"));
		this.webTitleIcon = ((ImageView) findViewById(com.fentalix.tool.ResourceIds.getViewId(
				this.context, "search_title_web_text")));
		this.appTitleIcon = ((ImageView) findViewById(com.fentalix.tool.ResourceIds.getViewId(
				this.context, "search_title_app_text")));
		this.webTitle = findViewById(com.fentalix.tool.ResourceIds.getViewId(this.context,
				"search_title_web"));
		this.appTitle = findViewById(com.fentalix.tool.ResourceIds.getViewId(this.context,
				"search_title_app"));
		this.ssrcText = ((TextView) findViewById(com.fentalix.tool.ResourceIds.getViewId(
				this.context, "search_text_ssrc")));
		this.hotWordLayout = ((LinearLayout) findViewById(com.fentalix.tool.ResourceIds.getViewId(
				this.context, "search_hot_word_layout")));
		this.searchInput = ((AutoCompleteTextView) findViewById(com.fentalix.tool.ResourceIds
				.getViewId(this.context, "search_autocompletetextview")));
		this.searchButton = ((ImageButton) findViewById(com.fentalix.tool.ResourceIds.getViewId(
				this.context, "search_bt_search")));
		searchInput
				.setDropDownBackgroundResource(com.fentalix.tool.ResourceIds.getDrawableId(this.context,
						"image_entrance_search_autocomplete_list_bg"));
		// 输入框的编辑动作监听
		searchInput.setOnEditorActionListener(new SearchEditorActionListener(this));
		this.webTitle.setOnClickListener(this);
		this.appTitle.setOnClickListener(this);
		this.searchButton.setOnClickListener(this);
		this.searchInput.setOnClickListener(this);
		// If EntryManager already holds the default entry, the hints are set now; otherwise a load
		// is requested and EntrySearchReceiver sets the hints later.
		List defaultSearchEntityList = com.fentalix.controler.tools.entry.EntryManager.getInstance(
				this.context).getEntries(SEARCH_URL, -1);
		if (defaultSearchEntityList != null
				&& defaultSearchEntityList.size() > 0) {
			this.defaultEntry = (Entry) defaultSearchEntityList.get(0);
		}
		if (this.defaultEntry != null) {
			String[] splitString = this.defaultEntry.getText().split("_");
			if (splitString.length > 0) {
				this.hint = splitString[0];
				if (splitString.length > 1) {
					this.secondHint = splitString[1];
				} else {
					this.secondHint = "";
				}
			}else{
				 hint = "";
				 secondHint = "";
			}

		} else {
			com.fentalix.controler.tools.entry.EntryManager.getInstance(this.context).load(SEARCH_URL);
		}
		this.searchHelper = new SearchHelper(this.context);

		// A for_what extra of "app" forces the app tab; otherwise the tab saved by onDestroy is
		// used, defaulting to "web".
		String forWhat = this.getIntent().getStringExtra("for_what");
		if (forWhat != null && forWhat.equals("app")) {
			this.searchType = "app";
		} else {
			SharedPreferences preferences = this.context.getSharedPreferences(
					"search_activity_info", Context.MODE_PRIVATE);
			this.searchType = preferences.getString("search_what", "web");
		}
		if (this.searchType.equals("web")) {
			// In a fresh activity the list is normally still null, so a load is requested and the
			// receiver draws the list when it arrives.
			if (webEntries == null) {
				com.fentalix.controler.tools.entry.EntryManager
						.getInstance(this.context).load("16");
			} else {
				refreshWebEntries();
			}
			if (this.hint != null) {
				this.searchInput.setHint(this.hint);
			}
		} else {
			this.webTitleIcon
					.setBackgroundResource(com.fentalix.tool.ResourceIds.getDrawableId(
							context, "image_checkbox_1_off"));
			this.appTitleIcon
					.setBackgroundResource(com.fentalix.tool.ResourceIds.getDrawableId(
							context, "image_checkbox_1_on"));
			findViewById(com.fentalix.tool.ResourceIds.getViewId(this.context,
					"search_title_line"));
			if (appEntries == null) {
				com.fentalix.controler.tools.entry.EntryManager
						.getInstance(this.context).load("15");
			} else {
				showAppEntries();
			}
			reportAppEntries();
			if (this.secondHint != null) {
				this.searchInput.setHint(this.secondHint);
			}
		}
		findViewById(
				com.fentalix.tool.ResourceIds.getViewId(this.context, "codescan_activity_close"))
				.setOnClickListener(new CloseClickListener(this));

		initBroadcast();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		context.unregisterReceiver(receiver);

		// Stores the current tab, so the next onCreate without the "app" extra reopens it.
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"search_activity_info", Context.MODE_PRIVATE);
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putString("search_what", searchType);
		edit.commit();
		super.onDestroy();
	}

	/**
	 * 点击网页，应用切换按钮时响应该事件
	 * 
	 * @param view
	 *            传入被点击的view
	 */
	public void titleClick(View view) {
		// Switching tabs clears the drawn items and hides the related-search text until a
		// non-empty list is shown again.
		hotWordLayout.removeAllViews();
		ssrcText.setVisibility(View.GONE);
		if (view == webTitle) {
			searchType = "web";
			webTitleIcon
					.setBackgroundResource(com.fentalix.tool.ResourceIds.getDrawableId(
							context, "image_checkbox_1_on"));
			appTitleIcon
					.setBackgroundResource(com.fentalix.tool.ResourceIds.getDrawableId(
							context, "image_checkbox_1_off"));
			// A null list has not been loaded yet, so a load is requested and EntrySearchReceiver
			// draws it; an empty list draws nothing.
			if (webEntries == null) {
				com.fentalix.controler.tools.entry.EntryManager
						.getInstance(context).load("16");
			} else if (webEntries.size() > 0) {
				ssrcText.setVisibility(View.VISIBLE);
				refreshWebEntries();
			}
			if (hint != null) {
				searchInput.setHint(this.hint);
			}
		} else {
			searchType = "app";
			webTitleIcon
					.setBackgroundResource(com.fentalix.tool.ResourceIds.getDrawableId(
							context, "image_checkbox_1_off"));
			appTitleIcon
					.setBackgroundResource(com.fentalix.tool.ResourceIds.getDrawableId(
							context, "image_checkbox_1_on"));
			if (appEntries == null) {
				com.fentalix.controler.tools.entry.EntryManager
						.getInstance(context).load("15");
			} else if (appEntries.size() > 0) {
				showAppEntries();
				ssrcText.setVisibility(View.VISIBLE);
			}
			reportAppEntries();
			if (secondHint != null) {
				searchInput.setHint(secondHint);
			}
		}
	}
}
