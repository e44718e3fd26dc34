/*
 * Lists the user's reservations page by page in a RecyclerView inside a refresh layout. loadData
 * sends userId, the current token, pageIndex and pageSize 20 to the presenter. showBespeaks clears
 * the items on page 1, appends them on later pages, and calls l(true) once the loaded rows reach
 * the page info's total. Item callbacks open a detail screen chosen by type, dial the item's
 * mobile number, open a broker's details, or show a delete dialog. The fragment is handed to the
 * adapter as BR.fragment, alongside public helpers such as applyStrikeThrough and getDisplayName
 * that take an item.
 */
package com.dordator.housing.me.fragment;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.aspect.annotation.RequestPermission;
import com.dordator.housing.common.utils.CommonUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.me.R;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.base.BaseMvpFragment;
import com.dordator.housing.me.contract.BespeakContract;
import com.dordator.housing.me.databinding.ReservationPopupBinding;
import com.dordator.housing.me.databinding.ReservationTabBinding;
import com.dordator.housing.me.presenter.ReservationPresenter;
import com.dordator.modelc.api.reservation.pojo.CustomercenterMyBespeakListInfo;
import com.dordator.modelc.cache.AccountCache;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class TabReservationFragment extends BaseMvpFragment<ReservationPresenter, ReservationTabBinding>
        implements LoadStateHelper.OnRetryListener, BespeakContract.BespeakView {
    private static final String TAG = "TabReservationFragment";
    /**
     * Holds every row loaded so far across pages. It is built in the constructor with BR.item and
     * me_item_reservation, so it exists before initData binds it.
     */
    private ItemListViewModel<CustomercenterMyBespeakListInfo> adapter;
    private int pageSize = 20;
    /**
     * 1-based. It is reset to 1 on becoming visible, on retry and in the refresh listener's b
     * callback, and incremented in its a callback.
     */
    private int pageIndex = 1;
    /**
     * Parsed from AccountCache's string user id in onLazyLoad and onHiddenChanged, and passed to
     * both loadBespeaks and cancelBespeak.
     */
    private int userId;
    private String token;


    public TabReservationFragment() {
        // The adapter is created in the constructor, so newInstance and any framework-created
        // instance both get one.
        adapter = new ItemListViewModel<CustomercenterMyBespeakListInfo>(
                BR.item,
                R.layout.me_item_reservation);
    }

    public TabReservationFragment newInstance(Bundle args) {
        TabReservationFragment f = new TabReservationFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the tab is shown again, the user id is re-read and the list restarts from
            // page 1, so a different account's data replaces what was listed.
            userId = NumberUtils.parseInt(AccountCache.getInstance().getUserId());
            pageIndex = 1;
            loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.me_fragment_tab_reservation;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void onLazyLoad() {
        userId = NumberUtils.parseInt(AccountCache.getInstance().getUserId());
        // The load-state helper is created before the first loadData call, once the view is in
        // the activity, because LoadStateHelper looks the container up there.
        loadStateHelper = LoadStateHelper.create(getActivity(), this,
                R.id.reservation_list_flContainer,
                true,
                createLoadStateView());
        loadData();
    }

    @Override
    protected void initData() {
        // Handing the fragment to the adapter as BR.fragment exposes its public helper methods
        // alongside each BR.item.
        adapter.setVariable(BR.fragment, this);
        binding.setViewModel(adapter);
        binding.refreshLayout.e(true);
        binding.refreshLayout.f(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected void initListener() {
        adapter.setItemClickListener(BR.itemClick, bean -> {
            // The detail opens when wtState is null or at most 2 but not 1, e.g. 0 or 2; a state
            // of 1 falls through both branches and the tap is ignored; states above 2, e.g. 3,
            // show the listing-removed toast.
            if (bean.getWtState() == null || (bean.getWtState() <= 2 && bean.getWtState() != 1)) {
                // Types 1, 4, 14, 11, 12 and 15 each open a screen, with 11, 12 and 15 passing
                // their own number on; any other type does nothing.
                switch (bean.getType()) {
                    case 1:
                        ArouterNavigator.openProjectDetail(bean.getSpaceId());
                        break;
                    case 4:
                    case 14:
                        ArouterNavigator.openUnitedOfficeDetail(bean.getSpaceId());
                        break;
                    case 11:
                        ArouterNavigator.openSpaceDetail(bean.getSpaceId(), 11);
                        break;
                    case 12:
                        ArouterNavigator.openSpaceDetail(bean.getSpaceId(), 12);
                        break;
                    case 15:
                        ArouterNavigator.openSpaceDetail(bean.getSpaceId(), 15);
                        break;
                }
            } else if (bean.getWtState() > 2) {
                CommonUtils.showToast(getActivity(), "该房源已下架");
            }
        });

        adapter.setItemClickListener(BR.callClick, bean -> {
            callPhone(bean.getMobile());
        });

        adapter.setItemClickListener(BR.brokerClick, bean -> {
            // A null or empty broker id means the tap does nothing; otherwise the string id is
            // parsed with NumberUtils.parseInt.
            if (!TextUtils.isEmpty(bean.getBid())) {
                ArouterNavigator.openBrokerDetail(NumberUtils.parseInt(bean.getBid()));
            }
        });

        adapter.setItemLongClickListener(BR.itemLongClick, bean -> {
            showDeleteDialog(bean);
            // Returning true marks the long press as handled once the delete dialog is shown.
            return true;
        });

        binding.refreshLayout.a(new e() {

            @Override
            public void a(RefreshLayout refreshLayout) {
                // The page number moves on before loading, so showBespeaks sees pageIndex above 1
                // and appends the rows.
                pageIndex++;
                loadData();
            }

            @Override
            public void b(RefreshLayout refreshLayout) {
                // Going back to page 1 makes showBespeaks clear the list. l(false) is called here,
                // while showBespeaks calls l(true) once every row is loaded.
                pageIndex = 1;
                loadData();
                binding.refreshLayout.l(false);
            }
        });
    }

    @RequestPermission(permission = "android.permission.CALL_PHONE",
            rationale = "请求拨打电话",
            deniedMessage = "请自行开启电话权限")
    public void callPhone(String phone) {
        // The same number is passed as both arguments of CommonUtils.callPhone.
        CommonUtils.callPhone(getActivity(), phone, phone);
    }

    private View createLoadStateView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.me_load_state_reservation_list, null);
        TextView hintTv = (TextView) view.findViewById(R.id.tv_load_state);
        String hintStr = hintTv.getText().toString();
        // The hint text must contain 房源市场; if it does not, indexStart is -1 and setSpan throws.
        int indexStart = hintStr.indexOf("房源市场");
        SpannableString spannable = new SpannableString(hintStr);
        ClickableSpan marketSpan = new ClickableSpan() {
            @Override
            public void onClick(View v) {
                ArouterNavigator.openSpaceSearch(getActivity(), 1);
            }
        };
        // The 4 covers the four characters of 房源市场, e.g. in 去房源市场看看 indexStart is 1 and both spans
        // cover 1 to 5.
        spannable.setSpan(marketSpan, indexStart, indexStart + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(getActivity().getResources().getColor(R.color.c_Kdabc79)),
                indexStart, indexStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod lets the ClickableSpan receive taps, and the transparent highlight
        // keeps a tap from tinting the text.
        hintTv.setHighlightColor(Color.TRANSPARENT);
        hintTv.setText(spannable);
        hintTv.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    private void loadData() {
        // The token is re-read on every load, so each page request uses the current session.
        token = AccountCache.getInstance().getToken();
        presenter.loadBespeaks(userId, token, pageIndex, pageSize);
    }


    private void showDeleteDialog(CustomercenterMyBespeakListInfo info) {
        Dialog dialog = new Dialog(getActivity(), R.style.lib_MyDialog);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.me_popup_reservation, null);
        dialog.setContentView(view);
        // This local binding shadows the fragment's field, so inside this method it means the
        // popup's views.
        ReservationPopupBinding binding = DataBindingUtil.bind(view);
        binding.appointmentText.setText("删除预约");
        binding.appointmentText.setOnClickListener(v -> {
            // The presenter receives the whole item; the list changes only when showBespeak later
            // removes it.
            presenter.cancelBespeak(info, userId);
            dialog.dismiss();
        });
        binding.closeText.setOnClickListener(v -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        int screenWidth = DensityUtils.getDisplayMetrics(getActivity()).widthPixels;
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is sized after show(): the width is 85% of the screen, e.g. 1080 px gives
        // 918, and the height is WRAP_CONTENT taken from params.
        dialog.getWindow().setLayout((int) (screenWidth * 0.85), params.height);
    }

    private void clearPaging() {

    }

    @Override
    public void onRetry() {
        // Retrying always starts again from the first page.
        pageIndex = 1;
        loadData();
    }

    /**
     * States 3, 4 and 5 set the strike-through flag and return true; 0, 1, 2, 6 and any other
     * state clear every paint flag; a null state leaves the paint alone and returns false.
     */
    public boolean applyStrikeThrough(TextView tv, CustomercenterMyBespeakListInfo model) {
        boolean strikeThrough = false;
        if (model.getWtState() != null) {
            switch (model.getWtState()) {
                case 0:
                case 1:
                case 2:
                case 6:
                    tv.getPaint().setFlags(0);
                    break;
                case 3:
                case 4:
                case 5:
                    // setPaintFlags replaces every flag with the strike-through flag alone.
                    tv.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                    strikeThrough = true;
                    break;
                default:
                    tv.getPaint().setFlags(0);
                    break;
            }
        }
        return strikeThrough;
    }

    public String getDisplayName(CustomercenterMyBespeakListInfo item) {
        String name = "";
        // Types 4 and 14 show the project name; every other type, 11 included, shows the title.
        switch (item.getType()) {
            case 4:
            case 14:
                name = item.getProject();
                break;
            case 11:
                name = item.getTitle();
                break;
            default:
                name = item.getTitle();
                break;
        }

        return name;
    }

    /**
     * True only for types 4 and 14, the same types that open the united-office detail.
     */
    public boolean isNewHouse(CustomercenterMyBespeakListInfo item) {
        boolean isHouse = false;
        switch (item.getType()) {
            case 4:
            case 14:
                isHouse = true;
                break;
        }
        return isHouse;
    }

    public int getItemSpacing() {
        // getDimension returns pixels as a float, and the cast truncates, e.g. 5.5 gives 5.
        return (int) getResources().getDimension(R.dimen.x4);
    }

    @Override
    public int getItemCount() {
        // Counts rows across all pages loaded so far, not just the last page.
        return adapter.items.size();
    }

    @Override
    public void finishRefresh() {
        // Both o() and n() are called on the refresh layout when a load finishes.
        binding.refreshLayout.o();
        binding.refreshLayout.n();
    }

    @Override
    public void showList() {
        loadStateHelper.hide();
    }

    /**
     * 没有预约时显示 initView 里准备好的空视图（带去房源市场的链接）
     */
    @Override
    public void showEmpty(String message, int imageRes, boolean retry) {
        loadStateHelper.showLoadFailed(message, imageRes, retry);
    }

    @Override
    public void showLoadFailed() {
        loadStateHelper.showLoadFail();
    }

    @Override
    public void showBespeaks(BaseData<List<CustomercenterMyBespeakListInfo>> response) {
        if (pageIndex == 1) {
            // Page 1 replaces the list, so a refresh or retry never duplicates rows.
            adapter.items.clear();
        }

        // A response with null data leaves the current rows in place.
        if (response.getData() != null) {
            adapter.items.addAll(response.getData());
        }

        // For example, with a total of 45 and pages of 20, the third page brings the rows to 45
        // and l(true) is called; without page info it is never called.
        if (response.getPageInfo() != null && adapter.items.size() >= response.getPageInfo().getTotal()) {
            binding.refreshLayout.l(true);
        }
    }

    @Override
    public void showBespeak(CustomercenterMyBespeakListInfo response) {
        // remove(Object) matches by equals, so the response must equal an item in the list for a
        // row to disappear.
        adapter.items.remove(response);
    }
}
