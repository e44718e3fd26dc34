/*
 * Loads and lists the spaces belonging to one property. Arguments supply "wyid" and "typeid", read
 * in onActivityCreated. loadData sends them as a PyInfoParam to KJLIST, and onTaskComplete puts
 * the returned list into the adapter, shows its size and keeps the first item's pjtitle. Tapping a
 * row opens SpaceDetailsActivity with that item's id as "kjid".
 */
package com.dordator.housing.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.activity.SpaceDetailsActivity;
import com.dordator.housing.adapter.HouseListAdapter;
import com.dordator.housing.base.PreloadBaseFragment;
import com.dordator.housing.data.PreferUserUtils;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.HouseListResult.HouseListItem;
import com.dordator.housing.http.response.SpaceListResult;
import com.dordator.housing.http.send.PyInfoParam;
import com.dordator.housing.tools.ItemClickListener;

import java.util.ArrayList;

public class SpacesListFragmentNew extends PreloadBaseFragment implements AdapterView.OnItemClickListener {

    /**
     * Last list body received from KJLIST.
     */
    ArrayList<HouseListItem> spaceList;
    /**
     * pjtitle of the first item; an empty result leaves the earlier value in place.
     */
    String projectTitle;
    /**
     * Type from the "typeid" argument, 0 when absent; only 1 keeps the view-change button visible.
     */
    int typeId;
    /**
     * Property id from the "wyid" argument, parsed as int in loadData, so it must be a numeric
     * string by then.
     */
    String propertyId;

    @InjectView(R.id.listview)
    ListView listView;
    private HouseListAdapter adapter;

    @InjectView(R.id.num_view)
    private TextView countText;

    @InjectView(R.id.view_change_btn)
    private Button viewChangeButton;

    /**
     * Built at field initialisation with this fragment and attached to the button in
     * onActivityCreated.
     */
    private View.OnClickListener viewChangeListener = new ViewChangeClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.space_list_in_one_new, container,
                false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments must be non-null here; newInstance provides the bundle.
        propertyId = getArguments().getString("wyid");
        typeId = getArguments().getInt("typeid", 0);
        adapter = new HouseListAdapter(getActivity());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        viewChangeButton.setOnClickListener(viewChangeListener);
        // Hides the button for every type except 1, e.g. typeid 0 or 2.
        if (typeId == 0 || typeId != 1) {
            viewChangeButton.setVisibility(View.GONE);
        }
    }


    /**
     * The bundle should carry "wyid" and "typeid" for onActivityCreated to read.
     */
    public static PreloadBaseFragment newInstance(Bundle args) {
        SpacesListFragmentNew fragment = new SpacesListFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(getActivity(),
                SpaceDetailsActivity.class);
        // Looks up the item through the adapter by the clicked position.
        intent.putExtra("kjid", ((HouseListItem) adapter.getItem(position)).id);
        startActivity(intent);
    }

    @Override
    public final void loadData() {
        // Reads typeId and propertyId, so it must run after onActivityCreated; a null propertyId
        // makes Integer.parseInt throw NumberFormatException.
        PyInfoParam spaceListParam = new PyInfoParam();
        spaceListParam.typeid = typeId;
        spaceListParam.wyid = Integer.parseInt(propertyId);
        String openUid = PreferUserUtils.getInstance(getActivity()).getUid();
        // The uid is sent only when one is stored.
        if (!TextUtils.isEmpty(openUid)) {
            spaceListParam.uid = openUid;
        }
        RequestManager.getInstance(getActivity()).request(spaceListParam,
                ServiceMap.KJLIST, 10, this);
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // Only KJLIST replies are handled, after the base class has seen the task.
        if (task.serviceMap.getApiName().equals(ServiceMap.KJLIST.getApiName())) {
            if (task.isSuccess()) {
                SpaceListResult result = (SpaceListResult) task.result;
                // A null body leaves the list, adapter and count unchanged and shows no toast.
                if (result.body != null) {
                    spaceList = result.body;
                    if (spaceList != null) {
                        if (spaceList.size() > 0) {
                            projectTitle = spaceList.get(0).pjtitle;
                        }
                        // The count label shows the list size, e.g. 3 for three items.
                        countText.setText(String.valueOf(spaceList.size()));
                    }
                    // The adapter gets the new list and redraws.
                    adapter.setData(spaceList);
                    adapter.notifyDataSetChanged();

                    // An empty list still clears the adapter, then shows 暂无数据.
                    if ((spaceList == null) || (spaceList.size() == 0)) {
                        Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // On failure, the server's message is shown.
                Toast.makeText(getActivity(), ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
            }
        }
    }


}
