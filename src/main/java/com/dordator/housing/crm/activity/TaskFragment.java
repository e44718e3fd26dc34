package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.data.PreferUserUtils.AccountField;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MissionDescibeResult;
import com.dordator.housing.http.response.MissionDescibeResult.MissionDesciberesult;
import com.dordator.housing.http.send.CrmMeParam;
import com.dordator.housing.tools.ItemClickListener;

import java.util.ArrayList;

/**
 * 任务页：本人的任务与得分；点一项任务去 AddMissionActivity 上报（rid、rwname、rwfenzhi）
 */
public class TaskFragment extends BaseFragment implements AdapterView.OnItemClickListener {

	@InjectView(value = R.id.common_back_btn_iv)
	private ImageView backButton;
	@InjectView(value = R.id.common_text_tv)
	private TextView titleText;
	@InjectView(value = R.id.crm_task_score_tv)
	private TextView scoreText;
	@InjectView(value = R.id.crm_task_listview)
	private ListView listView;

	private ArrayList<MissionDesciberesult> tasks = new ArrayList<MissionDesciberesult>();
	private ArrayAdapter<String> adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.crm_fragment_task, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		backButton.setVisibility(View.GONE);
		titleText.setText("任务");
		adapter = new ArrayAdapter<String>(getActivity(), R.layout.crm_task_item);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener(this));

		CrmMeParam param = new CrmMeParam();
		param.uid = PreferUserUtils.readString(getActivity(), AccountField.UID);
		RequestManager.getInstance(getActivity()).send(param, ServiceMap.MISSIONDESCIBE, 2, this);
	}

	@Override
	public final void onTaskComplete(NetworkTask task) {
		super.onTaskComplete(task);
		if (task.serviceMap.getApiName().equals(ServiceMap.MISSIONDESCIBE.getApiName()) && task.isSuccess()) {
			MissionDescibeResult result = (MissionDescibeResult) task.result;
			scoreText.setText("得分 " + result.scores + "/" + result.fullscores);
			if (result.body != null) {
				tasks.clear();
				tasks.addAll(result.body);
				adapter.clear();
				for (MissionDesciberesult item : tasks) {
					adapter.add(item.rwname + "（" + item.rwfenzhi + "分）" + (item.sign ? " 已完成" : "")
							+ "\n" + item.rwct + "  目标 " + item.targetvalue + " / " + item.period);
				}
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MissionDesciberesult item = tasks.get(position);
		Intent intent = new Intent(getActivity(), AddMissionActivity.class);
		intent.putExtra("rid", item.rid);
		intent.putExtra("rwname", item.rwname);
		intent.putExtra("rwfenzhi", item.rwfenzhi);
		startActivity(intent);
	}
}
