/*
 * Shows one task record fetched by its rwdeid. onCreate sends a MISSION request, and
 * onTaskComplete fills the texts, the avatar and up to three thumbnails from the response. Tapping
 * a thumbnail opens ImagesBrowseActivity at that position over the same URL list. imageUrls is the
 * state shared between the response handler and showImage.
 */
package com.dordator.housing.crm.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordator.housing.R;
import com.dordator.housing.activity.ImagesBrowseActivity;
import com.dordator.housing.base.BaseSwipeActivity;
import com.dordator.housing.git.inject.InjectView;
import com.dordator.housing.http.NetworkTask;
import com.dordator.housing.http.RequestManager;
import com.dordator.housing.http.ServiceMap;
import com.dordator.housing.http.response.MissionResult;
import com.dordator.housing.http.response.MissionResult.Missionresult;
import com.dordator.housing.http.send.MissionParam;
import com.dordator.housing.tools.ImageUrlUtils;
import com.dordator.housing.tools.ViewClickListener;
import com.dordator.housing.view.CircleImageView;

import java.util.ArrayList;

public class CheckMissionActivity extends BaseSwipeActivity implements
		View.OnClickListener {

	private String rwdeId;
	@ InjectView(id = R.id.common_back_btn_iv)
	private ImageView backBtn;
	@ InjectView(id = R.id.crm_checkmission_title_tv)
	private TextView titleTv;
	@ InjectView(id = R.id.crm_checkmission_rwname_tv)
	private TextView rwNameTv;
	@ InjectView(id = R.id.crm_checkmission_date_tv)
	private TextView dateTv;
	@ InjectView(id = R.id.crm_checkmission_context_tv)
	private TextView contentTv;
	@ InjectView(id = R.id.crm_checkmission_poc_tv)
	private TextView pocTv;
	@ InjectView(id = R.id.crm_checkmission_img_1)
	private ImageView img1;
	@ InjectView(id = R.id.crm_checkmission_img_2)
	private ImageView img2;
	@ InjectView(id = R.id.crm_checkmission_img_3)
	private ImageView img3;
	@ InjectView(id = R.id.crm_checkmission_face_img)
	private CircleImageView faceImg;
	@ InjectView(id = R.id.common_text_tv)
	private TextView headerTv;

	private MissionResult missionResult;
	private Missionresult missionBody;
	/**
	 * Replaced by the response's URL list; until a successful response it is an empty list.
	 */
	private ArrayList<String> imageUrls = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.crm_activity_checkmission2);

		backBtn.setOnClickListener(new ViewClickListener(this));
		img1.setOnClickListener(new ViewClickListener(this));
		img2.setOnClickListener(new ViewClickListener(this));
		img3.setOnClickListener(new ViewClickListener(this));

		Intent intent = getIntent();
		// The extra must be a decimal integer string because it goes through Integer.parseInt;
		// when it is absent no request is sent and the views stay empty.
		rwdeId = intent.getStringExtra("rwdeid");
		if (rwdeId != null) {
			MissionParam missionParam = new MissionParam();
			missionParam.rwdeid = Integer.parseInt(rwdeId);
			RequestManager.getInstance(getApplicationContext()).request(missionParam,
					ServiceMap.MISSION, 11, this);
		}

	}

	@Override
	public void onClick(View v) {
		// Each thumbnail maps to the index of its URL: img1 to 0, img2 to 1, img3 to 2.
		switch (v.getId()) {

			case R.id.crm_checkmission_img_1:
				showImage(0);
				break;
			case R.id.crm_checkmission_img_2:
				showImage(1);
				break;
			case R.id.crm_checkmission_img_3:
				showImage(2);
				break;
			case R.id.common_back_btn_iv:
				finish();
				break;
		}
	}

	@Override
	public final void onTaskComplete(NetworkTask result) {
		super.onTaskComplete(result);

		// Only MISSION responses are handled; a failed response or a null body leaves the views
		// unchanged.
		if (result.serviceMap.getApiName().equals(
				ServiceMap.MISSION.getApiName())) {
			if (result.isSuccess()) {
				missionResult = (MissionResult) result.result;
				if(missionResult.body!=null){
				missionBody = missionResult.body;

				titleTv.setText(missionBody.truename);
				// For rwname "Visit" and rwfenzhi 5 this shows "Visit 5分" here and "Visit(5)" in
				// the header.
				rwNameTv.setText(missionBody.rwname + " "
						+ missionBody.rwfenzhi + "分");
				headerTv.setText(missionBody.rwname + "(" + missionBody.rwfenzhi
						+ ")");
				dateTv.setText(missionBody.date);
				contentTv.setText(missionBody.content);
				pocTv.setText(missionBody.pos);

				// The avatar path is expanded to a full URL, and a placeholder is shown while it
				// loads.
				Glide.with(context).load(ImageUrlUtils.getFullUrl(missionBody.face)).centerCrop()
						.placeholder(R.mipmap.putong).crossFade().into(faceImg);

				imageUrls = missionBody.url;

				// Without URLs no thumbnails are filled, and imageUrls stays null for showImage.
				if (imageUrls == null)
					return;

				// The cases fall through on purpose: three URLs fill img3, img2 and img1, and two
				// fill img2 and img1. A list of zero, or of more than three, matches no case and
				// shows none.
				switch (imageUrls.size()) {
					case 3:
						Glide.with(context).load(ImageUrlUtils.getFullUrl(imageUrls.get(2))).centerCrop()
								.placeholder(R.mipmap.moren_little).crossFade().into(img3);
						img3.setVisibility(View.VISIBLE);
					case 2:

						Glide.with(context).load(ImageUrlUtils.getFullUrl(imageUrls.get(1))).centerCrop()
								.placeholder(R.mipmap.moren_little).crossFade().into(img2);

						img2.setVisibility(View.VISIBLE);
					case 1:

						Glide.with(context).load(ImageUrlUtils.getFullUrl(imageUrls.get(0))).centerCrop()
								.placeholder(R.mipmap.moren_little).crossFade().into(img1);

						img1.setVisibility(View.VISIBLE);
				}
				}

			}
		}
	}

	/**
	 * The index picks the starting image, and the browser receives the whole list as "data".
	 */
	private void showImage(int index) {
		Intent intent = new Intent(getApplicationContext(),
				ImagesBrowseActivity.class);
		intent.putExtra("index", index);
		intent.putStringArrayListExtra("data", imageUrls);
		startActivity(intent);
	}
}
