/*
 * Shows the signed-in user's saved listings as a paged list and lets the user select and delete
 * entries. initData reads the user id and asks the presenter for page 1. The presenter answers
 * through showCollections, finishLoading and the load-state methods, and the two refresh-layout
 * callbacks and onRetry request again, either from page 1 or from the next page. The toolbar menu
 * toggles an edit mode that shows checkboxes and a bottom delete bar. Selection lives both in each
 * item's check flag and in selectedCount/allSelected, and the click handlers keep the two in step;
 * refresh then drops the checked items after a delete.
 */
package com.dordator.housing.me.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.utils.NumberUtils;
import com.dordator.core.widgets.recycler.BaseRecyclerAdapter;
import com.dordator.housing.common.widgets.LoadStateHelper;
import com.dordator.housing.lib.router.ArouterNavigator;
import com.dordator.housing.me.R;
import com.dordator.housing.me.adapter.MyCollectionsAdapter;
import com.dordator.housing.me.base.BaseMvpActivity;
import com.dordator.housing.me.contract.CollectionContract;
import com.dordator.housing.me.databinding.MeMyCollectActivityBinding;
import com.dordator.housing.me.presenter.CollectionPresenter;
import com.dordator.modelc.api.mine.pojo.MyCollectionsInfo;
import com.dordator.modelc.cache.AccountCache;
import com.scwang.smartrefresh.layout.a.b;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 我的收藏
 */
@Route(path = "/me/collect")
public class MyCollectActivity extends BaseMvpActivity<CollectionPresenter, MeMyCollectActivityBinding>
        implements LoadStateHelper.OnRetryListener, CollectionContract.CollectionView {

    private static final String TAG = "MyCollectActivity";
    /**
     * Flipped by every options-menu selection; true while the adapter's checkboxes, the edit
     * header and the bottom bar are visible.
     */
    private boolean editMode;
    /**
     * The same list object is handed to collectAdapter, so it is changed in place and then
     * notifyDataSetChanged is called, never replaced.
     */
    private List<MyCollectionsInfo> collections = new ArrayList<>();
    private MyCollectionsAdapter collectAdapter;
    /**
     * Built by showEmptyView(Context, ...) in initView before LoadStateHelper.create, which
     * receives it as the view for the empty state.
     */
    View emptyView;
    private int pageSize = 20;
    /**
     * 1-based page number: set to 1 by the reset callback and by onRetry, incremented before each
     * next-page request, and read by showCollections to choose between replacing and appending.
     */
    private int pageIndex = 1;
    private BaseRecyclerAdapter.OnItemClickListener itemClickListener;
    /**
     * Number shown in the "删除（n）" label; select-all sets it outright, and each checkbox click
     * recounts it from the list.
     */
    private int selectedCount;
    /**
     * Also picks the type code sent with a delete (1 when everything is selected, 2 otherwise) and
     * makes refresh clear the whole list.
     */
    private boolean allSelected;
    private int userId;
    @Override
    protected int getLayoutId() {
        return R.layout.me_activity_my_collect;
    }

    @Override
    protected void onViewClick(View view) {

        // Select-all toggles between every loaded item checked and none, setting the count to the
        // list size or to zero.
        if (view.getId() == R.id.iv_check) {
            if (allSelected) {
                selectedCount = 0;
                collectAdapter.selectAll(false);
                allSelected = false;
            } else {
                selectedCount = collections.size();
                collectAdapter.selectAll(true);
                allSelected = true;
            }
            binding.deleteText.setText("删除（" + selectedCount + "）");
        } else if (view.getId() == R.id.tv_delete) {
            // Joins the ids of checked items with commas, e.g. checked ids 7 and 12 give "7,12,"
            // and the trailing comma is cut to "7,12" before sending; if nothing is checked, no
            // request is made.
            final StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < collections.size(); i++) {
                if (collections.get(i).getIsCheck()) {
                    buffer.append(collections.get(i).getId());
                    buffer.append(",");
                }
            }
            if (buffer.length() != 0) {
                if (allSelected) {
                    buffer.deleteCharAt(buffer.length() - 1);
                    presenter.deleteCollections(userId, buffer.toString(), 1);
                } else {
                    buffer.deleteCharAt(buffer.length() - 1);
                    presenter.deleteCollections(userId, buffer.toString(), 2);
                }
            }
        } else if (view.getId() == R.id.tv_remove_invalid_properties) {
            // Only asks the presenter; the local list is not touched here.
            presenter.removeInvalidCollections(userId);
        }

    }

    @Override
    protected void initView() {
        //设置状态栏颜色为黑色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.c_K202020));
        }
        setupToolbar(((MeMyCollectActivityBinding) binding).toolbarLayout.toolbar);
        setToolbarTitle("我的收藏", true);
        binding.setEventHandler(clickHandler);
        binding.refreshLayout.e(true);
        binding.refreshLayout.f(true);
        // Must run before LoadStateHelper.create below, which takes emptyView as its last
        // argument.
        showEmptyView(context, "您还没有收藏房源哦", "房源市场");
        loadStateHelper = LoadStateHelper.create(this, this, R.id.flContainer, true, emptyView);
        binding.toolbarLayout.toolbar.inflateMenu(R.menu.me_menu_edit);
        collectAdapter = new MyCollectionsAdapter(collections);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(collectAdapter);
    }

    /**
     * Loads the empty-state layout, replaces the literal words "enterStr" and "message" in its
     * text with the given strings, then makes the enterStr part a link to the space search screen
     * and colours it.
     */
    private void showEmptyView(Context context, String message, String enterStr) {
        emptyView = LayoutInflater.from(context).inflate(R.layout.me_load_state_broker_detail, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_load_state);
        String msg = textView.getText().toString();
        msg = msg.replace("enterStr", enterStr);
        msg = msg.replace("message", message);
        textView.setText(msg);
        String text = textView.getText().toString();
        // The index is searched for after the replacement, so the span offsets match the final
        // text.
        int position = text.indexOf(enterStr);
        SpannableString str = new SpannableString(text);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ArouterNavigator.openSpaceSearch(context, 1);
            }
        }, position, position + enterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour span has a fixed length of 4, which covers exactly the four-character "房源市场"
        // passed from initView; the click span uses enterStr's real length.
        str.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.c_Kdabc79)), position, position + 4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight keeps the tapped link from getting a coloured background.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(str);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        // The id is cached as a string; the parsed int is what every later load and delete request
        // uses.
        userId = NumberUtils.parseInt(AccountCache.getInstance().getUserId());
        presenter.loadCollections(userId, pageSize, pageIndex);
    }

    @Override
    protected void initListener() {
        // This callback starts over at page 1, so showCollections clears the old items when the
        // result arrives.
        binding.refreshLayout.a(new com.scwang.smartrefresh.layout.a.d() {
            @Override
            public void b(RefreshLayout refreshLayout) {
                refreshLayout.p(true);
                pageIndex = 1;
                presenter.loadCollections(userId, pageSize, pageIndex);
                binding.refreshLayout.l(false);
            }
        });

        binding.refreshLayout.a(new b() {
            @Override
            public void a(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so showCollections sees pageIndex above
                // 1 and appends.
                ++pageIndex;
                presenter.loadCollections(userId, pageSize, pageIndex);
            }
        });
        /**
         * 全选逻辑,判断deleteText点击事件是单个还是全选
         */
        itemClickListener = new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only checkbox clicks change the selection; any other view is ignored.
                if (view instanceof CheckBox) {
                    // The count and the all-selected flag are rebuilt by scanning every item, e.g.
                    // 3 loaded items with 2 checked give selectedCount 2 and allSelected false.
                    selectedCount = 0;
                    allSelected = true;
                    collections.get(position).setIsCheck(((CheckBox) view).isChecked());
                    collectAdapter.setItemChecked(((CheckBox) view).isChecked(), position);
                    for (int i = 0; i < collections.size(); i++) {
                        if (!collections.get(i).getIsCheck()) {
                            allSelected = false;
                        } else {
                            selectedCount++;
                        }
                    }
                    // Keeps the header select-all box in step with the scan result.
                    binding.selectAllCheckBox.setChecked(allSelected);
                    binding.deleteText.setText("删除（" + selectedCount + "）");
                }
            }
        };
        collectAdapter.setOnItemClickListener(itemClickListener);
        collectAdapter.setOnPositionClickListener(new BaseRecyclerAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // Type code 1 opens the project detail; 11, 12 and 15 open the space detail with
                // that same code; any other code does nothing.
                switch (collections.get(position).getTypeid()) {
                    case 1:
                        ArouterNavigator.openProjectDetail(collections.get(position).getId());
                        break;
                    case 11:
                        ArouterNavigator.openSpaceDetail(collections.get(position).getId(), 11);
                        break;
                    case 12:
                        ArouterNavigator.openSpaceDetail(collections.get(position).getId(), 12);
                        break;
                    case 15:
                        ArouterNavigator.openSpaceDetail(collections.get(position).getId(), 15);
                        break;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.me_menu_edit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Any menu item toggles edit mode, switching the adapter's checkboxes, the edit header and the
     * bottom bar together.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (editMode) {
            collectAdapter.setEditMode(false);
            binding.editHeader.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            editMode = false;
        } else {
            collectAdapter.setEditMode(true);
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.editHeader.setVisibility(View.VISIBLE);
            editMode=true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRetry() {
        // Retry starts from page 1, so the response replaces the list.
        pageIndex = 1;
        presenter.loadCollections(userId, pageSize, pageIndex);
    }

    /**
     * Size of the loaded list, the same list the adapter displays.
     */
    @Override
    public int getItemCount() {
        return collections.size();
    }

    @Override
    public void finishLoading() {
        binding.refreshLayout.o();
        binding.refreshLayout.n();
    }

    @Override
    public void showContent() {
        loadStateHelper.hide();
    }

    /**
     * 没有收藏时显示 initView 里准备好的空视图（带去房源市场的链接）
     */
    @Override
    public void showEmptyView(String message, int imageRes, boolean retry) {
        loadStateHelper.showLoadFailed(message, imageRes, retry);
    }

    @Override
    public void showNetError() {
        loadStateHelper.showLoadFail();
    }

    @Override
    public void showCollections(BaseData<List<MyCollectionsInfo>> baseData) {
        // When the payload is null the list stays as it was, and only the delete label is
        // rewritten.
        if (baseData.getData() != null) {
            // The first page replaces the list and resets the selection state, so counts from the
            // old items do not carry over.
            if (pageIndex == 1) {
                collections.clear();
                selectedCount = 0;
                allSelected = false;
            }
            if (baseData.getData() != null) {
                collections.addAll(baseData.getData());
            }
            // Loaded size is compared with the server's total, e.g. a total of 45 with pages of 20
            // first passes this check once page 3 adds its 5 items.
            if (collections.size() >= baseData.getPagination().getTotalCount()) {
                binding.refreshLayout.l(true);
            }
            collectAdapter.notifyDataSetChanged();
        }
        binding.deleteText.setText("删除（" + selectedCount + "）");
    }

    /**
     * Called after a delete: removes every checked item, or the whole list when allSelected, then
     * resets the count and the label to zero.
     */
    @Override
    public void refresh() {
        if (allSelected){
            collections.clear();
        }
        // Iterator.remove lets items be dropped during the scan without a
        // ConcurrentModificationException.
        Iterator<MyCollectionsInfo> iterator = collections.iterator();
        while (iterator.hasNext()){
            if(iterator.next().getIsCheck()){
                iterator.remove();
            }
        }
        selectedCount=0;
        collectAdapter.notifyDataSetChanged();
        binding.deleteText.setText("删除（0）");
    }
}
