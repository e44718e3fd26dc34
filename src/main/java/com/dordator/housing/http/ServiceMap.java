/*
 * Lists the HTTP endpoints the app calls as enum constants, each pairing a relative path with the
 * response class its JSON is parsed into. Code that makes a request holds a ServiceMap constant
 * and reads the path through getApiName and the target type through getResultClazz, both from the
 * ApiService interface. getLoadingHint supplies the text shown while a call is pending. Each
 * constant's two fields are set once by the constructor at class initialization and never change,
 * so the constants can be shared freely.
 */
package com.dordator.housing.http;

import android.content.Context;

import com.dordator.housing.R;
import com.dordator.housing.http.response.AdResult;
import com.dordator.housing.http.response.AllMissionResult;
import com.dordator.housing.http.response.BaseResult;
import com.dordator.housing.http.response.BelongProjectResult;
import com.dordator.housing.http.response.BusinessFormatResult;
import com.dordator.housing.http.response.CityListResult;
import com.dordator.housing.http.response.CrmPersonage;
import com.dordator.housing.http.response.DophotoaskResult;
import com.dordator.housing.http.response.FinalistsTenderListResult;
import com.dordator.housing.http.response.FirstCityResult;
import com.dordator.housing.http.response.FloorDetailResult;
import com.dordator.housing.http.response.GetCodeResult;
import com.dordator.housing.http.response.GetPidResult;
import com.dordator.housing.http.response.HouseListResult;
import com.dordator.housing.http.response.IndustryInfoResult;
import com.dordator.housing.http.response.IntentDetailResult;
import com.dordator.housing.http.response.LocationResult;
import com.dordator.housing.http.response.LoginResult;
import com.dordator.housing.http.response.MapHouseResult;
import com.dordator.housing.http.response.MapHouseResult2;
import com.dordator.housing.http.response.MapIntentResult;
import com.dordator.housing.http.response.MeResult;
import com.dordator.housing.http.response.MissionDescibeResult;
import com.dordator.housing.http.response.MissionResult;
import com.dordator.housing.http.response.MyBidsResult;
import com.dordator.housing.http.response.MyJobResult;
import com.dordator.housing.http.response.MyMsgDetailResult;
import com.dordator.housing.http.response.MyMsgResult;
import com.dordator.housing.http.response.MyPublishSpace;
import com.dordator.housing.http.response.MyYixiangResult;
import com.dordator.housing.http.response.MytbstatusResult;
import com.dordator.housing.http.response.OrderListResult;
import com.dordator.housing.http.response.OrderSubmitResult;
import com.dordator.housing.http.response.PublishedIntentResult;
import com.dordator.housing.http.response.PyInfoResult;
import com.dordator.housing.http.response.PyzhhjResult;
import com.dordator.housing.http.response.RatingCheckResult;
import com.dordator.housing.http.response.RatingListResult;
import com.dordator.housing.http.response.RecommendResult;
import com.dordator.housing.http.response.RegisterResult;
import com.dordator.housing.http.response.ReleaseSpaceResult;
import com.dordator.housing.http.response.RouteFirstResult;
import com.dordator.housing.http.response.RouteResult;
import com.dordator.housing.http.response.SearchProjectResult2;
import com.dordator.housing.http.response.SearchSpace;
import com.dordator.housing.http.response.SelectAreaResult;
import com.dordator.housing.http.response.SpaceDetailResult;
import com.dordator.housing.http.response.SpaceListResult;
import com.dordator.housing.http.response.TenderListResult;
import com.dordator.housing.http.response.TenderStatusResult;
import com.dordator.housing.http.response.TrackResult;
import com.dordator.housing.http.response.TrajectoryResult;
import com.dordator.housing.http.response.UpdatatextResult;
import com.dordator.housing.http.response.YixianglvResult;
import com.dordator.housing.http.response.YxaddResult;
import com.dordator.housing.http.response.YxmapchooseResult;

/**
 * A path does not identify a constant on its own: MAP_PY4 and MAP_PY123 share "/Py2/index/",
 * YIXADD and YXADD share "/Yxadd/index/", TRACK and ROUTE share "/Guijilist/index/", and
 * PUBLISHED_INT and MYYXLIST share "/Myyxlist/index/", each pair differing only in result class. A
 * response must therefore be matched to the constant that started the request, not to its URL.
 */
public enum ServiceMap implements ApiService {
	/** 登陆 */
    LOGIN("/Login/index/", LoginResult.class),
    /** 获取短信 */
    SECCODE("/Getcode/index/", GetCodeResult.class),
    /** 注册 */
    REGISTER("/Register/index/", RegisterResult.class),
	/** 地图列表 */
    MAP_PY4("/Py2/index/", MapHouseResult.class),
    /** 获取所有空间列表 */
    ALLKJLIST("/Allkjlist/index/", HouseListResult.class),
    /** 发布房源 */
    KJADD("/Kjadd/index/", ReleaseSpaceResult.class),
    /**
     * Same path as YXADD further down, but parsed only as BaseResult, so any fields that
     * YxaddResult adds are not read when this constant is used.
     */
    YIXADD("/Yxadd/index/", BaseResult.class),
    /** 地盘详情 */
    PYINFO("/Pyinfo/index/", PyInfoResult.class),
    /**周边环境*/
    PYZBHJ("/Pyzbhj/index/", PyzhhjResult.class),
    /**通过省市加载城市以及盘*/
    MAP_PY123("/Py2/index/", MapHouseResult2.class),
    /** 我的发布空间列表 */
    KJLIST("/Kjlist/index/", SpaceListResult.class),
    /** 删除空间 */
    DELETESPACE("/Delwrongkj/index/", BaseResult.class),
    /** 搜索空间 */
    SEARCH("/Kjfind/index/", SearchSpace.class),
    /** 需求地图 */
    MAP_INTENT("/Yx2/index/", MapIntentResult.class),
    /** 用户退出 */
    USERQUIT("/Login/logout/", BaseResult.class),
    /**设置推送通道ID*/
    SETCHANNELID("/SmsSend/setChannelId/", BaseResult.class),
   /** 发布的意向 */
    PUBLISHED_INT("/Myyxlist/index/", PublishedIntentResult.class),
    /** 版本更新 */
    UPDATA_TEXT("/Checkedition/index/", UpdatatextResult.class),
    /** 我的空间 */
    MYSPACE("/Mykjlist/index/", MyPublishSpace.class),
    /**搜索盘接口*/
    SEARCH_PROJECT("/Kjgetpj/index/", SearchProjectResult2.class),
    /** 点击意向 */
    APPLY("/Shenqing/index/", BaseResult.class),
    /** 看空间配置信息接口 */
    KIAOKONG("/Xkinfo/index/", FloorDetailResult.class),
    /** 个人中心 */
    MYINFO("/Myindex/index/", MeResult.class),
    /** 首页推荐 */
    RECOMMENDRESULT("/Tuijian/index/", RecommendResult.class),
    /** 筛选城市 */
    SELECTAREA("/Selectarea/index/", SelectAreaResult.class),
    /** 修改个人信息 */
    CHANGEINFORM("/Myinfomodify/index/", BaseResult.class),
    /**提交预约*/
    SUBMITORDER("/Yuyueadd/index/", OrderSubmitResult.class),
    /**获取预约列表*/
    ORDERLIST("/Yuyuelist/index/", OrderListResult.class),
    /**收藏*/
    COLLECT("/Mycokjlist/index/", OrderListResult.class),
    /**取消预约*/
    CANCELLIST("/Yuyuedel/index/", BaseResult.class),
    /** 空间详情 */
    SPACE_DETAIL("/Kjdetail/index/", SpaceDetailResult.class),
    /**空间收藏*/
    SPACE_COLLECT("/Kjcollect/index/", BaseResult.class),
    /**修改密码*/
    MODIFY_PWD("/Myresetpwd/index/", BaseResult.class),
    /**城市选择*/
    FIRST_CITY("/Citylist/index/", FirstCityResult.class),
    /**
     * Pairs the "/Getpid/" path with GetPidResult, unlike FIRST_CITY and STORE_CITY, which both
     * parse into FirstCityResult.
     */
    CITYINFO("/Getpid/index/", GetPidResult.class),
    /**首页广告*/
    FIRST_AD("/Indexpic/index/", AdResult.class),
    /**盘所属项目*/
    BeLongPj("/Pyinfo_underpj/index/", BelongProjectResult.class),
    /**上报坐标*/
    TIMECOORD("/Guijiadd/index/", BaseResult.class),
    /**轨迹列表*/
    TRACK("/Guijilist/index/", TrackResult.class),
    /**轨迹详情*/
    TRAJECTORY("/Guijidetail/index/", TrajectoryResult.class),
    /**任务详情*/
    MISSION("/Jobdetail/index/",MissionResult.class),
    /**任务描述*/
    MISSIONDESCIBE("/Dojobindex/index/",MissionDescibeResult.class),
    /**获取个人名片*/
    PERSONAGE("/Myinfo/index/",CrmPersonage.class),
    /**拍照*/
    DOPHOTOASK("/Dophotojob/index/",DophotoaskResult.class),
    /**本人任务列表*/
    MYSELFJOBLIST("/Myselfjoblist/index/",MyJobResult.class),
    /**删除任务*/
    DELETEJOB("/Deljob/index/",BaseResult.class),
    /**下级的任务列表*/
    UNDERLINGJOB("/Myunderjoblist/index/",MyJobResult.class),
    /**路径第一页的接口*/
    ROUTEFIRST("/Guijiindex/index/",RouteFirstResult.class),
    /**所有的任务*/
    ALLMISSION("/Getjoblist/index/",AllMissionResult.class),
    /**删除消息*/
    DELETENEWS("/Delmsg/index/",BaseResult.class),
    /**消息列表*/
    MYMSG("/Mymsg/index/",MyMsgResult.class),
    /**消息已读*/
    MYMSGREAD("/Mymsgread/index/",BaseResult.class),
    /**消息详情*/
    MSGDETAIL("/Mymsgdetail/index/", MyMsgDetailResult.class),
    /**首页轨迹*/
    ROUTE("/Guijilist/index/", RouteResult.class),
    /**筛选意向地图*/
    YXMAPCHOOSE("/Yxmapchoose/index/", YxmapchooseResult.class),
    /**发布意向*/
    YXADD("/Yxadd/index/",YxaddResult.class),
    /**行业信息*/
    INDUSTRY("/Industryinfo/index/",IndustryInfoResult.class),
    /**意向列表*/
    ALLYXLIST("/Allyxlist/index/", YixianglvResult.class),
    /**上传意向图片*/
    UPLOADYXPIC("/Upyxpic/index/", BaseResult.class),
    /**我的竞意向表*/
    MYBIDSLIST("/Mytbyxlist/index/", MyBidsResult.class),
    /**竞标空间表*/
    BIDDETAILLIST("/Mytbkjlist/index/", HouseListResult.class),
    /**关闭意向地产*/
    CLOSEINTENT("/Closemytbyx/index/", BaseResult.class),
    /**我发布的意向*/
    MYYXLIST("/Myyxlist/index/", MyYixiangResult.class),
    /**意向详情*/
    INTENTDETAIL("/Yxdetail/index/", IntentDetailResult.class),
    /**我的竞标页面，根据意向判断是否已竞标*/
    MYTBSTATUS("/Mytbstatus/index/", MytbstatusResult.class),

    /**投标*/
    SELECTSPACETOBID("/SpaceToBid/selectSpaceToBid/", BaseResult.class),
    /**我收到的投标*/
    RECEIVETENDER("/Mybslist/index/", TenderListResult.class),
    /**投标选中**/
    TENDERSELECT("/Mybslist_rw/index/", FinalistsTenderListResult.class),
    /**投标选中**/
    TENDERSTATUS("/SmsSend/sendMsTender/", TenderStatusResult.class),
    /** 投标选中后给对应的用户发短信*/
    SENDTENDERTOUSER("/SmsSend/sendMsIntent/", BaseResult.class),
    /** 投标选中后发送短信*/
    SENDTENDER("/SmsSend/sendMsIntentToBid/", BaseResult.class),
    /**城市列表*/
    CITYLIST("/Wtyx/getProvinceList", CityListResult.class),
    /**提交委托空间*/
    DELEGATION("/Wtyx/setEntrustContent/", BaseResult.class),
    /**提交评价*/
    RATINGBARSUBMIT("/Pjcommentadd/index/", BaseResult.class),
    /**评价列表*/
    RATINGLIST("/Pjcommentlist/index/", RatingListResult.class),
    /**是否可以评价*/
    RATINGCHECK("/Ifcancomment/index/", RatingCheckResult.class),
    /**意见反馈*/
    FEEDBACK("/FeedBack/setFeedContent", BaseResult.class),
    /**忘记密码*/
    FORGET_PWD("/Myresetpwd/updatePwdForForget", BaseResult.class),
    /**经营业态*/
    BUSINESSFORMAT("/Businessformat/index/", BusinessFormatResult.class),
    /**区域边界*/
    GET_LOCATION("/Getlocation/index/", LocationResult.class),
    /**发布商铺*/
    SETSTORE("/Storeadd/index/", ReleaseSpaceResult.class),
    /**空间详情推荐*/
    SPACE_DETAIL_RECOMMEND("/Kjrecommend/index/", HouseListResult.class),
    /**商铺城市*/
    STORE_CITY("/Storecity/index/", FirstCityResult.class),
    /**
     * This semicolon ends the constant list and is required because fields and methods follow; new
     * endpoints go above it, each with a path and a BaseResult subtype.
     */
    ;

	/**
	 * Relative path such as "/Login/index/", returned exactly as given, so any leading or trailing
	 * slash reaches the caller unchanged.
	 */
	private final String mAPIName;
	/**
	 * The bounded wildcard makes the compiler reject any constant whose result class does not
	 * extend BaseResult, so callers can always treat a parsed response as a BaseResult.
	 */
	private final Class<? extends BaseResult> mResultClazz;

	/**
	 * Enum constructors are implicitly private and run once per constant, in declaration order,
	 * when the enum class is first loaded.
	 */
	private ServiceMap(String apiName, Class<? extends BaseResult> clazz) {
		// Stored as given; a constant declared with a null path would return null from getApiName.
		this.mAPIName = apiName;
		// Stored as given; the class literal only names the type, and instances are created
		// elsewhere.
		this.mResultClazz = clazz;
	}
    /**
     * 进行该服务时所等待时间的提示语
     */
    @Override
    public final String getLoadingHint(Context context, ApiService serviceip) {

        // Every path through the switch assigns hint before the return, which Java's
        // definite-assignment rule needs for the return to compile.
        String hint;
        // The cast applies to the argument, not this, so an ApiService from another implementation
        // throws ClassCastException, and a null argument throws NullPointerException when the
        // switch reads it.
        switch ((ServiceMap) serviceip) {

            // With no case labels, every constant gets the same hint; a per-endpoint message would
            // be a case added above this default.
            default:
                // The try covers both a null context and a missing string resource, so the method
                // does not throw from resource lookup.
                try {
                    // Resolves the hint through the context, so it follows the device's current
                    // locale when the resource has translations.
                    hint = context.getString(R.string.waiting_loading_hint);
                } catch (Exception e) {
                    // The exception is only printed, and execution continues with the fallback
                    // text below.
                    e.printStackTrace();
                    // Fallback used only when the resource lookup fails, so the caller still
                    // receives a non-null hint.
                    hint = "努力加载中……";
                }
                // Leaves the switch with hint set, by either the resource branch or the fallback
                // branch.
                break;

        }

        // Never null, because both branches above assign a string literal or a resource string.
        return hint;

    }
	/**
	 * Marked final so that no constant can give itself a class body that overrides this accessor.
	 */
	@Override
	public final Class<? extends BaseResult> getResultClazz() {
		// Returns the class fixed at construction; for example, LOGIN always yields
		// LoginResult.class.
		return mResultClazz;
	}
	/**
	 * Marked final for the same reason as getResultClazz, so the path a constant returns always
	 * comes from its declaration.
	 */
	@Override
	public final String getApiName() {
		// Returns the path fixed at construction; for example, USERQUIT yields "/Login/logout/".
		return mAPIName;
	}

}
