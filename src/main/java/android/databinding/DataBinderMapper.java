/*
 * Looks up data-binding objects by layout. getDataBinder takes a root view, a DataBindingComponent
 * and a layout id, and returns whatever the matching binding class's static bind(view, component)
 * returns, or null for an id that has no case. getLayoutId turns a tag string of the form
 * "layout/<layout name>_0" into the matching R.layout id, or 0 for a null or unknown tag, so a
 * caller holding only a view's tag can reach getDataBinder in two steps. convertBrIdToString maps
 * an index to a name in a fixed string table held by a nested class, and the array overload of
 * getDataBinder returns null for every input. The class keeps no per-instance state. The two
 * switch tables and the name table are its only data, and a layout added to one switch needs a
 * matching entry in the other before it can be reached from a tag.
 */
package android.databinding;

import com.dordator.housing.common.databinding.CommonImageBrowserActivityBinding;
import com.dordator.housing.common.databinding.CommonVideoPlayerActivityBinding;
import com.dordator.housing.common.databinding.CommonNavigationFragmentBinding;
import com.dordator.housing.common.databinding.CommonReleaseHelpFragmentBinding;
import com.dordator.housing.common.databinding.CommonSetStateFragmentBinding;
import com.dordator.housing.home.databinding.HomeHeadSearchHistoryBinding;
import com.dordator.housing.home.databinding.HouseSearchItemBinding;
import com.dordator.housing.home.databinding.BlockFloorBinding;
import com.dordator.housing.home.databinding.BlockFloorChildBinding;
import com.dordator.housing.home.databinding.BlockFooterItemBinding;
import com.dordator.housing.home.databinding.HomeBlockHeaderItemBinding;
import com.dordator.housing.home.databinding.BlockInfoItemBinding;
import com.dordator.housing.home.databinding.BlockOfficeItemBinding;
import com.dordator.housing.home.databinding.BrokerItemBinding;
import com.dordator.housing.home.databinding.CostItemBinding;
import com.dordator.housing.home.databinding.HomeItemDetailSpaceListBinding;
import com.dordator.housing.home.databinding.HomeItemHistoryBrokerBinding;
import com.dordator.housing.home.databinding.HomeItemHistorySearchBinding;
import com.dordator.housing.home.databinding.HomeFunctionItemBinding;
import com.dordator.housing.home.databinding.HotBusinessCircleItemBinding;
import com.dordator.housing.home.databinding.RecommendHouseItemBinding;
import com.dordator.housing.home.databinding.SelectRealEstateItemBinding;
import com.dordator.housing.home.databinding.SelectedTopicsItemBinding;
import com.dordator.housing.home.databinding.SearchFilterItemBinding;
import com.dordator.housing.home.databinding.SearchFilterLevelBinding;
import com.dordator.housing.home.databinding.SpaceListItemBinding;
import com.dordator.housing.home.databinding.UnitedOfficeFacilityItemBinding;
import com.dordator.housing.home.databinding.HomeItemUnitedOfficeImgBinding;
import com.dordator.housing.home.databinding.HomeLayoutBuildingInfoBinding;
import com.dordator.housing.home.databinding.HomeLayoutBusinessParityDoubleBinding;
import com.dordator.housing.home.databinding.HomeLayoutBusinessParitySingleBinding;
import com.dordator.housing.home.databinding.DetailNavigationBinding;
import com.dordator.housing.home.databinding.DetailParityBinding;
import com.dordator.housing.home.databinding.DetailToolbarBinding;
import com.dordator.housing.home.databinding.EnterpriseBottomCallBinding;
import com.dordator.housing.home.databinding.HomeSearchBinding;
import com.dordator.housing.home.databinding.ProjectDetailBottomBinding;
import com.dordator.housing.home.databinding.ZoomDetailBannerBinding;
import com.dordator.housing.home.databinding.PopupReservationBinding;
import com.dordator.housing.home.databinding.HomeActivitySearchBinding;
import com.dordator.housing.home.databinding.HomeActivitySearchBrokerBinding;
import com.dordator.housing.home.databinding.SearchFilterBinding;
import com.dordator.housing.home.databinding.SpaceDetailBinding;
import com.dordator.housing.home.databinding.SpaceListBinding;
import com.dordator.housing.home.databinding.SpaceSearchBinding;
import com.dordator.housing.home.databinding.TabBinding;
import com.dordator.housing.home.databinding.UnitedOfficeDetailBinding;
import com.dordator.housing.home.databinding.DefaultToolbarBinding;
import com.dordator.housing.home.databinding.AppointmentHouseBinding;
import com.dordator.housing.home.databinding.HomeDialogBookOfficeBinding;
import com.dordator.housing.home.databinding.HomeFragmentBlockSpaceBinding;
import com.dordator.housing.home.databinding.HomeFragmentIndustyInfomationBinding;
import com.dordator.housing.home.databinding.HomeFragmentIndustyProjectInfomationBinding;
import com.dordator.housing.home.databinding.HomeOfficeInfomationFragmentBinding;
import com.dordator.housing.home.databinding.HomeShareFragmentBinding;
import com.dordator.housing.home.databinding.HomeSpaceInfoFragmentBinding;
import com.dordator.housing.home.databinding.HomeSpaceInfoVacancyFragmentBinding;
import com.dordator.housing.home.databinding.StoreBuildingInfoBinding;
import com.dordator.housing.home.databinding.StoreInfoBinding;
import com.dordator.housing.home.databinding.HomeFragmentTabHomeBinding;

/**
 * Package-private, so only code in android.databinding can create or call it. Every method works
 * purely from its arguments and static tables, so any number of instances give the same results.
 */
class DataBinderMapper {
    /**
     * Static, final and set from a constant, so Java inlines the value 16 at each use in other
     * classes. A changed value reaches them only when they are recompiled.
     */
    final static int TARGET_MIN_SDK = 16;

    /**
     * Does nothing. The class has no instance fields to set up, so construction needs no arguments
     * and has nothing to fail on.
     */
    public DataBinderMapper() {
    }

    /**
     * Picks the binding class by layout id and hands it the view and component unchanged,
     * returning what that class's static bind returns. The view should be the root inflated from
     * that same layout, because bind gets no id to check against; a mismatched pair is left for
     * that class to deal with. For example, a layoutId equal to R.layout.home_activity_tab calls
     * TabBinding.bind(view, bindingComponent). An id with no case falls out of the switch to the
     * null return below. bindingComponent is passed on exactly as given, null included.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Case labels must be compile-time constants, so every id is taken from
        // com.dordator.housing.R. This holds even for layouts whose binding classes live in the
        // common, home, lib, main, map and me packages. Each layout id may appear only once, since
        // duplicate labels do not compile.
        switch(layoutId) {
                // The five c_ layouts bind with classes from the common.databinding package, all
                // imported at the top, which is why they appear here by simple name.
                case com.dordator.housing.R.layout.c_activity_image_browser:
                    return CommonImageBrowserActivityBinding.bind(view, bindingComponent);
                // c_activity_video_player binds with CommonVideoPlayerActivityBinding.
                // main_activity_video further down is a separate layout with its own
                // MainVideoActivityBinding.
                case com.dordator.housing.R.layout.c_activity_video_player:
                    return CommonVideoPlayerActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.c_fragment_navigation:
                    return CommonNavigationFragmentBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.c_fragment_release_help:
                    return CommonReleaseHelpFragmentBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.c_fragment_set_state:
                    return CommonSetStateFragmentBinding.bind(view, bindingComponent);
                // From here through home_activity_project_detail, the home binding classes carry
                // their full package name because none of them is imported. The call is the same
                // either way, and both styles name classes in the same home.databinding package.
                case com.dordator.housing.R.layout.home_activity_broker_detail:
                    return com.dordator.housing.home.databinding.HomeActivityBrokerDetailBinding.bind(view, bindingComponent);
                // The class name does not follow the layout name word for word:
                // home_activity_broker_list binds with HomeBrokerListActivityBinding. The pairing
                // has to be read from this table; it cannot be worked out from either name.
                case com.dordator.housing.R.layout.home_activity_broker_list:
                    return com.dordator.housing.home.databinding.HomeBrokerListActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_activity_city_select:
                    return com.dordator.housing.home.databinding.HomeCitySelectActivityBinding.bind(view, bindingComponent);
                // The layout constant and the class name are spelled differently here. Each must
                // be written exactly as declared or this line will not compile.
                case com.dordator.housing.R.layout.home_activity_company_ino:
                    return com.dordator.housing.home.databinding.HomeCompanyInfoActivityBinding.bind(view, bindingComponent);
                // home_activity_project_detail and home_layout_project_detail_bottom are separate
                // ids. They bind with HomeActivityProjectDetailBinding and
                // ProjectDetailBottomBinding respectively.
                case com.dordator.housing.R.layout.home_activity_project_detail:
                    return com.dordator.housing.home.databinding.HomeActivityProjectDetailBinding.bind(view, bindingComponent);
                // From here to home_popup_reservation, every home case uses an imported class by
                // simple name. The two search screens bind with different classes, so swapping
                // these two returns would give each view a binding for the other layout.
                case com.dordator.housing.R.layout.home_activity_search:
                    return HomeActivitySearchBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_activity_search_broker:
                    return HomeActivitySearchBrokerBinding.bind(view, bindingComponent);
                // Returns SearchFilterBinding, a name that drops the home and activity parts of
                // the layout name. home_item_search_filter further down binds with
                // SearchFilterItemBinding, which is a different class.
                case com.dordator.housing.R.layout.home_activity_search_filter:
                    return SearchFilterBinding.bind(view, bindingComponent);
                // The space detail, list and search screens each bind with a short class named
                // after the last word: SpaceDetailBinding, SpaceListBinding and
                // SpaceSearchBinding. home_item_space_list further down is a separate id bound
                // with SpaceListItemBinding.
                case com.dordator.housing.R.layout.home_activity_space_detail:
                    return SpaceDetailBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_activity_space_list:
                    return SpaceListBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_activity_space_search:
                    return SpaceSearchBinding.bind(view, bindingComponent);
                // home_activity_tab binds with the short name TabBinding. me_activity_tab near the
                // end binds with MeActivityTabBinding from the me package, and the two ids are
                // separate cases.
                case com.dordator.housing.R.layout.home_activity_tab:
                    return TabBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_activity_united_office_detail:
                    return UnitedOfficeDetailBinding.bind(view, bindingComponent);
                // This DefaultToolbarBinding is the imported home.databinding class. The me
                // package has a class with the same simple name, which is why the
                // me_default_toolbar case below spells out its full package; a second import of
                // that simple name would not compile.
                case com.dordator.housing.R.layout.home_default_toolbar:
                    return DefaultToolbarBinding.bind(view, bindingComponent);
                // home_dialog_appointment_house binds with AppointmentHouseBinding, a name that
                // keeps none of the home or dialog parts.
                case com.dordator.housing.R.layout.home_dialog_appointment_house:
                    return AppointmentHouseBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_dialog_book_office:
                    return HomeDialogBookOfficeBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_fragment_block_space:
                    return HomeFragmentBlockSpaceBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_fragment_industy_infomation:
                    return HomeFragmentIndustyInfomationBinding.bind(view, bindingComponent);
                // The constant reads industy_peoject, while the class reads
                // IndustyProjectInfomation. The tag case in getLayoutId uses the same spelling as
                // this constant, so the path from tag to binding holds only while all three stay
                // exactly as written.
                case com.dordator.housing.R.layout.home_fragment_industy_peoject_infomation:
                    return HomeFragmentIndustyProjectInfomationBinding.bind(view, bindingComponent);
                // home_fragment_office_infomation binds with HomeOfficeInfomationFragmentBinding,
                // which moves Fragment to the end of the name.
                case com.dordator.housing.R.layout.home_fragment_office_infomation:
                    return HomeOfficeInfomationFragmentBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_fragment_share:
                    return HomeShareFragmentBinding.bind(view, bindingComponent);
                // The space info fragment and its vacancy variant are separate ids, and each needs
                // its own case and class.
                case com.dordator.housing.R.layout.home_fragment_space_info:
                    return HomeSpaceInfoFragmentBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_fragment_space_info_vacancy:
                    return HomeSpaceInfoVacancyFragmentBinding.bind(view, bindingComponent);
                // The two store fragments map to StoreBuildingInfoBinding and StoreInfoBinding.
                // Both layout names end in infomation, while both class names end in Info.
                case com.dordator.housing.R.layout.home_fragment_store_building_infomation:
                    return StoreBuildingInfoBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_fragment_store_infomation:
                    return StoreInfoBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_fragment_tab_home:
                    return HomeFragmentTabHomeBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_head_search_history:
                    return HomeHeadSearchHistoryBinding.bind(view, bindingComponent);
                // home_holuse_search_item binds with HouseSearchItemBinding. The tag case in
                // getLayoutId carries the same holuse spelling, which must match the layout
                // constant exactly.
                case com.dordator.housing.R.layout.home_holuse_search_item:
                    return HouseSearchItemBinding.bind(view, bindingComponent);
                // home_item_block_floor and home_item_block_floor_child are separate ids with
                // separate classes. The switch trusts the id it is given, so passing one layout's
                // view with the other's id reaches the wrong bind.
                case com.dordator.housing.R.layout.home_item_block_floor:
                    return BlockFloorBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_block_floor_child:
                    return BlockFloorChildBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_block_footer:
                    return BlockFooterItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_block_header:
                    return HomeBlockHeaderItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_block_info:
                    return BlockInfoItemBinding.bind(view, bindingComponent);
                // home_item_book_office binds with BlockOfficeItemBinding, whereas
                // home_dialog_book_office above uses HomeDialogBookOfficeBinding.
                case com.dordator.housing.R.layout.home_item_book_office:
                    return BlockOfficeItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_broker_list:
                    return BrokerItemBinding.bind(view, bindingComponent);
                // home_item_detail_cost pairs with the short CostItemBinding.
                case com.dordator.housing.R.layout.home_item_detail_cost:
                    return CostItemBinding.bind(view, bindingComponent);
                // HomeItemDetailSpaceListBinding keeps the full layout name, unlike most of the
                // item classes around it.
                case com.dordator.housing.R.layout.home_item_detail_space_list:
                    return HomeItemDetailSpaceListBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_history_broker:
                    return HomeItemHistoryBrokerBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_history_search:
                    return HomeItemHistorySearchBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_home_function:
                    return HomeFunctionItemBinding.bind(view, bindingComponent);
                // The home_item_home_ layouts bind with classes that drop both leading home parts,
                // such as HotBusinessCircleItemBinding for this id.
                case com.dordator.housing.R.layout.home_item_home_hot_business_circlr:
                    return HotBusinessCircleItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_home_recommend_house:
                    return RecommendHouseItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_home_select_real_estate:
                    return SelectRealEstateItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_home_selected_topics:
                    return SelectedTopicsItemBinding.bind(view, bindingComponent);
                // home_item_search_filter and home_item_search_filter_level bind with
                // SearchFilterItemBinding and SearchFilterLevelBinding. map_item_search_filter is
                // a separate id, bound with the map package's ItemSearchFilterBinding.
                case com.dordator.housing.R.layout.home_item_search_filter:
                    return SearchFilterItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_search_filter_level:
                    return SearchFilterLevelBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_space_list:
                    return SpaceListItemBinding.bind(view, bindingComponent);
                // The constant ends in faciltity, while the class is
                // UnitedOfficeFacilityItemBinding. The matching tag string in getLayoutId uses the
                // constant's spelling.
                case com.dordator.housing.R.layout.home_item_united_office_faciltity:
                    return UnitedOfficeFacilityItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_item_united_office_img:
                    return HomeItemUnitedOfficeImgBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_layout_building_info:
                    return HomeLayoutBuildingInfoBinding.bind(view, bindingComponent);
                // The double and single parity layouts are distinct ids bound with distinct
                // classes.
                case com.dordator.housing.R.layout.home_layout_business_parity_double:
                    return HomeLayoutBusinessParityDoubleBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_layout_business_parity_single:
                    return HomeLayoutBusinessParitySingleBinding.bind(view, bindingComponent);
                // Each home_layout_detail_ id binds with a Detail class that drops the home and
                // layout parts of its name.
                case com.dordator.housing.R.layout.home_layout_detail_navigation:
                    return DetailNavigationBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_layout_detail_parity:
                    return DetailParityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_layout_detail_toolbar:
                    return DetailToolbarBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_layout_enterprise_bottom_call:
                    return EnterpriseBottomCallBinding.bind(view, bindingComponent);
                // home_layout_home_search binds with the short HomeSearchBinding, not with a class
                // named after the whole layout name.
                case com.dordator.housing.R.layout.home_layout_home_search:
                    return HomeSearchBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.home_layout_project_detail_bottom:
                    return ProjectDetailBottomBinding.bind(view, bindingComponent);
                // home_layout_zoom_detail_banner binds with ZoomDetailBannerBinding.
                // me_layout_zoom_login further down binds with the unrelated ZoomLoginBinding.
                case com.dordator.housing.R.layout.home_layout_zoom_detail_banner:
                    return ZoomDetailBannerBinding.bind(view, bindingComponent);
                // home_popup_reservation returns the home PopupReservationBinding, while
                // me_popup_reservation at the end returns the me package's
                // ReservationPopupBinding. The two classes live in different packages and do not
                // share a name.
                case com.dordator.housing.R.layout.home_popup_reservation:
                    return PopupReservationBinding.bind(view, bindingComponent);
                // The eleven lib_ layouts bind with classes from the lib.databinding package, each
                // written out in full since none is imported. Several drop the lib prefix, such as
                // ExpandTabItemCommonMenuBinding.
                case com.dordator.housing.R.layout.lib_expand_tab_choose_item:
                    return com.dordator.housing.lib.databinding.LibExpandTabChooseItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.lib_expand_tab_item_brand:
                    return com.dordator.housing.lib.databinding.LibExpandTabItemBrandBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.lib_expand_tab_item_common_menu:
                    return com.dordator.housing.lib.databinding.ExpandTabItemCommonMenuBinding.bind(view, bindingComponent);
                // The 2list and 3list level layouts bind with ExpandTabView2ListLevelBinding and
                // ExpandTabView3ListLevelBinding. The digit in each class name tracks the digit in
                // its layout name.
                case com.dordator.housing.R.layout.lib_expand_tab_view_2list_level:
                    return com.dordator.housing.lib.databinding.ExpandTabView2ListLevelBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.lib_expand_tab_view_3list_level:
                    return com.dordator.housing.lib.databinding.ExpandTabView3ListLevelBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.lib_expand_tab_view_area:
                    return com.dordator.housing.lib.databinding.ExpandTabViewAreaBinding.bind(view, bindingComponent);
                // The area view and its header are separate ids with separate classes, as are the
                // price-area view and its header below.
                case com.dordator.housing.R.layout.lib_expand_tab_view_area_header:
                    return com.dordator.housing.lib.databinding.ExpandTabViewAreaHeaderBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.lib_expand_tab_view_brand:
                    return com.dordator.housing.lib.databinding.ExpandTabViewBrandBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.lib_expand_tab_view_distance:
                    return com.dordator.housing.lib.databinding.ExpandTabViewDistanceBinding.bind(view, bindingComponent);
                // The price-area pair binds with PriceAreaBinding and PriceAreaHeaderBinding,
                // names that drop the expand_tab_view part.
                case com.dordator.housing.R.layout.lib_expand_tab_view_price_area:
                    return com.dordator.housing.lib.databinding.PriceAreaBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.lib_expand_tab_view_price_area_header:
                    return com.dordator.housing.lib.databinding.PriceAreaHeaderBinding.bind(view, bindingComponent);
                // The six main_ layouts bind with fully qualified classes from main.databinding.
                // main_activity_lancher pairs with LancherBinding.
                case com.dordator.housing.R.layout.main_activity_lancher:
                    return com.dordator.housing.main.databinding.LancherBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.main_activity_main:
                    return com.dordator.housing.main.databinding.MainActivityBinding.bind(view, bindingComponent);
                // main_activity_video binds with MainVideoActivityBinding, a class distinct from
                // the common CommonVideoPlayerActivityBinding near the top.
                case com.dordator.housing.R.layout.main_activity_video:
                    return com.dordator.housing.main.databinding.MainVideoActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.main_activity_webview:
                    return com.dordator.housing.main.databinding.MainWebviewActivityBinding.bind(view, bindingComponent);
                // The welcome activity and the welcome fragment are separate ids, bound with
                // MainWelcomeActivityBinding and MainWelcomeFragmentBinding.
                case com.dordator.housing.R.layout.main_activity_welcome:
                    return com.dordator.housing.main.databinding.MainWelcomeActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.main_fragment_welcome:
                    return com.dordator.housing.main.databinding.MainWelcomeFragmentBinding.bind(view, bindingComponent);
                // The eight map_ layouts bind with classes from map.binding, a package path
                // without the data prefix that the other groups use, so each full name here must
                // keep that path. map_activity_arround binds with ArroundMapActivityBinding, whose
                // word order differs from the layout name.
                case com.dordator.housing.R.layout.map_activity_arround:
                    return com.dordator.housing.map.binding.ArroundMapActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.map_activity_map:
                    return com.dordator.housing.map.binding.MapActivityBinding.bind(view, bindingComponent);
                // map_default_toolbar has its own MapDefaultToolbarBinding, so the toolbar layouts
                // in home, map and me each resolve to a different class.
                case com.dordator.housing.R.layout.map_default_toolbar:
                    return com.dordator.housing.map.binding.MapDefaultToolbarBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.map_fragment_floor_detail_building:
                    return com.dordator.housing.map.binding.FloorDetailBuildingBinding.bind(view, bindingComponent);
                // map_fragment_search_filter binds with FragmentSearchFilterBinding, and
                // map_layout_search_filter_bottom with SearchFilterBottomBinding. Both are
                // separate from the home search filter classes.
                case com.dordator.housing.R.layout.map_fragment_search_filter:
                    return com.dordator.housing.map.binding.FragmentSearchFilterBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.map_fragment_tab_map:
                    return com.dordator.housing.map.binding.FragmentTabMapBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.map_item_search_filter:
                    return com.dordator.housing.map.binding.ItemSearchFilterBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.map_layout_search_filter_bottom:
                    return com.dordator.housing.map.binding.SearchFilterBottomBinding.bind(view, bindingComponent);
                // The 35 me_ layouts, from here to the end of the switch, bind with classes from
                // me.databinding, each written with its full package name.
                case com.dordator.housing.R.layout.me_activity_customalbum:
                    return com.dordator.housing.me.databinding.CustomAlbumBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_edit_image:
                    return com.dordator.housing.me.databinding.EditImageBinding.bind(view, bindingComponent);
                // me_activity_edit_password binds with EditPassWordBinding, whose capital W is not
                // in the layout name. Class names are case-sensitive, so the name must be written
                // exactly.
                case com.dordator.housing.R.layout.me_activity_edit_password:
                    return com.dordator.housing.me.databinding.EditPassWordBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_forgetpwd:
                    return com.dordator.housing.me.databinding.ForgetPwdBinding.bind(view, bindingComponent);
                // me_activity_login binds with MeLoginActivityBinding. The mobile and user login
                // fragments further down are separate ids with classes of their own.
                case com.dordator.housing.R.layout.me_activity_login:
                    return com.dordator.housing.me.databinding.MeLoginActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_my_collect:
                    return com.dordator.housing.me.databinding.MeMyCollectActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_my_news:
                    return com.dordator.housing.me.databinding.MeMyNewsActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_news_detail:
                    return com.dordator.housing.me.databinding.NewsDetailBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_opinion:
                    return com.dordator.housing.me.databinding.OpinionBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_orderlist:
                    return com.dordator.housing.me.databinding.OrderListBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_payment:
                    return com.dordator.housing.me.databinding.PaymentBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_personal_data:
                    return com.dordator.housing.me.databinding.PersonalDataBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_put_housing:
                    return com.dordator.housing.me.databinding.MePutHousingActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_regard:
                    return com.dordator.housing.me.databinding.MeRegardActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_register:
                    return com.dordator.housing.me.databinding.RegisterActivityBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_release_delegation:
                    return com.dordator.housing.me.databinding.ReleaseDelegationBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_setting:
                    return com.dordator.housing.me.databinding.SettingBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_tab:
                    return com.dordator.housing.me.databinding.MeActivityTabBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_trade:
                    return com.dordator.housing.me.databinding.MeActivityTradeBinding.bind(view, bindingComponent);
                // me_activity_wework_indent_detail and me_activity_wewrok_message spell their
                // second word differently. Each case uses its constant exactly as declared, and
                // the tags in getLayoutId carry the same spellings.
                case com.dordator.housing.R.layout.me_activity_wework_indent_detail:
                    return com.dordator.housing.me.databinding.MeActivityWeworkIndentDetailBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_wewrok_message:
                    return com.dordator.housing.me.databinding.MeActivityWewrokMessageBinding.bind(view, bindingComponent);
                // me_activity_write_personal_data binds with ActivityWritePersonalDataBinding,
                // which lacks the Me prefix. me_activity_personal_data above uses
                // PersonalDataBinding; the two are different layouts with different classes.
                case com.dordator.housing.R.layout.me_activity_write_personal_data:
                    return com.dordator.housing.me.databinding.ActivityWritePersonalDataBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_activity_wx_bind_mobile:
                    return com.dordator.housing.me.databinding.MeWxBindMobileActivityBinding.bind(view, bindingComponent);
                // The full name is what keeps this class apart from the imported home
                // DefaultToolbarBinding. With the simple name alone, this line would bind the home
                // toolbar class to the me toolbar layout.
                case com.dordator.housing.R.layout.me_default_toolbar:
                    return com.dordator.housing.me.databinding.DefaultToolbarBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_fragment_mobile_login:
                    return com.dordator.housing.me.databinding.MeMobileLoginFragmentBinding.bind(view, bindingComponent);
                // me_fragment_tab_me binds with MeTabFragmentBinding, and
                // me_fragment_tab_reservation with ReservationTabBinding. The word order in these
                // class names does not follow the layout names.
                case com.dordator.housing.R.layout.me_fragment_tab_me:
                    return com.dordator.housing.me.databinding.MeTabFragmentBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_fragment_tab_reservation:
                    return com.dordator.housing.me.databinding.ReservationTabBinding.bind(view, bindingComponent);
                // me_fragment_user_login binds with UserLoginFragmentBinding, without the Me
                // prefix that its mobile counterpart MeMobileLoginFragmentBinding carries.
                case com.dordator.housing.R.layout.me_fragment_user_login:
                    return com.dordator.housing.me.databinding.UserLoginFragmentBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_item_news:
                    return com.dordator.housing.me.databinding.NewsItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_item_opinion_picture:
                    return com.dordator.housing.me.databinding.OpinionPictureItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_item_order:
                    return com.dordator.housing.me.databinding.OrderItemBinding.bind(view, bindingComponent);
                // me_item_reservation pairs with ItemReservationBinding, while the other me_item_
                // layouts put Item after the subject, as in NewsItemBinding and OrderItemBinding.
                case com.dordator.housing.R.layout.me_item_reservation:
                    return com.dordator.housing.me.databinding.ItemReservationBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_item_trade:
                    return com.dordator.housing.me.databinding.TradeItemBinding.bind(view, bindingComponent);
                case com.dordator.housing.R.layout.me_layout_zoom_login:
                    return com.dordator.housing.me.databinding.ZoomLoginBinding.bind(view, bindingComponent);
                // This is the last case. Any id not matched above goes on to the null return after
                // the block.
                case com.dordator.housing.R.layout.me_popup_reservation:
                    return com.dordator.housing.me.databinding.ReservationPopupBinding.bind(view, bindingComponent);
        }
        // Reached only for a layoutId that matches no case. Callers get null rather than an
        // exception, so they must check the result before using it.
        return null;
    }

    /**
     * Overload for layouts made of several root views. It has no cases, so it returns null for
     * every id, array and component and never reads views; any layout that needs this path gets no
     * binding from this class.
     */
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        return null;
    }

    /**
     * Finds the layout id for a view tag by exact string match. The tag is the layout name,
     * prefixed with layout/ and followed by _0. For example, "layout/me_item_news_0" returns
     * R.layout.me_item_news, which getDataBinder then binds with NewsItemBinding. Matching is
     * case-sensitive and covers the whole string, so "layout/me_item_news" or
     * "layout/me_item_news_1" returns 0.
     */
    int getLayoutId(String tag) {
        // This check must come before the switch, because a switch on a null String throws
        // NullPointerException. A view with no tag therefore gets 0 instead.
        if (tag == null) {
            return 0;
        }
        // A String switch picks its case by hashCode and then equals, so the order of the cases
        // below has no effect on the result. The cases are not sorted, and a new tag can go
        // anywhere. Two identical labels would not compile.
        switch(tag) {
            // "layout/home_fragment_industy_infomation_0" returns the id that selects
            // HomeFragmentIndustyInfomationBinding in getDataBinder.
            case "layout/home_fragment_industy_infomation_0":
                return com.dordator.housing.R.layout.home_fragment_industy_infomation;
            // map_fragment_tab_map's tag returns an id that getDataBinder binds with the
            // map.binding FragmentTabMapBinding.
            case "layout/map_fragment_tab_map_0":
                return com.dordator.housing.R.layout.map_fragment_tab_map;
            case "layout/home_item_united_office_img_0":
                return com.dordator.housing.R.layout.home_item_united_office_img;
            case "layout/map_layout_search_filter_bottom_0":
                return com.dordator.housing.R.layout.map_layout_search_filter_bottom;
            // me_fragment_tab_reservation's tag leads on to ReservationTabBinding.
            case "layout/me_fragment_tab_reservation_0":
                return com.dordator.housing.R.layout.me_fragment_tab_reservation;
            case "layout/home_item_home_recommend_house_0":
                return com.dordator.housing.R.layout.home_item_home_recommend_house;
            case "layout/me_activity_regard_0":
                return com.dordator.housing.R.layout.me_activity_regard;
            case "layout/home_item_book_office_0":
                return com.dordator.housing.R.layout.home_item_book_office;
            // Tags keep the c_ prefix of the common layouts in full, so
            // "layout/c_fragment_release_help_0" matches here and leads on to
            // CommonReleaseHelpFragmentBinding.
            case "layout/c_fragment_release_help_0":
                return com.dordator.housing.R.layout.c_fragment_release_help;
            case "layout/home_dialog_book_office_0":
                return com.dordator.housing.R.layout.home_dialog_book_office;
            case "layout/map_fragment_search_filter_0":
                return com.dordator.housing.R.layout.map_fragment_search_filter;
            case "layout/me_item_reservation_0":
                return com.dordator.housing.R.layout.me_item_reservation;
            case "layout/lib_expand_tab_item_common_menu_0":
                return com.dordator.housing.R.layout.lib_expand_tab_item_common_menu;
            case "layout/home_item_block_header_0":
                return com.dordator.housing.R.layout.home_item_block_header;
            case "layout/home_item_detail_cost_0":
                return com.dordator.housing.R.layout.home_item_detail_cost;
            case "layout/me_activity_register_0":
                return com.dordator.housing.R.layout.me_activity_register;
            case "layout/me_activity_personal_data_0":
                return com.dordator.housing.R.layout.me_activity_personal_data;
            case "layout/home_item_home_selected_topics_0":
                return com.dordator.housing.R.layout.home_item_home_selected_topics;
            case "layout/me_activity_setting_0":
                return com.dordator.housing.R.layout.me_activity_setting;
            case "layout/home_fragment_space_info_vacancy_0":
                return com.dordator.housing.R.layout.home_fragment_space_info_vacancy;
            case "layout/lib_expand_tab_view_brand_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_brand;
            case "layout/lib_expand_tab_view_3list_level_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_3list_level;
            case "layout/home_activity_space_list_0":
                return com.dordator.housing.R.layout.home_activity_space_list;
            case "layout/home_layout_building_info_0":
                return com.dordator.housing.R.layout.home_layout_building_info;
            case "layout/main_fragment_welcome_0":
                return com.dordator.housing.R.layout.main_fragment_welcome;
            case "layout/home_layout_enterprise_bottom_call_0":
                return com.dordator.housing.R.layout.home_layout_enterprise_bottom_call;
            case "layout/home_layout_home_search_0":
                return com.dordator.housing.R.layout.home_layout_home_search;
            // The me toolbar tag returns R.layout.me_default_toolbar, whose case in getDataBinder
            // uses the fully qualified me DefaultToolbarBinding. The home toolbar tag further down
            // returns a different id.
            case "layout/me_default_toolbar_0":
                return com.dordator.housing.R.layout.me_default_toolbar;
            case "layout/home_activity_project_detail_0":
                return com.dordator.housing.R.layout.home_activity_project_detail;
            case "layout/lib_expand_tab_view_area_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_area;
            case "layout/home_layout_business_parity_single_0":
                return com.dordator.housing.R.layout.home_layout_business_parity_single;
            case "layout/home_layout_project_detail_bottom_0":
                return com.dordator.housing.R.layout.home_layout_project_detail_bottom;
            case "layout/lib_expand_tab_view_2list_level_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_2list_level;
            case "layout/main_activity_lancher_0":
                return com.dordator.housing.R.layout.main_activity_lancher;
            case "layout/home_dialog_appointment_house_0":
                return com.dordator.housing.R.layout.home_dialog_appointment_house;
            case "layout/me_activity_orderlist_0":
                return com.dordator.housing.R.layout.me_activity_orderlist;
            case "layout/lib_expand_tab_view_distance_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_distance;
            case "layout/home_fragment_store_building_infomation_0":
                return com.dordator.housing.R.layout.home_fragment_store_building_infomation;
            case "layout/home_fragment_space_info_0":
                return com.dordator.housing.R.layout.home_fragment_space_info;
            case "layout/me_activity_release_delegation_0":
                return com.dordator.housing.R.layout.me_activity_release_delegation;
            // Returns the home toolbar id, which getDataBinder binds with the imported home
            // DefaultToolbarBinding, not the me class of the same simple name.
            case "layout/home_default_toolbar_0":
                return com.dordator.housing.R.layout.home_default_toolbar;
            case "layout/me_activity_put_housing_0":
                return com.dordator.housing.R.layout.me_activity_put_housing;
            case "layout/home_fragment_block_space_0":
                return com.dordator.housing.R.layout.home_fragment_block_space;
            case "layout/map_fragment_floor_detail_building_0":
                return com.dordator.housing.R.layout.map_fragment_floor_detail_building;
            case "layout/home_fragment_office_infomation_0":
                return com.dordator.housing.R.layout.home_fragment_office_infomation;
            case "layout/home_item_block_floor_child_0":
                return com.dordator.housing.R.layout.home_item_block_floor_child;
            // me_activity_tab_0 and home_activity_tab_0 differ only in their name prefix and
            // return different ids, so a tag must keep its prefix to reach the right binding.
            case "layout/me_activity_tab_0":
                return com.dordator.housing.R.layout.me_activity_tab;
            case "layout/home_item_block_info_0":
                return com.dordator.housing.R.layout.home_item_block_info;
            case "layout/lib_expand_tab_item_brand_0":
                return com.dordator.housing.R.layout.lib_expand_tab_item_brand;
            case "layout/home_activity_tab_0":
                return com.dordator.housing.R.layout.home_activity_tab;
            case "layout/me_activity_my_news_0":
                return com.dordator.housing.R.layout.me_activity_my_news;
            case "layout/home_layout_business_parity_double_0":
                return com.dordator.housing.R.layout.home_layout_business_parity_double;
            case "layout/home_item_space_list_0":
                return com.dordator.housing.R.layout.home_item_space_list;
            case "layout/me_activity_forgetpwd_0":
                return com.dordator.housing.R.layout.me_activity_forgetpwd;
            case "layout/home_item_block_footer_0":
                return com.dordator.housing.R.layout.home_item_block_footer;
            case "layout/home_item_broker_list_0":
                return com.dordator.housing.R.layout.home_item_broker_list;
            case "layout/map_activity_map_0":
                return com.dordator.housing.R.layout.map_activity_map;
            case "layout/me_activity_wewrok_message_0":
                return com.dordator.housing.R.layout.me_activity_wewrok_message;
            case "layout/home_activity_search_filter_0":
                return com.dordator.housing.R.layout.home_activity_search_filter;
            // me_popup_reservation_0 and home_popup_reservation_0 return different ids, which lead
            // on to ReservationPopupBinding and PopupReservationBinding respectively.
            case "layout/me_popup_reservation_0":
                return com.dordator.housing.R.layout.me_popup_reservation;
            case "layout/home_activity_united_office_detail_0":
                return com.dordator.housing.R.layout.home_activity_united_office_detail;
            case "layout/c_fragment_navigation_0":
                return com.dordator.housing.R.layout.c_fragment_navigation;
            case "layout/me_activity_trade_0":
                return com.dordator.housing.R.layout.me_activity_trade;
            case "layout/me_layout_zoom_login_0":
                return com.dordator.housing.R.layout.me_layout_zoom_login;
            case "layout/map_item_search_filter_0":
                return com.dordator.housing.R.layout.map_item_search_filter;
            case "layout/home_activity_search_0":
                return com.dordator.housing.R.layout.home_activity_search;
            case "layout/me_activity_wework_indent_detail_0":
                return com.dordator.housing.R.layout.me_activity_wework_indent_detail;
            case "layout/home_item_search_filter_0":
                return com.dordator.housing.R.layout.home_item_search_filter;
            case "layout/lib_expand_tab_view_price_area_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_price_area;
            case "layout/home_popup_reservation_0":
                return com.dordator.housing.R.layout.home_popup_reservation;
            case "layout/lib_expand_tab_choose_item_0":
                return com.dordator.housing.R.layout.lib_expand_tab_choose_item;
            case "layout/me_activity_wx_bind_mobile_0":
                return com.dordator.housing.R.layout.me_activity_wx_bind_mobile;
            case "layout/home_item_history_broker_0":
                return com.dordator.housing.R.layout.home_item_history_broker;
            case "layout/me_item_news_0":
                return com.dordator.housing.R.layout.me_item_news;
            case "layout/me_item_opinion_picture_0":
                return com.dordator.housing.R.layout.me_item_opinion_picture;
            case "layout/me_fragment_tab_me_0":
                return com.dordator.housing.R.layout.me_fragment_tab_me;
            case "layout/home_item_united_office_faciltity_0":
                return com.dordator.housing.R.layout.home_item_united_office_faciltity;
            case "layout/home_fragment_store_infomation_0":
                return com.dordator.housing.R.layout.home_fragment_store_infomation;
            case "layout/home_layout_detail_toolbar_0":
                return com.dordator.housing.R.layout.home_layout_detail_toolbar;
            case "layout/home_activity_company_ino_0":
                return com.dordator.housing.R.layout.home_activity_company_ino;
            case "layout/c_activity_image_browser_0":
                return com.dordator.housing.R.layout.c_activity_image_browser;
            case "layout/lib_expand_tab_view_area_header_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_area_header;
            case "layout/home_head_search_history_0":
                return com.dordator.housing.R.layout.home_head_search_history;
            case "layout/me_activity_customalbum_0":
                return com.dordator.housing.R.layout.me_activity_customalbum;
            case "layout/me_activity_edit_password_0":
                return com.dordator.housing.R.layout.me_activity_edit_password;
            case "layout/home_item_history_search_0":
                return com.dordator.housing.R.layout.home_item_history_search;
            case "layout/map_default_toolbar_0":
                return com.dordator.housing.R.layout.map_default_toolbar;
            case "layout/home_item_home_select_real_estate_0":
                return com.dordator.housing.R.layout.home_item_home_select_real_estate;
            case "layout/home_activity_search_broker_0":
                return com.dordator.housing.R.layout.home_activity_search_broker;
            // The tag keeps the holuse spelling of its constant, so a tag spelled with house would
            // miss this case and return 0.
            case "layout/home_holuse_search_item_0":
                return com.dordator.housing.R.layout.home_holuse_search_item;
            case "layout/home_fragment_share_0":
                return com.dordator.housing.R.layout.home_fragment_share;
            case "layout/me_activity_edit_image_0":
                return com.dordator.housing.R.layout.me_activity_edit_image;
            case "layout/me_fragment_user_login_0":
                return com.dordator.housing.R.layout.me_fragment_user_login;
            case "layout/me_activity_payment_0":
                return com.dordator.housing.R.layout.me_activity_payment;
            case "layout/me_item_order_0":
                return com.dordator.housing.R.layout.me_item_order;
            case "layout/home_layout_detail_navigation_0":
                return com.dordator.housing.R.layout.home_layout_detail_navigation;
            case "layout/me_item_trade_0":
                return com.dordator.housing.R.layout.me_item_trade;
            case "layout/main_activity_welcome_0":
                return com.dordator.housing.R.layout.main_activity_welcome;
            case "layout/me_activity_news_detail_0":
                return com.dordator.housing.R.layout.me_activity_news_detail;
            case "layout/main_activity_video_0":
                return com.dordator.housing.R.layout.main_activity_video;
            case "layout/me_activity_login_0":
                return com.dordator.housing.R.layout.me_activity_login;
            // home_item_block_floor_0 returns the parent floor id. home_item_block_floor_child_0
            // higher up returns the separate child id, so each resolves to its own binding class.
            case "layout/home_item_block_floor_0":
                return com.dordator.housing.R.layout.home_item_block_floor;
            case "layout/c_fragment_set_state_0":
                return com.dordator.housing.R.layout.c_fragment_set_state;
            case "layout/home_activity_broker_list_0":
                return com.dordator.housing.R.layout.home_activity_broker_list;
            case "layout/lib_expand_tab_view_price_area_header_0":
                return com.dordator.housing.R.layout.lib_expand_tab_view_price_area_header;
            case "layout/home_item_home_function_0":
                return com.dordator.housing.R.layout.home_item_home_function;
            case "layout/main_activity_webview_0":
                return com.dordator.housing.R.layout.main_activity_webview;
            case "layout/home_activity_space_search_0":
                return com.dordator.housing.R.layout.home_activity_space_search;
            case "layout/home_layout_detail_parity_0":
                return com.dordator.housing.R.layout.home_layout_detail_parity;
            case "layout/home_item_home_hot_business_circlr_0":
                return com.dordator.housing.R.layout.home_item_home_hot_business_circlr;
            case "layout/home_activity_space_detail_0":
                return com.dordator.housing.R.layout.home_activity_space_detail;
            case "layout/me_activity_my_collect_0":
                return com.dordator.housing.R.layout.me_activity_my_collect;
            case "layout/me_fragment_mobile_login_0":
                return com.dordator.housing.R.layout.me_fragment_mobile_login;
            case "layout/home_activity_broker_detail_0":
                return com.dordator.housing.R.layout.home_activity_broker_detail;
            case "layout/home_item_search_filter_level_0":
                return com.dordator.housing.R.layout.home_item_search_filter_level;
            case "layout/home_activity_city_select_0":
                return com.dordator.housing.R.layout.home_activity_city_select;
            case "layout/me_activity_opinion_0":
                return com.dordator.housing.R.layout.me_activity_opinion;
            case "layout/home_layout_zoom_detail_banner_0":
                return com.dordator.housing.R.layout.home_layout_zoom_detail_banner;
            case "layout/home_fragment_tab_home_0":
                return com.dordator.housing.R.layout.home_fragment_tab_home;
            case "layout/map_activity_arround_0":
                return com.dordator.housing.R.layout.map_activity_arround;
            case "layout/main_activity_main_0":
                return com.dordator.housing.R.layout.main_activity_main;
            case "layout/c_activity_video_player_0":
                return com.dordator.housing.R.layout.c_activity_video_player;
            // The tag carries the same peoject spelling as the layout constant it returns. A tag
            // written with project would match nothing and return 0.
            case "layout/home_fragment_industy_peoject_infomation_0":
                return com.dordator.housing.R.layout.home_fragment_industy_peoject_infomation;
            case "layout/me_activity_write_personal_data_0":
                return com.dordator.housing.R.layout.me_activity_write_personal_data;
            // This is the last case. Any other non-null string goes on to the 0 return below.
            case "layout/home_item_detail_space_list_0":
                return com.dordator.housing.R.layout.home_item_detail_space_list;
        }
        // Reached for a tag that matches none of the cases, whether it names a layout with no
        // entry here or has some other form. It returns the same 0 as a null tag, so a caller
        // cannot tell the two apart.
        return 0;
    }

    /**
     * Returns the name stored at index localId in InnerBrLookup.sKeys. With 75 names, the valid
     * range is 0 to 74: 0 gives "_all", 22 gives "data" and 70 gives "viewModel", while 75 or -1
     * give null. The range check keeps the array access from throwing
     * ArrayIndexOutOfBoundsException for any int.
     */
    String convertBrIdToString(int localId) {
        // Both bounds are needed. Java arrays reject negative indices as well as ones at or past
        // the length, so dropping the first test would let -1 throw.
        if (localId >= 0 && localId < InnerBrLookup.sKeys.length) {
            return InnerBrLookup.sKeys[localId];
        }
        // Out-of-range ids get null, not an empty string, so callers must check before using the
        // name.
        return null;
    }

    /**
     * The name table sits in a nested class so that the array is built only when this class is
     * first initialized. Java does that on the first access to sKeys, which here is the first call
     * to convertBrIdToString; creating a DataBinderMapper alone does not build it.
     */
    private static class InnerBrLookup {
        /**
         * Positional table where a name's index is its only key. Index 0 is "_all", and the rest
         * run in character-code order, capitals before lower case. Inserting a name anywhere but
         * the end shifts every later index by one, so an int held elsewhere for one of those names
         * would then convert to a different string.
         */
        static String[] sKeys = new String[]{
            "_all",
            "BaseExpandView",
            "BlockSpaceFragment",
            "BrokerListActivity",
            "BrokerListInfo",
            "MymessageInfo",
            "OrderListInfo",
            "ProjectDetailActivity",
            "SpaceListActivity",
            "areaBean",
            "areaViewModel",
            "blockFootData",
            "blockViewModel",
            "bookingType",
            "brandViewModel",
            "brokerListener",
            "changeListener",
            "closeListener",
            "code",
            "company",
            "confirmListener",
            "count",
            "data",
            "dataBindingListener",
            "deleteListener",
            "filterViewModel",
            "floorNum",
            "hintTv",
            "historyViewModel",
            "homeFunctionViewModel",
            "homeHotBusinessCircleViewModel",
            "homeRecommendHouseViewModel",
            "homeSelectRealEstateViewModel",
            "homeSelectedTopicsViewModel",
            "isChild",
            "item",
            "itemAll",
            "itemListener",
            "itemLongListener",
            "leftViewModel",
            "level",
            "mTextWatcher",
            "mapsearchFilterFragment",
            "middleViewModel",
            "mobile",
            "name",
            "newPwd",
            "oldPwd",
            "onItemClickListener",
            "orderListActivity",
            "password",
            "phoneListener",
            "phoneNumber",
            "priceBean",
            "priceViewModel",
            "projectGetStationListInfo",
            "pwd",
            "rightViewModel",
            "rpassword",
            "searchActivity",
            "searchFilterActivity",
            "smartViewModel",
            "tabReservationFragment",
            "toNewPwd",
            "tradeActivity",
            "tradeViewModel",
            "type_id",
            "unitedOfficeDetailActivity",
            "verificationCode",
            "viewLevel",
            "viewModel",
            "viewModel2",
            "viewModel3",
            "yixiang",
            "yuyueListener"
        };
    }
}
