/*
 * Lets the user search for a project by keyword and hands the chosen project back to the screen
 * that launched it. Each edit to the search field that changes its text sends a SEARCH_PROJECT
 * request carrying the keyword, the type id and the stored user id. onTaskComplete then refills
 * the projects list, which the adapter also holds, so every change is followed by
 * notifyDataSetChanged. Tapping a row puts the project's name, id and "province-city" into the
 * launching intent and returns it with result code 112. A placeholder row with id "-1" stands in
 * for an empty result and is never returned.
 */
package com.dordator.housing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.adapter.SearchProjectAdapter;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.SearchProjectResult2;
import com.dordator.housing.http.response.SearchProjectResult2.SearchProject;
import com.dordator.housing.http.response.SearchProjectResult2.SearchProject2;
import com.dordator.housing.http.send.SearchProjectParam;
import com.dordator.housing.tools.ImageUrlUtils;

import java.util.ArrayList;

/**
 * 搜索项目的页面
 */
public class SearchProjectActivity extends BaseSwipeActivity implements
		TextWatcher, View.OnClickListener, AdapterView.OnItemClickListener {

	@InjectView(id = R.id.space_ret)
	private ImageView backView;

	@InjectView(id = R.id.project_search_et)
	private EditText searchEditText;

	@InjectView(id = R.id.project_listview)
	private ListView projectListView;

	/**
	 * One parameter object is reused for every request; typeid, kw and uid are overwritten before
	 * each send.
	 */
	private SearchProjectParam searchParam = new SearchProjectParam();
	private ArrayList<SearchProject2> projects;
	private SearchProjectAdapter adapter;
	/**
	 * Holds the field's text from just before each edit, so afterTextChanged can tell whether the
	 * text actually changed.
	 */
	private String lastKeyword = "";
	private int typeId;

	/**
	 * The placeholder row shown when a search finds nothing; its projectid of "-1" is what
	 * onItemClick checks to avoid returning it.
	 */
	private SearchProject2 emptyProject;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_searchproject);

		projects = new ArrayList<SearchProject2>();
		// The adapter is given this same list instance, which is why the list is mutated in place
		// and never reassigned.
		adapter = new SearchProjectAdapter(SearchProjectActivity.this, projects);
		projectListView.setAdapter(adapter);
		// Defaults to 1 when the launching intent carries no "typeid" extra.
		typeId = getIntent().getIntExtra("typeid", 1);

		emptyProject = new SearchProject2();
		emptyProject.projectid = "-1";
		if (PreferUserUtils.getInstance(context).isOfficial()) {
			emptyProject.projectname = "暂无数据\n" + "提示:官方经纪人只能搜索属于自己的盘源!";
		} else {
			emptyProject.projectname = "暂无数据";
		}
		

		searchEditText.addTextChangedListener(this);
		backView.setOnClickListener(this);
		projectListView.setOnItemClickListener(this);

		// An initial search with an empty keyword runs only for users who are not official and
		// whose state is 1; everyone else starts with an empty list until they type.
		if (!PreferUserUtils.getInstance(SearchProjectActivity.this)
				.isOfficial()
				&& 1 == PreferUserUtils.getInstance(SearchProjectActivity.this)
						.getState()) {
			searchParam.typeid = typeId;
			searchParam.kw = "";
			searchParam.uid = PreferUserUtils.readString(
					getApplicationContext(), AccountField.UID);
			RequestManager.getInstance(this).request(searchParam, ServiceMap.SEARCH_PROJECT, 8, this);
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		// Only SEARCH_PROJECT responses are handled here; the superclass call runs first for every
		// task.
		if (task.serviceMap.getApiName().equals(
				ServiceMap.SEARCH_PROJECT.getApiName())) {
			if (task.isSuccess()) {
				SearchProjectResult2 result2 = (SearchProjectResult2) task.result;
				// Results count as found when either pjs or uppjs is non-empty; pjs rows are
				// listed before uppjs rows.
				if (result2.body != null
						&& ((result2.body.pjs != null && result2.body.pjs.size() > 0)
						|| (result2.body.uppjs != null && result2.body.uppjs
								.size() > 0))) {

					projects.clear();
					SearchProject body = result2.body;
					if (body.pjs != null) {
						projects.addAll(body.pjs);
					}
					if (body.uppjs != null) {
						projects.addAll(body.uppjs);
					}
					adapter.notifyDataSetChanged();
				} else {
					// With no results, the list is reduced to the single placeholder row.
					projects.clear();
					projects.add(emptyProject);
					adapter.notifyDataSetChanged();
				}
			} else {
				// On failure the result is read as a BaseResult for its message, and the list
				// keeps whatever it showed before.
				Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT)
						.show();
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Rows that have underpj entries never set a result; the screen still closes below, so the
		// caller gets no project data for them.
		if (projects.get(position).underpj == null
				|| projects.get(position).underpj.size() <= 0) {
			Intent intent = getIntent();

			// The projectid is parsed as an int, so it must be numeric text; the placeholder's
			// "-1" closes the screen without setting a result.
			if (Integer.parseInt(projects.get(position).projectid) == -1) {
				// 如果项目id是-1 则不返回
			} else {
				ImageUrlUtils.hideSoftKeyboard(this);
				intent.putExtra("floor_layout", projects.get(position).projectname);
				intent.putExtra("projectid", projects.get(position).projectid);
				// The value joins province and city with a dash, for example province "A" and city
				// "B" give "A-B".
				intent.putExtra("ciry", projects.get(position).province + "-"+ projects.get(position).city);
				// The launching intent itself is reused as the result data and returned with code
				// 112.
				SearchProjectActivity.this.setResult(112, intent);
			}
		}
		finish();
	}

	@Override
	public void onClick(View v) {
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 隐藏键盘
		View view = getWindow().peekDecorView();
		if (view != null) {
			if (view.getWindowToken() != null) {
				InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// Runs before every edit and stores the old text for comparison in afterTextChanged.
		lastKeyword = s.toString();
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		// For example, typing "ab" over "a" gives lastKeyword "a" and new text "ab", so a search
		// is sent. Clearing the field sends nothing, so the previous rows stay on screen.
		if (!TextUtils.isEmpty(s.toString())
				&& !s.toString().equals(lastKeyword)) {
			searchParam.typeid = typeId;
			searchParam.kw = s.toString();
			searchParam.uid = PreferUserUtils.readString(
					getApplicationContext(), AccountField.UID);

			// 去搜索项目 改变listview
			adapter.setKeyword(s.toString());
			RequestManager.getInstance(this).request(searchParam, ServiceMap.SEARCH_PROJECT, 8, this);
		}
	}

}
