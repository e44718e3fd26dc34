package com.dordator.housing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dordator.housing.R;
import com.dordator.housing.base.BaseActivity;
import com.dordator.housing.data.BusinessFormat;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkManager;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.BusinessFormatResult;
import com.dordator.housing.http.send.BusinessFormatParam;
import com.dordator.housing.view.DargCustomGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessFormatSelectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    @InjectView(R.id.common_back_btn_iv)
    private ImageView backButton;

    @InjectView(R.id.common_right_tv)
    private TextView rightText;
    @InjectView(R.id.custom_group_view)
    private DargCustomGroup customGroup;

    BusinessFormatResult result;
    BusinessFormat selectedFormat = null;
    private ArrayList<BusinessFormatResult.BusinessFormatItem> items = new ArrayList<BusinessFormatResult.BusinessFormatItem>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_format_select);
        BusinessFormatParam p = new BusinessFormatParam();
        p.pathType = "big";
        NetworkManager.getInstance(this).sendRequest(p, ServiceMap.BUSINESSFORMAT, 10, this);
        backButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
    }

    /**
     * The confirm text turns theme-coloured once a format is chosen and black again when the
     * choice is cleared.
     */
    protected final void setSelectedFormat(BusinessFormat format) {
        this.selectedFormat = format;
        if (format == null) {// 未选中状态
            rightText.setTextColor(getResources().getColor(R.color.black));
        } else {// 选择之后的状态
            rightText.setTextColor(getResources().getColor(R.color.theme_color));
        }
    }

    /**
     * Each child map carries subId, name and the parent's colour, so all children of one parent
     * share that colour. parentPosition must be a valid index into items.
     */
    private List<Map<String, Object>> buildSubItems(int parentPosition, String color) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (items != null) {
            ArrayList<BusinessFormatResult.BusinessFormatSubItem> subItems = this.items.get(parentPosition).subdata;
            if (subItems != null) {
                for (int i = 0; i < subItems.size(); i++) {
                    Map<String, Object> item = new HashMap<>();
                    item.put("subId", subItems.get(i).id);
                    item.put("name", subItems.get(i).tradename);
                    item.put("color", color);
                    list.add(item);
                }
            }
        }
        return list;
    }

    @Override
    public final void onTaskComplete(NetworkTask task) {
        super.onTaskComplete(task);
        // Only the business-format response is handled here; other tasks are left to the base
        // class.
        if (task.serviceMap.getKey().equals(ServiceMap.BUSINESSFORMAT.getKey())) {
            if (task.isSuccess()) {
                result = (BusinessFormatResult) task.result;
                if (result != null) {
                    if (result.body != null) {
                        // Items are cleared first so a repeated response replaces the list instead
                        // of appending to it.
                        items.clear();
                        items.addAll(result.body);//获取经营业态信息
                        // The grid shows 5 parent formats per row and 3 sub-formats per row.
                        customGroup.setParentListColumNum(5);
                        customGroup.setChildListColumNum(3);
                        List<Map<String, Object>> parentList = new ArrayList<>();
                        for (int i = 0; i < items.size(); i++) {
                            Map<String, Object> parentItem = new HashMap<>();
                            parentItem.put("name", items.get(i).tradename);
                            String normalPicPath = (items.get(i).picurl.contains("http://") || items.get(i).picurl.contains("https://")) ? items.get(i).picurl : "http://" + items.get(i).picurl;
                            parentItem.put("imgs", normalPicPath);
                            String checkPicPath = (items.get(i).picurlChecked.contains("http://") || items.get(i).picurlChecked.contains("https://")) ? items.get(i).picurlChecked
                                    : "http://" + items.get(i).picurlChecked;
                            parentItem.put("selectimgs", checkPicPath);
                            parentItem.put("childList", DargCustomGroup.toChildList(buildSubItems(i, items.get(i).checkColour)));
                            parentList.add(parentItem);
                        }
                        customGroup.setDataList(parentList);
                        customGroup.setCustomViewClickListener(new BusinessFormatClickListener(this));
                    } else {
                        // A result with no body shows the server message; a null result shows
                        // nothing.
                        Toast.makeText(this, ((BaseResult) task.result).msg, Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

        if (v == backButton) {
            finish();
        } else if (v == rightText) {
            // Confirming without a choice only shows a toast and keeps the screen open.
            if (selectedFormat == null) {
                Toast.makeText(context, "请选择经营业态", Toast.LENGTH_SHORT).show();
            } else {
                Intent data = new Intent();
                data.putExtra("formatsName", selectedFormat.getName());
                data.putExtra("formatsId", selectedFormat.getId());
                // Result code 114 returns formatsName and formatsId to the caller.
                setResult(114, data);
                finish();
            }
        }
    }

}
