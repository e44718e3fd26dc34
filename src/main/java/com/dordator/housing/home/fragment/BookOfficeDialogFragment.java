/*
 * Dialog pinned to the bottom of the screen for booking a station of a project: it reads the
 * station and project id from its arguments, shows a title, unit label and price for the station's
 * type, and recomputes the monthly total, deposit and discount as a count is typed. For type 2
 * every price is multiplied by getOfficePeoples, so all amounts are per room. setListeners
 * attaches the count watcher and then sets a default count, which runs the watcher at once, so
 * monthlyPrice and discountBase have to be filled by initData and loadData before it. Submitting
 * passes the station id, project id, type, typed count and maxUnitPrice to
 * ArouterNavigator.openWeWorkMessage and closes the dialog.
 */
package com.dordator.housing.home.fragment;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dordator.core.log.AppLog;
import com.dordator.core.utils.MoneyUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.base.BaseDialogFragment;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.HomeDialogBookOfficeBinding;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.modelc.api.home.pojo.ProjectGetStationListInfo;

/**
 * 公位预定弹窗
 */

public class BookOfficeDialogFragment extends BaseDialogFragment<HomeDialogBookOfficeBinding> {


    /**
     * Set from the "data" argument in initData; loadData and onClick dereference it, so they rely
     * on initData having run.
     */
    private ProjectGetStationListInfo station;
    private int projectId;

    private String title;
    private String countLabel;
    private String unitLabel;

    /**
     * 1, 2 and 3 choose labels and whether prices are scaled; any other value leaves title and
     * both labels unset.
     */
    private int officeType;

    private double unitPrice;//空置的租金,对于独立办公室，是乘过人数的

    private double monthlyPrice;//当前月付租金,对于独立办公室，是乘过人数的


    private double maxUnitPrice;//对于独立办公室，是乘过人数的

    /**
     * monthlyPrice times the typed count, refreshed on each edit.
     */
    private double totalPrice;

    private double minUnitPrice;

    private double discountBase;//优惠金额的基数,对于独立办公室，是乘过人数的

    private int officeCount;


    public BookOfficeDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.c_BlockSpaceDialog);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_dialog_book_office;
    }

    @Override
    protected void onClick(View view) {
        if (view.getId() == R.id.tv_submit_appoint) {
            // Parsed again from the field at submit time rather than taken from the watcher's last
            // value.
            officeCount = NumberUtils.parseInt(binding.etLocationNumber.getText().toString());
            ArouterNavigator.openWeWorkMessage(station.getId(), projectId, officeType, officeCount, maxUnitPrice);
            dismiss();
        }

    }

    @Override
    protected void initData() {
        binding.setItem(presenter);
        Bundle b = getArguments();
        projectId = b.getInt("projectId");
        station = (ProjectGetStationListInfo) b.getSerializable("data");
        officeType = station.getType();
        // Display prices from getRealPrice and getNowPrice, scaled per room below for type 2.
        double realPrice = NumberUtils.parseDouble(station.getRealPrice());
        double nowPrice = NumberUtils.parseDouble(station.getNowPrice());
        switch (officeType) {
            case 1: {
                title = "开放办公位";
                countLabel = "人数";
                unitLabel = "元/人/月";
            }
            break;
            case 2: {
                title = station.getOfficePeoples() + "人独立办公室";
                countLabel = "房间数";
                unitLabel = "元/间/月";
                // Example: a 4-person office at 1500 per person shows 6000 元/间/月.
                realPrice = MoneyUtils.multiply(realPrice, station.getOfficePeoples());
                nowPrice = MoneyUtils.multiply(nowPrice, station.getOfficePeoples());
            }
            break;
            // Type 3's price has no unit, as in the station list; countLabel stays unset.
            case 3: {
                title = "会议室";
                unitLabel = "";
            }
            break;
            default:
                break;
        }
        binding.tvOfficeUnit.setText(countLabel);

        binding.tvBookTitle.setText(title);
        // With discount flag 1 both prices show, the real one in tv (struck through by the
        // watcher) and the now one in tvRent; otherwise only the real one shows. monthlyPrice
        // always follows whatever tvRent shows.
        if (station.getDiscount() == 1) {
            binding.tv.setVisibility(View.VISIBLE);
            binding.tv.setText(MoneyUtils.format(realPrice) + unitLabel);
            binding.tvRent.setText(MoneyUtils.format(nowPrice) + unitLabel);
            monthlyPrice = nowPrice;
        } else {
            binding.tv.setVisibility(View.GONE);
            binding.tvRent.setText(MoneyUtils.format(realPrice) + unitLabel);
            monthlyPrice = realPrice;
        }
    }

    @Override
    protected void loadData() {
        // The same station prices read again for the totals: unitPrice from the real price,
        // maxUnitPrice from the now price, discountBase from the concessional price, each scaled
        // per room for type 2.
        unitPrice = NumberUtils.parseDouble(station.getRealPrice());
        maxUnitPrice = NumberUtils.parseDouble(station.getNowPrice());
        discountBase = NumberUtils.parseDouble(station.getConcessionalPrice());
        switch (officeType) {
            case 1: {
            }
            break;
            case 2: {
                unitPrice = MoneyUtils.multiply(unitPrice, station.getOfficePeoples());
                maxUnitPrice = MoneyUtils.multiply(maxUnitPrice, station.getOfficePeoples());
                discountBase = MoneyUtils.multiply(discountBase, station.getOfficePeoples());
            }
            break;
            case 3: {
            }
            break;
            default:
                break;
        }
    }

    @Override
    protected void setListeners() {
        binding.etLocationNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any exception from parsing or formatting is logged, and texts not yet reached
                // keep their old values.
                try {
                    officeCount = NumberUtils.parseInt(s.toString());
                    // Example: monthlyPrice 6000 and count 10 give 60000 元/月.
                    totalPrice = MoneyUtils.multiply(monthlyPrice, officeCount);
                    binding.tvTotalAmount.setText(MoneyUtils.format(totalPrice) + "元/月");
                    // Set on every edit; the strike-through only shows when the discount flag made
                    // tv visible.
                    binding.tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.tvReservationDeposit.setText(MoneyUtils.format(MoneyUtils.round(totalPrice, 10.0, 2)) + "元");
                    // The discount shown is discountBase times the count, not the gap between the
                    // two prices.
                    binding.tvOnSale.setText("已优惠" + MoneyUtils.format((MoneyUtils.multiply(discountBase, officeCount))) + "元");

                } catch (Exception e) {
                    AppLog.error(e);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d("tag123", "afterTextChanged: ");
            }
        });
        // Setting the default count fires onTextChanged, so totals appear on open; the cursor then
        // moves to the end.
        binding.etLocationNumber.setText("10");
        binding.etLocationNumber.setSelection(binding.etLocationNumber.getText().length());
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setWindowAnimations(R.style.c_bottomWindowAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            // 95% of the default display's width in pixels.
            lp.width = (int) (dialog.getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.95);
            dialog.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
