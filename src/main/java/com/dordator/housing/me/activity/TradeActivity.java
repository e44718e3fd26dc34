/*
 * Lets the user pick one expand level from a list and returns the choice to the caller. initData
 * binds the list view model and asks LevelListPresenter for the levels of the logged-in user.
 * showExpandLevels replaces the list and highlights and scrolls to the entry whose id matches the
 * incoming hangyeId. A click records the entry's id and name in the intent, sets RESULT_OK and
 * finishes. The item layout calls back through isSelected, which compares against selectedIndex.
 */
package com.dordator.housing.me.activity;

import android.content.Intent;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.NumberUtils;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.me.contract.ExpandLevelContract;
import com.dordator.housing.me.BR;
import com.dordator.housing.me.databinding.MeActivityTradeBinding;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.presenter.LevelListPresenter;
import com.dordator.housing.me.R;
import com.dordator.modelc.prefs.ImageUrls;
import com.dordator.modelc.cache.AccountCache;

import java.util.List;

@Route(path = "/me/trade")
public class TradeActivity extends BaseMvpActivity<LevelListPresenter, MeActivityTradeBinding> implements ExpandLevelContract.ExpandLevelView {

    /**
     * Filled by the generated ARouter injector from the launch intent; it decides which level
     * starts highlighted.
     */
    @Autowired(name = "hangyeId")
    public int hangyeId;

    /**
     * Index into adapter.items of the highlighted entry; it stays 0 when no loaded id matches, so
     * the first entry is highlighted.
     */
    int selectedIndex = 0;

    private ItemListViewModel<ExpandTabLevelInfo> adapter = new ItemListViewModel<>(BR.item, R.layout.me_item_trade);

    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_trade;
    }

    @Override
    protected void onViewClick(View v) {

    }

    @Override
    protected void initView() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        initToolbar(binding.defaultToolbar.toolbar);
        setToolbarTitle("", true);
    }

    @Override
    protected void initData() {
        binding.setViewModel(adapter);
        presenter.loadExpandLevels(AccountCache.getInstance().getUserId());
    }

    @Override
    protected void initListener() {
        // Gives each item layout this activity as its handler, which is how rows reach isSelected.
        adapter.setVariable(BR.handler, this);
        adapter.setVariable(BR.itemClickListener, new ItemListViewModel.ItemClickListener<ExpandTabLevelInfo>() {
            @Override
            public void onItemClick(ExpandTabLevelInfo object) {
                // The clicked row becomes selectedIndex, and the list is redrawn before the screen
                // closes.
                selectedIndex = adapter.items.indexOf(object);
                binding.recyclerView.getAdapter().notifyDataSetChanged();

                Intent intent = getIntent();
                // The chosen id and name go into the launching intent, which is then returned as
                // the RESULT_OK data.
                intent.putExtra("hangyeId", object.getId());
                intent.putExtra("selectKey", object.getName());
                setResult(RESULT_OK, getIntent());
                finish();

            }
        });
    }

    public boolean isSelected(ExpandTabLevelInfo info) {
        // indexOf gives -1 for an item not in the list, so such an item is never shown as selected
        // unless selectedIndex is also -1.
        return selectedIndex == adapter.items.indexOf(info);
    }

    @Override
    public void showExpandLevels(BaseData<List<ExpandTabLevelInfo>> results) {
        // The list is cleared before adding, so a repeated load replaces entries instead of
        // appending them.
        adapter.items.clear();
        adapter.items.addAll(results.getData());

        for (int i = 0; i < adapter.items.size(); i++) {
            // Ids are parsed with NumberUtils.toInt before comparison: with hangyeId 7 and ids "3"
            // and "7", index 1 is selected and the loop stops at that first match.
            if (NumberUtils.toInt(adapter.items.get(i).getId()) == hangyeId) {
                selectedIndex = i;
                binding.recyclerView.getAdapter().notifyDataSetChanged();

                // Scrolls so the preselected entry is on screen; it is skipped when nothing
                // matches.
                ImageUrls.scrollToPosition((LinearLayoutManager) binding.recyclerView.getLayoutManager(), binding.recyclerView, selectedIndex);
                break;
            }
        }



    }

}
