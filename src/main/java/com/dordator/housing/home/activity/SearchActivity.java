/*
 * Search screen for one space type. Typed words go to the presenter, and its callbacks fill either
 * the suggestion list or the hot-word tags, while the search history is read from and written to
 * SearchHistoryDao per typeId. Every submission path (history click, suggestion click, hot tag,
 * IME search) ends in onSearchSubmit, which uses sourceType to decide between navigating away and
 * returning the search as an activity result. typeId is shared by every step, and changing it in
 * the type popup reloads the data and switches the analytics page.
 */
package com.dordator.housing.home.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.datamodel.ExpandTabLevelInfo;
import com.dordator.core.utils.DensityUtils;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.utils.KeyboardUtils;
import com.dordator.core.widgets.taglayout.FlowTagLayout;
import com.dordator.core.widgets.taglayout.OnTagClickListener;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.home.HomeConstants;
import com.dordator.housing.home.R;
import com.dordator.housing.home.adapter.HotTagAdapter;
import com.dordator.housing.home.base.BaseMvpActivity;
import com.dordator.housing.home.contract.SearchContract;
import com.dordator.housing.home.databinding.HomeActivitySearchBinding;
import com.dordator.housing.home.presenter.SearchPresenter;
import com.dordator.housing.home.util.HomeTypeUtils;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.lib.widgets.TypePopup;
import com.dordator.modelc.api.home.pojo.HotKeyWord;
import com.dordator.modelc.api.home.pojo.SmartSearchInfo;
import com.dordator.modelc.api.home.pojo.TypeItem;
import com.dordator.modelc.dao.SearchHistoryDao;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

@Route(path = "/home/search")
public class SearchActivity extends BaseMvpActivity<SearchPresenter, HomeActivitySearchBinding>
        implements TextWatcher, SearchContract.SearchView {
    private static final String TAG = "SearchActivity";

    /**
     * Holds the last trimmed input. afterTextChanged compares new text against it to skip repeat
     * requests, and highlightKeyword and IME submission read it.
     */
    @Autowired(name = "mKeyWord")
    String keyWord;

    /**
     * Replaced with the list for the current type in showHotKeywords; the tag click listener
     * indexes into it by position.
     */
    ArrayList<String> hotKeywords = new ArrayList<>();

    //类型标识
    @Autowired(name = "typeId")
    int typeId = 1;

    //处理不同跳转源的行为
    @Autowired(name = "sourceType")
    int sourceType = 1;


    /**
     * Rebuilt each time the popup opens; typeSelectListener indexes into it, so it must match the
     * list the popup shows.
     */
    ArrayList<TypeItem> typeList;
    /**
     * Created lazily on first use and reused afterwards.
     */
    private TypePopup typePopup;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_search;
    }

    @Override
    protected void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel_tv) {
            KeyboardUtils.hideSoftInput(this);
            finish();
        } else if (id == R.id.type_tv) {
            MobclickAgent.onEvent(this, "513");
            showTypePopup(binding.spaceTypeContainer);
        } else if (id == R.id.clear_history_tv) {
            clearHistory();
        }
    }

    /**
     * Suggestion list; on IME submit its first item, if any, decides how the search is routed.
     */
    private ItemListViewModel<SmartSearchInfo> smartSearchAdapter = new ItemListViewModel<>(HomeConstants.BINDING_VARIABLE_ID, R.layout.home_holuse_search_item);
    /**
     * History list, refilled from SearchHistoryDao for the current typeId.
     */
    private ItemListViewModel<SmartSearchInfo> historyAdapter = new ItemListViewModel<>(HomeConstants.BINDING_VARIABLE_ID, R.layout.home_item_history_search);

    @Override
    protected void initView() {
        binding.setClickHandler(clickHandler);
        binding.setHotTagModel(smartSearchAdapter);
        binding.setHistoryModel(historyAdapter);

        // An explicit 0 extra overrides the field default, so it is mapped back to 1 before the
        // title is set.
        if (typeId == 0) typeId = 1;
        binding.cancelText.setText(HomeTypeUtils.getTypeName(typeId));

        if (!TextUtils.isEmpty(keyWord)) {
            binding.searchEdit.setText(keyWord);
            // Places the cursor after the prefilled word.
            binding.searchEdit.setSelection(keyWord.length());
        }

        // Registers this activity with the suggestion list under HOST_VARIABLE_ID, alongside the
        // per-item BINDING_VARIABLE_ID.
        smartSearchAdapter.bindExtra(HomeConstants.HOST_VARIABLE_ID, this);

    }

    @Override
    protected void initData() {
        // With sourceType 3 no hot words are requested and history is shown at once. Otherwise
        // history is refreshed later, in showHotKeyWords, when no word is typed.
        if (sourceType != 3)
            presenter.loadHotKeyWords(typeId);
        else refreshHistory();
    }

    @Override
    protected void initListener() {
        binding.searchEdit.addTextChangedListener(this);

        // A clicked item is saved again and passed on whole, so onSearchSubmit can route by its
        // item type.
        historyAdapter.setItemClickListener(HomeConstants.ITEM_CLICK_ID, new ItemListViewModel.ItemClickListener<SmartSearchInfo>() {
            @Override
            public void onItemClick(SmartSearchInfo item) {
                SearchHistoryDao.getInstance().save(item);
                onSearchSubmit(typeId, item.getKeyWord(), item);
            }
        });
        smartSearchAdapter.setItemClickListener(HomeConstants.ITEM_CLICK_ID, new ItemListViewModel.ItemClickListener<SmartSearchInfo>() {
            @Override
            public void onItemClick(SmartSearchInfo item) {
                SearchHistoryDao.getInstance().save(item);
                onSearchSubmit(typeId, item.getKeyWord(), item);
            }
        });


        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may arrive with a null event, hence the check before reading a
                // hardware Enter key code.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    saveHistory(typeId, keyWord);
                    // When suggestions exist, the first one's item type decides the route; for
                    // example, a first suggestion of type 0 opens its detail page instead of a
                    // keyword search.
                    onSearchSubmit(typeId, keyWord, smartSearchAdapter.items.size() > 0 ? smartSearchAdapter.items.get(0) : null);
                    return true;
                }
                return false;
            }
        });

        // The suggestion list stays hidden until showSmartSearch fills it.
        binding.hotTagList.setVisibility(View.GONE);
    }

    /**
     * Records a plain keyword with item type 3, which onSearchSubmit sends down its default
     * keyword branch; targetId holds the type.
     */
    private void saveHistory(int type, String info) {
        SmartSearchInfo item = new SmartSearchInfo();
        item.setTime(System.currentTimeMillis());
        item.setKeyWord(info);
        item.setItemType(3);
        item.setTargetId(type);
        SearchHistoryDao.getInstance().save(item);
    }

    private void showHotKeywords(BaseData<HotKeyWord> hotKeyWordBaseData) {
        // Types other than 1, 4, 12 and 15 keep whatever list hotKeywords already held.
        switch (typeId) {
            case 1:
                hotKeywords = hotKeyWordBaseData.getData().getTypeOneWords();
                break;
            case 4:
                hotKeywords = hotKeyWordBaseData.getData().getTypeFourWords();
                break;
            case 12:
                hotKeywords = hotKeyWordBaseData.getData().getTypeTwelveWords();
                break;
            case 15:
                hotKeywords = hotKeyWordBaseData.getData().getTypeFifteenWords();
                break;
        }
        if (hotKeywords != null && hotKeywords.size() > 0) {
            binding.hotTagContainer.setVisibility(View.VISIBLE);
            HotTagAdapter adapter = new HotTagAdapter(this);

            if (hotKeywords != null && hotKeywords.size() > 0) {

                binding.hotTagLayout.setAdapter(adapter);
                binding.hotTagLayout.setOnTagClickListener(new OnTagClickListener() {
                    @Override
                    public void onItemClick(FlowTagLayout parent, View view, int position) {
                        // Reads hotKeywords at click time, so the position must match the list
                        // passed to the adapter.
                        String key = hotKeywords.get(position);
                        saveHistory(typeId, key);
                        onSearchSubmit(typeId, key, null);
                    }
                });

                adapter.setData(hotKeywords);
            } else
                binding.hotTagLayout.setVisibility(View.GONE);
        } else {
            binding.hotTagContainer.setVisibility(View.GONE);
        }

    }

    /**
     * With sourceType 1, a null info is treated as item type 3. Type 0 opens a detail page without
     * finishing, type 1 searches with the item's target as a filter and no keyword, and anything
     * else searches by keyword. Result intents reuse the launch intent, with keys matching the
     * injected names plus "SmartSearchInfo", which may be null.
     */
    public void onSearchSubmit(int typeId, String keyWord, SmartSearchInfo info) {
        if (sourceType == 1) {
            switch (info != null ? info.getItemType() : 3) {
                case 0:
                    openSmartInfo(info);
                    break;
                case 1:
                    ArouterNavigator.openSpaceSearchWithFilters(this, typeId, null,
                            new ExpandTabLevelInfo(String.valueOf(info.getTargetId()), info.getTargetName()),
                            null, null, null);
                    finish();
                    break;
                default:
                    ArouterNavigator.openSpaceSearchWithFilters(this, typeId, keyWord, null, null, null, null);
                    finish();
                    break;
            }
        } else if (sourceType == 2) {
            if (info != null && info.getItemType() == 0) {
                openSmartInfo(info);
            } else {
                Intent intent = getIntent();
                intent.putExtra("typeId", typeId);
                intent.putExtra("mKeyWord", keyWord);
                intent.putExtra("SmartSearchInfo", info);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            // 将搜索条件作为结果返回
            Intent intent = getIntent();
            intent.putExtra("typeId", typeId);
            intent.putExtra("mKeyWord", keyWord);

            intent.putExtra("SmartSearchInfo", info);
            setResult(RESULT_OK, intent);
            finish();
        }

    }


    /**
     * 按类型打开详情
     */
    private void openSmartInfo(SmartSearchInfo info) {
        // The detail id string is parsed with NumberUtils. Types 12 and 15 share the space detail
        // page and also pass typeId, and other types open nothing.
        switch (typeId) {
            case 1:
                ArouterNavigator.openProjectDetail(NumberUtils.parseInt(info.getDetailId()));
                break;
            case 4:
                ArouterNavigator.openUnitedOfficeDetail(NumberUtils.parseInt(info.getDetailId()));
                break;
            case 12:
            case 15:

                ArouterNavigator.openSpaceDetail(NumberUtils.parseInt(info.getDetailId()), typeId);
                break;
            default:
                break;
        }
    }

    private void showTypePopup(View v) {

        if (typePopup == null)
            typePopup = new TypePopup(this);
        // sourceType 3 offers the simplified type list; all other sources offer office types.
        if (sourceType == 3)
            typeList = HomeTypeUtils.getSimplifiedTypes(this);
        else
            typeList = HomeTypeUtils.getOfficeTypes(this);

        typePopup.setData(typeList).setListener(typeSelectListener).setFocusable(false).show(v, 0, 3);
    }

    private TypePopup.TypeSelectListener typeSelectListener = new TypePopup.TypeSelectListener() {
        @Override
        public void onTypeSelected(int position) {
            // The old page ends before typeId changes and the new one starts after it; for
            // example, switching from 1 to 4 ends "602" and starts "606". Suggestions are cleared,
            // then initData reloads hot words or history for the new type.
            TypeItem typeItem = typeList.get(position);
            binding.cancelText.setText(typeItem.getName());
            endPageStatistics();
            typeId = typeItem.getId();
            smartSearchAdapter.items.clear();
            startPageStatistics();
            initData();
        }

        @Override
        public void onCancel() {

        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 搜索词变化，进行匹配
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Trimming means input made only of spaces counts as empty.
        String word = s.toString().trim();
        if (!TextUtils.isEmpty(word)) {
            // A word equal to the stored keyWord, such as one prefilled from the mKeyWord extra,
            // sends no new request.
            if (!word.equals(keyWord)) {
                keyWord = word;
                presenter.loadSmartSearch(typeId, word);
            }
            // While a word is present, history and hot tags are hidden so only suggestions show.
            binding.historyList.setVisibility(View.GONE);
            binding.historyBinding.getRoot().setVisibility(View.GONE);
            binding.hotTagContainer.setVisibility(View.GONE);
        } else {
            // Empty input drops the suggestions and brings back history, and brings back the hot
            // tags if any were loaded.
            smartSearchAdapter.items.clear();
            refreshHistory();
            if (hotKeywords != null && hotKeywords.size() > 0)
                binding.hotTagContainer.setVisibility(View.VISIBLE);
        }
        // An empty input stores an empty keyWord, so the next non-empty word always differs and
        // triggers a request.
        keyWord = word;
    }


    /**
     * Both branches hide the suggestion list; only the history views depend on whether the DAO
     * returned rows for typeId.
     */
    private void refreshHistory() {
        historyAdapter.items.clear();
        historyAdapter.items.addAll(SearchHistoryDao.getInstance().queryHistory(typeId));
        if (historyAdapter.items != null && historyAdapter.items.size() > 0) {
            binding.historyBinding.getRoot().setVisibility(View.VISIBLE);
            binding.historyList.setVisibility(View.VISIBLE);
            binding.hotTagList.setVisibility(View.GONE);
        } else {
            binding.historyBinding.getRoot().setVisibility(View.GONE);
            binding.historyList.setVisibility(View.GONE);
            binding.hotTagList.setVisibility(View.GONE);
        }
    }

    private void clearHistory() {
        // Clears only the current type's history; refreshHistory then re-reads it and hides the
        // history views.
        SearchHistoryDao.getInstance().clearHistory(typeId);
        historyAdapter.items.clear();
        binding.hotTagList.setVisibility(View.GONE);
        if (hotKeywords != null && hotKeywords.size() > 0) {
            binding.hotTagContainer.setVisibility(View.VISIBLE);
        }
        refreshHistory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so each page start has a matching end for the current typeId.
        startPageStatistics();
    }

    @Override
    protected void onPause() {
        super.onPause();
        endPageStatistics();
    }

    private void startPageStatistics() {
        // Only types 1 and 4 are tracked; other types send no page events.
        switch (typeId) {
            case 1:
                MobclickAgent.onPageStart("602");
                break;
            case 4:
                MobclickAgent.onPageStart("606");
                break;
        }
    }

    private void endPageStatistics() {
        switch (typeId) {
            case 1:
                MobclickAgent.onPageEnd("602");
                break;
            case 4:
                MobclickAgent.onPageEnd("606");
                break;
        }
    }


    /**
     * Highlights the first occurrence of the current keyWord in key, at the 15 text size. For
     * example, key "city park" with keyWord "park" gives start 5 and end 9; if keyWord is empty or
     * absent from key, key is returned unstyled.
     */
    public Spannable highlightKeyword(TextView tv, String key) {
        int textSize = getResources().getDimensionPixelOffset(R.dimen.lib_text_size_15);
        Spannable word = new SpannableString(key);
        if (!TextUtils.isEmpty(keyWord)) {
            int startPosition = key.indexOf(keyWord);

            if (startPosition != -1) {
                word = DensityUtils.highlightText(key, textSize,
                        startPosition, startPosition + keyWord.length(), getResources().getColor(R.color.c_search_hot_keyword_selected));
            }
        }
        return word;
    }

    @Override
    public void showHotKeyWords(BaseData<HotKeyWord> hotKeyWordBaseData) {
        // With no search word, history is refreshed before the hot words are drawn, which hides
        // the suggestion list.
        if (TextUtils.isEmpty(keyWord)) refreshHistory();
        showHotKeywords(hotKeyWordBaseData);
        // With a word already typed, the hot tags that showHotKeywords may have shown are hidden
        // again.
        if (!TextUtils.isEmpty(keyWord)) binding.hotTagContainer.setVisibility(View.GONE);
    }

    @Override
    public void showSmartSearch(BaseData<ArrayList<SmartSearchInfo>> smartSearchInfoBaseData) {
        // Replaces rather than appends, so each response shows only the latest word's suggestions;
        // the response data must be non-null for addAll.
        smartSearchAdapter.items.clear();
        smartSearchAdapter.items.addAll(smartSearchInfoBaseData.getData());
        binding.hotTagList.setVisibility(View.VISIBLE);
    }

}
