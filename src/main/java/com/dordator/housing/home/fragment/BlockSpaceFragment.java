/*
 * Shows a project's buildings as a horizontal tab strip and, for the chosen building, its floors
 * as a vertical list of space tiles with a floor-count header and an area summary footer. initView
 * reads the project id and an optional building name from the arguments and wires both adapters;
 * initData fetches the building list, and bindBlockInfo picks a building and fetches its space
 * data. Space responses are cached per building name in spaceInfoCache and drawn by bindSpaceInfo,
 * which refills the header, the footer and one SpaceBean per floor. The fragment is bound as the
 * view variable of both adapters and of each floor's tile list, so item layouts can reach
 * styleBlockTab, bindBlockTitle and bindSpaceItem.
 */
package com.dordator.housing.home.fragment;

import android.databinding.ObservableField;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dordator.core.base.BaseApplication;
import com.dordator.core.datamodel.BaseData;
import com.dordator.core.log.AppLog;
import com.dordator.core.net.ApiCallback;
import com.dordator.core.utils.BaseDataUtils;
import com.dordator.core.utils.ScreenUtils;
import com.dordator.housing.common.base.mvp.BaseDataBindingFragment;
import com.dordator.housing.common.utils.ChoiceAdapter;
import com.dordator.housing.common.utils.ItemListViewModel;
import com.dordator.housing.common.utils.ToastUtils;
import com.dordator.housing.home.HomeConstants;
import com.dordator.housing.home.R;
import com.dordator.housing.home.databinding.HomeFragmentBlockSpaceBinding;
import com.dordator.modelc.api.home.HomeApi;
import com.dordator.modelc.api.home.pojo.BlockInfoResult;
import com.dordator.modelc.api.home.pojo.BlockSpaceInfo;
import com.dordator.modelc.prefs.ImageUrls;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘空间
 */
public class BlockSpaceFragment extends BaseDataBindingFragment<HomeFragmentBlockSpaceBinding> {

    public static final String TAG = "BlockSpaceFragment";
    /**
     * Argument keys read in initView; the building name may be absent.
     */
    public static final String PROJECT_ID_KEY = "project_id";
    public static final String BLOCK_NAME_KEY = "brockName";
    /**
     * Project id used when the arguments carry none.
     */
    public static final int DEFAULT_PROJECT_ID = 1;
    /**
     * 房间的状态
     * 1：空置
     * 0：占用
     * -1未知
     */
    public static final int STATUS_VACANT = 1;
    public static final int STATUS_OCCUPIED = 0;
    public static final int STATUS_UNKNOWN = -1;
    /**
     * Page number sent with every space request; no other page is requested in this class.
     */
    public static final int DEFAULT_PAGE = 1;
    public static final int DEFAULT_TAB_INDEX = 1;
    /**
     * bindSpaceItem returns no tile name when a floor has more than this many tiles.
     */
    public static final int MAX_SPACES_PER_FLOOR = 8;

    /**
     * Tab strip items; its item list is also where styleBlockTab and the tab click handler look up
     * positions with indexOf.
     */
    private ItemListViewModel<BlockInfoResult.BlockInfoBean> blockInfoAdapter = new ItemListViewModel<>(
            HomeConstants.BR_ITEM, R.layout.home_item_block_info);
    /**
     * Floor rows of the current building, each a SpaceBean holding its own tile adapter, wrapped
     * by the header and footer rows.
     */
    private ChoiceAdapter<SpaceBean> floorAdapter = new ChoiceAdapter<>(HomeConstants.BR_ITEM,
            R.layout.home_item_block_floor);
    /**
     * Kept so bindBlockInfo can scroll the tab strip to a preselected building.
     */
    private LinearLayoutManager horizontalLayoutManager;
    /**
     * Position in blockInfoAdapter.items of the highlighted tab, read by styleBlockTab whenever
     * the strip rebinds.
     */
    private int selectedBlockIndex = 0;
    private int projectId = 0;
    /**
     * Space responses keyed by building name; this class only adds entries, it never removes them.
     */
    ArrayMap<String, BaseData<BlockSpaceInfo>> spaceInfoCache = new ArrayMap<>();
    /**
     * Building whose spaces are current; a response for any other name is cached but not drawn.
     */
    private String blockName = "";
    private ObservableField<String> headerText = new ObservableField<>();
    /**
     * Holds the inverse of the mode bindSpaceInfo last drew, because bindSpaceInfo stores !showAll
     * here.
     */
    private boolean showAllSpaces = true;
    /**
     * Bound into the floor adapter's items. A check change does nothing until the current building
     * has cached data; then showAllSpaces becomes !isChecked and is passed as showAll, so checked
     * draws occupied blocks only.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (spaceInfoCache.get(blockName) != null) {
                showAllSpaces = !isChecked;
                bindSpaceInfo(spaceInfoCache.get(blockName), showAllSpaces);
            }
        }
    };

    /**
     * 统计信息
     */
    private SummaryInfo footerInfo = new SummaryInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_block_space;
    }

    @Override
    protected void onViewClick(View view) {

    }

    @Override
    protected void initView(View view) {
        // The arguments Bundle is dereferenced without a check, so the fragment must always be
        // created with one.
        Bundle bundle = this.getArguments();
        projectId = bundle.getInt(PROJECT_ID_KEY, DEFAULT_PROJECT_ID);
        // May be null; bindBlockInfo then falls back to the first building.
        blockName = bundle.getString(BLOCK_NAME_KEY);
        binding.setListViewModel(blockInfoAdapter);
        blockInfoAdapter.bindVariable(HomeConstants.BR_VIEW, this);

        /*
          楼层
         */
        binding.setBlockViewModel(floorAdapter);
        floorAdapter.bindVariable(HomeConstants.BR_CHECKED_CHANGE_LISTENER, checkedChangeListener);
        floorAdapter.bindVariable(HomeConstants.BR_VIEW, this);

        // recyclerViewTwo is the horizontal building tab strip; recyclerViewOne is the vertical
        // floor list.
        horizontalLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerViewTwo.setLayoutManager(horizontalLayoutManager);

        binding.recyclerViewOne.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // Set once with empty texts here; bindSpaceInfo sets them again on every bind.
        floorAdapter.setHeader(headerText, HomeConstants.BR_HEADER, R.layout.home_item_block_header);
        floorAdapter.setFooter(footerInfo, HomeConstants.BR_FOOTER, R.layout.home_item_block_footer);

    }

    @Override
    protected void initData() {
        loadBlockInfo();
    }

    /**
     * 楼栋信息
     */
    private void loadBlockInfo() {
        // A reply whose isSuccess is false is dropped with no message; only onFailure shows a
        // toast.
        HomeApi.getBlockInfo(getRequestTag(), projectId, new ApiCallback<BaseData<BlockInfoResult>>() {
            @Override
            public void onSuccess(BaseData<BlockInfoResult> data) {
                if (data.isSuccess()) {
                    bindBlockInfo(data);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(getActivity(), "数据加载失败");
                AppLog.log(e);
            }
        });
    }

    /**
     * 楼栋空间信息
     *
     * @param blockName 楼栋名称
     */
    private void loadSpaceInfo(String blockName) {
        this.blockName = blockName;
        HomeApi.getBlockSpaceInfo(getRequestTag(), projectId, blockName, DEFAULT_PAGE, new ApiCallback<BaseData<BlockSpaceInfo>>() {
            @Override
            public void onSuccess(BaseData<BlockSpaceInfo> data) {
                if (data.isSuccess()) {
                    // Keyed by the block name this request was sent for; shown only if that
                    // block is still the current one.
                    spaceInfoCache.put(blockName, data);
                    if (TextUtils.equals(blockName, BlockSpaceFragment.this.blockName)) {
                        // Passes the inverse of showAllSpaces; bindSpaceInfo writes the inverse of
                        // its argument back, so the flag keeps its value and the same mode is
                        // drawn again.
                        bindSpaceInfo(data, !showAllSpaces);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showToast(getActivity(), "数据加载失败");
                AppLog.log(e);
            }
        });
    }

    /**
     * Fills the tab strip, then selects the argument's building if given or the first one, and
     * loads its spaces. A null or empty list changes nothing and loads nothing.
     */
    private void bindBlockInfo(final BaseData<BlockInfoResult> data) {
        List<BlockInfoResult.BlockInfoBean> infoList = data.getData().getBlockInfos();
        if (infoList != null && infoList.size() > 0) {
            blockInfoAdapter.items.clear();
            blockInfoAdapter.items.addAll(infoList);

            if (!TextUtils.isEmpty(blockName)) {
                // Falls back to index 0 when no building name equals the argument.
                int selectedIndex = 0;
                for (int i = 0; i < infoList.size(); i++) {
                    if (infoList.get(i).getBlockName().equals(blockName)) {
                        selectedIndex = i;
                        break;
                    }
                }
                selectedBlockIndex = selectedIndex;
                // Rebinds every tab so styleBlockTab restyles the old and the new selection.
                binding.recyclerViewTwo.getAdapter().notifyDataSetChanged();
                ImageUrls.scrollTo(horizontalLayoutManager, binding.recyclerViewTwo, selectedIndex);
                loadSpaceInfo(blockName);
            } else {
                //默认选择第一个
                loadSpaceInfo(infoList.get(0).getBlockName());
            }
        }
    }

    /**
     * Rebuilds the floor list from one space response: the header shows the layer count, the
     * footer the occupied and vacant areas, then every floor becomes a SpaceBean with its tiles
     * and click handler bound here.
     */
    private void bindSpaceInfo(BaseData<BlockSpaceInfo> data, final boolean showAll) {
        // Example: checking the box calls this with showAll false and leaves showAllSpaces true; a
        // later tab switch passes !true, so occupied-only mode is drawn again.
        showAllSpaces = !showAll;
        footerInfo.totalText.set("合计: 已入驻空间 " + data.getData().getZyArea() + "㎡");
        footerInfo.vacantText.set("空置空间 " + data.getData().getKzArea() + "㎡");
        headerText.set("总楼层：" + data.getData().getLayers() + " 层");
        floorAdapter.setHeader(headerText, HomeConstants.BR_HEADER, R.layout.home_item_block_header);
        floorAdapter.setFooter(footerInfo, HomeConstants.BR_FOOTER, R.layout.home_item_block_footer);

        List<BlockSpaceInfo.XkDataBean> items = BaseDataUtils.requireData(data).getData().getXkData();
        // Cleared before the null check, so a response with no floor data shows the new header and
        // footer over an empty list.
        floorAdapter.clear();
        if (items != null) {

            // true chooses BlockSpaceInfo.addPlaceholderBlocks, false chooses keepOccupiedBlocks;
            // either result replaces items.
            if (showAll) {
                items = BlockSpaceInfo.addPlaceholderBlocks(items);
            } else {
                items = BlockSpaceInfo.keepOccupiedBlocks(items);
            }

            List<SpaceBean> models = new ArrayList<>();
            for (BlockSpaceInfo.XkDataBean in : items) {
                // Copies the floor fields into a SpaceBean, whose own tile adapter gets this
                // fragment, the floor's blocks and a tile click handler.
                SpaceBean out = new SpaceBean();
                out.setIsFull(in.getIsFull());
                out.setKjBlock(in.getKjBlock());
                out.setKjCount(in.getKjCount());
                out.setLayer(in.getLayer());
                out.setSort(in.getSort());
                out.getSpaceViewModel().bindVariable(HomeConstants.BR_VIEW, this);
                out.getSpaceViewModel().bindVariable(HomeConstants.BR_ITEMS, in.getKjBlock());
                // Each tile click first logs analytics event "522", then branches on the tile's
                // status: vacant opens a dialog with the whole bean, occupied opens one with only
                // its id, unknown shows a toast, and any other value does nothing more.
                out.getSpaceViewModel().bindVariable(HomeConstants.BR_CLICK, (ItemListViewModel.ItemClickListener<BlockSpaceInfo.XkDataBean.KjBlockBean>) (item) -> {
                    MobclickAgent.onEvent(BaseApplication.getInstance(), "522");
                            if (item.getIsVacancy() == STATUS_VACANT) {
                                SpaceInfoVacancyFragment spaceInfoVacancyFragment = new SpaceInfoVacancyFragment();
                                Bundle vacancyBundle = new Bundle();
                                vacancyBundle.putSerializable("KjBlockBean", item);
                                spaceInfoVacancyFragment.setArguments(vacancyBundle);
                                spaceInfoVacancyFragment.show(getFragmentManager(), "SpaceInfoVacancyFragment");
                            } else if (item.getIsVacancy() == STATUS_OCCUPIED) {
                                SpaceInfoOccupyFragment spaceInfoOccupyFragment = new SpaceInfoOccupyFragment();
                                Bundle occupyBundle = new Bundle();
                                occupyBundle.putSerializable("space_id", item.getKjId());
                                spaceInfoOccupyFragment.setArguments(occupyBundle);
                                spaceInfoOccupyFragment.show(getFragmentManager(), "SpaceInfoOccupyFragment");
                            } else if (item.getIsVacancy() == STATUS_UNKNOWN) {
                                ToastUtils.showToast(BaseApplication.getInstance(), "该空间待探索");
                            }
                });
                models.add(out);

            }
            floorAdapter.setItems(models);
        }
    }

    @Override
    protected void initListener() {

        // Tab click: highlight the clicked building, then draw cached space data or fetch it.
        blockInfoAdapter.bindVariable(HomeConstants.BR_CLICK, (ItemListViewModel.ItemClickListener<BlockInfoResult.BlockInfoBean>) (item) -> {
            selectedBlockIndex = blockInfoAdapter.items.indexOf(item);
            binding.recyclerViewTwo.getAdapter().notifyDataSetChanged();
            BaseData<BlockSpaceInfo> data = spaceInfoCache.get(item);
            if (data == null) {
                // Fetches by the clicked building's name, which also makes it the current
                // building.
                loadSpaceInfo(item.getBlockName());
            } else {
                // On a hit the current name comes from the cached response itself.
                blockName = data.getData().getBlockName();
                bindSpaceInfo(data, !showAllSpaces);
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Styles the tab at selectedBlockIndex with colour c_K464646 at 16sp and every other tab with
     * c_K999999 at 13sp, and returns whether this tab is the selected one; indexOf uses equals, so
     * equal beans share the first one's position.
     */
    public boolean styleBlockTab(TextView textView, BlockInfoResult.BlockInfoBean blockInfoBean) {
        boolean selected = false;
        if (selectedBlockIndex == blockInfoAdapter.items.indexOf(blockInfoBean)) {
            textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.c_K464646));
            textView.setTextSize(16f);
            selected = true;
        } else {
            textView.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.c_K999999));
            textView.setTextSize(13f);
        }
        return selected;
    }

    /**
     * Sets up one floor row: gives its tile list a horizontal manager, appends the floor's blocks
     * to the given adapter's items and returns the layer label.
     */
    public String bindBlockTitle(RecyclerView recyclerView, BlockSpaceInfo.XkDataBean item, ItemListViewModel fragmentAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getInstance(), LinearLayoutManager.HORIZONTAL, false));
        List<BlockSpaceInfo.XkDataBean.KjBlockBean> kjBlockBeanList = item.getKjBlock();
        fragmentAdapter.items.addAll(kjBlockBeanList);
        return item.getLayer();
    }

    /**
     * (空置/已占用/待探索)方块样式以及宽度
     *
     * @param textView     方块文字区域
     * @param imageView    图标
     * @param items        方块列表
     * @param itemsBinding 当前item
     */
    public String bindSpaceItem(TextView textView, ImageView imageView, List items, BlockSpaceInfo.XkDataBean.KjBlockBean itemsBinding) {

        // 空置
        if (itemsBinding.getIsVacancy() == STATUS_VACANT) {
            textView.setBackgroundResource(R.drawable.home_pin_control_vacancy);
        } else if (itemsBinding.getIsVacancy() == STATUS_OCCUPIED) {
            textView.setBackgroundResource(R.drawable.home_pin_control_occupy);
        } else {
            textView.setBackgroundResource(R.drawable.home_pin_control_unknow);
        }

        // With blinking on, the new-created and new-enter flags replace the status background with
        // an animation and set the icon; when both are 1 the new-enter look wins because it is
        // applied last.
        if (ImageUrls.isBlinkEnabled()) {
            if (itemsBinding.getIsNewCreated() == 1) {
                imageView.setBackgroundResource(R.mipmap.home_icon_new_created);
                textView.setBackgroundResource(R.drawable.home_anim_flashing_vacancy);
                ((AnimationDrawable) textView.getBackground()).start();
            }
            if (itemsBinding.getIsNewEnter() == 1) {
                imageView.setBackgroundResource(R.mipmap.home_icon_new_enter);
                textView.setBackgroundResource(R.drawable.home_anim_flashing_occupy);
                ((AnimationDrawable) textView.getBackground()).start();
            }
        }

        // Fixed parts of a row: two x16 paddings, an x32 image, an x8 margin and one x1 border per
        // tile; the rest of the screen width is shared by the tiles.
        float padding = BaseApplication.getInstance().getResources().getDimension(R.dimen.x16) * 2;
        float imageWidth = BaseApplication.getInstance().getResources().getDimension(R.dimen.x32);
        float marWidth = BaseApplication.getInstance().getResources().getDimension(R.dimen.x8);
        float borderWidth = BaseApplication.getInstance().getResources().getDimension(R.dimen.x1) * items.size();
        float baseWidth = padding + imageWidth + marWidth + borderWidth;

        float gridViewWidth = ScreenUtils.getScreenWidth() - baseWidth;
        // 最后一个item补齐剩余宽度
        int width = Math.round(gridViewWidth / items.size());
        // Example: 1000px left over 3 tiles gives round(333.3) = 333 each, and the last tile gets
        // 1000 - 333 * 2 = 334, so the row fills exactly.
        if (items.size() > 1 && items.indexOf(itemsBinding) == items.size() - 1) {
            width = (int) gridViewWidth - width * (items.size() - 1);
        }
        textView.setWidth(width);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        // Tiles no wider than x26 hide the icon and move the text down by x17 instead.
        if (width > (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.x26)) {
            imageView.setVisibility(View.VISIBLE);
            params.topMargin = 0;
        } else {
            imageView.setVisibility(View.GONE);
            params.topMargin = (int) BaseApplication.getInstance().getResources().getDimension(R.dimen.x17);
        }
        textView.setLayoutParams(params);

        // Floors with more than MAX_SPACES_PER_FLOOR tiles get an empty name on every tile.
        return items.size() > MAX_SPACES_PER_FLOOR ? "" : itemsBinding.getName();
    }


    /**
     * Floor row model: the copied floor fields plus the adapter for its tiles; as an inner class
     * every instance holds a reference to the fragment.
     */
    public class SpaceBean extends BlockSpaceInfo.XkDataBean {
        private ItemListViewModel<KjBlockBean> spaceViewModel = new ItemListViewModel<>(HomeConstants.BR_ITEM, R.layout.home_item_block_floor_child);

        public ItemListViewModel<KjBlockBean> getSpaceViewModel() {
            return spaceViewModel;
        }
    }

    /**
     * Footer state; bindSpaceInfo sets both texts and the footer row observes them.
     */
    public class SummaryInfo {
        public final ObservableField<String> totalText = new ObservableField<>();
        public final ObservableField<String> vacantText = new ObservableField<>();

    }


}
