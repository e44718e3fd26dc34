/*
 * Collects a broker keyword, either typed and confirmed from the keyboard or picked from stored
 * history. It saves the keyword to the search history under type 999 and returns it to the caller
 * as the "keyword" extra of a RESULT_OK intent before finishing. History entries are read on start
 * and shown through the data-bound list. The header and the list are hidden together when there
 * are none.
 */
package com.dordator.housing.home.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.housing.common.base.mvp.BaseDataBindingActivity;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.home.HomeConstants;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.HomeActivitySearchBrokerBinding;
import com.dordator.modelc.dao.SearchHistoryManager;
import com.dordator.modelc.dao.entity.SearchHistory;

@Route(path = "/home/brokersearch")
public class BrokerSearchActivity extends BaseDataBindingActivity<HomeActivitySearchBrokerBinding> {
    private static final String TAG = "BrokerSearchActivity";

    private ItemListViewModel<SearchHistory> historyAdapter = new ItemListViewModel<>(HomeConstants.HISTORY_ITEM_TYPE, R.layout.home_item_history_broker);

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_search_broker;
    }

    @Override
    protected void onViewClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.cancel_tv) {
            KeyboardUtils.hideSoftInput(BrokerSearchActivity.this);
            finish();
        } else if (viewId == R.id.clear_history_tv) {
            clearHistory();
        }
    }

    @Override
    protected void initView() {
        binding.setHistoryModel(historyAdapter);
        historyAdapter.setItemClickListener(HomeConstants.HISTORY_ITEM_CLICK_ID, new ItemListViewModel.ItemClickListener<SearchHistory>() {
            @Override
            public void onItemClick(SearchHistory organize) {
                String name = organize.getKeyword();
                // A picked history entry is saved again before the keyword is returned.
                SearchHistoryManager.getInstance().saveHistory(organize);
                returnKeyword(name);
            }
        });
    }

    @Override
    protected void initData() {
        loadHistory();
    }

    @Override
    protected void initListener() {
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME search action or a hardware Enter key event. The event is
                // null for plain IME actions, hence the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String text = binding.searchEdit.getText().toString();
                    // Empty input is still consumed by returning true, but nothing is saved or
                    // returned, so the screen stays open.
                    if (!TextUtils.isEmpty(text)) {
                        // Type 999 matches the value used by queryHistory and clearHistory, so
                        // this entry appears in loadHistory and is removed by clearHistory.
                        SearchHistory history = new SearchHistory(null, 999, text, "", System.currentTimeMillis());
                        SearchHistoryManager.getInstance().saveHistory(history);
                        returnKeyword(binding.searchEdit.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void loadHistory() {
        historyAdapter.items.clear();
        historyAdapter.items.addAll(SearchHistoryManager.getInstance().queryHistory(999));
        // The header and the list are shown or hidden together, depending on whether any entry
        // came back from the store.
        if (historyAdapter.items != null && historyAdapter.items.size() > 0) {
            binding.historyBinding.getRoot().setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.VISIBLE);
        } else {
            binding.historyBinding.getRoot().setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
        }
    }

    private void clearHistory() {
        SearchHistoryManager.getInstance().clearHistory(999);
        historyAdapter.items.clear();
        // Reloads from the store so the view matches it. With nothing stored, both the header and
        // the list end up hidden.
        loadHistory();
    }

    private void returnKeyword(final String name) {
        KeyboardUtils.hideSoftInput(this);
        // Reuses the launching intent as the result, so the caller reads the keyword from it in
        // its result callback.
        getIntent().putExtra("keyword", name);
        setResult(RESULT_OK, getIntent());
        finish();
    }


}
